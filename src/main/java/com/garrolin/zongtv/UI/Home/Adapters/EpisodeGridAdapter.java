/*
 * Shows episodes in a RecyclerView: for each row the banner is loaded with Picasso or replaced by
 * a fixed placeholder when empty, the episode name is set, and a click listener bound to the row's
 * position is attached. A null episode list shows no items.
 */
package com.garrolin.zongtv.UI.Home.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Episode;

import app.common.base.adapters.bottom.listeners.EpisodeItemClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class EpisodeGridAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<Episode> episodes;
    /**
     * Not set by the constructor; left for callers to assign.
     */
    public EpisodeClickListener listener;

    public interface EpisodeClickListener {
        void onItemClick(int position, ArrayList<Episode> episodes, ImageView imageView);
    }

    public EpisodeGridAdapter(Activity activity, ArrayList<Episode> episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public int getItemCount() {
        ArrayList<Episode> episodes = this.episodes;
        // A null list yields zero items, so onBindViewHolder is never asked for a row of it.
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false so RecyclerView attaches the view itself, while the parent still
        // supplies layout params.
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_episode, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        Episode episode = this.episodes.get(i);
        if (episode.getEpisode_banner().equalsIgnoreCase("")) {
            // Cancelling stops an earlier banner request on this recycled holder from replacing
            // the placeholder later.
            Picasso.get().cancelRequest(myViewHolder.imageView);
            myViewHolder.imageView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.place_holder_rounded_corner));
        } else {
            RequestCreator request = Picasso.get().load(episode.getEpisode_banner());
            request.noFade();
            request.placeholder(FrontEngine.getInstance().createShimmerDrawable(this.activity));
            request.into(myViewHolder.imageView, null);
        }
        myViewHolder.tvName.setText(episode.getEpisodeName());
        // Rebuilt on each bind so the listener holds the row's current position rather than one
        // from an earlier use of the holder.
        myViewHolder.imageView.setOnClickListener(new EpisodeItemClickListener(this, 400L, i, myViewHolder));
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView tvName;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
