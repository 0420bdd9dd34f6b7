/*
 * Binds the views of the player_controller layout into one object, so player code reaches its
 * play/pause image, position and duration texts, time bar, fullscreen buttons and container
 * layouts through typed fields instead of repeated lookups. Either inflate overload builds the
 * view tree and hands it to bind. bind resolves eighteen child views in a fixed order and only
 * then calls the constructor, so an instance never holds a null view field. A caller that already
 * has an inflated view can call bind directly, as long as that view is a CoordinatorLayout.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrolin.zongtv.Player.views.RohaitasTimeBar;
import com.garrolin.zongtv.R;

/**
 * Every field is final and set once in the private constructor, so inflate and bind are the only
 * ways to obtain an instance.
 */
public final class PlayerControllerBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot with its
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout containerFullscreen;

  @NonNull
  public final RelativeLayout containerPlay;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final AppCompatTextView exoDuration;

  @NonNull
  public final AppCompatImageButton exoEnterFullscreen;

  @NonNull
  public final AppCompatImageButton exoExitFullscreen;

  @NonNull
  public final ImageView exoPlayPause;

  @NonNull
  public final AppCompatTextView exoPosition;

  /**
   * Typed as the app's own time bar class, but bind looks it up by an id from the ExoPlayer UI
   * library's resources rather than the app's R, so the layout must tag it with that library id.
   */
  @NonNull
  public final RohaitasTimeBar exoProgress;

  @NonNull
  public final AppCompatImageButton imgExitFullScreen;

  @NonNull
  public final AppCompatImageButton imgFullScreen;

  @NonNull
  public final FrameLayout layoutFullScreen;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final LinearLayout llController;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llPrev;

  @NonNull
  public final LinearLayout quality;

  @NonNull
  public final TextView title;

  /**
   * Private so that every instance passes through bind's null checks. The parameter order must
   * match the call at the end of bind exactly, because many arguments share a type and a swap
   * would still compile.
   */
  private PlayerControllerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout containerFullscreen, @NonNull RelativeLayout containerPlay,
      @NonNull ImageView cross, @NonNull AppCompatTextView exoDuration,
      @NonNull AppCompatImageButton exoEnterFullscreen,
      @NonNull AppCompatImageButton exoExitFullscreen, @NonNull ImageView exoPlayPause,
      @NonNull AppCompatTextView exoPosition, @NonNull RohaitasTimeBar exoProgress,
      @NonNull AppCompatImageButton imgExitFullScreen,
      @NonNull AppCompatImageButton imgFullScreen, @NonNull FrameLayout layoutFullScreen,
      @NonNull LinearLayout ll3, @NonNull LinearLayout llController, @NonNull LinearLayout llNext,
      @NonNull LinearLayout llPrev, @NonNull LinearLayout quality, @NonNull TextView title) {
    this.rootView = rootView;
    this.containerFullscreen = containerFullscreen;
    this.containerPlay = containerPlay;
    this.cross = cross;
    this.exoDuration = exoDuration;
    this.exoEnterFullscreen = exoEnterFullscreen;
    this.exoExitFullscreen = exoExitFullscreen;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.imgExitFullScreen = imgExitFullScreen;
    this.imgFullScreen = imgFullScreen;
    this.layoutFullScreen = layoutFullScreen;
    this.ll3 = ll3;
    this.llController = llController;
    this.llNext = llNext;
    this.llPrev = llPrev;
    this.quality = quality;
    this.title = title;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes from the XML are not resolved
   * against any container; use the three-argument form when a parent exists.
   */
  @NonNull
  public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is left to
    // addView below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.player_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerControllerBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, when the labelled block is left early, it holds the
    // id of the first view that was not found.
    int id;
    // A break skips the constructor and falls through to the exception below; the block can only
    // finish normally by returning.
    missingId: {
      // Lookups run in this order and stop at the first miss. If container_fullscreen is found but
      // container_play is not, id stays at R.id.container_play, the remaining sixteen views are
      // never searched, and the exception names container_play.
      id = R.id.container_fullscreen;
      FrameLayout containerFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (containerFullscreen == null) {
        break missingId;
      }

      id = R.id.container_play;
      RelativeLayout containerPlay = ViewBindings.findChildViewById(rootView, id);
      if (containerPlay == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      AppCompatTextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_enter_fullscreen;
      AppCompatImageButton exoEnterFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoEnterFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_exit_fullscreen;
      AppCompatImageButton exoExitFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (exoExitFullscreen == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageView exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      AppCompatTextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      // The only id here taken from the ExoPlayer UI library's R class instead of the app's.
      id = com.google.android.exoplayer2.ui.R.id.exo_progress;
      RohaitasTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.imgExitFullScreen;
      AppCompatImageButton imgExitFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgExitFullScreen == null) {
        break missingId;
      }

      id = R.id.imgFullScreen;
      AppCompatImageButton imgFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgFullScreen == null) {
        break missingId;
      }

      id = R.id.layoutFullScreen;
      FrameLayout layoutFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutFullScreen == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.ll_controller;
      LinearLayout llController = ViewBindings.findChildViewById(rootView, id);
      if (llController == null) {
        break missingId;
      }

      id = R.id.ll_next;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.ll_prev;
      LinearLayout llPrev = ViewBindings.findChildViewById(rootView, id);
      if (llPrev == null) {
        break missingId;
      }

      id = R.id.quality;
      LinearLayout quality = ViewBindings.findChildViewById(rootView, id);
      if (quality == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a view whose root is not a
      // CoordinatorLayout.
      return new PlayerControllerBinding((CoordinatorLayout) rootView, containerFullscreen,
          containerPlay, cross, exoDuration, exoEnterFullscreen, exoExitFullscreen, exoPlayPause,
          exoPosition, exoProgress, imgExitFullScreen, imgFullScreen, layoutFullScreen, ll3,
          llController, llNext, llPrev, quality, title);
    }
    // Yields the package:type/entry form, for example com.garrolin.zongtv:id/title when the title
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; it signals a layout lacking a required id,
    // not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
