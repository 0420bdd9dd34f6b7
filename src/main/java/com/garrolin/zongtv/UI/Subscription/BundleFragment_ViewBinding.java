/*
 * Connects the bundle fragment to its layout. The constructor finds each required view by id,
 * stores it in the fragment's fields, and gives the subscribe button a click handler that calls
 * the fragment's view model. unbind clears every field again and may run only once.
 */
package com.garrolin.zongtv.UI.Subscription;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

import app.core.common.viewmodel.subscription.SubscriptionViewModel;

public class BundleFragment_ViewBinding implements Unbinder {

    private BundleFragment target;


    public BundleFragment_ViewBinding(final BundleFragment target, View source) {
        this.target = target;
        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        target.bundleBanner = Utils.findRequiredViewAsType(source, R.id.bundleBanner, "field 'bundleBanner'", ImageView.class);
        target.tvPkgName = Utils.findRequiredViewAsType(source, R.id.tvPkgName, "field 'tvPkgName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tvPrice, "field 'tvPrice'", TextView.class);
        target.tvFreeData = Utils.findRequiredViewAsType(source, R.id.tvFreeData, "field 'tvFreeData'", TextView.class);
        target.tvPayWith = Utils.findRequiredViewAsType(source, R.id.tvPayWith, "field 'tvPayWith'", TextView.class);
        target.tvValidity = Utils.findRequiredViewAsType(source, R.id.tvValidity, "field 'tvValidity'", TextView.class);
        target.tvOnWifi = Utils.findRequiredViewAsType(source, R.id.tvOnWifi, "field 'tvOnWifi'", TextView.class);
        // The subscribe view is looked up untyped first, so the same view can be cast into the
        // field and also receive the click listener.
        View subscribeView = Utils.findRequiredView(source, R.id.btnSubscribe, "field 'btnSubscribe' and method 'doBundleSubscribe'");
        target.btnSubscribe = Utils.castView(subscribeView, R.id.btnSubscribe, "field 'btnSubscribe'", Button.class);
        // ButterKnife's debouncing listener drops a repeated click that arrives before the current
        // one has finished dispatching.
        subscribeView.setOnClickListener(new DebouncingOnClickListener() {
            // The view model, MSISDN, free-trial flag, token and subscription type are read at
            // click time, not at bind time. The fragment's view model must be a
            // SubscriptionViewModel by then, or the cast fails.
            @Override
            public void doClick(View v) {
                ((SubscriptionViewModel) target.viewModel).subscribe(
                        target.getMsisdn(),
                        target.isFreeTrial(),
                        target.getUserToken(),
                        target.getSubscriptionInfo().getType()
                );
            }
        });
    }


    @Override

    public void unbind() {
        BundleFragment target = this.target;
        // Throws on a second call, because the first call cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvCancel = null;
        target.bundleBanner = null;
        target.tvPkgName = null;
        target.tvPrice = null;
        target.tvFreeData = null;
        target.tvPayWith = null;
        target.tvValidity = null;
        target.tvOnWifi = null;
        target.btnSubscribe = null;

    }
}
