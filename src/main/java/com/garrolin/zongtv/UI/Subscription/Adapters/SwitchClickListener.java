/*
 * Passes the card's package to the adapter's switch listener on a debounced tap. Taps inside the
 * minimum interval, or taps with no switch listener set, are dropped.
 */
package com.garrolin.zongtv.UI.Subscription.Adapters;

import android.view.View;

import com.garrolin.zongtv.UI.Subscription.Model.New.PackageNew;
import com.garrolin.zongtv.Utils.DebouncedClickListener;

/** The card's switch button: switch to this package or activate the bundle. */
public class SwitchClickListener extends DebouncedClickListener {
    private final PremiumPackagesAdapter adapter;
    private final PackageNew pack;

    /**
     * minimumIntervalMillis goes to DebouncedClickListener, which compares it with the elapsed
     * realtime since the last tap it let through.
     */
    public SwitchClickListener(PremiumPackagesAdapter adapter, long minimumIntervalMillis, PackageNew pack) {
        super(minimumIntervalMillis);
        this.adapter = adapter;
        this.pack = pack;
    }

    @Override
    public void onDebouncedClick(View v) {
        if (adapter.switchListener != null) {
            adapter.switchListener.onSwitchPackage(pack);
        }
    }
}
