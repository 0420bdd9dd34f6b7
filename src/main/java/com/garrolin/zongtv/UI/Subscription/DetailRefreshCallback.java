/*
 * Reloads the package list when a package detail screen closes, calling fetchPackages on the
 * packages fragment's subscription view model with that fragment's token, device and user details.
 */
package com.garrolin.zongtv.UI.Subscription;

import app.core.common.viewmodel.subscription.SubscriptionViewModel;

public class DetailRefreshCallback implements PackageDetailFragment.CloseListener {
  public final PackageSelectHandler handler;

  public DetailRefreshCallback(PackageSelectHandler handler) {
    this.handler = handler;
  }

  @Override
  public void onClose() {
    ((SubscriptionViewModel) handler.fragment.viewModel).fetchPackages(handler.fragment.getUserToken(),
        handler.fragment.getDeviceModel(), handler.fragment.getAppVersion(), handler.fragment.getUserType());
  }
}
