/*
 * Binds the subscriptions layout: a close ImageView, a loading LinearLayout, a SwipeRefreshLayout
 * and a RecyclerView. The FrameLayout root is also handed out as container. All creation goes
 * through bind. bind checks the four looked-up views in order and throws on the first one missing,
 * naming it by resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

/**
 * Binding for fragment_subscriptions. The root is the screen's container.
 */
public final class FragmentSubscriptionsBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, and container is the same object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Taken from the root rather than looked up, so it is identical to getRoot().
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Typed as LinearLayout, so the loading area is a view group rather than a single ProgressBar.
   * If the layout changes its type, bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout loader;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private, so only bind creates instances, after its null checks.
   */
  private FragmentSubscriptionsBinding(@NonNull FrameLayout rootView, @NonNull ImageView close, @NonNull FrameLayout container, @NonNull LinearLayout loader, @NonNull SwipeRefreshLayout refresh, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.close = close;
    this.container = container;
    this.loader = loader;
    this.refresh = refresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_subscriptions, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionsBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order close, loader, refresh, rv. For example, if refresh is missing, id
    // is R.id.refresh when the break fires and rv is never searched for.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.loader;
      LinearLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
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

      // The root is cast to FrameLayout and used for both rootView and container.
      return new FragmentSubscriptionsBinding((FrameLayout) rootView, close, (FrameLayout) rootView, loader, refresh, rv);
    }
    // Only reached after a break, with id holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
