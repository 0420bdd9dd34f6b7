/*
 * Carries the package handler into the unsubscribe sheet, which reaches the packages fragment
 * through it.
 */
package com.garrolin.zongtv.UI.Subscription;

public class PackagesUnsubscribeCallback implements PackageUnsubscribeFragment.UnsubscribeCallback {
  public final PackageSelectHandler handler;

  public PackagesUnsubscribeCallback(PackageSelectHandler handler) {
    this.handler = handler;
  }
}
