/*
 * Binds a list of Channel objects to rows that show each channel's banner and a selection marker.
 * getItemViewType sorts rows into two types. Type 0 inflates item_channel_player and is bound.
 * Type 1 is a bare View, and onBindViewHolder leaves it untouched. Debounced banner taps go to the
 * public clickListener, which callers set after construction, along with the bound position and
 * the whole list.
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
import com.garrolin.zongtv.UI.LiveTV.Adapters.LiveMainAdapter;
import com.makeramen.roundedimageview.RoundedImageView;

import com.garrolin.zongtv.Utils.DebouncedClickListener;
import app.util.view.image.ImageHelper;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

public class FavChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity activity;
    public ArrayList<Channel> channels;
    public ChannelClickListener clickListener;

    public FavChannelAdapter(Activity activity, ArrayList<Channel> channels) {
        this.channels = channels;
        this.activity = activity;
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
        // Ids are plain positions, so an id stays with the slot rather than the channel when the
        // list changes.
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // A null entry in the list becomes type 1 and gets an empty placeholder view instead of
        // the item layout.
        if (channels.get(position) != null && channels.size() > 0) {
            return 0;
        }
        return 1;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == 0) {
            view = LayoutInflater.from(activity).inflate(R.layout.item_channel_player, parent, false);
        } else {
            view = new View(activity);
        }

        return new MyViewHolder(view);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int itemCount) {
        int viewHolder = getItemViewType(itemCount);
        if (viewHolder == 0) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            Channel channel = channels.get(itemCount);
            // A blank banner, compared ignoring case, loads the local place_holder drawable. Any
            // other banner is fetched by Picasso with no fade-in and with FrontEngine's shimmer
            // drawable shown until it arrives.
            if (channel.getBanner().equalsIgnoreCase("")) {
                ImageHelper.loadDrawable(activity, R.drawable.place_holder, myViewHolder.iv);
            } else {
                RequestCreator request = Picasso.get().load(channel.getBanner());
                request.noFade();
                request.placeholder(FrontEngine.getInstance().createShimmerDrawable(activity));
                request.into(myViewHolder.iv, null);
            }

            // Taps within 800 ms of the previous tap are dropped. A row bound at position 3
            // reports onChannelClick(3, channels). clickListener is read at click time, so a
            // listener set after binding still receives taps.
            myViewHolder.iv.setOnClickListener(new DebouncedClickListener(800L) {
                @Override
                public void onDebouncedClick(View v) {

                    // itemCount is the position captured at bind time. The live list marks the
                    // slug as selected and forwards the click to the live screen.
                    if (clickListener != null) {
                        clickListener.onChannelClick(itemCount, channels);
                    }
                }
            });

            // The marker comes from each Channel's own isSelected flag, so selection state lives
            // in the list and needs a rebind to show. INVISIBLE keeps the marker's space in the
            // layout.
            boolean isSelected = channels.get(itemCount).isSelected();

            myViewHolder.ivSelection.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        }

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView iv;


        public RoundedImageView ivSelection;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface ChannelClickListener {
        void onChannelClick(int position, ArrayList<Channel> channels);
    }
}
