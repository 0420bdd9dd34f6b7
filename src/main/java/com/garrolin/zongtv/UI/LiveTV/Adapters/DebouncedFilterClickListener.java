/*
 * Keeps the tapped type, its row position and the adapter, and on a tap hands the type and
 * position to the adapter's callback.
 */
package com.garrolin.zongtv.UI.LiveTV.Adapters;

import android.view.View;

import com.garrolin.zongtv.UI.Home.Model.ChannelTypesModel;
import com.garrolin.zongtv.Utils.DebouncedClickListener;

/** A tap on a channel type of the filter sheet, passed to the sheet's callback. */
public class DebouncedFilterClickListener extends DebouncedClickListener {
    private final FilterAdapter adapter;
    private final ChannelTypesModel model;
    private final int position;

    public DebouncedFilterClickListener(FilterAdapter adapter, long minimumIntervalMillis, ChannelTypesModel model, int position) {
        super(minimumIntervalMillis);
        this.adapter = adapter;
        this.model = model;
        this.position = position;
    }

    @Override
    public void onDebouncedClick(View v) {
        // The callback is read when tapped, not when bound; without one the tap does nothing.
        if (adapter.callback != null) {
            adapter.callback.onFilterSelected(model, position);
        }
    }
}
