/*
 * Wires PlayerContainerFragment's player screen to its layout: each widget field is looked up by
 * id from the source view, and two rows get click handlers. The lySignIn row either closes the
 * channel list and sends a logged-in user who lacks a subscription to the subscription screen, or
 * it starts LoginActivity when there is no user. The lyCellularData row records consent, hides the
 * lyFUP overlay and asks the fragment's PlayerPresenter for the stream. Every lookup runs in the
 * constructor.
 */
package com.garrolin.zongtv.UI.Player;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.Helpers.VerticalSeekBar;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Login.LoginActivity;
import com.garrolin.zongtv.UI.Player.Helpers.SingleViewTouchableMotionLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import app.core.base.ui.player.PlayerPresenter;

public class PlayerContainerFragment_ViewBinding implements Unbinder {
  public PlayerContainerFragment_ViewBinding(PlayerContainerFragment target, View source) {
    // Each lookup throws if the id is missing or the view is not of the stated type, so the layout
    // must provide all of these ids. The quoted string only names the field in that error.
    target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'simpleExoPlayerView'", PlayerView.class);
    target.singleMotionLayout = Utils.findRequiredViewAsType(source, R.id.videoMotionLayout, "field 'singleMotionLayout'", SingleViewTouchableMotionLayout.class);
    // ivArrowDown is bound to the view with id back.
    target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.back, "field 'ivArrowDown'", ImageView.class);
    target.ivMotionPlayPause = Utils.findRequiredViewAsType(source, R.id.iv_motion_play_pause, "field 'ivMotionPlayPause'", ImageView.class);
    target.ivMotionClose = Utils.findRequiredViewAsType(source, R.id.iv_motion_close, "field 'ivMotionClose'", ImageView.class);
    target.tvMotionTitle = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tvMotionTitle'", TextView.class);
    target.lyRetry = Utils.findRequiredViewAsType(source, R.id.ly_retry, "field 'lyRetry'", RelativeLayout.class);
    target.lyMotionView = Utils.findRequiredViewAsType(source, R.id.ly_motion_view, "field 'lyMotionView'", RelativeLayout.class);
    target.retryMsg = Utils.findRequiredViewAsType(source, R.id.retry_msg, "field 'retryMsg'", TextView.class);
    target.ivPlayerChannel = Utils.findRequiredViewAsType(source, R.id.iv_channel, "field 'ivPlayerChannel'", ImageView.class);
    target.ivMute = Utils.findRequiredViewAsType(source, R.id.iv_mute, "field 'ivMute'", ImageView.class);
    // rvPlayerChannels is the rv_channel RecyclerView. It is distinct from the two containers
    // bound further down: lyPlayerChannel (ly_player_channel, a RelativeLayout) and
    // lyPlayerChannels (ly_channel, a LinearLayout).
    target.rvPlayerChannels = Utils.findRequiredViewAsType(source, R.id.rv_channel, "field 'rvPlayerChannels'", RecyclerView.class);
    target.playerThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumnail, "field 'playerThumbnail'", ImageView.class);
    target.lyParentControls = Utils.findRequiredViewAsType(source, R.id.ly_parent_controls, "field 'lyParentControls'", RelativeLayout.class);
    target.tvNamePlayer = Utils.findRequiredViewAsType(source, R.id.tvNamePlayer, "field 'tvNamePlayer'", TextView.class);
    target.lyRecordOverlay = Utils.findRequiredViewAsType(source, R.id.ly_record_overlay, "field 'lyRecordOverlay'", RelativeLayout.class);
    target.lyParentRecordProgress = Utils.findRequiredViewAsType(source, R.id.ly_parent_record_progress, "field 'lyParentRecordProgress'", RelativeLayout.class);
    target.pbRecord = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'pbRecord'", ProgressBar.class);
    target.tvProgressRecod = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgressRecod'", TextView.class);
    // retryLy (tv_retry, a LinearLayout) is a separate view from lyRetry (ly_retry, a
    // RelativeLayout) bound above.
    target.retryLy = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'retryLy'", LinearLayout.class);
    // controlView is found by the exo_controller id directly in source, not through
    // simpleExoPlayerView.
    target.controlView = Utils.findRequiredViewAsType(source, R.id.exo_controller, "field 'controlView'", PlayerControlView.class);
    // mFullScreenButton is bound as a FrameLayout, so the layout view with this id must be one.
    target.mFullScreenButton = Utils.findRequiredViewAsType(source, R.id.exo_fullscreen_button, "field 'mFullScreenButton'", FrameLayout.class);
    // pBPlayer is a Lottie animation view. pbRecord above is the actual ProgressBar.
    target.pBPlayer = Utils.findRequiredViewAsType(source, R.id.progress_bar_player, "field 'pBPlayer'", LottieAnimationView.class);
    target.lyPlayerChannel = Utils.findRequiredViewAsType(source, R.id.ly_player_channel, "field 'lyPlayerChannel'", RelativeLayout.class);
    target.ivChannelClose = Utils.findRequiredViewAsType(source, R.id.iv_close_channel, "field 'ivChannelClose'", ImageView.class);
    target.lyPlayerChannels = Utils.findRequiredViewAsType(source, R.id.ly_channel, "field 'lyPlayerChannels'", LinearLayout.class);
    target.ivVolume = Utils.findRequiredViewAsType(source, R.id.app_video_volume_icon, "field 'ivVolume'", ImageView.class);
    target.brightnessBOX = Utils.findRequiredViewAsType(source, R.id.app_video_brightness_box, "field 'brightnessBOX'", LinearLayout.class);
    target.volumeBOX = Utils.findRequiredViewAsType(source, R.id.app_video_volume_box, "field 'volumeBOX'", LinearLayout.class);
    target.volumeTEXT = Utils.findRequiredViewAsType(source, R.id.app_video_volume, "field 'volumeTEXT'", TextView.class);
    target.brightnessTEXT = Utils.findRequiredViewAsType(source, R.id.app_video_brightness, "field 'brightnessTEXT'", TextView.class);
    // Both seek bars are the project's VerticalSeekBar, each paired with the box and text view
    // bound above it.
    target.volumeSeekbar = Utils.findRequiredViewAsType(source, R.id.volume_vertical, "field 'volumeSeekbar'", VerticalSeekBar.class);
    target.brightnessSeekbar = Utils.findRequiredViewAsType(source, R.id.brightness_vertical, "field 'brightnessSeekbar'", VerticalSeekBar.class);
    target.forwardView = Utils.findRequiredViewAsType(source, R.id.lottieViewForward, "field 'forwardView'", LottieAnimationView.class);
    target.brightnessAnimation = Utils.findRequiredViewAsType(source, R.id.brightness, "field 'brightnessAnimation'", LottieAnimationView.class);
    target.rewView = Utils.findRequiredViewAsType(source, R.id.lottieViewRewind, "field 'rewView'", LottieAnimationView.class);
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageButton.class);
    target.lyQuality = Utils.findRequiredViewAsType(source, R.id.ly_quality, "field 'lyQuality'", LinearLayout.class);
    target.lyPip = Utils.findRequiredViewAsType(source, R.id.ly_pip, "field 'lyPip'", LinearLayout.class);
    target.lyRewind = Utils.findRequiredViewAsType(source, R.id.ly_rewind, "field 'lyRewind'", LinearLayout.class);
    target.lyControlBottom = Utils.findRequiredViewAsType(source, R.id.ly_controls_bottom, "field 'lyControlBottom'", LinearLayout.class);
    target.ivRecDone = Utils.findRequiredViewAsType(source, R.id.iv_rec_done, "field 'ivRecDone'", ImageView.class);
    target.lyCapture = Utils.findRequiredViewAsType(source, R.id.ly_capture, "field 'lyCapture'", LinearLayout.class);
    target.lyLogin = Utils.findRequiredViewAsType(source, R.id.lyLogin, "field 'lyLogin'", RelativeLayout.class);
    target.ivRewind = Utils.findRequiredViewAsType(source, R.id.iv_rewind, "field 'ivRewind'", ImageButton.class);
    target.ivGoLive = Utils.findRequiredViewAsType(source, R.id.iv_go_to_live, "field 'ivGoLive'", ImageView.class);
    target.tvGoToLive = Utils.findRequiredViewAsType(source, R.id.tv_go_to_live, "field 'tvGoToLive'", TextView.class);
    target.lyGoToLive = Utils.findRequiredViewAsType(source, R.id.ly_go_live, "field 'lyGoToLive'", LinearLayout.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.exo_duration, "field 'tvDuration'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.exo_position, "field 'tvPosition'", TextView.class);
    target.ivQuality = Utils.findRequiredViewAsType(source, R.id.iv_quality, "field 'ivQuality'", ImageButton.class);
    // ivQualityLandscape uses id lyQualityLandscape and must be an ImageButton in the layout.
    target.ivQualityLandscape = Utils.findRequiredViewAsType(source, R.id.lyQualityLandscape, "field 'ivQualityLandscape'", ImageButton.class);
    target.ivPip = Utils.findRequiredViewAsType(source, R.id.pip, "field 'ivPip'", ImageView.class);
    target.lyPlayer = Utils.findRequiredViewAsType(source, R.id.lyPlayer, "field 'lyPlayer'", FrameLayout.class);
    target.playerMsg = Utils.findRequiredViewAsType(source, R.id.player_msg, "field 'playerMsg'", TextView.class);
    target.signIn = Utils.findRequiredViewAsType(source, R.id.signIn, "field 'signIn'", TextView.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TextView.class);
    // lyFUP is the overlay that the cellular-data click below hides.
    target.lyFUP = Utils.findRequiredViewAsType(source, R.id.lyFup, "field 'lyFUP'", RelativeLayout.class);
    target.ivLogin = Utils.findRequiredViewAsType(source, R.id.ivLogin, "field 'ivLogin'", ImageView.class);
    View view;
    // Views used only for clicks are not stored, and view is reused for each lookup. The
    // description names a handler for error messages, while the click logic runs in the listener
    // below.
    view = Utils.findRequiredView(source, R.id.lySignIn, "method 'onClickLogin'");
    // ButterKnife's debouncing listener drops repeat clicks that arrive before it re-enables
    // itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // A null user takes the LoginActivity path. Otherwise the channel list and subscriptions
        // are checked.
        if (target.getUser() != null) {
          // An open channel list is closed first, its panel hidden, and the player controls shown
          // again at full opacity (alpha 1.0).
          if (target.isChannelListOpen) {
            target.closeChannelList();
            target.lyPlayerChannel.setVisibility(View.GONE);
            target.lyParentControls.setVisibility(View.VISIBLE);
            target.lyParentControls.setAlpha(1.0F);
          }
          // Logged-in users missing either subscription are sent to the subscription screen
          if (!target.getUser().getSubscription().getSubscribed()
              || !target.getUser().getPremiumSubscription().getSubscribed()) {
            // Both subscription objects are dereferenced without null checks, so a logged-in user
            // must carry both. A user subscribed to both gets no new screen, only the list closing
            // above.
            target.openSubscription(new Bundle(), true);
          }
        } else {
          // LoginActivity receives the extra from=home. getActivity() is called twice, so the
          // fragment must be attached when the row is tapped.
          Intent intent = new Intent(target.getActivity(), LoginActivity.class);
          intent.putExtra("from", "home");
          target.getActivity().startActivity(intent);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.lyCellularData, "method 'onClickCellularData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Setting the flag before the request makes the ternary in the request pass "yes" as its
        // last argument.
        target.cellularDataAccepted = true;
        // The request below reuses channelSlug, channelType and getStreamParams() from the
        // fragment and casts presenter to PlayerPresenter, so presenter must be one.
        target.lyFUP.setVisibility(View.GONE);
        ((PlayerPresenter) target.presenter).requestStream("yes", target.channelSlug, target.channelType, "", "no",
            target.getStreamParams(), target.cellularDataAccepted ? "yes" : "no");
      }
    });
  }

  /**
   * unbind leaves every field and click listener in place.
   */
  @Override
  public void unbind() {
  }
}
