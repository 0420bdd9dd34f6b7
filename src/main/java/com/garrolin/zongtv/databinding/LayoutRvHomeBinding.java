/*
 * Inflates layout_rv_home and binds its category title, RecyclerView and seeMore CardView into
 * public final fields. inflate builds the tree and hands the root to bind, which either returns a
 * binding with every view present or throws naming the first absent id.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

public final class LayoutRvHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final CardView seeMore;

  private LayoutRvHomeBinding(@NonNull RelativeLayout rootView, @NonNull TextView categoryTitle,
      @NonNull RecyclerView rv, @NonNull CardView seeMore) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.rv = rv;
    this.seeMore = seeMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument false keeps the inflater from attaching; parent is still passed so the
    // root gets layout params matching it, and addView does the attaching only when asked.
    View root = inflater.inflate(R.layout.layout_rv_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      id = R.id.seeMore;
      CardView seeMore = ViewBindings.findChildViewById(rootView, id);
      if (seeMore == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must itself be a RelativeLayout, or
      // the cast throws ClassCastException before any binding exists.
      return new LayoutRvHomeBinding((RelativeLayout) rootView, categoryTitle, rv, seeMore);
    }
    // getResourceName turns the int id left by the failed step into a package:id/name string, so a
    // missing seeMore yields a message ending in id/seeMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
