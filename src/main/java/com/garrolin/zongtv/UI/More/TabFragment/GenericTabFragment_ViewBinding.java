package com.garrolin.zongtv.UI.More.TabFragment;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.tv.core.ui.more.tabs.ClearConfirmListener;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;
import com.google.android.material.tabs.TabLayout;

import f.b.b;
import f.b.c_2;

/**
 * Fills the pager, tabs and title by id. Clear and back get click handlers.
 */
public class GenericTabFragment_ViewBinding implements Unbinder {
  public GenericTabFragment_ViewBinding(GenericTabFragment target, View source) {
    target.viewPager = c_2.b(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = c_2.b(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.title = c_2.b(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // The clear view is looked up once, then both assigned to Clear and given the handler that
    // asks for confirmation before clearing.
    view = c_2.a(source, R.id.clear, "field 'Clear' and method 'clearOnClick'");
    target.Clear = c_2.a(view, R.id.clear, "field 'Clear'", TextView.class);
    view.setOnClickListener(new b() {
      public void a(View p0) {
        target.showConfirmDialog("Clear Favorite", "Are you sure? Clear your favorites!", "yes", "NO", new ClearConfirmListener(target));
      }
    });
    // Tapping back calls goBack on the fragment.
    c_2.a(source, R.id.back, "method 'back'").setOnClickListener(new b() {
      public void a(View p0) {
        target.goBack();
      }
    });
  }
}
