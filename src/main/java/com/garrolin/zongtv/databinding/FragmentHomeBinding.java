/*
 * Binds a FrameLayout-rooted layout into ten final view fields, among them a SwipeRefreshLayout, a
 * ViewPager2 and two NestedScrollViews. inflate inflates the layout detached, adds it to the
 * parent when asked, and passes the root to bind. bind casts the root, then finds nine children by
 * id one after another; the first one absent stops it with a NullPointerException naming that id,
 * so no partly filled binding is returned.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.garrolin.zongtv.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final CardView imgGiftBox;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  @NonNull
  public final NestedScrollView viewpager2Scroller;

  /**
   * Private; bind calls it only after all nine lookups succeed.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView iconSearch, @NonNull CardView imgGiftBox, @NonNull LinearLayout llContent,
      @NonNull LinearLayout mainContainer, @NonNull NestedScrollView nestedScrollView,
      @NonNull SwipeRefreshLayout refresh, @NonNull RelativeLayout toolbarLayout,
      @NonNull ViewPager2 viewpager2, @NonNull NestedScrollView viewpager2Scroller) {
    this.rootView = rootView;
    this.container = container;
    this.iconSearch = iconSearch;
    this.imgGiftBox = imgGiftBox;
    this.llContent = llContent;
    this.mainContainer = mainContainer;
    this.nestedScrollView = nestedScrollView;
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
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs; the parent only
    // lends layout params, and addView below throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a FrameLayout throws ClassCastException
      // rather than a missing-view error.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.iconSearch;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      id = R.id.imgGiftBox;
      CardView imgGiftBox = ViewBindings.findChildViewById(rootView, id);
      if (imgGiftBox == null) {
        break missingId;
      }

      // The id is spelled ll_content in the layout while the field is llContent.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // Found separately from viewpager2Scroller below; both are NestedScrollView and are told
      // apart only by id.
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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
      NestedScrollView viewpager2Scroller = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2Scroller == null) {
        break missingId;
      }

      return new FragmentHomeBinding((FrameLayout) rootView, container, iconSearch, imgGiftBox,
          llContent, mainContainer, nestedScrollView, refresh, toolbarLayout, viewpager2,
          viewpager2Scroller);
    }
    // Reached only by a break: if, say, toolbarLayout is missing, iconSearch through refresh were
    // found, id is R.id.toolbarLayout, and getResourceName turns it into package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
