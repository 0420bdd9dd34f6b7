/*
 * Binds the watch-list layout's two looked-up views, a back control and a RecyclerView, under a
 * FrameLayout root that is also exposed as container. inflate reads a layout resource whose name
 * differs from this class's, then calls bind. bind throws on the first view it cannot find.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

/**
 * Binding for fragment_watch_list. The layout is shared with the watch list of the main screens; this binding takes the lower-case screen's views.
 */
public final class FragmentWatchListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this id is accepted without a cast failure. Only
   * View methods, such as setting a click listener, are available through it.
   */
  @NonNull
  public final View back;

  /**
   * The root itself, not a looked-up child; container and getRoot() are the same object.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private; instances come only from bind after both lookups succeed.
   */
  private FragmentWatchListBinding(@NonNull FrameLayout rootView, @NonNull View back, @NonNull FrameLayout container, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Version B's own fragment_watch_list: version A's screen holds that name.
    View root = inflater.inflate(R.layout.fragment_watch_list_version_b, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchListBinding bind(@NonNull View rootView) {
    int id;
    // back is checked before rv. If both are missing, only back is reported.
    missingId: {
      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout and passed for both rootView and container.
      return new FragmentWatchListBinding((FrameLayout) rootView, back, (FrameLayout) rootView, rv);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
