/*
 * Passes a tapped package card to the adapter's subscribe listener, along with whether the package
 * counts as premium. Repeat taps inside the debounce window are ignored.
 */
package com.garrolin.zongtv.UI.Subscription.Adapters;

import android.view.View;

import com.garrolin.zongtv.UI.Subscription.Model.New.PackageNew;
import com.garrolin.zongtv.Utils.DebouncedClickListener;

/** A tap on a package card opens its details. */
public class PackageClickListener extends DebouncedClickListener {
    private final PremiumPackagesAdapter adapter;
    private final PackageNew pack;

    public PackageClickListener(PremiumPackagesAdapter adapter, long minimumIntervalMillis, PackageNew pack) {
        super(minimumIntervalMillis);
        this.adapter = adapter;
        this.pack = pack;
    }

    @Override
    public void onDebouncedClick(View v) {
        if (adapter.subscribeListener != null) {
            // Premium is true only when getIsPremium returns "yes" in any letter case; null or any
            // other text gives false.
            adapter.subscribeListener.onPremiumSelected("yes".equalsIgnoreCase(pack.getIsPremium()), pack);
        }
    }
}
