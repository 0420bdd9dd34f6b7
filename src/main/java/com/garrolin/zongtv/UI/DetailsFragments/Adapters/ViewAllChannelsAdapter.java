/*
 * Lists channel logos from the caller's channel list. A null entry stands for a loading row
 * inflated from item_load, and any other entry shows its logo through Picasso. A logo tap goes
 * through DebouncedClickListener to the ChannelViewAll fragment carried by listener. That fragment
 * opens the channel at that position with the whole list and a label built from its heading.
 */
package com.garrolin.zongtv.UI.DetailsFragments.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.DetailsFragments.Fragments.ChannelViewAll;
import com.garrolin.zongtv.UI.DetailsFragments.Fragments.ChannelViewAllClickHandler;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.makeramen.roundedimageview.RoundedImageView;

import com.garrolin.zongtv.Utils.DebouncedClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class ViewAllChannelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ArrayList<Channel> channels = new ArrayList<>();
    public Activity activity;

    public ViewAllChannelClickListener listener;

    /**
     * Keeps the caller's list itself rather than a copy, so entries the caller adds or nulls
     * appear once it notifies the adapter.
     */
    public ViewAllChannelsAdapter(Activity activity, ArrayList<Channel> channels) {
        this.activity = activity;
        this.channels = channels;
    }

    @Override
    public int getItemCount() {
        return channels != null ? channels.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A null element marks the loading row; every non-null element is a channel row.
        return channels.get(position) != null ? ITEM_INFO : ITEM_LOAD;
    }

    public static final int ITEM_INFO = 2;
    public static final int ITEM_LOAD = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case ITEM_INFO:
                View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_selection, parent, false);
                holder = new MyViewHolder(viewItem);
                break;
            case ITEM_LOAD:
                View viewItem1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_load, parent, false);
                holder = new LoadViewHolder(viewItem1);
                break;
        }
        // getItemViewType yields only these two kinds, so a holder is always created.
        return holder;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public RoundedImageView imageView;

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
                Channel channel = channels.get(position);
                // getChannel_logo must not return null. An empty URL cancels any pending Picasso
                // load on this recycled view and shows the static placeholder instead.
                if (channel.getChannel_logo().equalsIgnoreCase("")) {
                    Picasso.get().cancelRequest(viewHolder.imageView);
                    viewHolder.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.place_holder_top_rounded_corner));
                } else {
                    RequestCreator request = Picasso.get().load(channel.getChannel_logo());
                    request.noFade();
                    request.placeholder(FrontEngine.getInstance().createShimmerDrawable(activity));
                    request.into(viewHolder.imageView, null);
                }
                // Setting a listener on each bind replaces the one left on the recycled view, so
                // the captured position matches the current row.
                viewHolder.imageView.setOnClickListener(new DebouncedClickListener(400L) {
                    @Override
                    public void onDebouncedClick(View v) {
                        if (listener != null) {
                            // the listener is the fragment's handler; open the channel with the fragment's heading
                            ChannelViewAll fragment = ((ChannelViewAllClickHandler) listener).fragment;
                            // For a heading "Sports" the label is "view-AllSports", with no
                            // separator. The position is the one captured at bind time.
                            fragment.openChannel(position, channels, "view-All" + ChannelViewAll.getHeading(fragment));
                        }
                    }
                });

                break;

        }

    }

    /**
     * Has no methods. A listener that is set must be a ChannelViewAllClickHandler, or the tap
     * throws ClassCastException.
     */
    public interface ViewAllChannelClickListener {
    }
}
