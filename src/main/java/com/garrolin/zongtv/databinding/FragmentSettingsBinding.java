/*
 * Binds the settings layout: a back ImageView and four CardView items, under a FrameLayout root
 * that is also exposed as container. Instances come only from bind, reached directly or through
 * either inflate overload. bind finds each view by id in a fixed order and throws a
 * NullPointerException naming the first one absent. No listeners or text are set here; the binding
 * only holds references.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

/**
 * Binding for fragment_settings. The root is the screen's container.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot and, as the same object, through container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * Not looked up by id. bind passes the root itself, so this is identical to getRoot().
   */
  @NonNull
  public final FrameLayout container;

  /**
   * If a view under one of the four item ids is not a CardView, the assignment in bind throws a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final CardView itemDeleteAccount;

  @NonNull
  public final CardView itemPrivacy;

  @NonNull
  public final CardView itemSignout;

  @NonNull
  public final CardView itemTerms;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FragmentSettingsBinding(@NonNull FrameLayout rootView, @NonNull ImageView back, @NonNull FrameLayout container, @NonNull CardView itemDeleteAccount, @NonNull CardView itemPrivacy, @NonNull CardView itemSignout, @NonNull CardView itemTerms) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.itemDeleteAccount = itemDeleteAccount;
    this.itemPrivacy = itemPrivacy;
    this.itemSignout = itemSignout;
    this.itemTerms = itemTerms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    // A true attachToParent requires a non-null parent; with a null one, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back, itemDeleteAccount, itemPrivacy, itemSignout, itemTerms. If
    // only itemSignout is missing, id is R.id.itemSignout when the block is left, and itemTerms is
    // never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.itemDeleteAccount;
      CardView itemDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemDeleteAccount == null) {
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

      // The root is cast to FrameLayout for both rootView and container.
      return new FragmentSettingsBinding((FrameLayout) rootView, back, (FrameLayout) rootView, itemDeleteAccount, itemPrivacy, itemSignout, itemTerms);
    }
    // Reached only by a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
