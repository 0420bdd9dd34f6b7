/*
 * Feeds a RecyclerView with watch-list episodes. A null entry in the list becomes a loading row,
 * and every other entry becomes a row with a banner image, a title and delete and share buttons.
 * The owning screen supplies the list through setEpisodes and sets the two public listener fields.
 * Taps on a row, its delete button or its share button are passed to those listeners, and nothing
 * happens while a listener is null.
 */
package com.garrolin.zongtv.UI.More.WatchList;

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
import com.makeramen.roundedimageview.RoundedImageView;

import com.garrolin.zongtv.Utils.DebouncedClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class WatchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the list object passed to setEpisodes, not a copy, so changes the caller makes to that
     * list show up here once it notifies the adapter.
     */
    public ArrayList<Episode> episodes = new ArrayList<>();
    public Activity context;
    public ItemClickListener itemClickListener;
    public ActionListener actionListener;

    public WatchListAdapter(Activity context) {
        this.context = context;
    }

    /**
     * Replaces the whole list and redraws every row; single-row changes such as the loading row
     * use the notifyItem methods directly instead.
     */
    public void setEpisodes(ArrayList<Episode> episodes) {
        this.episodes = episodes;
        notifyDataSetChanged();
    }

    public interface ActionListener {
        void onDelete(int position, ArrayList<Episode> episodes);

        void onShare(String slug, String type);
    }

    public interface ItemClickListener {
        void onItemClick(int position, ArrayList<Episode> episodes, String type, RoundedImageView imageView);
    }

    @Override
    public int getItemCount() {
        return episodes.size();
    }


    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading row shown while the next page is fetched
        if (episodes.get(position) != null && episodes.size() > 0) {
            // Type 1 is an episode row and type 2 the loading row; onCreateViewHolder and
            // onBindViewHolder rely on these two values.
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only types 1 and 2 get a holder. Any other type returns null, so getItemViewType(int) must never
        // return another value.
        if (viewType == 2) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load, parent, false);
            return new LoadingViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_watch_list, parent, false);
            return new WatchListViewHolder(view);
        }

        return null;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder1, int position) {
        // Loading rows have nothing to bind, so only episode rows are filled in.
        if (getItemViewType(position) == 1) {
            WatchListAdapter.WatchListViewHolder holder = (WatchListAdapter.WatchListViewHolder) holder1;
            Episode episode = episodes.get(position);

           // An empty banner shows the static placeholder. Any pending Picasso request for this
           // recycled ImageView is cancelled first, so an earlier banner load cannot finish later
           // and replace the placeholder.
           if (episode.getEpisode_banner().equalsIgnoreCase("")){
                Picasso.get().cancelRequest(holder.imageView);
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.place_holder));
           } else {
                // A banner URL is loaded without the fade-in and shows a shimmer drawable from
                // FrontEngine until the image arrives.
                RequestCreator request = Picasso.get().load(episode.getEpisode_banner());
                request.noFade();
                request.placeholder(FrontEngine.getInstance().createShimmerDrawable(context));
                request.into(holder.imageView, null);
            }


            // The listeners are recreated on each bind, so each one captures the position this
            // holder was bound at.
            holder.lyMain.setOnClickListener(new DebouncedClickListener(400) {
                @Override
                public void onDebouncedClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(position, episodes, "WatchList", holder.imageView);
                    }
                }
            });

            holder.delete.setOnClickListener(new DebouncedClickListener(400) {
                @Override
                public void onDebouncedClick(View v) {
                    if (actionListener != null) {
                        actionListener.onDelete(position, episodes);
                    }
                }
            });

            holder.share.setOnClickListener(new DebouncedClickListener(400) {
                @Override
                public void onDebouncedClick(View v) {
                    if (actionListener != null) {
                        // Share passes only the episode's slug, with the fixed type "episode",
                        // rather than the position and list.
                        actionListener.onShare(episodes.get(position).getEpisodeSlug(), "episode");
                    }
                }
            });

            holder.titleName.setText(episode.getEpisodeName());

        }
    }

    public class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
        }
    }

    public class WatchListViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView imageView;
        public TextView titleName;
        public ImageView ivOptions;
        public RelativeLayout lyMain;
        public ImageView delete;
        public ImageView share;

        public WatchListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
