/*
 * Wraps one inflated channel row, a RelativeLayout holding a single required ImageView, and
 * creates it only through bind, which throws if that ImageView is absent.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

/**
 * Binding for item_rv_channel. One channel of a row.
 */
public final class ItemRvChannelBinding implements ViewBinding {
  /**
   * Private; getRoot hands back this same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only view bind looks up. Loading an image into it is left to the caller.
   */
  @NonNull
  public final ImageView img;

  /**
   * Private; reached only after bind's null check.
   */
  private ItemRvChannelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rv_channel, parent, false);
    // Inside a RecyclerView adapter pass false, because the list adds the view itself. A true
    // value requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvChannelBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup, so any failure names R.id.img.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new ItemRvChannelBinding((RelativeLayout) rootView, img);
    }
    // Turns the id into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
