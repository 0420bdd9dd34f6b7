/*
 * On a debounced tap, marks this row's position as selected in the adapter, then reports that
 * position to the package listener if one is set.
 */
package com.garrolin.zongtv.UI.Subscription.Adapters;

import android.view.View;

import com.garrolin.zongtv.Utils.DebouncedClickListener;

/** A tap on a package row selects it and tells the detail screen. */
public class PackageDetailClickListener extends DebouncedClickListener {
    private final PackagesDetailsAdapter adapter;
    private final int position;

    public PackageDetailClickListener(PackagesDetailsAdapter adapter, long minimumIntervalMillis, int position) {
        super(minimumIntervalMillis);
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onDebouncedClick(View v) {
        // The selection is updated before the listener check, so the adapter's selected position
        // changes even when no listener is attached.
        adapter.setSelectedPosition(position);
        if (adapter.packageClickListener != null) {
            adapter.packageClickListener.onSelect(position);
        }
    }
}
