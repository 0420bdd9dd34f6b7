/*
 * Binds the lb_btm_sheet_picker layout, whose FrameLayout root is exposed both as the root and as
 * bottomSheetBackground, together with a sheet title, an OK TextView, a content LinearLayout and a
 * SingleDateAndTimePicker. inflate creates the tree, and bind collects the four children beneath
 * the root, throwing if any is absent.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;
import com.github.florent37.singledateandtimepicker.SingleDateAndTimePicker;

public final class LbBtmSheetPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind assigns the root itself here rather than searching for it.
   */
  @NonNull
  public final FrameLayout bottomSheetBackground;

  @NonNull
  public final TextView buttonOk;

  @NonNull
  public final SingleDateAndTimePicker picker;

  @NonNull
  public final LinearLayout sheetContentLayout;

  @NonNull
  public final TextView sheetTitle;

  private LbBtmSheetPickerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout bottomSheetBackground, @NonNull TextView buttonOk,
      @NonNull SingleDateAndTimePicker picker, @NonNull LinearLayout sheetContentLayout,
      @NonNull TextView sheetTitle) {
    this.rootView = rootView;
    this.bottomSheetBackground = bottomSheetBackground;
    this.buttonOk = buttonOk;
    this.picker = picker;
    this.sheetContentLayout = sheetContentLayout;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LbBtmSheetPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LbBtmSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so root here is always the
    // inflated FrameLayout and never the parent.
    View root = inflater.inflate(R.layout.lb_btm_sheet_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LbBtmSheetPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken directly as bottomSheetBackground, with no lookup and no null check; a
      // root that is not a FrameLayout fails this cast with ClassCastException before any child is
      // searched.
      FrameLayout bottomSheetBackground = (FrameLayout) rootView;

      // Children are checked in the order buttonOk, picker, sheetContentLayout, sheetTitle, and id
      // keeps the one that failed; a missing picker with buttonOk present reports the picker id.
      id = R.id.buttonOk;
      TextView buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.picker;
      SingleDateAndTimePicker picker = ViewBindings.findChildViewById(rootView, id);
      if (picker == null) {
        break missingId;
      }

      id = R.id.sheetContentLayout;
      LinearLayout sheetContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sheetContentLayout == null) {
        break missingId;
      }

      id = R.id.sheetTitle;
      TextView sheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      return new LbBtmSheetPickerBinding((FrameLayout) rootView, bottomSheetBackground, buttonOk,
          picker, sheetContentLayout, sheetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
