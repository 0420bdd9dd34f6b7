/*
 * RecyclerView adapter that shows one row per Episode, each with a title, a banner image and a
 * click target. onCreateViewHolder inflates item_bottom_latest, and MyViewHolder binds its views
 * through ButterKnife. onBindViewHolder then fills those views from episodes at the given
 * position. It also attaches a click listener built from the adapter, the value 400L, the position
 * and the holder.
 */
package com.garrolin.zongtv.UI.BottomFragment.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.common.base.adapters.bottom.listeners.EpisodeItemClickListener;

import butterknife.ButterKnife;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Episode;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class EpisodeAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public ArrayList<Episode> episodes;
    public EpisodeClickListener clickListener;

    public EpisodeAdapter(Activity activity, ArrayList<Episode> episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty rather than failing.
        return episodes != null ? episodes.size() : 0;
    }

    @androidx.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_latest, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        Episode episode = episodes.get(position);
        viewHolder.tvTitle.setText(episode.getEpisodeName());
        // An empty banner URL shows the bundled placeholder. Cancelling first stops a Picasso load
        // started for an earlier episode on this recycled view from overwriting it.
        if (episode.getEpisode_banner().equalsIgnoreCase("")) {
            Picasso.get().cancelRequest(viewHolder.imageView);
            viewHolder.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.place_holder));
        } else {
            RequestCreator imageRequest = Picasso.get().load(episode.getEpisode_banner());
            imageRequest.noFade();
            // While the banner downloads, a shimmer drawable from FrontEngine fills the view.
            // noFade shows the loaded image without a fade-in.
            imageRequest.placeholder(FrontEngine.getInstance().createShimmerDrawable(activity));
            imageRequest.into(viewHolder.imageView, null);
        }
        // A new listener is made on every bind so that it carries this row's current position.
        viewHolder.lyMain.setOnClickListener(new EpisodeItemClickListener(this, 400L, position, viewHolder));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView tvTitle;
        public ConstraintLayout lyMain;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public EpisodeClickListener episodeClickListener;

    public interface EpisodeClickListener {
        void onItemClick(int position, ArrayList<Episode> episodes, ImageView imageView);
    }
}
