/*
 * Binds one poster row: an ImageView and a ShimmerFrameLayout from the Shimmer library, under a
 * LinearLayout root that is also exposed as item. bind looks up only the image and the shimmer, in
 * that order, and throws on the first one missing. The item field needs no lookup because it is
 * the root passed in.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.facebook.shimmer.ShimmerFrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

/**
 * Binding for item_rv_islamic. One episode poster; item_rv_home holds the same views.
 */
public final class ItemRvIslamicBinding implements ViewBinding {
  /**
   * Private; getRoot returns it, and item is the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  /**
   * Not looked up by id. bind passes the root itself, so item and getRoot() are one LinearLayout.
   */
  @NonNull
  public final LinearLayout item;

  /**
   * A ShimmerFrameLayout. bind checks only that it exists and does not start or stop its
   * animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Private; bind passes the root for both rootView and item.
   */
  private ItemRvIslamicBinding(@NonNull LinearLayout rootView, @NonNull ImageView img, @NonNull LinearLayout item, @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.img = img;
    this.item = item;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvIslamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvIslamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_islamic, parent, false);
    // For a RecyclerView parent use false, since the list attaches rows itself. A true value needs
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvIslamicBinding bind(@NonNull View rootView) {
    int id;
    // img is checked before shimmer. If both are missing, the error names R.id.img.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout twice, for rootView and item. Any other root type throws
      // a ClassCastException here.
      return new ItemRvIslamicBinding((LinearLayout) rootView, img, (LinearLayout) rootView, shimmer);
    }
    // Reached only by a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
