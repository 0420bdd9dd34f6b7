/*
 * Gives typed access to the views of the fragment_date_picker layout. inflate creates the layout
 * and hands its root to bind, which looks up four children by ID in a fixed order and throws if
 * any is absent. The root FrameLayout is kept both as rootView and as the public container field,
 * so views added to container go straight into the root.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

/**
 * Binding for fragment_date_picker. The root is the screen's container.
 */
public final class FragmentDatePickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton btnUpdate;

  /**
   * Not looked up by ID: bind passes the root here, so container and getRoot() return the same
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SingleDateAndTimePicker dayPicker;

  @NonNull
  public final LinearLayout loader;

  private FragmentDatePickerBinding(@NonNull FrameLayout rootView, @NonNull ImageView back, @NonNull AppCompatButton btnUpdate, @NonNull FrameLayout container, @NonNull SingleDateAndTimePicker dayPicker, @NonNull LinearLayout loader) {
    this.rootView = rootView;
    this.back = back;
    this.btnUpdate = btnUpdate;
    this.container = container;
    this.dayPicker = dayPicker;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent; the addView below
    // attaches it only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDatePickerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so breaking out lets the error name the view that
    // was missing.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.dayPicker;
      SingleDateAndTimePicker dayPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayPicker == null) {
        break missingId;
      }

      id = R.id.loader;
      LinearLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      // Reached only once back, btnUpdate, dayPicker and loader were all found; the root must be a
      // FrameLayout for the cast.
      return new FragmentDatePickerBinding((FrameLayout) rootView, back, btnUpdate, (FrameLayout) rootView, dayPicker, loader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
