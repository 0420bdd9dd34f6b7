/*
 * Shows a grid of channels, each as a rounded banner with its name underneath, and reports taps
 * and long presses through ItemListener. setChannels replaces the list and redraws every cell.
 * onBindViewHolder either loads the banner with Picasso or shows a fixed rounded placeholder when
 * the banner string is empty. Each callback receives the bound position, the whole list and the
 * image view, so the receiver looks the channel up itself.
 */
package com.garrolin.zongtv.UI.More.Adapter;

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
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.Utils.DebouncedClickListener;
import com.makeramen.roundedimageview.RoundedImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class ChannelGridAdapter extends RecyclerView.Adapter {
    public Activity activity;
    /**
     * Starts empty rather than null. setChannels may still store null, which getItemCount treats
     * as zero items.
     */
    public ArrayList<Channel> channels = new ArrayList<>();
    public ItemListener listener;

    public ChannelGridAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setChannels(ArrayList<Channel> channels) {
        this.channels = channels;
        notifyDataSetChanged();
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_history, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        // An empty banner means there is no image. Any Picasso load still pending for this
        // recycled view is cancelled first, so it cannot later replace the placeholder.
        if (channels.get(position).getBanner().equalsIgnoreCase("")) {
            Picasso.get().cancelRequest(myViewHolder.imageView);
            myViewHolder.imageView.setImageDrawable(activity.getResources().getDrawable(R.drawable.place_holder_rounded_corner));
        } else {
            RequestCreator request = Picasso.get().load(channels.get(position).getBanner());
            request.noFade();
            // The FrontEngine placeholder shows until the download finishes. noFade swaps the
            // loaded image in without an animation.
            request.placeholder(FrontEngine.getInstance().getPlaceholder(activity));
            request.into(myViewHolder.imageView, null);
        }

        // A new listener is built on every bind so that it captures this bind's position. Repeated
        // taps inside the 400 window are handled as one tap.
        myViewHolder.imageView.setOnClickListener(new DebouncedClickListener(400) {
            @Override
            public void onDebouncedClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position, channels, myViewHolder.imageView);
                }
            }
        });

        myViewHolder.imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (listener != null) {
                    listener.onItemLongClick(position, channels, myViewHolder.imageView);
                }
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });
        myViewHolder.titleName.setText(channels.get(position).getName());
    }

    public int getItemCount() {
        // A null list counts as zero items, so nothing is drawn.
        return (channels != null) ? channels.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView imageView;
        public TextView titleName;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ItemListener {
        void onItemClick(int position, ArrayList<Channel> channels, ImageView imageView);

        void onItemLongClick(int position, ArrayList<Channel> channels, ImageView imageView);
    }
}
