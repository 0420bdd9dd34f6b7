/*
 * Keeps the adapter and the tile's bound position and, on a tap, gives that position and the
 * adapter's whole channel list to the adapter's callback.
 */
package com.garrolin.zongtv.UI.LiveTV.Adapters;

import android.view.View;

import com.garrolin.zongtv.Utils.DebouncedClickListener;

/** A tap on a channel tile of Live TV's grid, passed to the grid's callback. */
public class DebouncedChannelClickListener extends DebouncedClickListener {
    private final ChannelGridAdapter adapter;
    private final int position;

    public DebouncedChannelClickListener(ChannelGridAdapter adapter, long minimumIntervalMillis, int position,
                                         ChannelGridAdapter.MyViewHolder holder) {
        super(minimumIntervalMillis);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onDebouncedClick(View v) {
        // Read at tap time, so a callback set after binding is used; with none the tap is dropped.
        if (adapter.callback != null) {
            adapter.callback.onChannelClick(position, adapter.channels);
        }
    }
}
