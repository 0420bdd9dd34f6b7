/*
 * Shows channels as rounded banner tiles, marks premium ones with a tag, and reports taps through
 * MoreItemListener with the position, the list and the tapped image. The list is passed to the
 * constructor and read again on every bind. The adapter is not notified of later edits to that
 * list, so a caller that changes it must notify the adapter itself.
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
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.Utils.DebouncedClickListener;
import com.makeramen.roundedimageview.RoundedImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class ChannelMoreAdapter extends RecyclerView.Adapter {
    public MoreItemListener listener;
    public ArrayList<Channel> channels;
    public final Activity activity;

    public ChannelMoreAdapter(Activity activity, ArrayList<Channel> channels) {
        this.activity = activity;
        this.channels = channels;
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_more, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        // An empty banner means there is no image. The pending Picasso load for this recycled view
        // is cancelled so it cannot overwrite the rounded placeholder.
        if (channels.get(position).getBanner().equalsIgnoreCase("")) {
            Picasso.get().cancelRequest(myViewHolder.imageView);
            myViewHolder.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.place_holder_rounded_corner));
        } else {
            RequestCreator request = Picasso.get().load(channels.get(position).getBanner());
            request.noFade();
            request.placeholder(FrontEngine.getInstance().getPlaceholder(activity));
            request.into(myViewHolder.imageView, null);
        }

        // Visibility is set in both branches because holders are recycled. Otherwise a tag shown
        // for a premium channel would stay visible when the holder is reused for a non-premium
        // one.
        if (channels.get(position).isPremium()) {
            myViewHolder.premiumTag.setVisibility(View.VISIBLE);
        } else {
            myViewHolder.premiumTag.setVisibility(View.GONE);
        }

        // Taps inside the 600 window count once, which is longer than the 400 used by the other
        // adapters here. This adapter has no long-press handling.
        myViewHolder.imageView.setOnClickListener(new DebouncedClickListener(600) {
            @Override
            public void onDebouncedClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position, channels, myViewHolder.imageView);
                }
            }
        });
    }

    public int getItemCount() {
        // A null list counts as zero items.
        return (channels != null) ? channels.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView imageView;
        public ImageView premiumTag;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface MoreItemListener {
        void onItemClick(int position, ArrayList<Channel> channels, ImageView imageView);
    }
}
