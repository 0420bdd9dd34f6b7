/*
 * Routes a package tapped in the premium packages adapter: a package the user already holds opens
 * the unsubscribe screen, any other opens the package detail screen. Both screens get the package
 * under "package" and "live" under "from". Each also gets a callback that holds this handler, so
 * the packages fragment can be reached later to refresh its list.
 */
package com.garrolin.zongtv.UI.Subscription;

import android.os.Bundle;

import com.garrolin.zongtv.UI.Subscription.Adapters.PremiumPackagesAdapter;
import com.garrolin.zongtv.UI.Subscription.Model.New.PackageNew;

import com.garrolin.zongtv.base.AnalyticsActivity;

public class PackageSelectHandler implements PremiumPackagesAdapter.BundleListener {
  public final PackagesFragment fragment;

  public PackageSelectHandler(PackagesFragment fragment) {
    this.fragment = fragment;
  }

  public void onPackageSelected(PackageNew pack) {
    if (pack.getIsSubscribe()) {
      Bundle bundle = new Bundle();
      bundle.putSerializable("package", pack);
      bundle.putString("from", "live");

      fragment.openUnsubscribe(bundle, new PackagesUnsubscribeCallback(this));
    } else {
      Bundle bundle = new Bundle();
      bundle.putSerializable("package", pack);
      // Only the detail path adds the title as "heading" and the button label as "buttonText"; the
      // unsubscribe screen reads just the package.
      bundle.putSerializable("heading", pack.getTitle());
      bundle.putSerializable("buttonText", pack.getPackagesButtonText());
      bundle.putString("from", "live");

      ((AnalyticsActivity) fragment.getActivity()).openPackageDetail(bundle, new DetailRefreshCallback(this));
    }
  }
}
