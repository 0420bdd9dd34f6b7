package com.garrolin.zongtv.UI.More.History;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;
import com.google.android.material.tabs.TabLayout;

import f.b.b;
import f.b.c_2;

public class HistoryTabFragment_ViewBinding implements Unbinder {
  public HistoryTabFragment_ViewBinding(final HistoryTabFragment fragment, View source) {
    fragment.viewPager = c_2.b(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    fragment.tabLayout = c_2.b(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    fragment.title = c_2.b(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // The Clear view is bound both as the Clear field and as the click target that calls
    // clearHistory.
    view = c_2.a(source, R.id.clear, "field 'Clear' and method 'clearHistory'");
    fragment.Clear = c_2.a(view, R.id.clear, "field 'Clear'", TextView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        fragment.clearHistory();
      }
    });
    // The back view is not stored in a field. Its click calls back(), which HistoryTabFragment
    // inherits from BaseFragment2.
    view = c_2.a(source, R.id.back, "method 'back'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View clickedView) {
        fragment.back();
      }
    });
  }
}
