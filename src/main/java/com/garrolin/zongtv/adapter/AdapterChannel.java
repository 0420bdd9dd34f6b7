/*
 * Feeds a RecyclerView with LiveChannels, showing each channel's thumbnail and reporting taps to a
 * Listener. setData swaps in a new list and redraws every row. Each bind loads the thumbnail
 * through Picasso, with a default image as placeholder and fallback. A tap on the image resolves
 * the holder's current position and passes that channel together with the whole list.
 */
package com.garrolin.zongtv.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.databinding.ItemRvChannelBinding;
import com.garrolin.zongtv.models.LiveChannels;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterChannel extends RecyclerView.Adapter<AdapterChannel.ChannelHolder> {
    ArrayList<LiveChannels> list;
    Listener listener;

    /**
     * Keeps the given list reference and calls notifyDataSetChanged, so every row rebinds; a null
     * list shows no rows.
     */
    public void setData(ArrayList<LiveChannels> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChannelHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChannelHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_channel, parent, false));
    }

    public interface Listener {
        void onItemClick(LiveChannels channel, ArrayList<LiveChannels> list);
    }

    @Override
    public void onBindViewHolder(@NonNull ChannelHolder holder, int position) {
        try {
            // The image is centre-cropped to an 80sdp square, and onlyScaleDown keeps smaller
            // sources from being enlarged.
            Picasso.get().load(list.get(position).getChannel_thumb_cc()).placeholder(R.drawable.default_channel).centerCrop().resize((int) holder.itemView.getContext().getResources().getDimension(com.intuit.sdp.R.dimen._80sdp), (int) holder.itemView.getContext().getResources().getDimension(com.intuit.sdp.R.dimen._80sdp)).onlyScaleDown().into(holder.binding.img);
        } catch (Exception e) {
            // If building the request throws, any pending load for this recycled view is cancelled
            // so a late result cannot replace the default image.
            Picasso.get().cancelRequest(holder.binding.img);
            holder.binding.img.setImageResource(R.drawable.default_channel);
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    class ChannelHolder extends RecyclerView.ViewHolder {
        ItemRvChannelBinding binding;

        public ChannelHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemRvChannelBinding.bind(itemView);
            binding.img.setOnClickListener(view -> {
                // -1 is RecyclerView.NO_POSITION, returned while the holder is not tied to an
                // item, for example during removal; returning avoids list.get(-1).
                int pos = getBindingAdapterPosition();
                if (pos == -1) return;
                // setListener must have been called before any tap, because listener is used
                // without a null check.
                listener.onItemClick(list.get(pos), list);
            });

        }
    }
}
