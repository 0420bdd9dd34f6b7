/*
 * Connects LiveFragment's view fields to the views in its layout by id and attaches debounced
 * click handlers that act on the fragment directly. The handlers switch the landscape stats
 * overlay and the portrait stats panel, start recording through a permission check, forward the
 * filter tap, share the current channel, route the sign-in tap to subscription or login, and
 * reload the channel over cellular data. Each handler reads fragment fields only when clicked, so
 * it sees the state at that moment. unbind may run only once, and afterwards every bound field is
 * null.
 */
package com.garrolin.zongtv.UI.LiveTV;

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

import support.utils.AppUtils;

import app.core.ui.player.task.SubscribeRunnable;
import app.shared.core.ui.presenter.LivePresenter;

public class LiveFragment_ViewBinding implements Unbinder {
  private LiveFragment target;

  /**
   * Each required lookup throws if its id is missing from source or the view has the wrong type. A
   * layout change that drops any of these ids makes construction fail instead of leaving a null
   * field.
   */
  public LiveFragment_ViewBinding(LiveFragment target, View source) {
    this.target = target;
    target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'simpleExoPlayerView'", PlayerView.class);
    target.lyLogin = Utils.findRequiredViewAsType(source, R.id.lyLogin, "field 'lyLogin'", RelativeLayout.class);
    target.lyAction = Utils.findRequiredViewAsType(source, R.id.lyAction, "field 'lyAction'", LinearLayout.class);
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
    target.controlView = Utils.findRequiredViewAsType(source, R.id.exo_controller, "field 'controlView'", PlayerControlView.class);
    target.mFullScreenButton = Utils.findRequiredViewAsType(source, R.id.exo_fullscreen_button, "field 'mFullScreenButton'", FrameLayout.class);
    target.pBPlayer = Utils.findRequiredViewAsType(source, R.id.progress_bar_player, "field 'pBPlayer'", LottieAnimationView.class);
    target.lyPlayerChannel = Utils.findRequiredViewAsType(source, R.id.ly_player_channel, "field 'lyPlayerChannel'", RelativeLayout.class);
    target.ivChannelClose = Utils.findRequiredViewAsType(source, R.id.iv_close_channel, "field 'ivChannelClose'", ImageView.class);
    target.lyPlayerChannels = Utils.findRequiredViewAsType(source, R.id.ly_channel, "field 'lyPlayerChannels'", LinearLayout.class);
    target.ivVolume = Utils.findRequiredViewAsType(source, R.id.app_video_volume_icon, "field 'ivVolume'", ImageView.class);
    target.brightnessBOX = Utils.findRequiredViewAsType(source, R.id.app_video_brightness_box, "field 'brightnessBOX'", LinearLayout.class);
    target.volumeBOX = Utils.findRequiredViewAsType(source, R.id.app_video_volume_box, "field 'volumeBOX'", LinearLayout.class);
    target.volumeTEXT = Utils.findRequiredViewAsType(source, R.id.app_video_volume, "field 'volumeTEXT'", TextView.class);
    target.brightnessTEXT = Utils.findRequiredViewAsType(source, R.id.app_video_brightness, "field 'brightnessTEXT'", TextView.class);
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
    target.tvViews = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tvViews'", TextView.class);
    // view is reused for each element that gets a click handler. findRequiredView fetches it
    // untyped so the listener can be attached, and castView assigns the typed field where the
    // fragment has one.
    View view;
    view = Utils.findRequiredView(source, R.id.lyPslLand, "field 'ivPslStats' and method 'onClickPSLStats'");
    target.ivPslStats = Utils.castView(view, R.id.lyPslLand, "field 'ivPslStats'", LinearLayout.class);
    // DebouncingOnClickListener drops clicks on debounced views until the main thread has
    // re-enabled them, so a fast double tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // lyWebview is assigned only further down, at the R.id.lyWebview lookup. This works
        // because the field is read when the click happens, after the constructor has finished.
        target.lyWebview.setVisibility(View.VISIBLE);
        // Opening the landscape stats overlay hides the player controls and switches to fit. The
        // iv_close handler undoes exactly these three steps with GONE, showController and fill, so
        // change the two handlers together.
        target.simpleExoPlayerView.hideController();
        target.simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
      }
    });
    // ivPSLPotrait is the portrait counterpart of lyPslLand. Instead of showing an overlay over
    // the player, it expands or collapses lyWebViewPortrait in place.
    view = Utils.findRequiredView(source, R.id.ivPSLPotrait, "field 'ivPSLPotrait' and method 'onClickPSLStatsPotrait'");
    target.ivPSLPotrait = Utils.castView(view, R.id.ivPSLPotrait, "field 'ivPSLPotrait'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // toggles the portrait stats panel
        if (!target.isPortraitWebViewVisible) {
          // isPortraitWebViewVisible is the only record of whether lyWebViewPortrait is expanded.
          // The close handler on R.id.close also resets it, so any new path that expands or
          // collapses the panel must update it as well.
          target.isPortraitWebViewVisible = true;
          AppUtils.expand(target.lyWebViewPortrait);
        } else {
          target.isPortraitWebViewVisible = false;
          AppUtils.collapse(target.lyWebViewPortrait);
        }
      }
    });
    target.lyWebview = Utils.findRequiredViewAsType(source, R.id.lyWebview, "field 'lyWebview'", RelativeLayout.class);
    target.webViewPlayer = Utils.findRequiredViewAsType(source, R.id.webViewPlayer, "field 'webViewPlayer'", WebView.class);
    // iv_close closes only the landscape overlay; the portrait panel has its own close view at
    // R.id.close.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClickPSLClose'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.lyWebview.setVisibility(View.GONE);
        target.simpleExoPlayerView.showController();
        target.simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
      }
    });
    target.ivQuality = Utils.findRequiredViewAsType(source, R.id.iv_quality, "field 'ivQuality'", ImageButton.class);
    target.ivQualityLandscape = Utils.findRequiredViewAsType(source, R.id.lyQualityLandscape, "field 'ivQualityLandscape'", ImageButton.class);
    target.ivPip = Utils.findRequiredViewAsType(source, R.id.pip, "field 'ivPip'", ImageView.class);
    target.playerMsg = Utils.findRequiredViewAsType(source, R.id.player_msg, "field 'playerMsg'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // The portrait panel is looked up under R.id.lyMain, and the toggle and close handlers expand
    // and collapse this view.
    target.lyWebViewPortrait = Utils.findRequiredViewAsType(source, R.id.lyMain, "field 'lyWebViewPortrait'", ConstraintLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parentLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.close, "field 'closeWebView' and method 'onClickPSLClosePortrait'");
    target.closeWebView = Utils.castView(view, R.id.close, "field 'closeWebView'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Closing always sets the flag false and collapses, even when the panel is already
        // collapsed, so the next ivPSLPotrait tap expands it again.
        target.isPortraitWebViewVisible = false;
        AppUtils.collapse(target.lyWebViewPortrait);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tvNamePlayer = Utils.findRequiredViewAsType(source, R.id.tvNamePlayer, "field 'tvNamePlayer'", TextView.class);
    target.lyPlayer = Utils.findRequiredViewAsType(source, R.id.lyPlayer, "field 'lyPlayer'", RelativeLayout.class);
    target.aspectRatioFrameLayout = Utils.findRequiredViewAsType(source, R.id.exo_content_frame, "field 'aspectRatioFrameLayout'", AspectRatioFrameLayout.class);
    target.lyFUP = Utils.findRequiredViewAsType(source, R.id.lyFup, "field 'lyFUP'", RelativeLayout.class);
    target.loader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'loader'", LottieAnimationView.class);
    target.ivLogin = Utils.findRequiredViewAsType(source, R.id.ivLogin, "field 'ivLogin'", ImageView.class);
    // The record, filter, share, sign-in and cellular-data views get click handlers but no field
    // in the fragment, which is why unbind has no lines for them.
    view = Utils.findRequiredView(source, R.id.ly_record, "method 'RecordClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Recording begins with the fragment's permission check, and this handler does nothing
        // else.
        target.checkRecordPermission();
      }
    });
    view = Utils.findRequiredView(source, R.id.lyFilter, "method 'filterClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.filterClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_share, "method 'Share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Slug and name are read at click time, so sharing uses whichever channel the fragment
        // holds when tapped.
        target.shareChannel(target.channelSlug, target.channelName);
      }
    });
    view = Utils.findRequiredView(source, R.id.lySignIn, "method 'onClickLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // A signed-in user enters the block when either the regular or the premium subscription
        // reports not subscribed, and with both subscribed the tap does nothing. With no user, the
        // tap opens LoginActivity instead.
        if (target.getUser() != null) {
          if (!target.getUser().getSubscription().getSubscribed()
                  || !target.getUser().getPremiumSubscription().getSubscribed()) {
            // The player is released only when playerInitialized says one exists, and this happens
            // before goBack navigates away.
            if (target.playerInitialized) {
              target.releasePlayer();
            }
            target.goBack();
            // new Handler() uses the looper of the clicking thread, which is the main thread here.
            // SubscribeRunnable then runs with the fragment 400 ms after goBack has been called.
            new Handler().postDelayed(new SubscribeRunnable(target), 400L);
          }
        } else {
          // The login screen gets the extra from=home. getActivity() is called twice here, so the
          // fragment must be attached when the tap arrives.
          Intent intent = new Intent(target.getActivity(), LoginActivity.class);
          intent.putExtra("from", "home");
          target.getActivity().startActivity(intent);
        }
      }
    });
    // Tapping lyCellularData reloads the current channel with cellular use allowed.
    view = Utils.findRequiredView(source, R.id.lyCellularData, "method 'onClickCellularData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The flag is set before the call, so on every tap the ternary in the last argument gives
        // "yes". For example, the current channelSlug and channelType go out together with "yes"
        // as the final value.
        target.isCellularData = true;
        // lyFUP is hidden before the reload request. presenter must be a LivePresenter, or the
        // cast on the next line throws ClassCastException.
        target.lyFUP.setVisibility(View.GONE);
        ((LivePresenter) target.presenter).loadChannel("yes", target.channelSlug, target.channelType, "", "no",
                target.getUserId(), target.isCellularData ? "yes" : "no");
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is cleared first, so a second unbind finds null and throws. The click listeners
    // above captured the constructor's target parameter, so clearing this field does not detach
    // them.
    LiveFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    // Every field assigned in the constructor is reset here, so the fragment must not touch these
    // views after unbind. A new binding in the constructor needs a matching reset in this list.
    target.simpleExoPlayerView = null;
    target.lyLogin = null;
    target.lyAction = null;
    target.ivArrowDown = null;
    target.lyRetry = null;
    target.retryMsg = null;
    target.ivPlayerChannel = null;
    target.ivMute = null;
    target.rvPlayerChannels = null;
    target.playerThumbnail = null;
    target.lyParentControls = null;
    target.lyRecordOverlay = null;
    target.lyParentRecordProgress = null;
    target.pbRecord = null;
    target.tvProgressRecod = null;
    target.retryLy = null;
    target.controlView = null;
    target.mFullScreenButton = null;
    target.pBPlayer = null;
    target.lyPlayerChannel = null;
    target.ivChannelClose = null;
    target.lyPlayerChannels = null;
    target.ivVolume = null;
    target.brightnessBOX = null;
    target.volumeBOX = null;
    target.volumeTEXT = null;
    target.brightnessTEXT = null;
    target.volumeSeekbar = null;
    target.brightnessSeekbar = null;
    target.brightnessAnimation = null;
    target.forwardView = null;
    target.rewView = null;
    target.ivLock = null;
    target.lyQuality = null;
    target.lyPip = null;
    target.lyRewind = null;
    target.lyControlBottom = null;
    target.ivRecDone = null;
    target.lyCapture = null;
    target.signIn = null;
    target.heading = null;
    target.ivRewind = null;
    target.ivGoLive = null;
    target.tvGoToLive = null;
    target.lyGoToLive = null;
    target.tvDuration = null;
    target.tvPosition = null;
    target.tvViews = null;
    target.ivPslStats = null;
    target.ivPSLPotrait = null;
    target.isPortraitWebViewVisible = null;
    target.lyWebview = null;
    target.webViewPlayer = null;
    target.ivClose = null;
    target.ivQuality = null;
    target.ivQualityLandscape = null;
    target.ivPip = null;
    target.playerMsg = null;
    target.recyclerView = null;
    target.lyWebViewPortrait = null;
    target.parentLayout = null;
    target.closeWebView = null;
    target.webView = null;
    target.tvNamePlayer = null;
    target.lyPlayer = null;
    target.aspectRatioFrameLayout = null;
    target.lyFUP = null;
    target.loader = null;
    target.ivLogin = null;
  }
}
