/*
 * Lists episodes as rows with a banner and a name, and shows null entries in the list as loading
 * rows from item_load. Banners load through Picasso behind a shimmer placeholder, and an empty
 * banner URL shows a static placeholder. A banner tap, through DebouncedClickListener, reaches the
 * EpisodeViewAll fragment carried by listener. That fragment opens the episode at that position
 * with the full list and a label built from its heading.
 */
package com.garrolin.zongtv.UI.DetailsFragments.Adapters;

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
import com.garrolin.zongtv.UI.DetailsFragments.Fragments.EpisodeViewAll;
import com.garrolin.zongtv.UI.DetailsFragments.Fragments.EpisodeViewAllClickHandler;
import com.garrolin.zongtv.UI.Home.Model.Episode;

import com.garrolin.zongtv.Utils.DebouncedClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class ViewAllEpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Optional. When set, it must be an EpisodeViewAllClickHandler, since a tap casts it to reach
     * the fragment.
     */
    public ViewAllEpisodeClickListener listener;
    public ArrayList<Episode> episodes;
    public Activity activity;

    public ViewAllEpisodeAdapter(Activity activity, ArrayList<Episode> episodes) {
        this.activity = activity;
        // The caller's list is held by reference, so later changes appear once the adapter is
        // notified.
        this.episodes = episodes;
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries become loading rows, which get no binding.
        return episodes.get(position) != null ? ITEM_INFO : ITEM_LOAD;
    }

    public static final int ITEM_INFO = 2;
    public static final int ITEM_LOAD = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_INFO:
                View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode, parent, false);
                holder = new MyViewHolder(viewItem);
                break;
            case ITEM_LOAD:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load, parent, false);
                holder = new LoadViewHolder(view);
                break;
        }
        // Only the two kinds from getItemViewType occur, so holder is never null here.
        return holder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView tvName;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class LoadViewHolder extends RecyclerView.ViewHolder {
        public LoadViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {
            case ITEM_INFO:
                MyViewHolder viewHolder = (MyViewHolder) holder;
                Episode episode = episodes.get(position);
                // The name and the banner are both rebound on every bind, so a recycled row keeps
                // nothing from its previous episode.
                viewHolder.tvName.setText(episode.getEpisodeName());
                // getEpisode_banner must not be null. An empty value cancels any Picasso load
                // still pending for this view before showing the placeholder, so a late image
                // cannot replace it.
                if (episode.getEpisode_banner().equalsIgnoreCase("")) {
                    Picasso.get().cancelRequest(viewHolder.imageView);
                    viewHolder.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.place_holder));
                } else {
                    // noFade drops Picasso's fade-in. The shimmer drawable shows until the image
                    // arrives, and no callback is attached.
                    RequestCreator request = Picasso.get().load(episode.getEpisode_banner());
                    request.noFade();
                    request.placeholder(FrontEngine.getInstance().createShimmerDrawable(activity));
                    request.into(viewHolder.imageView, null);
                }

                // Each bind installs a new listener in place of the old one, so a tap uses this
                // row's position; 400L is passed to DebouncedClickListener.
                viewHolder.imageView.setOnClickListener(new DebouncedClickListener(400L) {
                    @Override
                    public void onDebouncedClick(View v) {
                        if (listener != null) {
                            // the listener is the fragment's handler; play the episode with the fragment's heading
                            EpisodeViewAll fragment = ((EpisodeViewAllClickHandler) listener).fragment;
                            // For a heading "Drama" the label is "view-allDrama".
                            fragment.openEpisode(position, episodes, "view-all" + EpisodeViewAll.getHeading(fragment));
                        }
                    }
                });

                break;

        }

    }

    public interface ViewAllEpisodeClickListener {
    }
}
