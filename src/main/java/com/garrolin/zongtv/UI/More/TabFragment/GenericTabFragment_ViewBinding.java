/*
 * Connects GenericTabFragment to its layout. It stores the pager, tab strip, title and Clear views
 * in the fragment's fields. It also wires Clear to a confirmation dialog and back to goBack.
 * unbind clears the four view fields.
 */
package com.garrolin.zongtv.UI.More.TabFragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.tv.core.ui.more.tabs.ClearConfirmListener;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;
import com.google.android.material.tabs.TabLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GenericTabFragment_ViewBinding implements Unbinder {
  private GenericTabFragment target;

  public GenericTabFragment_ViewBinding(GenericTabFragment target, View source) {
    this.target = target;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // One lookup serves both the Clear field and its click handler; castView checks that the view
    // is a TextView.
    view = Utils.findRequiredView(source, R.id.clear, "field 'Clear' and method 'clearOnClick'");
    target.Clear = Utils.castView(view, R.id.clear, "field 'Clear'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        // The dialog's fixed texts speak of clearing favorites whichever title the screen shows.
        // ClearConfirmListener receives the fragment and handles the answer.
        target.showConfirmDialog("Clear Favorite", "Are you sure? Clear your favorites!", "yes", "NO", new ClearConfirmListener(target));
      }
    });
    Utils.findRequiredView(source, R.id.back, "method 'back'").setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    GenericTabFragment target = this.target;
    // A second unbind throws, because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.title = null;
    target.Clear = null;
  }
}
