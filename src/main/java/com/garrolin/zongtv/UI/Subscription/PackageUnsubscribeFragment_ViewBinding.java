/*
 * ButterKnife binding for the unsubscribe sheet. It looks up each label by id, stores it in the
 * fragment's fields and attaches the unsubscribe click. On a click it picks the phone number and
 * method, then calls unsubscribe on the fragment's view model. unbind clears the fields, and it
 * may be called only once.
 */
package com.garrolin.zongtv.UI.Subscription;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolin.zongtv.utils.preferences.UserPreferences;
import app.core.common.viewmodel.subscription.SubscriptionViewModel;

public class PackageUnsubscribeFragment_ViewBinding implements Unbinder {
  private PackageUnsubscribeFragment target;

  public PackageUnsubscribeFragment_ViewBinding(final PackageUnsubscribeFragment target,
      View source) {
    this.target = target;
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    target.confirmWithTap = Utils.findRequiredViewAsType(source, R.id.confirmWithTap, "field 'confirmWithTap'", TextView.class);
    target.tvPkgName = Utils.findRequiredViewAsType(source, R.id.tvPkgName, "field 'tvPkgName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tvValidity, "field 'tvValidity'", TextView.class);
    View view;
    // The button is found as a plain view first, so the same view can get the click listener after
    // it is cast and stored.
    view = Utils.findRequiredView(source, R.id.btnUnsubscribe, "field 'btnUnsubscribe' and method 'clickUnSubscribe'");
    target.btnUnsubscribe = Utils.castView(view, R.id.btnUnsubscribe, "field 'btnUnsubscribe'", Button.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        String msisdn;
        String method;
        // A stored secondary number wins. Otherwise a package whose premium flag is "yes" (any
        // case) uses the premium number and method. Any other package uses the primary number and
        // method.
        if (UserPreferences.getInstance(target.getAppContext()).hasSecondaryNumber()) {
          msisdn = UserPreferences.getInstance(target.getAppContext()).getSecondaryMsisdn();
          method = UserPreferences.getInstance(target.getAppContext()).getSecondaryMethod();

        } else {

          // This reads target.packageNew, so a click expects the fragment to have received a
          // package argument.
          if (target.packageNew.getIsPremium().equalsIgnoreCase("yes")) {
            msisdn = UserPreferences.getInstance(target.getAppContext()).getPremiumMsisdn();
            method = UserPreferences.getInstance(target.getAppContext()).getPremiumMethod();

          } else {
            msisdn = UserPreferences.getInstance(target.getAppContext()).getMsisdn();
            method = UserPreferences.getInstance(target.getAppContext()).getMethod();

          }


        }

        ((SubscriptionViewModel) target.viewModel).unsubscribe(target.getUserToken(), target.getDeviceId(),
            target.getAppVersion(), method, target.getUser().getType(), msisdn);
      }
    });
  }

  @Override
  public void unbind() {
    PackageUnsubscribeFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // The fragment's view fields are set to null so they no longer point at the released view
    // tree.
    target.tvCancel = null;
    target.confirmWithTap = null;
    target.tvPkgName = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvValidity = null;
    target.btnUnsubscribe = null;
  }
}
