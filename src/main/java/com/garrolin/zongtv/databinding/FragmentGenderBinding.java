/*
 * Wraps an inflated layout in an object whose fields point straight at its views. inflate builds
 * the tree and hands its root to bind, which finds each required child by id in a fixed order
 * before calling the private constructor, so an instance never holds a null field. The first id
 * not found ends bind with a NullPointerException naming that resource.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

public final class FragmentGenderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout layoutFemale;

  @NonNull
  public final LinearLayout layoutMale;

  @NonNull
  public final LinearLayout loader;

  /**
   * Private: only bind creates instances, after every lookup succeeds.
   */
  private FragmentGenderBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull AppCompatButton btnUpdate, @NonNull FrameLayout container,
      @NonNull LinearLayout layoutFemale, @NonNull LinearLayout layoutMale,
      @NonNull LinearLayout loader) {
    this.rootView = rootView;
    this.back = back;
    this.btnUpdate = btnUpdate;
    this.container = container;
    this.layoutFemale = layoutFemale;
    this.layoutMale = layoutMale;
    this.loader = loader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params. Attaching is done separately
    // below, so attachToParent true needs a non-null parent or addView throws.
    // Version B's own fragment_gender: version A's screen holds that name.
    View root = inflater.inflate(R.layout.fragment_gender_version_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Checks run back, btnUpdate, layoutFemale, layoutMale, loader, so with several views absent
    // the error names the earliest in that order.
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

      // The root itself is the container. This cast runs only after back and btnUpdate are found,
      // so a non-FrameLayout root lacking back reports the missing view, not a ClassCastException.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.layoutFemale;
      LinearLayout layoutFemale = ViewBindings.findChildViewById(rootView, id);
      if (layoutFemale == null) {
        break missingId;
      }

      id = R.id.layoutMale;
      LinearLayout layoutMale = ViewBindings.findChildViewById(rootView, id);
      if (layoutMale == null) {
        break missingId;
      }

      id = R.id.loader;
      LinearLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      return new FragmentGenderBinding((FrameLayout) rootView, back, btnUpdate, container,
          layoutFemale, layoutMale, loader);
    }
    // Reached only by a break; if layoutFemale is found but layoutMale is not, id is
    // R.id.layoutMale and the message carries its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
