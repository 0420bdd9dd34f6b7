/*
 * Wires IntroActivity to its layout for ButterKnife. The explore and join buttons are looked up by
 * id, stored in the activity's fields and given click listeners that call exploreApp and joiFree.
 * The pager and the dots indicator are stored the same way. A missing id or a wrong view type
 * fails the lookup, and unbind releases nothing.
 */
package com.garrolin.zongtv.UI.Splash;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class IntroActivity_ViewBinding implements Unbinder {

    public IntroActivity_ViewBinding(final IntroActivity target, View source) {
        // The view is found first and cast separately because the same untyped view also receives
        // the click listener.
        View exploreAppView = Utils.findRequiredView(source, R.id.btnExploreApp, "field 'btnExploreApp' and method 'exploreApp'");
        target.btnExploreApp = Utils.castView(exploreAppView, R.id.btnExploreApp, "field 'btnExploreApp'", TextView.class);
        // target is final so the anonymous listeners can call its methods.
        exploreAppView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.exploreApp();
            }
        });

        View joinFreeView = Utils.findRequiredView(source, R.id.btnJoinFree, "field 'btnJoinFree' and method 'joiFree'");
        target.btnJoinFree = Utils.castView(joinFreeView, R.id.btnJoinFree, "field 'btnJoinFree'", Button.class);
        joinFreeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.joiFree();
            }
        });

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.tabDots = Utils.findRequiredViewAsType(source, R.id.tabDots, "field 'tabDots'", DotsIndicator.class);
    }

    @Override
    public void unbind() {
        // Bound views and click listeners are not released.
    }
}
