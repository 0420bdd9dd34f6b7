/*
 * Shows episodes as banner images and reports taps through EpisodeItemListener with the position,
 * the whole list and the tapped image. The list is passed to the constructor and read again on
 * every bind. The adapter is not notified of later changes to that list, so a caller that changes
 * it must notify the adapter.
 */
package com.garrolin.zongtv.UI.More.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Episode;
import com.garrolin.zongtv.Utils.DebouncedClickListener;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class MoreEpisodeAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<Episode> episodes;
    public EpisodeItemListener listener;
    public MoreEpisodeAdapter(Activity activity, ArrayList<Episode> episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return (episodes != null) ? episodes.size() : 0;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more_episode, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        final Episode episode = episodes.get(position);

        // An empty banner cancels any pending Picasso load for this recycled view, so a late
        // download cannot replace the placeholder.
        if (episode.getEpisode_banner().equalsIgnoreCase("")) {
            Picasso.get().cancelRequest(myViewHolder.imageView);
            myViewHolder.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.place_holder));
        } else {
            RequestCreator request = Picasso.get().load(episode.getEpisode_banner());
            request.noFade();
            // The FrontEngine placeholder shows while loading. noFade swaps the image in without
            // an animation.
            request.placeholder(FrontEngine.getInstance().getPlaceholder(activity));
            request.into(myViewHolder.imageView, null);
        }
        // Rebuilt on every bind to capture the current position. Taps inside the 400 window count
        // as one.
        myViewHolder.imageView.setOnClickListener(new DebouncedClickListener(400) {
            @Override
            public void onDebouncedClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position, episodes, myViewHolder.imageView);
                }
            }
        });
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * A plain ImageView here, unlike the RoundedImageView used by the other adapters.
         */
        public ImageView imageView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface EpisodeItemListener {
        void onItemClick(int position, ArrayList<Episode> episodes, ImageView imageView);
    }
}
