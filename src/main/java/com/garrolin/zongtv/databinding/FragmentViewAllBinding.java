/*
 * Binds the view-all layout: a back ImageView, a title TextView, a SwipeRefreshLayout and a
 * RecyclerView. The FrameLayout root fills both rootView and container. inflate builds the tree
 * and passes it to bind. bind checks four views in order and throws a NullPointerException naming
 * the first absent one.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

/**
 * Binding for fragment_view_all. The root is the container that a chosen series opens in.
 */
public final class FragmentViewAllBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot and again as container.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Comes first among the constructor's view arguments and is the root itself, not a child found
   * by id.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SwipeRefreshLayout refresh;

  /**
   * bind only requires the list to exist. The adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; called only from bind, whose first two arguments are the same root.
   */
  private FragmentViewAllBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container, @NonNull ImageView imgBack, @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imgBack = imgBack;
    this.refresh = refresh;
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewAllBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_view_all, parent, false);
    // A true attachToParent needs a non-null parent for this addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewAllBinding bind(@NonNull View rootView) {
    int id;
    // Order of lookups: imgBack, refresh, rv, tvTitle. id keeps the one being searched for when a
    // break fires.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to FrameLayout twice, for rootView and container.
      return new FragmentViewAllBinding((FrameLayout) rootView, (FrameLayout) rootView, imgBack, refresh, rv, tvTitle);
    }
    // Maps the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
