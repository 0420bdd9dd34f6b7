/*
 * Builds the live TV screen as a vertical list of sections, one per MainModel.Body, and each
 * body's type string picks the row layout. Favourite sections hold a horizontal FavChannelAdapter
 * list, channel sections hold a ChannelGridAdapter grid, and sub sections show item_subs with no
 * data bound. On every bind each nested adapter gets a new click handler that passes the index,
 * the list and a slug on to callback. The owner supplies data with setBodies and marks the playing
 * channel with selectChannel, and both rebind every section.
 */
package com.garrolin.zongtv.UI.LiveTV.Adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.Player.Adapter.FavChannelAdapter;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;

public class LiveMainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Activity activity;
    /**
     * Starts as an empty list so that counting and selectChannel work before setBodies is called.
     */
    public ArrayList<MainModel.Body> bodies = new ArrayList<>();
    /**
     * Only favourite taps write this field; grid taps pass their slug to callback and leave it
     * unchanged.
     */
    public String selectedSlug;

    public LiveMainCallback callback;

    public void setBodies(ArrayList<MainModel.Body> bodies) {

        this.bodies = bodies;
        // Rebinds every section, so each visible section builds a new nested adapter from the new
        // list.
        notifyDataSetChanged();

    }

    public LiveMainAdapter(Activity context) {
        this.activity = context;
        setHasStableIds(true);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The type is worked out again from the body's type string, so it matches the one used
        // when this holder was created.
        int viewType = getItemViewType(position);

        switch (viewType) {

            case 1:
                FavChannelViewHolder favChannelViewHolder = (FavChannelViewHolder) holder;

                favChannelViewHolder.tvHeading.setText(bodies.get(position).getHeading());

                // A new FavChannelAdapter is built on each bind and replaces whatever the recycled
                // holder showed before.
                FavChannelAdapter favChannelAdapter = new FavChannelAdapter(activity, bodies.get(position).getChannel());
                favChannelViewHolder.recyclerView.setAdapter(favChannelAdapter);
                favChannelViewHolder.recyclerView.setHasFixedSize(true);


                // Stores the tapped channel's slug in selectedSlug but passes an empty slug to
                // callback, unlike the grid handler below.
                favChannelAdapter.clickListener = (index, channels) -> {
                    selectedSlug = channels.get(index).getSlug();
                    if (callback != null) callback.onChannelSelected(index, channels, "");
                };
                break;

            case 3:
                ChannelViewHolder channelViewHolder = (ChannelViewHolder) holder;


                channelViewHolder.tvHeading.setText(bodies.get(position).getHeading());

                ArrayList<Channel> channels = bodies.get(position).getChannel();

                ChannelGridAdapter channelGridAdapter = new ChannelGridAdapter(activity, channels);

                // FrontEngine's isReady flag picks the column count: 3 when it is set, 2 when it
                // is not. Every cell spans one column, so 7 channels fill rows of 3, 3 and 1 with
                // three columns, or 2, 2, 2 and 1 with two.
                if (FrontEngine.getInstance().isReady) {

                    channelViewHolder.layoutManager = new GridLayoutManager(activity, 3);
                    channelViewHolder.layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            return 1;
                        }
                    });

                }else {

                    channelViewHolder.layoutManager = new GridLayoutManager(activity, 2);
                    channelViewHolder.layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            return 1;
                        }
                    });

                }

                channelViewHolder.recyclerView.setLayoutManager(channelViewHolder.layoutManager);
                // With nested scrolling off, the grid leaves vertical scrolling to the outer list.
                ViewCompat.setNestedScrollingEnabled(channelViewHolder.recyclerView, false);
                channelViewHolder.recyclerView.setAdapter(channelGridAdapter);

                // Grid taps send the tapped channel's own slug along with its index and list.
                channelGridAdapter.callback = (index, list) -> {
                    if (callback != null) callback.onChannelSelected(index, list, list.get(index).getSlug());
                };
                break;

            case 2:
                // Sub rows keep whatever item_subs shows, because nothing is bound to them.
                SubsViewHolder subsViewHolder = (SubsViewHolder) holder;
                break;

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type codes must match getItemViewType. Any unknown type string yields -1 there and
        // gets an empty row below.
        switch (viewType) {

            // Favourite and channel sections inflate the same item_recyclerview layout; only the
            // holder class differs, and so does the nested layout manager.
            case 1:

                android.view.View favChannelView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_recyclerview, parent, false);

                return new FavChannelViewHolder(favChannelView);

            case 3:

                android.view.View channelView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_recyclerview, parent, false);

                return new ChannelViewHolder(channelView);

            case 2:

                android.view.View subView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_subs, parent, false);

                return new SubsViewHolder(subView);

            default:
                return new SubsViewHolder(new android.view.View(parent.getContext()));

        }

    }

    /**
     * Holds a favourite section whose nested list scrolls sideways; the layout manager is set once
     * here, not on every bind.
     */
    public class FavChannelViewHolder extends RecyclerView.ViewHolder {

        public TextView tvHeading;
        public RecyclerView recyclerView;

        public FavChannelViewHolder(android.view.View v) {
            super(v);

            ButterKnife.bind(this, v);

            recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        }

    }

    /**
     * Holds a channel section whose layoutManager stays null until onBindViewHolder creates a grid
     * for it.
     */
    public class ChannelViewHolder extends RecyclerView.ViewHolder {

        public TextView tvHeading;
        public RecyclerView recyclerView;
        public GridLayoutManager layoutManager;

        public ChannelViewHolder(android.view.View v) {
            super(v);

            ButterKnife.bind(this, v);

            ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        }
    }

    /**
     * Serves both the sub rows and the blank view made for unknown types.
     */
    public class SubsViewHolder extends RecyclerView.ViewHolder {

        public SubsViewHolder(android.view.View v) {
            super(v);
        }
    }

    @Override
    public int getItemCount() {
        return bodies != null ? bodies.size() : 0;
    }

    /**
     * Together with setHasStableIds in the constructor, this keys each section by its position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /*This method returns the ViewType for the corresponding position*/
    @Override
    public int getItemViewType(int position) {

        // onBindViewHolder has no case for -1, so a body with any other type string is never
        // bound.
        switch (bodies.get(position).getType()) {

            case "favourite_channel":
                return 1;

            case "channel":
                return 3;

            case "sub":
                return 2;

        }

        return -1;

    }

    /**
     * Marks as selected every channel whose slug matches the given one, ignoring case, and clears
     * the flag on all others in every section. A channel listed in two sections is marked in both:
     * with slug "abc", entries with "ABC" in either section become selected. The loop reads
     * getChannel() on every body, sub sections included, so each body needs a channel list. The
     * closing notifyDataSetChanged rebuilds the nested adapters, so grid cells show the watching
     * label from the new flags.
     */
    public void selectChannel (String slug) {

        for (int i = 0 ; i < bodies.size() ; i++) {

            for (int j = 0; j < bodies.get(i).getChannel().size(); j++) {

                if (bodies.get(i).getChannel().get(j).getSlug().equalsIgnoreCase(slug))
                    bodies.get(i).getChannel().get(j).setSelected(true);
                else
                    bodies.get(i).getChannel().get(j).setSelected(false);

            }

        }

        notifyDataSetChanged();

    }

    /**
     * The owner implements this to learn the tapped index, the list it came from, and a slug that
     * is empty for favourite taps.
     */
    public interface LiveMainCallback {
        void onChannelSelected(int index, ArrayList<Channel> channels, String slug);
    }

}
