package com.garrolin.zongtv.UI.More.WatchList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import f.b.b;
import f.b.c_2;

/**
 * The back view calls L() and the clear view calls ClearWatchList(), so renaming either method
 * means changing this binding.
 */
public class WatchListFragment_ViewBinding implements Unbinder {
  public WatchListFragment_ViewBinding(final WatchListFragment target, View source) {
    View view;
    target.recyclerView = c_2.b(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = c_2.a(source, R.id.back, "method 'back'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.L();
      }
    });
    view = c_2.a(source, R.id.clear, "method 'ClearWatchList'");
    view.setOnClickListener(new b() {
      @Override
      public void a(View p0) {
        target.ClearWatchList();
      }
    });
  }
}
