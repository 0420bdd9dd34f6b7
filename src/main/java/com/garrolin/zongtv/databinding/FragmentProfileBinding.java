/*
 * Binds the profile layout: a back control, a photo and a camera icon, two row layouts for birth
 * date and gender, and four TextViews. The FrameLayout root fills two fields, rootView and
 * container, so both point at one object. Every creation path runs through bind. bind resolves
 * nine views in a fixed order and throws a NullPointerException naming the first one it cannot
 * find. A layout that keeps the ids but changes a view's type fails with a ClassCastException
 * instead of the missing-view error.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

/**
 * Binding for fragment_profile. The root is the container that the edit pages open in.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Private, and returned unchanged by getRoot. It is the same object as container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout birthLayout;

  /**
   * Not looked up by id. bind passes the root view itself, so container and getRoot() return the
   * same FrameLayout.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout genderLayout;

  /**
   * The profile image view, separate from imgCamera. bind requires both to exist under their own
   * ids.
   */
  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so construction happens only in bind, with every argument already checked against
   * null.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView, @NonNull ImageView back, @NonNull LinearLayout birthLayout, @NonNull FrameLayout container, @NonNull LinearLayout genderLayout, @NonNull ImageView img, @NonNull ImageView imgCamera, @NonNull TextView tvBirth, @NonNull TextView tvGender, @NonNull TextView tvName, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.back = back;
    this.birthLayout = birthLayout;
    this.container = container;
    this.genderLayout = genderLayout;
    this.img = img;
    this.imgCamera = imgCamera;
    this.tvBirth = tvBirth;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent must be supplied
    // whenever attaching. The view is inflated detached first and added here, which still lets it
    // take layout params from the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks below decides which id is reported. If back and birthLayout exist
    // but genderLayout does not, the third break leaves id at R.id.genderLayout. Checks after that
    // one are never run.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.birthLayout;
      LinearLayout birthLayout = ViewBindings.findChildViewById(rootView, id);
      if (birthLayout == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgCamera;
      ImageView imgCamera = ViewBindings.findChildViewById(rootView, id);
      if (imgCamera == null) {
        break missingId;
      }

      id = R.id.tvBirth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast to FrameLayout twice, once for rootView and once for container. A layout
      // whose root is another type fails here with a ClassCastException rather than the
      // missing-view error.
      return new FragmentProfileBinding((FrameLayout) rootView, back, birthLayout, (FrameLayout) rootView, genderLayout, img, imgCamera, tvBirth, tvGender, tvName, tvNumber);
    }
    // Reached only by a break. getResourceName turns the id left in id into its resource name, so
    // the exception shows a readable name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
