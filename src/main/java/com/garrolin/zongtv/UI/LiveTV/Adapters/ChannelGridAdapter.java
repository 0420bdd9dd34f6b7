/*
 * Shows a list of channels as grid cells, each with a thumbnail, a logo and a watching label.
 * onCreateViewHolder inflates item_live_channel and the holder binds its views through
 * ButterKnife, then onBindViewHolder fills them from the Channel at that position. Non-empty image
 * URLs are loaded with Picasso behind a shimmer placeholder. Taps on a cell's main layout go to a
 * DebouncedChannelClickListener built with this adapter, and the owner assigns callback to hear
 * about channel clicks.
 */
package com.garrolin.zongtv.UI.LiveTV.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.makeramen.roundedimageview.RoundedImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class ChannelGridAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public ArrayList<Channel> channels;
    public ChannelGridCallback callback;


    public ChannelGridAdapter(Activity activity, ArrayList<Channel> channels) {
        this.activity = activity;
        this.channels = channels;
        // With stable ids on, RecyclerView keys each row by getItemId, which here is just the
        // position.
        setHasStableIds(true);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivThumbnail;
        public RoundedImageView ivLogo;
        public RoundedImageView ivStatus;
        public TextView isWatching;
        public RelativeLayout lyMain;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing.
        return channels != null ? channels.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the position it was made for; onCreateViewHolder ignores the type and always
        // inflates the same layout.
        return position;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        android.view.View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_live_channel, parent, false);

        return new MyViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder recyclerView, int position) {

        final MyViewHolder holder = (MyViewHolder) recyclerView;
        final Channel channel = channels.get(position);

        // An empty thumbnail URL gets the static rounded placeholder instead of a network load.
        if (channel.getChannelThumbnail().equalsIgnoreCase(""))
            holder.ivThumbnail.setImageDrawable(activity.getResources().getDrawable(R.drawable.place_holder_rounded_corner));

        else {

            RequestCreator imageRequest = Picasso.get().load(channel.getChannelThumbnail());
            imageRequest.noFade();
            // The shimmer drawable stays in the view until Picasso delivers the image, and noFade
            // makes the swap happen without a fade.
            imageRequest.placeholder(FrontEngine.getInstance().createShimmerDrawable(activity));
            imageRequest.into(holder.ivThumbnail, null);

        }

        // The logo follows the same rule as the thumbnail: an empty URL shows the static
        // placeholder, anything else is loaded with a shimmer.
        if (channel.getChannel_logo().equalsIgnoreCase(""))
            holder.ivLogo.setImageDrawable(activity.getResources().getDrawable(R.drawable.place_holder_rounded_corner));

        else {

            RequestCreator imageRequest = Picasso.get().load(channel.getChannel_logo());
            imageRequest.noFade();
            imageRequest.placeholder(FrontEngine.getInstance().createShimmerDrawable(activity));
            imageRequest.into(holder.ivLogo, null);

        }

        // LiveMainAdapter.selectChannel sets this flag, so after it runs the label shows on each
        // channel whose slug matched.
        if (channel.isSelected())
            holder.isWatching.setVisibility(View.VISIBLE);
        else
            holder.isWatching.setVisibility(View.GONE);

        // A fresh listener is attached on every bind with the current position and holder, so a
        // recycled cell never keeps the listener of an earlier channel.
        holder.lyMain.setOnClickListener(new DebouncedChannelClickListener(this, 400L, position, holder));

    }

    /**
     * The owner implements this to receive the clicked position together with the whole channel
     * list.
     */
    public interface ChannelGridCallback {
        void onChannelClick(int position, ArrayList<Channel> channels);
    }

}
