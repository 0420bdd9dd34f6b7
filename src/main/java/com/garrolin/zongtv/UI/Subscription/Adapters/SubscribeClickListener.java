/*
 * Passes the card's package to the adapter's renew listener on a debounced tap. With no renew
 * listener set, the tap does nothing.
 */
package com.garrolin.zongtv.UI.Subscription.Adapters;

import android.view.View;

import com.garrolin.zongtv.UI.Subscription.Model.New.PackageNew;
import com.garrolin.zongtv.Utils.DebouncedClickListener;

/** The card's subscribe button: manage a subscribed package or subscribe to it. */
public class SubscribeClickListener extends DebouncedClickListener {
    private final PremiumPackagesAdapter adapter;
    private final PackageNew pack;

    public SubscribeClickListener(PremiumPackagesAdapter adapter, long minimumIntervalMillis, PackageNew pack) {
        super(minimumIntervalMillis);
        this.adapter = adapter;
        this.pack = pack;
    }

    @Override
    public void onDebouncedClick(View v) {
        // This reports to renewListener, not subscribeListener; the card tap in
        // PackageClickListener uses subscribeListener.
        if (adapter.renewListener != null) {
            adapter.renewListener.onPackageSelected(pack);
        }
    }
}
