/*
 * Binds layout_rv_shows, exposing the category title, two RelativeLayouts (layout1 and viewAll), a
 * RecyclerView and the tvViewAll2 TextView alongside the root. inflate creates the tree from the
 * resource and hands its root to bind, which finds the five children in a fixed order and builds
 * the binding only if none is missing.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

public final class LayoutRvShowsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvViewAll2;

  @NonNull
  public final RelativeLayout viewAll;

  private LayoutRvShowsBinding(@NonNull RelativeLayout rootView, @NonNull TextView categoryTitle,
      @NonNull RelativeLayout layout1, @NonNull RecyclerView rv, @NonNull TextView tvViewAll2,
      @NonNull RelativeLayout viewAll) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.layout1 = layout1;
    this.rv = rv;
    this.tvViewAll2 = tvViewAll2;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvShowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to derive the root's layout params here; the root joins parent through
    // addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rv_shows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvShowsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in the order categoryTitle, layout1, rv, tvViewAll2, viewAll; id is
    // overwritten before each, so if tvViewAll2 and viewAll are both absent the error names
    // tvViewAll2, the first to fail.
    missingId: {
      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvViewAll2;
      TextView tvViewAll2 = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll2 == null) {
        break missingId;
      }

      id = R.id.viewAll;
      RelativeLayout viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      // Every argument is non-null here, since each null led to a break; the root must be a
      // RelativeLayout for the cast.
      return new LayoutRvShowsBinding((RelativeLayout) rootView, categoryTitle, layout1, rv,
          tvViewAll2, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
