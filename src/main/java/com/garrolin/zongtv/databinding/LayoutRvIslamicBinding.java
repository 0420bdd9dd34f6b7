/*
 * Binds layout_rv_islamic, whose root RelativeLayout holds a category title, a RecyclerView and a
 * viewAll TextView, into one immutable object. The one-argument inflate delegates to the
 * three-argument form with a null parent and no attaching, and every path ends in bind.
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

public final class LayoutRvIslamicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView viewAll;

  /**
   * Private, so the fields are set only from bind after each view has been found non-null.
   */
  private LayoutRvIslamicBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView categoryTitle, @NonNull RecyclerView rv, @NonNull TextView viewAll) {
    this.rootView = rootView;
    this.categoryTitle = categoryTitle;
    this.rv = rv;
    this.viewAll = viewAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRvIslamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRvIslamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_rv_islamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRvIslamicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for every failed lookup: break skips the return and falls
    // to the throw, carrying whichever id was assigned last.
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

      id = R.id.viewAll;
      TextView viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      return new LayoutRvIslamicBinding((RelativeLayout) rootView, categoryTitle, rv, viewAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException rather than as a null field, so callers can
    // use the public fields without null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
