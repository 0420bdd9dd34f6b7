/*
 * Binds the dialog_bottom_sheet layout, whose root is a LinearLayout, to twenty-one typed view
 * fields plus the root. inflate creates the layout, optionally attaches it, and hands the root to
 * bind. bind resolves each child by ID in declaration order and either builds the instance or
 * throws a NullPointerException naming the first missing ID. A built instance therefore has every
 * field pointing at a found view, so callers need no null checks. The root's type is checked only
 * at the very end, by the cast in the constructor call.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.Player.RohaitasPlayer;
import com.garrolin.zongtv.R;

public final class DialogBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetContent;

  /**
   * Typed as CardView here, while the btnFilter of dialog_bottom_sheet2 is a FloatingActionButton;
   * the view under this ID in this layout must match the declared type.
   */
  @NonNull
  public final CardView btnFilter;

  @NonNull
  public final ImageView imgCrossLogin;

  @NonNull
  public final ImageView imgCrossSubscription;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final RelativeLayout layoutLogin;

  @NonNull
  public final RelativeLayout layoutPlayer;

  @NonNull
  public final RelativeLayout layoutSubscribe;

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
  public final RelativeLayout rlControls;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RohaitasPlayer rohaitasPlayer;

  @NonNull
  public final LinearLayout subscribeNow;

  @NonNull
  public final TextView tvLoginDetails;

  @NonNull
  public final TextView tvSubsDetails;

  @NonNull
  public final TextView tvTitlePlayer;

  @NonNull
  public final TextView tvViews;

  private DialogBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheetContent, @NonNull CardView btnFilter,
      @NonNull ImageView imgCrossLogin, @NonNull ImageView imgCrossSubscription,
      @NonNull ImageView imgPlay, @NonNull RelativeLayout layoutLogin,
      @NonNull RelativeLayout layoutPlayer, @NonNull RelativeLayout layoutSubscribe,
      @NonNull LinearLayout llRecords, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout loaderContent, @NonNull LinearLayout login,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rlControls,
      @NonNull RelativeLayout rlTop, @NonNull RohaitasPlayer rohaitasPlayer,
      @NonNull LinearLayout subscribeNow, @NonNull TextView tvLoginDetails,
      @NonNull TextView tvSubsDetails, @NonNull TextView tvTitlePlayer, @NonNull TextView tvViews) {
    this.rootView = rootView;
    this.bottomSheetContent = bottomSheetContent;
    this.btnFilter = btnFilter;
    this.imgCrossLogin = imgCrossLogin;
    this.imgCrossSubscription = imgCrossSubscription;
    this.imgPlay = imgPlay;
    this.layoutLogin = layoutLogin;
    this.layoutPlayer = layoutPlayer;
    this.layoutSubscribe = layoutSubscribe;
    this.llRecords = llRecords;
    this.llShare = llShare;
    this.loaderContent = loaderContent;
    this.login = login;
    this.rl2 = rl2;
    this.rlControls = rlControls;
    this.rlTop = rlTop;
    this.rohaitasPlayer = rohaitasPlayer;
    this.subscribeNow = subscribeNow;
    this.tvLoginDetails = tvLoginDetails;
    this.tvSubsDetails = tvSubsDetails;
    this.tvTitlePlayer = tvTitlePlayer;
    this.tvViews = tvViews;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root belongs to no container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false for attaching so the inflated root, not the parent,
    // comes back for bind; parent still supplies layout params. When attachToParent is true,
    // parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the ID of the first required view found missing.
    int id;
    // Each step stores the ID, then searches for it, so a break leaves id naming the failed view.
    // If imgPlay is missing, bottomSheetContent, btnFilter and both cross images pass first, and
    // the thrown message names imgPlay.
    missingId: {
      id = R.id.bottomSheetContent;
      LinearLayout bottomSheetContent = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContent == null) {
        break missingId;
      }

      id = R.id.btnFilter;
      // findChildViewById returns a generic type that is cast on assignment. A view of another
      // class under this ID fails here with ClassCastException instead of the missing-view
      // message.
      CardView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.imgCrossLogin;
      ImageView imgCrossLogin = ViewBindings.findChildViewById(rootView, id);
      if (imgCrossLogin == null) {
        break missingId;
      }

      id = R.id.imgCrossSubscription;
      ImageView imgCrossSubscription = ViewBindings.findChildViewById(rootView, id);
      if (imgCrossSubscription == null) {
        break missingId;
      }

      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.layoutLogin;
      RelativeLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.layoutPlayer;
      RelativeLayout layoutPlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayer == null) {
        break missingId;
      }

      id = R.id.layoutSubscribe;
      RelativeLayout layoutSubscribe = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rlControls;
      RelativeLayout rlControls = ViewBindings.findChildViewById(rootView, id);
      if (rlControls == null) {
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

      id = R.id.subscribeNow;
      LinearLayout subscribeNow = ViewBindings.findChildViewById(rootView, id);
      if (subscribeNow == null) {
        break missingId;
      }

      id = R.id.tvLoginDetails;
      TextView tvLoginDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginDetails == null) {
        break missingId;
      }

      id = R.id.tvSubsDetails;
      TextView tvSubsDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsDetails == null) {
        break missingId;
      }

      id = R.id.tvTitlePlayer;
      TextView tvTitlePlayer = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlayer == null) {
        break missingId;
      }

      id = R.id.tvViews;
      TextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      // The root cast runs only after all twenty-one lookups succeed; a root that is not a
      // LinearLayout then yields ClassCastException, not the NullPointerException below.
      return new DialogBottomSheetBinding((LinearLayout) rootView, bottomSheetContent, btnFilter,
          imgCrossLogin, imgCrossSubscription, imgPlay, layoutLogin, layoutPlayer, layoutSubscribe,
          llRecords, llShare, loaderContent, login, rl2, rlControls, rlTop, rohaitasPlayer,
          subscribeNow, tvLoginDetails, tvSubsDetails, tvTitlePlayer, tvViews);
    }
    // Reached only through a break; turns the saved numeric ID into its resource name so the
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
