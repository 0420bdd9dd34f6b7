/*
 * Wires LoginActivity's layout to its fields by looking up each view by id, casting it and storing
 * it. It also routes taps on the Next and back views to btnNext() and back(). Every lookup is
 * required, so a missing id or a wrong type throws at bind time.
 */
package com.garrolin.zongtv.UI.Login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

public class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {

        View view;
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'btnNext'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", TextView.class);
        // DebouncingOnClickListener turns taps that arrive together into one call, so a quick
        // double tap sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnNext();
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // tvPackage and tvPkgDesc come from the trial heading ids, not from ids that match their
        // own names.
        target.tvPackage = Utils.findRequiredViewAsType(source, R.id.tvTrialHeading, "field 'tvPackage'", TextView.class);
        target.tvPkgDesc = Utils.findRequiredViewAsType(source, R.id.tvTrialSubHeading, "field 'tvPkgDesc'", TextView.class);
        target.lyMain = Utils.findRequiredViewAsType(source, R.id.lyMain, "field 'lyMain'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "method 'back'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
    }

    public void unbind() {

    }
}
