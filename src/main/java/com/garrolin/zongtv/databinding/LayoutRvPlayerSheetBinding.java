/*
 * Holds the layout_rv_player_sheet view tree with its category title and RecyclerView, just two
 * looked-up children. inflate produces the tree and passes its root to bind, which returns the
 * binding or throws if a child is missing.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

public final class LayoutRvPlayerSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RecyclerView rv;

  private LayoutRvPlayerSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryTitle, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvPlayerSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvPlayerSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView step, so bind always receives the inflated root itself
    // rather than the parent it was added to.
    View root = inflater.inflate(R.layout.layout_rv_player_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvPlayerSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With two lookups, id ends as categoryTitle's id when the title is missing and as rv's id
    // when only the RecyclerView is missing.
    missingId: {
      id = R.id.categoryTitle;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new LayoutRvPlayerSheetBinding((RelativeLayout) rootView, categoryTitle, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
