/*
 * Connects a PremiumFragment to its inflated layout. The constructor looks up each view by id
 * inside source, casts it and stores it in the matching field of target, then attaches click
 * handlers to six views. Each lookup throws IllegalStateException when the id is absent or the
 * view has another type, so the layout must contain every id listed. Handlers read target's fields
 * at tap time, so they see the fragment's state then, not at binding. Each handler is a
 * DebouncingOnClickListener, which ignores a second tap that arrives before clicks are re-enabled.
 */
package com.garrolin.zongtv.UI.PremiumTV;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.Helpers.VerticalSeekBar;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Login.LoginActivity;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import app.core.ui.player.presenter.PremiumPresenter;
import app.core.ui.player.task.SubscribeRunnable;

public class PremiumFragment_ViewBinding implements Unbinder {

  public PremiumFragment_ViewBinding(final PremiumFragment target, View source) {
    // The string argument only names the field in the exception message when a lookup fails; it
    // does not affect which view is found.
    target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'simpleExoPlayerView'", PlayerView.class);
    target.lyLogin = Utils.findRequiredViewAsType(source, R.id.lyLogin, "field 'lyLogin'", RelativeLayout.class);
    target.ivLogin = Utils.findRequiredViewAsType(source, R.id.ivLogin, "field 'ivLogin'", ImageView.class);
    target.lyAction = Utils.findRequiredViewAsType(source, R.id.lyAction, "field 'lyAction'", LinearLayout.class);
    // Field names and ids differ in places, such as ivArrowDown bound to R.id.back and retryLy to
    // R.id.tv_retry, so trace a view by its id.
    target.ivArrowDown = Utils.findRequiredViewAsType(source, R.id.back, "field 'ivArrowDown'", ImageView.class);
    target.lyRetry = Utils.findRequiredViewAsType(source, R.id.ly_retry, "field 'lyRetry'", RelativeLayout.class);
    target.retryMsg = Utils.findRequiredViewAsType(source, R.id.retry_msg, "field 'retryMsg'", TextView.class);
    target.ivPlayerChannel = Utils.findRequiredViewAsType(source, R.id.iv_channel, "field 'ivPlayerChannel'", ImageView.class);
    target.ivMute = Utils.findRequiredViewAsType(source, R.id.iv_mute, "field 'ivMute'", ImageView.class);
    target.rvPlayerChannels = Utils.findRequiredViewAsType(source, R.id.rv_channel, "field 'rvPlayerChannels'", RecyclerView.class);
    target.playerThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumnail, "field 'playerThumbnail'", ImageView.class);
    target.lyParentControls = Utils.findRequiredViewAsType(source, R.id.ly_parent_controls, "field 'lyParentControls'", RelativeLayout.class);
    target.lyRecordOverlay = Utils.findRequiredViewAsType(source, R.id.ly_record_overlay, "field 'lyRecordOverlay'", RelativeLayout.class);
    target.lyParentRecordProgress = Utils.findRequiredViewAsType(source, R.id.ly_parent_record_progress, "field 'lyParentRecordProgress'", RelativeLayout.class);
    target.pbRecord = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'pbRecord'", ProgressBar.class);
    target.tvProgressRecod = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgressRecod'", TextView.class);
    target.retryLy = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'retryLy'", LinearLayout.class);
    // Ids with the exo_ prefix are the ones ExoPlayer's PlayerView and PlayerControlView look up
    // in their layouts, so the player also updates these views.
    target.controlView = Utils.findRequiredViewAsType(source, R.id.exo_controller, "field 'controlView'", PlayerControlView.class);
    target.mFullScreenButton = Utils.findRequiredViewAsType(source, R.id.exo_fullscreen_button, "field 'mFullScreenButton'", FrameLayout.class);
    // pBPlayer and the other Lottie fields need LottieAnimationView at their ids, or the cast
    // check throws.
    target.pBPlayer = Utils.findRequiredViewAsType(source, R.id.progress_bar_player, "field 'pBPlayer'", LottieAnimationView.class);
    target.lyPlayerChannel = Utils.findRequiredViewAsType(source, R.id.ly_player_channel, "field 'lyPlayerChannel'", RelativeLayout.class);
    target.ivChannelClose = Utils.findRequiredViewAsType(source, R.id.iv_close_channel, "field 'ivChannelClose'", ImageView.class);
    target.lyPlayerChannels = Utils.findRequiredViewAsType(source, R.id.ly_channel, "field 'lyPlayerChannels'", LinearLayout.class);
    target.ivVolume = Utils.findRequiredViewAsType(source, R.id.app_video_volume_icon, "field 'ivVolume'", ImageView.class);
    target.brightnessBOX = Utils.findRequiredViewAsType(source, R.id.app_video_brightness_box, "field 'brightnessBOX'", LinearLayout.class);
    target.volumeBOX = Utils.findRequiredViewAsType(source, R.id.app_video_volume_box, "field 'volumeBOX'", LinearLayout.class);
    target.volumeTEXT = Utils.findRequiredViewAsType(source, R.id.app_video_volume, "field 'volumeTEXT'", TextView.class);
    target.brightnessTEXT = Utils.findRequiredViewAsType(source, R.id.app_video_brightness, "field 'brightnessTEXT'", TextView.class);
    // The view at each of these ids must be the app's VerticalSeekBar or a subclass for the cast
    // check to pass.
    target.volumeSeekbar = Utils.findRequiredViewAsType(source, R.id.volume_vertical, "field 'volumeSeekbar'", VerticalSeekBar.class);
    target.brightnessSeekbar = Utils.findRequiredViewAsType(source, R.id.brightness_vertical, "field 'brightnessSeekbar'", VerticalSeekBar.class);
    target.brightnessAnimation = Utils.findRequiredViewAsType(source, R.id.brightness, "field 'brightnessAnimation'", LottieAnimationView.class);
    target.forwardView = Utils.findRequiredViewAsType(source, R.id.lottieViewForward, "field 'forwardView'", LottieAnimationView.class);
    target.rewView = Utils.findRequiredViewAsType(source, R.id.lottieViewRewind, "field 'rewView'", LottieAnimationView.class);
    target.ivLock = Utils.findRequiredViewAsType(source, R.id.iv_lock, "field 'ivLock'", ImageButton.class);
    target.lyQuality = Utils.findRequiredViewAsType(source, R.id.ly_quality, "field 'lyQuality'", LinearLayout.class);
    target.lyPip = Utils.findRequiredViewAsType(source, R.id.ly_pip, "field 'lyPip'", LinearLayout.class);
    target.lyRewind = Utils.findRequiredViewAsType(source, R.id.ly_rewind, "field 'lyRewind'", LinearLayout.class);
    target.lyControlBottom = Utils.findRequiredViewAsType(source, R.id.ly_controls_bottom, "field 'lyControlBottom'", LinearLayout.class);
    target.ivRecDone = Utils.findRequiredViewAsType(source, R.id.iv_rec_done, "field 'ivRecDone'", ImageView.class);
    target.lyCapture = Utils.findRequiredViewAsType(source, R.id.ly_capture, "field 'lyCapture'", LinearLayout.class);
    target.signIn = Utils.findRequiredViewAsType(source, R.id.signIn, "field 'signIn'", TextView.class);
    target.heading = Utils.findRequiredViewAsType(source, R.id.heading, "field 'heading'", TextView.class);
    target.ivRewind = Utils.findRequiredViewAsType(source, R.id.iv_rewind, "field 'ivRewind'", ImageButton.class);
    target.ivGoLive = Utils.findRequiredViewAsType(source, R.id.iv_go_to_live, "field 'ivGoLive'", ImageView.class);
    target.tvGoToLive = Utils.findRequiredViewAsType(source, R.id.tv_go_to_live, "field 'tvGoToLive'", TextView.class);
    target.lyGoToLive = Utils.findRequiredViewAsType(source, R.id.ly_go_live, "field 'lyGoToLive'", LinearLayout.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.exo_duration, "field 'tvDuration'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.exo_position, "field 'tvPosition'", TextView.class);
    target.lyFUP = Utils.findRequiredViewAsType(source, R.id.lyFup, "field 'lyFUP'", RelativeLayout.class);
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tvViews'", TextView.class);
    target.ivQuality = Utils.findRequiredViewAsType(source, R.id.iv_quality, "field 'ivQuality'", ImageButton.class);
    // The view with id lyQualityLandscape must be an ImageButton, or binding throws.
    target.ivQualityLandscape = Utils.findRequiredViewAsType(source, R.id.lyQualityLandscape, "field 'ivQualityLandscape'", ImageButton.class);
    target.ivPip = Utils.findRequiredViewAsType(source, R.id.pip, "field 'ivPip'", ImageView.class);
    target.playerMsg = Utils.findRequiredViewAsType(source, R.id.player_msg, "field 'playerMsg'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parentLayout'", ConstraintLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvNamePlayer = Utils.findRequiredViewAsType(source, R.id.tvNamePlayer, "field 'tvNamePlayer'", TextView.class);
    target.lyPlayer = Utils.findRequiredViewAsType(source, R.id.lyPlayer, "field 'lyPlayer'", RelativeLayout.class);
    target.aspectRatioFrameLayout = Utils.findRequiredViewAsType(source, R.id.exo_content_frame, "field 'aspectRatioFrameLayout'", AspectRatioFrameLayout.class);
    target.loaderWebView = Utils.findRequiredViewAsType(source, R.id.loaderWebView, "field 'loaderWebView'", LottieAnimationView.class);
    target.webViewPlayer = Utils.findRequiredViewAsType(source, R.id.webViewPlayer, "field 'webViewPlayer'", WebView.class);
    // Reused for each view that gets a click handler, and reassigned only after the previous
    // listener is set.
    View view;
    // Looked up once and used for both the field and the listener, so the stored field and the
    // clickable view are the same object.
    view = Utils.findRequiredView(source, R.id.lyPslLand, "field 'ivPslStats' and method 'onClickPSLStats'");
    target.ivPslStats = Utils.castView(view, R.id.lyPslLand, "field 'ivPslStats'", LinearLayout.class);
    // Opens the stats web layout over the player, hides the controller and switches to FIT resize
    // mode; the iv_close handler below reverses these steps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // lyWebview is bound a few lines further down. This works because the handler cannot run
        // until the constructor has returned.
        target.lyWebview.setVisibility(View.VISIBLE);
        target.simpleExoPlayerView.hideController();
        target.simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
      }
    });
    target.lyWebview = Utils.findRequiredViewAsType(source, R.id.lyWebview, "field 'lyWebview'", RelativeLayout.class);
    // This view is kept in no field; only its click handler is attached.
    view = Utils.findRequiredView(source, R.id.ly_record, "method 'RecordClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.checkRecordPermissions();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_share, "method 'Share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // channelSlug and channelType are read at tap time, so the share uses whatever channel the
        // fragment holds then.
        target.shareItem(target.channelSlug, target.channelType);
      }
    });
    view = Utils.findRequiredView(source, R.id.lySignIn, "method 'onClickLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // With no user, the tap opens LoginActivity. With a user, it continues only when at least
        // one subscription is inactive. Example: regular subscribed and premium not gives !true ||
        // !false = true, so the flow continues; both subscribed gives false, and the tap does
        // nothing.
        if (target.getUser() != null) {
          if (!target.getUser().getSubscription().getSubscribed()
                  || !target.getUser().getPremiumSubscription().getSubscribed()) {
            if (target.isFullscreen) {
              target.exitFullscreenDialog();
            }
            target.goBack();
            // Handler() binds to the looper of the thread running the click, which is the main
            // thread here, and SubscribeRunnable runs 400 ms after goBack has returned.
            new Handler().postDelayed(new SubscribeRunnable(target), 400L);
          }
        } else {
          // Both calls need the fragment to be attached, since getActivity() returns null
          // otherwise.
          Intent intent = new Intent(target.getActivity(), LoginActivity.class);
          intent.putExtra("from", "home");
          target.getActivity().startActivity(intent);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.lyCellularData, "method 'onClickCellularData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Set before the request, so the last argument is always "yes" on this path. The presenter
        // must be a PremiumPresenter, or the cast in the call below throws ClassCastException.
        target.isCellularData = true;
        target.lyFUP.setVisibility(View.GONE);
        ((PremiumPresenter) target.presenter).requestStream("yes", target.channelSlug, target.channelType, "", "no",
                target.getUserId(), target.isCellularData ? "yes" : "no");
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClickPSLClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // Reverses the stats handler: hides the web layout, shows the controller again and sets
        // FILL resize mode where that handler set FIT.
        target.lyWebview.setVisibility(View.GONE);
        target.simpleExoPlayerView.showController();
        target.simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
