/*
 * Binds the watch-list screen's views after its layout is inflated. It stores the RecyclerView in
 * the fragment and routes the back button to goBack and the clear button to ClearWatchList through
 * ButterKnife's DebouncingOnClickListener.
 */
package com.garrolin.zongtv.UI.More.WatchList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.garrolin.zongtv.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WatchListFragment_ViewBinding implements Unbinder {
  private WatchListFragment target;

  public WatchListFragment_ViewBinding(final WatchListFragment target, View source) {
    this.target = target;
    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'back'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.clear, "method 'ClearWatchList'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ClearWatchList();
      }
    });
  }

  @Override
  public void unbind() {
    WatchListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind() only clears the recyclerView field, and a second call throws because target is
    // already null. The click listeners stay on the views.
    this.target = null;
    target.recyclerView = null;
  }
}
