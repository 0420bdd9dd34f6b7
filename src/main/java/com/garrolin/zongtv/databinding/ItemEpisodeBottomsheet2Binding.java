/*
 * Wraps one inflated row of the item_episode_bottomsheet_2 layout, a RelativeLayout with a single
 * required play ImageView, and builds it only through bind, which throws if that ImageView is
 * missing.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.R;

/**
 * Binding for item_episode_bottomsheet_2. One episode of the player sheet.
 */
public final class ItemEpisodeBottomsheet2Binding implements ViewBinding {
  /**
   * Private; getRoot returns this same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The only child looked up. Clicks or images for it are set by the caller.
   */
  @NonNull
  public final ImageView imgPlay;

  /**
   * Private; only bind calls it, after the null check.
   */
  private ItemEpisodeBottomsheet2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPlay) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeBottomsheet2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeBottomsheet2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_episode_bottomsheet_2, parent, false);
    // For a RecyclerView parent, attachToParent must be false, since the list attaches rows
    // itself. A true value needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeBottomsheet2Binding bind(@NonNull View rootView) {
    int id;
    // A single lookup, so a failure always reports R.id.imgPlay.
    missingId: {
      id = R.id.imgPlay;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. Another root type throws a ClassCastException here.
      return new ItemEpisodeBottomsheet2Binding((RelativeLayout) rootView, imgPlay);
    }
    // Converts the missing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
