/*
 * Connects an EpisodeViewAll fragment to its layout. The constructor finds the grid, title, back
 * button and scroll view by id, stores them in the fragment's fields, and makes the back button
 * call goBack. unbind sets those fields back to null, so the fragment no longer holds the views.
 */
package com.garrolin.zongtv.UI.DetailsFragments.Fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garrolin.zongtv.R;

public class EpisodeViewAll_ViewBinding implements Unbinder {
  private EpisodeViewAll target;

  public EpisodeViewAll_ViewBinding(EpisodeViewAll target, View source) {
    this.target = target;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    View view;
    // One lookup of the back view supplies both the ivBack field and the click source.
    // DebouncingOnClickListener drops clicks that follow too closely after one another.
    view = Utils.findRequiredView(source, R.id.back, "field 'ivBack' and method 'back'");
    target.ivBack = Utils.castView(view, R.id.back, "field 'ivBack'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollview, "field 'mScrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    EpisodeViewAll target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.recyclerView = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.mScrollView = null;
  }
}
