/*
 * Holds typed references into item_viewpager_deikho: a RelativeLayout root with an ImageView img
 * and two TextViews, playtrailer and tvName. inflate builds the tree from the layout, adds it to
 * the parent only when asked, and hands it to bind. bind finds the three children in order and
 * either returns the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

/**
 * Binding for item_viewpager_deikho. One featured page.
 */
public final class ItemViewpagerDeikhoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView playtrailer;

  @NonNull
  public final TextView tvName;

  private ItemViewpagerDeikhoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img, @NonNull TextView playtrailer, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.img = img;
    this.playtrailer = playtrailer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerDeikhoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerDeikhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params. When the next line adds
    // the root by hand, a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_viewpager_deikho, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerDeikhoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the missing view. For example,
      // a layout lacking playtrailer breaks with id set to R.id.playtrailer, and tvName is never
      // looked up.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.playtrailer;
      TextView playtrailer = ViewBindings.findChildViewById(rootView, id);
      if (playtrailer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemViewpagerDeikhoBinding((RelativeLayout) rootView, img, playtrailer, tvName);
    }
    // The resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
