/*
 * Shows live channel thumbnails as pages, one image per channel, loaded with Picasso at _150sdp by
 * _214sdp. Tapping an image hands the channel and the whole list to the AdapterChannel.Listener
 * set through setListener, and taps do nothing until one is set. setListener takes
 * AdapterChannel.Listener, not the Listener interface nested here.
 */
package com.garrolin.zongtv.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.models.LiveChannels;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterViewpagerChannel extends RecyclerView.Adapter<AdapterViewpagerChannel.ChannelHolder> {

    ArrayList<LiveChannels> list;
    AdapterChannel.Listener listener;

    public void setDataVideos(ArrayList<LiveChannels> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChannelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_viewpager, parent, false));
    }

    @Override
    public void onBindViewHolder(ChannelHolder holder, int position) {
        try {
            // The click listener is attached before the image load, so it is already set even if
            // loading throws.
            holder.img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // The captured bind-time position indexes the list when the tap happens.
                        listener.onItemClick((list.get(position)), list);
                    }
                }
            });
            // Resource dimensions are cast to whole pixels, and onlyScaleDown leaves smaller
            // source images at their own size.
            Picasso.get().load(list.get(position).getChannel_thumb_cc()).placeholder(R.drawable.default476).centerCrop().resize((int) holder.itemView.getContext().getResources().getDimension(com.intuit.sdp.R.dimen._150sdp), (int) holder.itemView.getContext().getResources().getDimension(com.intuit.sdp.R.dimen._214sdp)).onlyScaleDown().into(holder.img);
        } catch (Exception e) {
            // On failure, any pending request is cancelled and the default image is shown so a
            // recycled holder does not display the previous channel.
            Picasso.get().cancelRequest(holder.img);
            holder.img.setImageResource(R.drawable.default476);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages.
        return (list == null) ? 0 : list.size();
    }

    class ChannelHolder extends RecyclerView.ViewHolder {

        ImageView img;

        public ChannelHolder(View itemView) {
            super(itemView);
            // The image view is looked up once per holder.
            img = itemView.findViewById(R.id.img);
        }
    }

    public void setListener(AdapterChannel.Listener listener) {
        this.listener = listener;
    }

    /**
     * Same shape as AdapterChannel.Listener; this class never refers to it.
     */
    public interface Listener {
        public void onItemClick(LiveChannels videoList, ArrayList<LiveChannels> selectedList);
    }
}
