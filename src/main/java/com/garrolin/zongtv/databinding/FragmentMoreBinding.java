/*
 * Binds a FrameLayout-rooted layout holding many cards, images and text views into twenty-six
 * final view fields, so callers reach each view without their own id lookups. inflate inflates the
 * layout detached, adds it to the parent when asked, and passes the root to bind. bind walks
 * twenty-five ids in a fixed order, treats the root itself as container, and calls the private
 * constructor only when every child was found. The first missing id stops bind with a
 * NullPointerException that names that resource, so a caller never gets a binding with a null
 * field.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Returned by getRoot; the container field holds this same view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout appSettings;

  @NonNull
  public final CardView cardimg;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgBalance;

  @NonNull
  public final ImageView imgData;

  @NonNull
  public final ImageView imgMob;

  @NonNull
  public final ImageView imgNumber;

  @NonNull
  public final CardView itemDeleteAccount;

  @NonNull
  public final CardView itemFavorite;

  @NonNull
  public final CardView itemInviteFriend;

  @NonNull
  public final CardView itemPrivacy;

  @NonNull
  public final CardView itemSignout;

  @NonNull
  public final CardView itemTerms;

  @NonNull
  public final RelativeLayout subscription;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvMobileBalance;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPkrBalance;

  @NonNull
  public final TextView tvPkrData;

  @NonNull
  public final TextView tvUpdatedData;

  @NonNull
  public final TextView tvUpdatedOn;

  @NonNull
  public final TextView tvUpdatedOn2;

  @NonNull
  public final TextView tvUpdatedOnData2;

  @NonNull
  public final CardView watchList;

  @NonNull
  public final TextView zongTvTitle;

  /**
   * Of these parameters ten are TextViews, eight CardViews and five ImageViews, so swapping two of
   * one type still compiles; the call at the end of bind must keep exactly this order.
   */
  private FragmentMoreBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout appSettings,
      @NonNull CardView cardimg, @NonNull FrameLayout container, @NonNull ImageView img,
      @NonNull ImageView imgBalance, @NonNull ImageView imgData, @NonNull ImageView imgMob,
      @NonNull ImageView imgNumber, @NonNull CardView itemDeleteAccount,
      @NonNull CardView itemFavorite, @NonNull CardView itemInviteFriend,
      @NonNull CardView itemPrivacy, @NonNull CardView itemSignout, @NonNull CardView itemTerms,
      @NonNull RelativeLayout subscription, @NonNull TextView tvData,
      @NonNull TextView tvMobileBalance, @NonNull TextView tvNumber,
      @NonNull TextView tvPkrBalance, @NonNull TextView tvPkrData,
      @NonNull TextView tvUpdatedData, @NonNull TextView tvUpdatedOn,
      @NonNull TextView tvUpdatedOn2, @NonNull TextView tvUpdatedOnData2,
      @NonNull CardView watchList, @NonNull TextView zongTvTitle) {
    // Plain field stores; the constructor does no checks of its own and relies on bind having
    // resolved every view.
    this.rootView = rootView;
    this.appSettings = appSettings;
    this.cardimg = cardimg;
    this.container = container;
    this.img = img;
    this.imgBalance = imgBalance;
    this.imgData = imgData;
    this.imgMob = imgMob;
    this.imgNumber = imgNumber;
    this.itemDeleteAccount = itemDeleteAccount;
    this.itemFavorite = itemFavorite;
    this.itemInviteFriend = itemInviteFriend;
    this.itemPrivacy = itemPrivacy;
    this.itemSignout = itemSignout;
    this.itemTerms = itemTerms;
    this.subscription = subscription;
    this.tvData = tvData;
    this.tvMobileBalance = tvMobileBalance;
    this.tvNumber = tvNumber;
    this.tvPkrBalance = tvPkrBalance;
    this.tvPkrData = tvPkrData;
    this.tvUpdatedData = tvUpdatedData;
    this.tvUpdatedOn = tvUpdatedOn;
    this.tvUpdatedOn2 = tvUpdatedOn2;
    this.tvUpdatedOnData2 = tvUpdatedOnData2;
    this.watchList = watchList;
    this.zongTvTitle = zongTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the root comes back unattached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The addView below runs on the parent
    // itself, so attachToParent true requires a non-null parent.
    // Version B's own fragment_more: version A's More tab holds that name.
    View root = inflater.inflate(R.layout.fragment_more_version_b, parent, false);
    // Attaching here instead of through inflate means bind always receives the layout root itself,
    // not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Ids are checked from appSettings down to zongTvTitle in the order of the fields, so when
    // several are missing the exception reports the earliest; adding a view means adding a lookup
    // here, a constructor parameter and an argument in the same place.
    missingId: {
      id = R.id.appSettings;
      // findChildViewById searches only below the root, so an id carried by the root itself is
      // never returned as a child.
      LinearLayout appSettings = ViewBindings.findChildViewById(rootView, id);
      if (appSettings == null) {
        break missingId;
      }

      id = R.id.cardimg;
      CardView cardimg = ViewBindings.findChildViewById(rootView, id);
      if (cardimg == null) {
        break missingId;
      }

      // The root stands in as container. Because this cast comes after appSettings and cardimg are
      // found, a root of another type fails with ClassCastException only if those two exist;
      // otherwise the missing-view error wins.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgBalance;
      ImageView imgBalance = ViewBindings.findChildViewById(rootView, id);
      if (imgBalance == null) {
        break missingId;
      }

      id = R.id.imgData;
      ImageView imgData = ViewBindings.findChildViewById(rootView, id);
      if (imgData == null) {
        break missingId;
      }

      id = R.id.imgMob;
      ImageView imgMob = ViewBindings.findChildViewById(rootView, id);
      if (imgMob == null) {
        break missingId;
      }

      id = R.id.imgNumber;
      ImageView imgNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgNumber == null) {
        break missingId;
      }

      // findChildViewById casts to the declared type, so a view under this id that is not a
      // CardView throws ClassCastException here instead of the missing-view error.
      id = R.id.itemDeleteAccount;
      CardView itemDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteAccount == null) {
        break missingId;
      }

      id = R.id.itemFavorite;
      CardView itemFavorite = ViewBindings.findChildViewById(rootView, id);
      if (itemFavorite == null) {
        break missingId;
      }

      id = R.id.itemInviteFriend;
      CardView itemInviteFriend = ViewBindings.findChildViewById(rootView, id);
      if (itemInviteFriend == null) {
        break missingId;
      }

      id = R.id.itemPrivacy;
      CardView itemPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (itemPrivacy == null) {
        break missingId;
      }

      id = R.id.itemSignout;
      CardView itemSignout = ViewBindings.findChildViewById(rootView, id);
      if (itemSignout == null) {
        break missingId;
      }

      id = R.id.itemTerms;
      CardView itemTerms = ViewBindings.findChildViewById(rootView, id);
      if (itemTerms == null) {
        break missingId;
      }

      id = R.id.subscription;
      RelativeLayout subscription = ViewBindings.findChildViewById(rootView, id);
      if (subscription == null) {
        break missingId;
      }

      // Ten TextView lookups start here; as with the others, a null result jumps straight past the
      // constructor call to the error.
      id = R.id.tvData;
      TextView tvData = ViewBindings.findChildViewById(rootView, id);
      if (tvData == null) {
        break missingId;
      }

      id = R.id.tvMobileBalance;
      TextView tvMobileBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileBalance == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPkrBalance;
      TextView tvPkrBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPkrBalance == null) {
        break missingId;
      }

      id = R.id.tvPkrData;
      TextView tvPkrData = ViewBindings.findChildViewById(rootView, id);
      if (tvPkrData == null) {
        break missingId;
      }

      id = R.id.tvUpdatedData;
      TextView tvUpdatedData = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedData == null) {
        break missingId;
      }

      id = R.id.tvUpdatedOn;
      TextView tvUpdatedOn = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedOn == null) {
        break missingId;
      }

      id = R.id.tvUpdatedOn2;
      TextView tvUpdatedOn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedOn2 == null) {
        break missingId;
      }

      id = R.id.tvUpdatedOnData2;
      TextView tvUpdatedOnData2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatedOnData2 == null) {
        break missingId;
      }

      // Checked after all the text views, so its absence is reported only when tvData through
      // tvUpdatedOnData2 all exist.
      id = R.id.watchList;
      CardView watchList = ViewBindings.findChildViewById(rootView, id);
      if (watchList == null) {
        break missingId;
      }

      id = R.id.zongTvTitle;
      TextView zongTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (zongTvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with the root appearing twice, once as
      // rootView and once as container.
      return new FragmentMoreBinding((FrameLayout) rootView, appSettings, cardimg, container, img,
          imgBalance, imgData, imgMob, imgNumber, itemDeleteAccount, itemFavorite, itemInviteFriend,
          itemPrivacy, itemSignout, itemTerms, subscription, tvData, tvMobileBalance, tvNumber,
          tvPkrBalance, tvPkrData, tvUpdatedData, tvUpdatedOn, tvUpdatedOn2, tvUpdatedOnData2,
          watchList, zongTvTitle);
    }
    // Reached only by a break, with id left on the lookup that failed; for example, if every view
    // up to itemSignout is present but itemTerms is not, id is R.id.itemTerms and the message ends
    // with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
