/*
 * Gives typed access to the views of the player_base layout: an ExoPlayer StyledPlayerView, a
 * Lottie animation view, forward and backword image views, left and right round containers,
 * brightness and volume icons with two VerticalSeekBar controls, and a retry section. inflate
 * builds the layout and hands its root to bind. bind resolves the thirteen children in a fixed
 * order and passes them to the private constructor. The retry section is stored as its own
 * PlayerRetryBinding, built from the found child view, rather than as a raw view. If any child is
 * missing, bind throws with that child's resource name.
 */
package com.garrolin.zongtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.Helpers.VerticalSeekBar;
import com.garrolin.zongtv.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class PlayerBaseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backword;

  @NonNull
  public final ImageView brightnessIcon;

  @NonNull
  public final ImageView forward;

  @NonNull
  public final RelativeLayout leftRound;

  /**
   * Holds a nested binding created from the child with id linearLayoutRetry rather than that View
   * itself.
   */
  @NonNull
  public final PlayerRetryBinding linearLayoutRetry;

  @NonNull
  public final LinearLayout llBrightnessVolume;

  @NonNull
  public final RelativeLayout rightRound;

  @NonNull
  public final RelativeLayout rlLr;

  /**
   * The lookup result is cast to the app's own VerticalSeekBar, so the layout must use that class
   * for both seekBar1 and seekBar2.
   */
  @NonNull
  public final VerticalSeekBar seekBar1;

  @NonNull
  public final VerticalSeekBar seekBar2;

  @NonNull
  public final StyledPlayerView simpleExoPlayerView;

  @NonNull
  public final ImageView volumeIcon;

  private PlayerBaseBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView backword,
      @NonNull ImageView brightnessIcon, @NonNull ImageView forward,
      @NonNull RelativeLayout leftRound, @NonNull PlayerRetryBinding linearLayoutRetry,
      @NonNull LinearLayout llBrightnessVolume, @NonNull RelativeLayout rightRound,
      @NonNull RelativeLayout rlLr, @NonNull VerticalSeekBar seekBar1,
      @NonNull VerticalSeekBar seekBar2, @NonNull StyledPlayerView simpleExoPlayerView,
      @NonNull ImageView volumeIcon) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backword = backword;
    this.brightnessIcon = brightnessIcon;
    this.forward = forward;
    this.leftRound = leftRound;
    this.linearLayoutRetry = linearLayoutRetry;
    this.llBrightnessVolume = llBrightnessVolume;
    this.rightRound = rightRound;
    this.rlLr = rlLr;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.simpleExoPlayerView = simpleExoPlayerView;
    this.volumeIcon = volumeIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind expects; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.player_base, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerBaseBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up id so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order and the first missing id breaks out and is the one named in the
      // error, so with backword and volume_icon both absent only backword is reported.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.backword;
      ImageView backword = ViewBindings.findChildViewById(rootView, id);
      if (backword == null) {
        break missingId;
      }

      id = R.id.brightness_icon;
      ImageView brightnessIcon = ViewBindings.findChildViewById(rootView, id);
      if (brightnessIcon == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.left_round;
      RelativeLayout leftRound = ViewBindings.findChildViewById(rootView, id);
      if (leftRound == null) {
        break missingId;
      }

      id = R.id.linearLayoutRetry;
      // Found as a plain View because it is handed to PlayerRetryBinding.bind below instead of
      // being stored directly.
      View linearLayoutRetry = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRetry == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so it is reached only after every child up to
      // linearLayoutRetry was found; id still holds R.id.linearLayoutRetry at this point.
      PlayerRetryBinding binding_linearLayoutRetry = PlayerRetryBinding.bind(linearLayoutRetry);

      id = R.id.llBrightnessVolume;
      LinearLayout llBrightnessVolume = ViewBindings.findChildViewById(rootView, id);
      if (llBrightnessVolume == null) {
        break missingId;
      }

      id = R.id.right_round;
      RelativeLayout rightRound = ViewBindings.findChildViewById(rootView, id);
      if (rightRound == null) {
        break missingId;
      }

      id = R.id.rl_lr;
      RelativeLayout rlLr = ViewBindings.findChildViewById(rootView, id);
      if (rlLr == null) {
        break missingId;
      }

      id = R.id.seekBar1;
      VerticalSeekBar seekBar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar1 == null) {
        break missingId;
      }

      id = R.id.seekBar2;
      VerticalSeekBar seekBar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBar2 == null) {
        break missingId;
      }

      id = R.id.simpleExoPlayerView;
      StyledPlayerView simpleExoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (simpleExoPlayerView == null) {
        break missingId;
      }

      id = R.id.volume_icon;
      ImageView volumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (volumeIcon == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new PlayerBaseBinding((FrameLayout) rootView, animationView, backword, brightnessIcon,
          forward, leftRound, binding_linearLayoutRetry, llBrightnessVolume, rightRound, rlLr,
          seekBar1, seekBar2, simpleExoPlayerView, volumeIcon);
    }
    // Reached only via break; getResourceName turns the failed int id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
