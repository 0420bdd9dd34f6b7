/*
 * Binds the shows layout: a search icon, a content LinearLayout, a SwipeRefreshLayout, a
 * ViewPager2 and two separate NestedScrollViews. The FrameLayout root is passed as both rootView
 * and container. Both inflate overloads end in bind. bind resolves six views in a fixed order and
 * throws a NullPointerException naming the first one missing, so a returned binding has every
 * field set.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

/**
 * Binding for fragment_shows. The root is the container that the search and view-all screens are added to.
 */
public final class FragmentShowsBinding implements ViewBinding {
  /**
   * Private; getRoot and container both return this same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not found by id but taken from the root. Code adding views here changes the root's own
   * children.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView iconSearch;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Looked up under its own id, apart from viewpager2Scroller. The two are distinct views, and
   * both must be present for bind to succeed.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * bind checks only that the pager exists. No adapter is attached here.
   */
  @NonNull
  public final ViewPager2 viewpager2;

  @NonNull
  public final NestedScrollView viewpager2Scroller;

  /**
   * Private; built only by bind with non-null views.
   */
  private FragmentShowsBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull ImageView iconSearch, @NonNull LinearLayout llContent, @NonNull NestedScrollView nestedScrollView, @NonNull SwipeRefreshLayout refresh, @NonNull ViewPager2 viewpager2, @NonNull NestedScrollView viewpager2Scroller) {
    this.rootView = rootView;
    this.container = container;
    this.iconSearch = iconSearch;
    this.llContent = llContent;
    this.nestedScrollView = nestedScrollView;
    this.refresh = refresh;
    this.viewpager2 = viewpager2;
    this.viewpager2Scroller = viewpager2Scroller;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_shows, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error names the first absent view. The order is
    // iconSearch, ll_content, nestedScrollView, refresh, viewpager2, viewpager2Scroller.
    missingId: {
      id = R.id.iconSearch;
      ImageView iconSearch = ViewBindings.findChildViewById(rootView, id);
      if (iconSearch == null) {
        break missingId;
      }

      // The resource id is ll_content while the field is llContent. Renaming the id in the layout
      // breaks this reference at compile time.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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

      // The root is cast to FrameLayout twice, as rootView and as container. Its first two
      // constructor arguments are therefore the same object.
      return new FragmentShowsBinding((FrameLayout) rootView, (FrameLayout) rootView, iconSearch, llContent, nestedScrollView, refresh, viewpager2, viewpager2Scroller);
    }
    // Resolves the numeric id left in id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
