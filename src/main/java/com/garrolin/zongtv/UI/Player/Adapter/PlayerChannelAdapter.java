/*
 * Binds Channel objects to rows that show each channel logo and mark the row whose slug equals
 * selectedSlug. Selection is held here as one slug rather than in the channels, and
 * setSelectedSlug redraws every row so the marker moves. Each position gets its own view type, yet
 * onCreateViewHolder inflates the same item layout for all of them. Debounced taps go to
 * selectionListener with the position, the list and the slug. The caller then decides whether to
 * call setSelectedSlug.
 */
package com.garrolin.zongtv.UI.Player.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.makeramen.roundedimageview.RoundedImageView;

import com.garrolin.zongtv.Utils.DebouncedClickListener;
import app.util.view.image.ImageHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class PlayerChannelAdapter extends RecyclerView.Adapter {
    public Activity activity;
    public ArrayList<Channel> channels;
    public String selectedSlug = "";

    public ChannelSelectionListener selectionListener;

    public PlayerChannelAdapter(Activity activity, ArrayList<Channel> channels) {
        this.channels = channels;
        this.activity = activity;
    }

    /**
     * str must be non-null, since onBindViewHolder calls equals on it. notifyDataSetChanged
     * rebinds all rows, not only the old and new selections.
     */
    public void setSelectedSlug(String str) {
        this.selectedSlug = str;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (channels != null) {
            return channels.size();
        } else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the type makes RecyclerView's pool reuse a holder only at the same
        // position. For example, position 5 reuses only holders created for type 5.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.item_channel_player, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int itemCount) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        Channel channel = channels.get(itemCount);
        if (channel.getChannel_logo().equalsIgnoreCase("")) {
            ImageHelper.loadDrawable(activity, R.drawable.place_holder_rounded_corner, myViewHolder.iv);
        } else {
            RequestCreator request = Picasso.get().load(channel.getChannel_logo());
            request.noFade();
            request.placeholder(FrontEngine.getInstance().createShimmerDrawable(activity));
            request.into(myViewHolder.iv, null);
        }

        // The click reports the position and the slug of the channel captured at bind time. Taps
        // within 800 ms of the last tap are dropped.
        myViewHolder.iv.setOnClickListener(new DebouncedClickListener(800L) {
            @Override
            public void onDebouncedClick(View v) {

                if (selectionListener != null) {
                    selectionListener.onChannelSelected(itemCount, channels, channel.getSlug());
                }
            }
        });

        // Rows are matched by slug, so several rows sharing one slug would all show the marker.
        boolean isSelected = selectedSlug.equals(channels.get(itemCount).getSlug());
        myViewHolder.ivSelection.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView iv;
        public RoundedImageView ivSelection;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ChannelSelectionListener {
        void onChannelSelected(int pos, ArrayList<Channel> channels, String slug);
    }
}
