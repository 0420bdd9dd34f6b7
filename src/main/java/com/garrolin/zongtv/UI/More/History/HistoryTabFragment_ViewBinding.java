/*
 * Attaches HistoryTabFragment's pager, tabs, title and clear views from the inflated layout, and
 * wires two clicks: the clear view calls clearHistory and the back view calls goBack. Both clicks
 * go through DebouncingOnClickListener, which drops rapid repeat taps.
 */
package com.garrolin.zongtv.UI.More.History;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HistoryTabFragment_ViewBinding implements Unbinder {
  private HistoryTabFragment target;

  public HistoryTabFragment_ViewBinding(final HistoryTabFragment fragment, View source) {
    this.target = fragment;
    fragment.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    fragment.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    fragment.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // The clear view is looked up once as a plain View, so the same reference both fills Clear and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.clear, "field 'Clear' and method 'clearHistory'");
    fragment.Clear = Utils.castView(view, R.id.clear, "field 'Clear'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.clearHistory();
      }
    });
    // The back view is kept in no field, so unbind clears only the four stored fields and leaves
    // the click listeners attached.
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    HistoryTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.title = null;
    target.Clear = null;
  }
}
