/*
 * Gives typed access to the packages_sheet_layout views: the root column, a loader container, a
 * RecyclerView and a cancel text. inflate builds the layout and passes its root to bind. bind
 * looks up the three children and stores them, with the root, in final fields through the private
 * constructor. A missing child makes bind throw with that child's resource name instead of
 * returning a partial binding.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

public final class PackagesSheetLayoutBinding implements ViewBinding {
  /**
   * Same object as bottomSheet; kept private and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RelativeLayout loader;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView txtCancel;

  private PackagesSheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull RelativeLayout loader, @NonNull RecyclerView rv,
      @NonNull TextView txtCancel) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.loader = loader;
    this.rv = rv;
    this.txtCancel = txtCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackagesSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackagesSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; when attachToParent is true the parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.packages_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackagesSheetLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be named in the error.
    int id;
    missingId: {
      // The root itself is the bottomSheet view, and findChildViewById searches only below the
      // root, so it is cast rather than looked up; a root that is not a LinearLayout fails here.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      // Looked up in the order loader, rv, txtCancel; the first absent one stops the search and is
      // the only one reported.
      id = R.id.loader;
      RelativeLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      return new PackagesSheetLayoutBinding((LinearLayout) rootView, bottomSheet, loader, rv,
          txtCancel);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // id that failed, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
