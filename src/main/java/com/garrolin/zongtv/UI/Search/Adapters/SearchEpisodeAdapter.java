/*
 * Lists episodes, each row showing a one-based number, a banner image and the episode name. A tap
 * on the banner goes to listener with the tapped position, the whole episode list and the image
 * view. Null entries map to a second view type that uses item_load and binds nothing. Banners load
 * through Picasso with a shimmer placeholder, or show a fixed placeholder drawable when the banner
 * string is empty.
 */
package com.garrolin.zongtv.UI.Search.Adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Episode;
import com.makeramen.roundedimageview.RoundedImageView;

import com.garrolin.zongtv.Helpers.ViewHelper;
import com.garrolin.zongtv.Utils.DebouncedClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class SearchEpisodeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owners assign this list directly and must call notifyDataSetChanged afterwards. Null entries
     * are allowed and render as loading rows.
     */
    public ArrayList<Episode> episodes = new ArrayList<>();
    public Activity activity;

    public SearchEpisodeAdapter(Activity activity) {
        this.activity = activity;
    }

    public interface EpisodeClickListener {
        void onEpisodeClickListener(int position, ArrayList<Episode> episodes, RoundedImageView imageView);
    }

    public EpisodeClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        switch (viewType) {
            case 1:
                return new WatchListViewHolder(
                        ViewHelper.inflate(parent, R.layout.item_episode_list_search, parent, false));
            case 2:
                return new LoadingViewHolder(
                        ViewHelper.inflate(parent, R.layout.item_load, parent, false));
        }

        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {
        int viewType = getItemViewType(position);

        switch (viewType) {
            case 1:
                WatchListViewHolder holder = (WatchListViewHolder) h;
                Episode episode = episodes.get(position);
                // The count is one-based: position 0 shows 1, position 4 shows 5.
                holder.count.setText(String.valueOf(position + 1));
                // The banner string must be non-null. An empty string selects the static
                // placeholder instead of a network load.
                if (episode.getEpisode_banner().equalsIgnoreCase("")) {
                    // Cancelling the pending Picasso request first stops an earlier load from a
                    // recycled holder from replacing the placeholder later.
                    Picasso.get().cancelRequest(holder.imageView);
                    ViewHelper.setImage(activity, R.drawable.place_holder, holder.imageView);
                } else {
                    RequestCreator imageRequest = Picasso.get().load(episode.getEpisode_banner());
                    imageRequest.noFade();
                    imageRequest.placeholder(FrontEngine.getInstance().createShimmerDrawable(activity));
                    // Passing a null callback means the load runs with no success or error
                    // notification.
                    imageRequest.into(holder.imageView, null);
                }

                holder.imageView.setOnClickListener(new DebouncedClickListener(400L) {
                    @Override
                    public void onDebouncedClick(View v) {
                        if (listener != null) {
                            // position is the value captured at bind time, so it reflects the
                            // row's index at its last bind.
                            int id = position;
                            listener.onEpisodeClickListener(id, episodes, holder.imageView);
                        }
                    }
                });
                holder.titleName.setText(episode.getEpisodeName());

                break;
            case 2:
                break;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an item's id changes whenever it moves.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // get(position) only succeeds on a non-empty list, so the result depends only on whether
        // the entry is null: null gives 2, anything else gives 1.
        if (episodes.get(position) != null && episodes.size() > 0) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    public class WatchListViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView imageView;
        public TextView titleName;
        public ImageView ivOptions;
        public TextView count;

        public WatchListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Wraps the item_load view; case 2 in onBindViewHolder leaves it untouched.
     */
    public class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }
}
