/*
 * Displays Video thumbnails in the live-item layout, the same layout AdapterLiveChannels uses.
 * setData replaces the list and rebinds every row. Each bind loads the item's original thumbnail
 * through Picasso, cropped to an 80sdp square. If the request cannot be built, it falls back to a
 * default image.
 */
package com.garrolin.zongtv.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.activities.PlayerActivity;
import com.garrolin.zongtv.models.LiveChannels;
import com.garrolin.zongtv.models.Video;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class AdapterLive extends RecyclerView.Adapter<AdapterLive.LiveHolder> {
    ArrayList<Video> list;
    AdapterChannel.Listener listener;
    public boolean gridLayout = false;
    public boolean mainPLayer = false;

    public void setData(ArrayList<Video> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflates item_rv_live without attaching it to the parent, leaving RecyclerView to add
        // the row.
        return new LiveHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_live, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LiveHolder holder, int position) {
        try {
            // onlyScaleDown keeps thumbnails smaller than 80sdp at their own size instead of
            // enlarging them.
            Picasso.get().load(list.get(position).getThumbs().getOriginal()).placeholder(R.drawable.default_img).centerCrop().resize((int) holder.itemView.getContext().getResources().getDimension(com.intuit.sdp.R.dimen._80sdp), (int) holder.itemView.getContext().getResources().getDimension(com.intuit.sdp.R.dimen._80sdp)).onlyScaleDown().into(holder.img);
        } catch (Exception e) {
            // Cancelling first stops an earlier load for this recycled view from replacing the
            // default image.
            Picasso.get().cancelRequest(holder.img);
            holder.img.setImageResource(R.drawable.default_img);
        }
    }

    @Override
    public int getItemCount() {
        // Before setData, or with a null list, no rows are shown.
        return list == null ? 0 : list.size();
    }

    public void setListener(AdapterChannel.Listener listener) {
        this.listener = listener;
    }

    /**
     * Callback for a single tapped LiveChannels item.
     */
    public interface Listener {
        void onItemClick(LiveChannels channel);
    }

    class LiveHolder extends RecyclerView.ViewHolder {
        ImageView img;

        public LiveHolder(@NonNull View itemView) {
            super(itemView);
            itemView.findViewById(R.id.item).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.getContext().startActivity(new Intent(view.getContext(), PlayerActivity.class));
                }
            });
            itemView.findViewById(R.id.item).setOnClickListener(view -> {
                int i = getBindingAdapterPosition();
                if (i == -1)
                    return;

            });
            // The thumbnail view is looked up once per holder and reused on every bind.
            img = itemView.findViewById(R.id.img);
        }
    }
}
