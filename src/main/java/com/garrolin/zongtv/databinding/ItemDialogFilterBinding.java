/*
 * Wraps one inflated filter row, a LinearLayout holding a single required TextView, and builds it
 * only through bind, which throws if that TextView is absent.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

/**
 * Binding for item_dialog_filter. One category of the filter dialog.
 */
public final class ItemDialogFilterBinding implements ViewBinding {
  /**
   * Private; getRoot returns this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only view looked up. Any text or state for the row is set by the caller.
   */
  @NonNull
  public final TextView tv;

  /**
   * Private, so the TextView has always been checked against null first.
   */
  private ItemDialogFilterBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_filter, parent, false);
    // When the parent is a RecyclerView, pass false here, because the list adds item views itself.
    // A true value with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogFilterBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, id can only be R.id.tv when the block is left.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ItemDialogFilterBinding((LinearLayout) rootView, tv);
    }
    // Names the missing TextView's id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
