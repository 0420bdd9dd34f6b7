/*
 * Lists watched episodes as rows with a banner, a title and a faded delete icon. Row taps and icon
 * taps are reported through two separate listeners. getItemViewType gives type 2 to null entries,
 * which show a loading row, and type 1 to all others, which show a full row. The episodes list is
 * a public field: the owner assigns it and then notifies the adapter, as HistoryMainAdapter does.
 */
package com.garrolin.zongtv.UI.More.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Episode;
import com.garrolin.zongtv.Utils.DebouncedClickListener;
import com.makeramen.roundedimageview.RoundedImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class HistoryEpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public HistoryEpisodeAdapter(Activity activity) {
        this.activity = activity;
    }
    public ArrayList<Episode> episodes = new ArrayList<>();

    public EpisodeListener listener;
    public EpisodeOptionsListener optionsListener;

    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewTypes) {
        // Stays null for any view type other than 1 or 2. getItemViewType returns only those two.
        RecyclerView.ViewHolder viewHolder=null;
        switch (viewTypes) {
            case 1:
                viewHolder= new WatchListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode_list, parent, false));
                break;
            case 2:
                viewHolder= new LoadingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load, parent, false));
                break;
        }
        return viewHolder;
    }

    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        // Loading rows have nothing to bind, so they are left exactly as inflated.
        if (viewType == 1) {
            final WatchListViewHolder watchListViewHolder = (WatchListViewHolder) holder;
            final Episode episode = this.episodes.get(position);

            // An empty banner cancels any pending load for the recycled view and shows the square
            // place_holder, not the rounded one used for channels.
            if (episode.getEpisode_banner().equalsIgnoreCase("")) {
                Picasso.get().cancelRequest(watchListViewHolder.imageView);
                watchListViewHolder.imageView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.place_holder));
            } else {
                RequestCreator request = Picasso.get().load(episode.getEpisode_banner());
                request.noFade();
                request.placeholder(FrontEngine.getInstance().getPlaceholder(this.activity));
                request.into(watchListViewHolder.imageView, null);
            }

            // A tap anywhere on the row opens the episode. ivOptions has its own listener, so a
            // tap on the icon goes to optionsListener instead.
            watchListViewHolder.lyMain.setOnClickListener(new DebouncedClickListener(400) {
                @Override
                public void onDebouncedClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position, episodes, watchListViewHolder.imageView);
                    }
                }
            });

            watchListViewHolder.ivOptions.setOnClickListener(new DebouncedClickListener(400) {
                @Override
                public void onDebouncedClick(View v) {
                    if (optionsListener != null) {
                        // Passes the position captured at this bind. HistoryMainAdapter removes
                        // the entry at that index after notifying its own listener.
                        optionsListener.onOptionItemClick(position, episodes, watchListViewHolder.imageView);
                    }
                }
            });
            watchListViewHolder.titleName.setText(episode.getEpisodeName());
        }
    }

    public int getItemCount() {
        return (this.episodes != null) ? this.episodes.size() : 0;
    }

    public int getItemViewType(int position) {
        // A null entry marks a loading slot. For example, a list of [episode, null] gives types 1
        // then 2.
        if (this.episodes.get(position) != null && this.episodes.size() > 0) {
            return 1;
        }
        return 2;
    }

    public class WatchListViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivOptions;
        public RoundedImageView imageView;
        public TextView titleName;
        public RelativeLayout lyMain;


        /**
         * The delete icon and its 0.4 alpha are set once, when the holder is created. Binds never
         * change them, so every recycled row keeps the faded delete icon.
         */
        public WatchListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            ivOptions.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_delete));
            ivOptions.setAlpha(0.4F);
        }
    }

    /**
     * Holds the inflated item_load view and binds nothing to it.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    public interface EpisodeListener {
        void onItemClick(int position, ArrayList<Episode> episodes, ImageView imageView);
    }

    public interface EpisodeOptionsListener {
        void onOptionItemClick(int position, ArrayList<Episode> episodes, ImageView imageView);
    }
}
