/*
 * Binds the views of the dialog_bottom_sheet2 layout, whose root is typed only as View. Unlike the
 * other bindings here, inflation adds the layout's contents straight into a caller-supplied parent
 * and then binds that parent, so the parent becomes the root. bind checks thirteen child IDs in
 * declaration order and throws a NullPointerException naming the first one absent, so every field
 * of a built instance refers to a found view. There is no inflate overload without a parent.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.Player.RohaitasPlayer;
import com.garrolin.zongtv.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class DialogBottomSheet2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout bottomSheetContent;

  @NonNull
  public final FloatingActionButton btnFilter;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final LinearLayout layoutSubscribe;

  @NonNull
  public final LinearLayout llRecords;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RelativeLayout loaderContent;

  @NonNull
  public final LinearLayout login;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RohaitasPlayer rohaitasPlayer;

  @NonNull
  public final LinearLayout subscribeLL;

  @NonNull
  public final TextView tvViews;

  private DialogBottomSheet2Binding(@NonNull View rootView,
      @NonNull LinearLayout bottomSheetContent, @NonNull FloatingActionButton btnFilter,
      @NonNull LinearLayout layoutLogin, @NonNull LinearLayout layoutSubscribe,
      @NonNull LinearLayout llRecords, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout loaderContent, @NonNull LinearLayout login,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rlTop,
      @NonNull RohaitasPlayer rohaitasPlayer, @NonNull LinearLayout subscribeLL,
      @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.bottomSheetContent = bottomSheetContent;
    this.btnFilter = btnFilter;
    this.layoutLogin = layoutLogin;
    this.layoutSubscribe = layoutSubscribe;
    this.llRecords = llRecords;
    this.llShare = llShare;
    this.loaderContent = loaderContent;
    this.login = login;
    this.rl2 = rl2;
    this.rlTop = rlTop;
    this.rohaitasPlayer = rohaitasPlayer;
    this.subscribeLL = subscribeLL;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheet2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime; this check fails at once with the message
    // "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent; its
    // return value is not used because binding works from parent.
    inflater.inflate(R.layout.dialog_bottom_sheet2, parent);
    return bind(parent);
  }

  @NonNull
  public static DialogBottomSheet2Binding bind(@NonNull View rootView) {
    // id holds the ID of the first required view found missing.
    int id;
    // Lookups run in the order the fields are declared, and each stores its ID before searching.
    // If bottomSheetContent through loaderContent are found but login is absent, the break leaves
    // id as R.id.login and the exception names login.
    missingId: {
      id = R.id.bottomSheetContent;
      LinearLayout bottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContent == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      FloatingActionButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.layoutLogin;
      LinearLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layoutSubscribe;
      LinearLayout layoutSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubscribe == null) {
        break missingId;
      }

      id = R.id.llRecords;
      LinearLayout llRecords = ViewBindings.findChildViewById(rootView, id);
      if (llRecords == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.loaderContent;
      RelativeLayout loaderContent = ViewBindings.findChildViewById(rootView, id);
      if (loaderContent == null) {
        break missingId;
      }

      id = R.id.login;
      LinearLayout login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rohaitasPlayer;
      RohaitasPlayer rohaitasPlayer = ViewBindings.findChildViewById(rootView, id);
      if (rohaitasPlayer == null) {
        break missingId;
      }

      id = R.id.subscribeLL;
      LinearLayout subscribeLL = ViewBindings.findChildViewById(rootView, id);
      if (subscribeLL == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // No cast is made on rootView because the root field is typed as View, so any view
      // containing all thirteen children can be bound.
      return new DialogBottomSheet2Binding(rootView, bottomSheetContent, btnFilter, layoutLogin,
          layoutSubscribe, llRecords, llShare, loaderContent, login, rl2, rlTop, rohaitasPlayer,
          subscribeLL, tvViews);
    }
    // Reached only through a break; converts the saved numeric ID to its package:type/name
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
