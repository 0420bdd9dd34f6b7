/*
 * Holds typed references into the item_rv_live layout, whose root is a LinearLayout containing an
 * ImageView with id imgChannel. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up the ImageView and throws a NullPointerException naming the id if it is not there.
 * The root view is kept twice: once as the private root returned by getRoot and once as the public
 * item field.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

/**
 * Binding for item_rv_live. One live channel.
 */
public final class ItemRvLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChannel;

  @NonNull
  public final LinearLayout item;

  private ItemRvLiveBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChannel, @NonNull LinearLayout item) {
    this.rootView = rootView;
    this.imgChannel = imgChannel;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRvLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRvLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the root still gets the parent's layout
    // params but is not added. It is added by hand on the next line only when asked, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_rv_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRvLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgChannel;
      ImageView imgChannel = ViewBindings.findChildViewById(rootView, id);
      if (imgChannel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and passed as both rootView and item, so a root of any
      // other type throws ClassCastException here.
      return new ItemRvLiveBinding((LinearLayout) rootView, imgChannel, (LinearLayout) rootView);
    }
    // This line is reached only through the break, so id still holds the lookup that failed, and
    // the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
