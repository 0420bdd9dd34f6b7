/*
 * Binds a FrameLayout-rooted layout to five final view fields: two ImageViews, a CardView, a
 * TextView and the root again as container. inflate inflates detached, optionally attaches to the
 * parent, and calls bind, which looks up four children by id and throws a NullPointerException
 * naming the first missing one instead of returning a partial binding.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

public final class FragmentInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView copy;

  @NonNull
  public final CardView share;

  @NonNull
  public final TextView text;

  private FragmentInviteFriendsBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull FrameLayout container, @NonNull ImageView copy, @NonNull CardView share,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.back = back;
    this.container = container;
    this.copy = copy;
    this.share = share;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the layout root comes back for bind; with attachToParent true the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteFriendsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // The order back, copy, share, text decides which id the error names when several are absent.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // The root doubles as container; this cast throws ClassCastException for a non-FrameLayout
      // root only once back has been found.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.copy;
      ImageView copy = ViewBindings.findChildViewById(rootView, id);
      if (copy == null) {
        break missingId;
      }

      id = R.id.share;
      CardView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new FragmentInviteFriendsBinding((FrameLayout) rootView, back, container, copy, share,
          text);
    }
    // Only a break reaches here; for example, with share missing, id is R.id.share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
