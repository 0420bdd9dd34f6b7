/*
 * Shows a channel list in a RecyclerView: each inflated item is filled from the channel at its
 * position, with the banner loaded through Picasso or replaced by a fixed placeholder, a click
 * listener bound to that position, and a premium tag shown or hidden. A null list shows no items.
 */
package com.garrolin.zongtv.UI.Home.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.makeramen.roundedimageview.RoundedImageView;

import lib.app.tv.ui.home.adapters.ChannelItemClickListener;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class ChannelAdapter extends RecyclerView.Adapter {
    public final Activity activity;
    public ArrayList<Channel> channels;
    /**
     * Not set by the constructor; left for callers to assign.
     */
    public ChannelClickListener listener;

    public interface ChannelClickListener {
        void onItemClick(int position, ArrayList<Channel> channels, ImageView imageView);
    }

    public ChannelAdapter(Activity activity, ArrayList<Channel> channels) {
        this.activity = activity;
        this.channels = channels;
    }

    @Override
    public int getItemCount() {
        ArrayList<Channel> channels = this.channels;
        // A null list yields zero items, so RecyclerView never asks onBindViewHolder for a
        // position in it.
        return channels != null ? channels.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_channel, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MyViewHolder myViewHolder = (MyViewHolder) viewHolder;
        Channel channel = this.channels.get(i);
        if (channel.getBanner().equalsIgnoreCase("")) {
            // Cancelling a pending load stops an earlier banner request from landing on this
            // recycled holder after the placeholder is set.
            Picasso.get().cancelRequest(myViewHolder.imageView);
            myViewHolder.imageView.setImageDrawable(this.activity.getResources().getDrawable(R.drawable.place_holder_rounded_corner));
        } else {
            RequestCreator request = Picasso.get().load(channel.getBanner());
            request.noFade();
            request.placeholder(FrontEngine.getInstance().createShimmerDrawable(this.activity));
            request.into(myViewHolder.imageView, null);
        }
        // A new listener per bind carries the current position, since the holder may have shown
        // another row before.
        myViewHolder.imageView.setOnClickListener(new ChannelItemClickListener(this, 600L, i, myViewHolder));
        boolean isPremium = channel.isPremium();
        ImageView imageView = myViewHolder.premiumTag;
        // 0 is View.VISIBLE and 8 is View.GONE, so non-premium rows take no space for the tag.
        int visibility = isPremium ? 0 : 8;
        imageView.setVisibility(visibility);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView imageView;
        public ImageView premiumTag;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
