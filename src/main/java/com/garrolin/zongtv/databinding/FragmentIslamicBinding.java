/*
 * Maps a FrameLayout-rooted layout onto eight final view fields, among them a SwipeRefreshLayout,
 * a ViewPager2 and a NestedScrollView. inflate creates the tree without attaching, adds it to the
 * parent only when asked, and passes the root to bind. bind casts the root first, looks up seven
 * children by id in field declaration order, and builds the binding only when all are present;
 * otherwise it throws a NullPointerException naming the first id not found.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garrolin.zongtv.R;

public final class FragmentIslamicBinding implements ViewBinding {
  /**
   * The inflated root; container refers to this same view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  @NonNull
  public final NestedScrollView viewpager2Scroller;

  /**
   * Private so that instances come only from bind with every view resolved.
   */
  private FragmentIslamicBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView iconSearch, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDots, @NonNull SwipeRefreshLayout refresh,
      @NonNull RelativeLayout toolbarLayout, @NonNull ViewPager2 viewpager2,
      @NonNull NestedScrollView viewpager2Scroller) {
    this.rootView = rootView;
    this.container = container;
    this.iconSearch = iconSearch;
    this.llContent = llContent;
    this.llDots = llDots;
    this.refresh = refresh;
    this.toolbarLayout = toolbarLayout;
    this.viewpager2 = viewpager2;
    this.viewpager2Scroller = viewpager2Scroller;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIslamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is returned free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIslamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation yields the layout's root; a non-null parent lends layout params, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_islamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIslamicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Casting first means a root of any other type fails with ClassCastException before the
      // lookups.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.iconSearch;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Looked up as ll_dots; the field name drops the underscore.
      id = R.id.ll_dots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      id = R.id.viewpager2Scroller;
      // Last check; only after it passes is the binding built.
      NestedScrollView viewpager2Scroller = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Scroller == null) {
        break missingId;
      }

      return new FragmentIslamicBinding((FrameLayout) rootView, container, iconSearch, llContent,
          llDots, refresh, toolbarLayout, viewpager2, viewpager2Scroller);
    }
    // Reached only via break; if llDots were absent, iconSearch and llContent would already be
    // found and the message would name R.id.ll_dots in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
