/*
 * Runs the live TV screen: a grid of channels beside an ExoPlayer that plays HLS streams, with
 * rewind to a chosen date and time, fullscreen, recording, a floating player, and metered watch
 * time. onViewCreated asks PlayerViewModel for the channel list after a short delay. That response
 * wires up the player controls (setupPlayerViews) and calls loadStream, which requests a stream
 * URL. The getStreamUrl observer then hands the URL to playStream. The fields channelSlug,
 * channelType, channelTopic, channelId, isRewinding, isPremium, isCellularData and player are
 * shared by the callbacks, listeners and timer task. Lifecycle hooks pause or release the player
 * and save its position, re-register observers, and start PlayerTimeTask, which reports watch time
 * every two minutes. initPlayerControls must run before initPlayer, and initPlayer before any
 * playStream, because the stream needs dataSourceFactory.
 */
package com.garrolin.zongtv.UI.LiveTV;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.FloatingPlayer.FloatingPlayerLiveService;
import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.Helpers.VerticalSeekBar;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Home.Model.ChannelTypesModel;
import com.garrolin.zongtv.UI.Home.Model.MainModel;
import com.garrolin.zongtv.UI.LiveTV.Adapters.LiveMainAdapter;
import com.garrolin.zongtv.UI.Login.Model.UserModel;
import com.garrolin.zongtv.UI.Player.Adapter.PlayerChannelAdapter;
import com.garrolin.zongtv.UI.Player.Model.StreamUrlModel;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.lifecycle.Observer;
import support.utils.AppUtils;

import com.garrolin.zongtv.base.AnalyticsActivity;
import app.shared.core.base.BasePlayerFragment;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.Utils.DebouncedClickListener;
import com.garrolin.zongtv.common.config.AppConfig;
import com.garrolin.zongtv.utils.preferences.UserPreferences;
import app.shared.core.common.rotation.RotationDetector;
import app.shared.core.common.rotation.RotationListener;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import app.shared.core.ui.live.BackClickListener;
import app.shared.core.ui.live.BrightnessSeekBarListener;
import app.shared.core.ui.live.CaptureClickListener;
import app.shared.core.ui.live.ForwardClickListener;
import app.shared.core.ui.live.FullscreenButtonClickListener;
import app.common.core.ui.more.recordings.FullscreenDialog;
import app.shared.core.ui.live.GoLiveClickListener;
import app.shared.core.ui.live.LandscapeRecordClickListener;
import app.shared.core.ui.live.LockClickListener;
import app.shared.core.ui.live.MuteClickListener;
import app.shared.core.ui.live.OrientationSensorRunnable;
import app.shared.core.ui.live.PipClickListener;
import app.shared.core.ui.live.PipLayoutClickListener;
import app.shared.core.ui.live.PlayerChannelsClickListener;
import app.shared.core.ui.live.QualityClickListener;
import app.shared.core.ui.live.QualityLayoutClickListener;
import app.shared.core.ui.live.RecordDoneClickListener;
import app.shared.core.ui.live.RetryClickListener;
import app.shared.core.ui.live.RewindClickListener;
import app.shared.core.ui.live.RewindLayoutClickListener;
import app.shared.core.ui.live.RewindSeekClickListener;
import app.shared.core.ui.live.VolumeIconClickListener;
import app.shared.core.ui.live.VolumeSeekBarListener;
import app.shared.core.ui.live.WebViewPortraitRunnable;
import app.shared.core.ui.player.PlayerViewModel;
import app.shared.core.ui.player.tools.DatePickerFragment;
import com.google.android.exoplayer2.util.EventLogger;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LiveFragment extends BasePlayerFragment {

    /**
     * Static, so every instance shares it; each onViewCreated overwrites it with the newest
     * fragment.
     */
    public static LiveFragment activeInstance;
    /**
     * One cookie store for all instances; initPlayer makes it the JVM-wide default CookieHandler,
     * and the static block below sets its policy.
     */
    public static final CookieManager cookieManager = new CookieManager();

    public View rootView;
    public boolean isFirstLoad;
    /**
     * -1 means no saved position: resetSeekPosition writes -1, releasePlayer stores the current
     * window, and playStream seeks only when the value is not -1.
     */
    public int seekWindowIndex;
    /**
     * Saved playback position in milliseconds; releasePlayer clamps it at 0 and resetSeekPosition
     * sets it to the unset marker.
     */
    public long seekPositionMs;
    public DefaultTrackSelector trackSelector;
    public DataSource.Factory dataSourceFactory;
    public TrackGroupArray lastTrackGroups;
    public EventLogger eventLogger; // EXO LOGS
    /**
     * playStream resets this to false every time it builds a player; while it is true,
     * openFullscreenDialog skips the layout switch but still runs its auto-rotate step.
     */
    public boolean isFullscreenBlocked;
    public boolean isRewindHeadset;
    public AudioManager audioManager;
    public BroadcastReceiver headsetReceiver;
    public Timer refreshTimer;
    public LiveMainAdapter liveAdapter;
    public AspectRatioFrameLayout aspectRatioFrameLayout;
    public LottieAnimationView brightnessAnimation;
    public LinearLayout brightnessBOX;
    public VerticalSeekBar brightnessSeekbar;
    public TextView brightnessTEXT;
    public ImageView closeWebView;
    public PlayerControlView controlView;
    public LottieAnimationView forwardView;
    public TextView heading;
    public ImageView ivArrowDown;
    public ImageView ivChannelClose;
    public ImageView ivClose;
    public ImageView ivGoLive;
    public ImageButton ivLock;
    public ImageView ivLogin;
    public ImageView ivMute;
    public ImageView ivPSLPotrait;
    public ImageView ivPip;
    public ImageView ivPlayerChannel;
    public LinearLayout ivPslStats;
    public ImageButton ivQuality;
    public ImageButton ivQualityLandscape;
    public ImageView ivRecDone;
    public ImageButton ivRewind;
    public ImageView ivVolume;
    public SimpleExoPlayer player;
    public LottieAnimationView loader;
    public LinearLayout lyAction;
    public LinearLayout lyCapture;
    public LinearLayout lyControlBottom;
    public RelativeLayout lyFUP;
    public LinearLayout lyGoToLive;
    public RelativeLayout lyLogin;
    public RelativeLayout lyParentControls;
    public RelativeLayout lyParentRecordProgress;
    public LinearLayout lyPip;
    public RelativeLayout lyPlayer;
    public RelativeLayout lyPlayerChannel;
    public LinearLayout lyPlayerChannels;
    public LinearLayout lyQuality;
    public RelativeLayout lyRecordOverlay;
    public RelativeLayout lyRetry;
    public LinearLayout lyRewind;
    public ConstraintLayout lyWebViewPortrait;
    public RelativeLayout lyWebview;
    public Dialog fullScreenDialog;
    public FrameLayout mFullScreenButton;
    /**
     * Created and registered in onResume and unregistered and nulled in onPause, so at most one
     * instance is registered at a time.
     */
    public VolumeSettingsObserver settingsObserver;
    public boolean isHeadsetPlugged;
    public LottieAnimationView pBPlayer; //ProgressBar Player
    public ConstraintLayout parentLayout;
    public ProgressBar pbRecord;
    public TextView playerMsg;
    public ImageView playerThumbnail;
    public boolean isPlayback;
    public RecyclerView recyclerView;
    public LinearLayout retryLy;
    public TextView retryMsg;
    public LottieAnimationView rewView;
    public RecyclerView rvPlayerChannels;
    public TextView signIn;
    public PlayerView simpleExoPlayerView;
    public TextView tvDuration;
    public TextView tvGoToLive;
    public TextView tvNamePlayer;
    public TextView tvPosition;
    public TextView tvProgressRecod;
    public TextView tvViews;
    public LinearLayout volumeBOX;
    public VerticalSeekBar volumeSeekbar;
    public TextView volumeTEXT;
    public PlayerChannelAdapter channelAdapter;
    public WebView webView;
    public WebView webViewPlayer;
    /**
     * Scratch copy of the stored counter, read by PlayerTimeTask just before it writes the counter
     * plus 120 back to preferences.
     */
    public int timeSpentSeconds;
    /**
     * Final, so it must be assigned in the constructor; initPlayer passes it to FrontEngine to
     * build dataSourceFactory.
     */
    public final DefaultBandwidthMeter bandwidthMeter;
    public String channelSlug = "";
    public String channelType = "";
    public String channelTopic = "";
    public String channelId = "";
    /**
     * True only for streams of type "channel"; it decides whether fullscreen shows the channel
     * strip and go-live button and whether the time bar stays hidden.
     */
    public boolean isLiveChannel = false;
    /**
     * Second step of the rewind flow: showDatePicker delivers the chosen date here, this opens a
     * time picker, and the time callback requests a stream that starts at the chosen moment.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
            Log.e("date",
                    String.valueOf(dayOfMonth) + "-" + String.valueOf(month + 1) + "-" + String.valueOf(year));

            // The time picker opens at the current hour and minute.
            Calendar calendar = Calendar.getInstance();
            final int hour = calendar.get(Calendar.HOUR_OF_DAY);
            final int minute = calendar.get(Calendar.MINUTE);
            int style = 3;
            TimePickerDialog.OnTimeSetListener listener = new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int hod, int min) {
                    // Each value from 0 to 9 gets a leading zero, so hod 9 and min 7 become "09"
                    // and "07".
                    String selectedHour = hod <= 9 ? "0" + String.valueOf(hod) : String.valueOf(hod);
                    String selectedMinutes = min <= 9 ? "0" + String.valueOf(min) : String.valueOf(min);
                    // The picker's month is zero-based (the Calendar convention), so one is added
                    // before padding: month 0 becomes "01".
                    String selectedMonth = month + 1 <= 9 ? "0" + String.valueOf(month + 1) : String.valueOf(month + 1);
                    String selectedDayOFMonth = dayOfMonth <= 9 ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
                    // Builds "year-MM-dd HH:mm"; for example month index 0, day 5 and time 9:07
                    // give "<year>-01-05 09:07".
                    String formatedDate = String.valueOf(year) + "-" + selectedMonth + "-" + selectedDayOFMonth + " " + selectedHour + ":" + selectedMinutes;

                    Log.e("date-dvr", "" + formatedDate);
                    String title = "Live TV";
                    String from = channelName + " - TV Channel";
                    String label = channelName + " - TV Channel";
                    String label1 = channelName + " - TV Channel";

                    // The host activity must be an AnalyticsActivity, or this cast throws. The
                    // request after the log event passes the formatted date and "yes" in the fifth
                    // slot, where live requests pass "" and "no"; the response reaches the
                    // getStreamUrl observer in onViewCreated.
                    AnalyticsActivity aa = (AnalyticsActivity) getActivity();
                    aa.logEvent("enterrewind", title, from, label);

                    ((PlayerViewModel) viewModel)
                            .requestStreamUrl("yes", channelSlug, channelType, formatedDate, "yes", getUserId(), isCellularData ? "yes" : "no");
                }
            };
            // Not cancelable, so the back key does not close it; the date is only used once a time
            // is set.
            TimePickerDialog dialog = new TimePickerDialog(getActivity(), style, listener, hour, minute, false);
            dialog.setCancelable(false);
            dialog.show();
        }
    };
    /**
     * restartStream increments this and restartOrAskToRestartApp compares it with 5.
     */
    public int playerErrorRetries = 0;
    /**
     * Read by the getStreamUrl observer to choose between the rewind stream and the live stream;
     * setRewindMode, the channel pickers and a cancelled date picker all write it.
     */
    public boolean isRewinding = false;
    public ArrayList<MainModel.Body> channelBodies = new ArrayList<>();
    public ArrayList<ChannelTypesModel> channelTypes = new ArrayList<>();
    public boolean isChannelLoaded = false;
    /**
     * Cleared on every resume and channel pick. While it is true, the ready-state fair-use check
     * does not pause playback, the loader stays hidden, and the channel-list observer only
     * refreshes the grid.
     */
    public boolean isCellularData = false;
    public boolean isPremium = false;
    public String channelName = "";
    public String logTag = "LiveFragment";
    /**
     * Also picks releasePlayer's mode: when true the player is only paused and kept, when false it
     * is released and its position saved.
     */
    public boolean isPaused = false; // PLAY PAUSE CONTROL
    public boolean isFullscreen = false;
    public boolean isMuted = false;
    /**
     * Set by restartStream; the next stream response is then played without its ad tag, and the
     * flag is cleared.
     */
    public boolean isRetryingStream = false;
    /**
     * Taken from the "from" argument; the value "floating-player" keeps the slug passed in
     * arguments instead of the first channel in the list.
     */
    public String fromSource = "";
    /**
     * While true, a portrait rotation reading does not leave fullscreen.
     */
    public Boolean isLandscapeLocked = false;
    public RotationDetector rotationDetector = null;
    /**
     * -1 until the first onRotationChanged callback stores the detector's values.
     */
    public int rotationX = -1;
    public int rotationY = -1;
    /**
     * Counts PlayerTimeTask runs; every fifth run also refreshes the user.
     */
    public int timerTicks = 0;

    static {
        // ACCEPT_ORIGINAL_SERVER stores a cookie only when its domain matches the server that sent
        // it.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * bandwidthMeter is final, so it is built here once per instance.
     */
    public LiveFragment() {
        // The fragment has no host during construction, so getContext() returns null here and the
        // builder receives that null.
        Context context = getContext();
        bandwidthMeter =
                new DefaultBandwidthMeter.Builder(context).setResetOnNetworkTypeChange(false).build();
    }

    /**
     * The order matters: flags and overlays are reset, the progress spinner is shown, then the old
     * player is paused or released and any saved seek is cleared, so the new request starts at the
     * live edge. loadStream with isNew true clears the seek again and asks the view model for a
     * fresh URL.
     */
    public static void restartStream(LiveFragment f, String channelSlug, String type, String channelTopic, String id) {
        f.isRetryingStream = true;
        f.playerErrorRetries++;
        f.isLiveChannel = true;
        f.isRewinding = false;
        f.lyRetry.setVisibility(View.GONE);
        f.ivGoLive.setImageResource(R.mipmap.ic_live_channel_selected);
        f.showPlayerProgress();
        f.releasePlayer();
        f.resetSeekPosition();
        f.loadStream(channelSlug, type, true, channelTopic, id);
    }

    /**
     * Puts the text on the retry overlay inside the player controls; RetryClickListener is
     * attached to that overlay in initPlayerControls.
     */
    public static void showRetryMessage(LiveFragment fragment, String message) {
        fragment.retryMsg.setText(message);
        fragment.lyRetry.setVisibility(View.VISIBLE);
    }

    // A stream that fails is restarted up to five times, then the app asks to be restarted.
    private void restartOrAskToRestartApp() {
        // With the counter starting at 0, failures one to five each restart the stream (the
        // counter becomes 1 to 5); the sixth finds 5 and only shows the message.
        if (playerErrorRetries < 5) {
            restartStream(this, channelSlug, channelType, channelTopic, channelId);
        } else {
            showRetryMessage(this, "Try Restarting your App");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // rotationDetector is started in onViewCreated and stopped here; the activity is put back
        // to portrait for whatever screen follows.
        rotationDetector.stop();
        rotationDetector = null;
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e(logTag, "onDestroyView: ");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing isPaused first makes releasePlayer free the player instead of just pausing it.
        isPaused = false;
        releasePlayer();
        Log.e(logTag, "onDetach: ");
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e(logTag, "onPause: +pause chal raha he");

        // Setting the flag before releasePlayer makes it only pause, so onResume can resume the
        // same player.
        isPaused = true;
        releasePlayer();
        // Each observer is unregistered and nulled so that onResume registers a new one.
        if (settingsObserver != null) {
            getActivity().getContentResolver().unregisterContentObserver(settingsObserver);
            settingsObserver = null;
        }
        if (rotationObserver != null) {
            getActivity().getContentResolver().unregisterContentObserver(rotationObserver);
            rotationObserver = null;
        }
        // The receiver object is kept, not nulled, so onResume can register it again.
        if (headsetReceiver != null) {
            getActivity().unregisterReceiver(headsetReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(logTag, "onResume: ");
        // isPaused is set by onPause or onStop. If the player survived it resumes; otherwise the
        // current channel is requested again with isNew false, which keeps any saved seek position
        // for playStream.
        if (isPaused) {
            if (player != null) {
                player.setPlayWhenReady(true);
            } else {
                loadStream(channelSlug, channelType, false, channelTopic, channelId);
            }
            isPaused = false;
        }
        // The login overlay is refreshed and isCellularData is cleared on every resume.
        updateLoginState(isPremium);
        isCellularData = false;
        // The action row is shown only to a signed-in user.
        lyAction.setVisibility(getUser() != null ? View.VISIBLE : View.GONE);

        if (headsetReceiver != null) {
            IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
            getActivity().registerReceiver(headsetReceiver, filter);
        }
        // Registered on the whole system settings URI with descendants, so any system setting
        // change, volume included, calls onChange.
        if (settingsObserver == null) {
            settingsObserver = new VolumeSettingsObserver(new Handler());
            getActivity().getContentResolver().registerContentObserver(
                    Settings.System.CONTENT_URI, true,
                    settingsObserver);
        }
        // Watches only the auto-rotate setting; the observer class comes from the base fragment.
        if (rotationObserver == null) {
            rotationObserver = new RotationObserver(new Handler());
            getActivity().getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), true, rotationObserver);
        }

        // Reports watch time every two minutes
        refreshTimer = new Timer();
        // Delay and period are both 120000 ms, so the first report comes two minutes after resume;
        // each report adds 120 seconds. onStop and onDestroy cancel the timer.
        refreshTimer.schedule(new PlayerTimeTask(), 2 * 60 * 1000, 2 * 60 * 1000);
        Log.e(logTag, "player resume");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.e(logTag, "onStart: ");
    }

    @Override
    public BaseViewModel createViewModel() {
        // The factory wraps a ready PlayerViewModel, and ViewModelProvider scoped to this fragment
        // returns the existing instance when there is one.
        ViewModelFactory factory = new ViewModelFactory(new PlayerViewModel(AppContainer.getRepository(), getActivity(), getPreferences()));
        return new ViewModelProvider(this, factory).get(PlayerViewModel.class);
    }

    /**
     * dataSourceFactory must already be set by initPlayer. The player is built only while none
     * exists; later calls reuse it and just prepare a new source.
     */
    public void playStream(String url, String adTagUrl) {
        if (player == null) {
            // Adaptive selection lets the track selector switch HLS variants as measured bandwidth
            // changes.
            AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            trackSelector = new DefaultTrackSelector(trackSelectionFactory);
            lastTrackGroups = null;
            // EventLogger reads the track selector's mapped info for its log output; it is
            // attached as an analytics listener below.
            eventLogger = new EventLogger(trackSelector);
            isFullscreenBlocked = false;

            player = new SimpleExoPlayer.Builder(getActivity()).setTrackSelector(trackSelector).build();
            Player.EventListener listener = new Player.EventListener() {
                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    Log.e("onPlayerError", "" + error);
                    try {
                        // The cast succeeds only for HTTP status errors. Any other cause, or a
                        // null one, throws and falls through to the type switch in the catch. A
                        // 403 shows the country message and does not restart; any other status
                        // restarts.
                        if (((HttpDataSource.InvalidResponseCodeException) error.getCause()).responseCode == 403) {
                            /*Geo_blocking*/
                            showRetryMessage(LiveFragment.this, "This stream may not be available in your Country");
                        } else {
                            restartOrAskToRestartApp();
                        }
                    } catch (Exception ex) {
                        try {
                            // error.type picks the branch, and each branch reads a different accessor.
                            // If that accessor throws, or TYPE_SOURCE meets a
                            // null message, the inner catch restarts the stream instead of showing
                            // text.
                            switch (error.type) {
                                case ExoPlaybackException.TYPE_SOURCE:
                                    Log.e(logTag, "TYPE_SOURCE: " + error.getSourceException().getMessage());
                                    // A message containing "Unable to connect" gets the retry
                                    // overlay; any other source error restarts the stream as above.
                                    if (error.getSourceException().getMessage().contains("Unable to connect")) {
                                        showRetryMessage(LiveFragment.this, "Stream is unable to connect to our servers. Check your Internet Connection!");
                                    } else {
                                        restartOrAskToRestartApp();
                                    }
                                    break;
                                case ExoPlaybackException.TYPE_RENDERER:
                                    Log.e(logTag, "TYPE_RENDERER: " + error.getRendererException().getMessage());
                                    showRetryMessage(LiveFragment.this, "Try Restarting your App");
                                    break;
                                case ExoPlaybackException.TYPE_UNEXPECTED:
                                    Log.e(logTag, "TYPE_UNEXPECTED: " + error.getUnexpectedException().getMessage());
                                    showRetryMessage(LiveFragment.this, "Try Restarting your App");
                                    break;
                                case 4:
                                    Log.e(logTag, "TYPE_UNEXPECTED: " + error.getCause().getMessage());
                                    showRetryMessage(LiveFragment.this, "Try Restarting your App");
                                    break;
                                default:
                                    Log.e("onPlayerError", "" + error);
                                    showRetryMessage(LiveFragment.this, "Try Restarting your App");
                                    break;
                            }
                        } catch (Exception e) {
                            restartOrAskToRestartApp();
                        }
                    }
                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    try {
                        // Buffering hides the landscape web overlay, shows the spinner and keeps
                        // the controller visible for 60 s, so the controls stay up while loading.
                        if (playbackState == Player.STATE_BUFFERING) {
                            Log.e(logTag, "onPlayerStateChanged: state BUFFERING");
                            if (lyWebview.getVisibility() == View.VISIBLE) {
                                lyWebview.setVisibility(View.GONE);
                            }
                            pBPlayer.setAlpha(1.0f);
                            showPlayerProgress();
                            simpleExoPlayerView.setControllerShowTimeoutMs(60000);
                            controlView.setVisibility(View.VISIBLE);
                        } else if (playbackState == Player.STATE_READY) {
                            Log.e(logTag, "onPlayerStateChanged: state ready");
                            if (pBPlayer != null) {
                                pBPlayer.setVisibility(View.GONE);
                            }
                            // Once ready the spinner is hidden and the controller auto-hides after
                            // 1 s.
                            simpleExoPlayerView.setControllerAutoShow(true);
                            simpleExoPlayerView.setControllerShowTimeoutMs(1000);
                            onPlayerReady(isPremium, player);

                            // The fair-use check runs only when the connection type is 1. Users
                            // are checked in order: trial, then premium, then regular. When time
                            // is used up and isCellularData is false, playback pauses, the FUP
                            // overlay appears and the method returns before the overlay can be
                            // hidden. For example, a trial user with no trial time left is paused;
                            // with isCellularData true the same user falls through and the overlay
                            // is hidden.
                            if (AppUtils.getConnectionType(getContext()) == 1) {
                                if (UserPreferences.getInstance(getPreferences()).isTrialUser()) {
                                    if (!hasTrialTimeLeft() && !isCellularData) {
                                        if (player != null) player.setPlayWhenReady(false);
                                        isCellularData = false;
                                        lyFUP.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                } else if (isPremium) {
                                    if (!hasPremiumTimeLeft()) {
                                        Log.e(logTag, "onPlayerStateChanged: state ready");
                                        if (!isCellularData) {
                                            if (player != null) player.setPlayWhenReady(false);
                                            isCellularData = false;
                                            lyFUP.setVisibility(View.VISIBLE);
                                            return;
                                        }
                                    }
                                } else if (!hasRegularTimeLeft()) {
                                    Log.e(logTag, "onPlayerStateChanged: state ready");
                                    if (!isCellularData) {
                                        if (player != null) player.setPlayWhenReady(false);
                                        isCellularData = false;
                                        lyFUP.setVisibility(View.VISIBLE);
                                        return;
                                    }
                                }
                                lyFUP.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        Log.e("Ex-Player-state", "" + e);
                    }
                }

                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                    // This is an identity check, so the mapped info is read only when the player
                    // reports a new group array object.
                    if (trackGroups != lastTrackGroups) {
                        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                        if (mappedTrackInfo != null) {
                            mappedTrackInfo.getTypeSupport(2);
                            mappedTrackInfo.getTypeSupport(1);
                        }
                        lastTrackGroups = trackGroups;
                    }
                    if (player != null && player.getCurrentTrackSelections() != null
                            && player.getCurrentTrackSelections().get(0) != null
                            && ((ExoTrackSelection) player.getCurrentTrackSelections().get(0)).getSelectedFormat() != null) {
                        // The lime icon appears only when the height of the first selection's format is
                        // exactly 720; any other value, larger ones included, gets the plain icon.
                        // The null checks above guard each step of that chain.
                        if (((ExoTrackSelection) player.getCurrentTrackSelections().get(0)).getSelectedFormat().height == 720 ||
                                ((ExoTrackSelection) player.getCurrentTrackSelections().get(0)).getSelectedFormat().height == 720) {
                            ivQuality.setBackground(getResources().getDrawable(R.drawable.ic_quality_lime));
                            ivQualityLandscape.setBackground(getResources().getDrawable(R.drawable.ic_quality_lime));
                        } else {
                            ivQuality.setBackground(getResources().getDrawable(R.drawable.ic_quality));
                            ivQualityLandscape.setBackground(getResources().getDrawable(R.drawable.ic_quality));
                        }
                    }
                }

                @Override
                public void onSeekProcessed() {
                }

                @Override
                public void onRepeatModeChanged(int reason) {
                }

                @Override
                public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                }

                @Override
                public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
                }

                @Override
                public void onLoadingChanged(boolean isLoading) {
                }

                @Override
                public void onPositionDiscontinuity(int reason) {
                }

                @Override
                public void onShuffleModeEnabledChanged(boolean enabled) {
                }
            };
            player.addListener(listener);
            player.addAnalyticsListener(eventLogger);
            // playWhenReady on the new player follows isFirstLoad, but further down it is forced
            // to true in any case.
            player.setPlayWhenReady(isFirstLoad);
            simpleExoPlayerView.setPlayer(player);
        }
        // Restores the window and position saved by releasePlayer; simpleExoPlayerView holds the
        // same player that was set above.
        if (seekWindowIndex != -1) {
            simpleExoPlayerView.getPlayer().seekTo(seekWindowIndex, seekPositionMs);
        }
        showPlayerProgress();
        if (!player.getPlayWhenReady()) {
            player.setPlayWhenReady(true);
        }
        // For example a path ".../live/ch/index.m3u8" becomes ".../app/ch/index.m3u8"; URLs
        // without "/live/" pass through unchanged.
        String streamUrl = url.replace("/live/", "/app/");
        Log.e("AD_TAG_URL", adTagUrl);
        // Chunkless preparation lets the HLS source learn its formats from the playlists without
        // downloading segments first. Both flags passed to prepare are true, which resets position
        // and state for the new source.
        player.prepare(new HlsMediaSource.Factory(dataSourceFactory).setAllowChunklessPreparation(true).createMediaSource(Uri.parse(streamUrl)), true, true);
        // Rewind streams show the time bar; live streams hide it and show the go-live button.
        if (isRewinding) {
            showTimeBar();
        } else {
            hideTimeBar();
            updateGoLiveVisibility();
        }
    }

    /**
     * Acts only when the slug equals the configured pslSlug (case-insensitive). It loads the same
     * page into the portrait web view after 200 ms and into the player overlay web view after 400
     * ms; any load error is swallowed.
     */
    public void injectPslScripts(String channelSlug, String pslLink) {
        if (channelSlug.equalsIgnoreCase(AppConfig.getInstance().pslSlug)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        AppUtils.loadWebPage(webView, pslLink);
                    } catch (Exception e) {
                    }
                }
            }, 200);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        AppUtils.loadWebPage(webViewPlayer, pslLink);
                    } catch (Exception e) {
                    }
                }
            }, 400);
        }
    }

    /**
     * A guest gets the login overlay with texts from AppConfig; a signed-in user's overlay is set
     * by the base class's updateLoginViews, using the premium flag.
     */
    public void updateLoginState(boolean premium) {
        if (getUser() == null) {
            lyLogin.setVisibility(View.VISIBLE);
            signIn.setText(AppConfig.getInstance().playerLoginBtnText);
            heading.setText(AppConfig.getInstance().playerLoginText);

            ivLogin.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_login));
        } else {
            updateLoginViews(lyLogin, signIn, heading, premium, simpleExoPlayerView, ivLogin);
        }
    }

    /**
     * isReverseLandscape picks the landscape direction, matching the rotation reading that
     * triggered the call. Every exception is caught and logged, so a failure part way can leave
     * some views changed.
     */
    public void openFullscreenDialog(boolean isReverseLandscape) {
        try {
            if (!isFullscreenBlocked) {
                String title = "Live Tv Grid";
                String from = channelName + " - TV Channel";
                String label = channelName + " - TV Channel";
                String label1 = channelName + " - TV Channel";

                // The host activity must be an AnalyticsActivity for this cast.
                AnalyticsActivity aa = (AnalyticsActivity) getActivity();
                aa.logEvent("enterfullscreen", title, from, label);

                if (isReverseLandscape) {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else {
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                ((ViewGroup) lyPlayer.getParent()).removeView(lyPlayer);
                // The player layout is first removed from its current parent, because a view can
                // have only one parent; it is then added full-size to the dialog.
                fullScreenDialog.addContentView(lyPlayer,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));

                mFullScreenButton.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.ic_fullscreen_skrink));
                isFullscreen = true;
                fullScreenDialog.show();

                // Fullscreen shows the volume and brightness boxes, the title, the lock and the
                // bottom bar, and hides the portrait-only mute, quality, rewind and pip icons; the
                // rewind entry moves to lyRewind when playback is allowed.
                volumeBOX.setVisibility(View.VISIBLE);
                brightnessBOX.setVisibility(View.VISIBLE);
                updateSeekButtonParams(true);
                updateSeekbarParams(true);
                updateFullScreenButtonParams(true);
                updateDurationParams(true);
                tvNamePlayer.setVisibility(View.VISIBLE);
                ivLock.setVisibility(View.VISIBLE);

                lyControlBottom.setVisibility(View.VISIBLE);

                ivMute.setVisibility(View.GONE);

                ivQuality.setVisibility(View.GONE);

                ivRewind.setVisibility(View.GONE);
                if (isPlayback) {
                    lyRewind.setVisibility(View.VISIBLE);
                }

                ivPip.setVisibility(View.GONE);

                // If the portrait web panel is showing, it is swapped for the landscape overlay
                // after 500 ms, once the dialog has laid out; the controller is hidden and the
                // video is fitted.
                if (lyWebViewPortrait.getVisibility() == View.VISIBLE) {

                    lyWebViewPortrait.setVisibility(View.GONE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            lyWebview.setVisibility(View.VISIBLE);
                            simpleExoPlayerView.hideController();
                            simpleExoPlayerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                        }
                    }, 500);

                }

                updatePslVisibility(channelSlug);
                // A live channel offers the channel strip only when not rewinding. A non-live
                // stream hides go-live, the channel strip and rewind.
                if (isLiveChannel) {

                    if (!isRewinding) {
                        lyPlayerChannels.setVisibility(View.VISIBLE);
                    } else {
                        lyPlayerChannels.setVisibility(View.GONE);
                    }
                    updateGoLiveVisibility();
                } else {
                    if (simpleExoPlayerView != null) {
                        ivGoLive.setVisibility(View.GONE);
                    }
                    lyPlayerChannels.setVisibility(View.GONE);
                    lyRewind.setVisibility(View.GONE);
                }

            }

            // With auto-rotate on, the forced orientation is lifted after 2 s so the sensor can
            // rotate the screen again. This runs even when fullscreen is blocked.
            if (Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        } catch (Exception e) {
                        }
                    }
                }, 2000);
            }
        } catch (Exception e) {
            Log.e(logTag, "openFullscreenDialog: " + e);
        }
    }

    /**
     * Shares its restore steps with onRecordError: hide the recording overlay, bring back the lock
     * and controls, reset the countdown bar. The toast only appears while the fragment is
     * attached.
     */
    @Override
    public void onRecordSuccess() {
        String title = "Live TV";
        String from = channelName + " - TV Channel";
        String label = channelName + " - TV Channel";
        String label1 = channelName + " - TV Channel";

        AnalyticsActivity aa = (AnalyticsActivity) getActivity();
        aa.logEvent("exitrecord", title, from, label);

        lyRecordOverlay.setVisibility(View.GONE);
        ivLock.setVisibility(View.VISIBLE);
        lyParentControls.setVisibility(View.VISIBLE);
        simpleExoPlayerView.setControllerShowTimeoutMs(3000);
        pbRecord.setProgress(0);
        if (getContext() != null) {
            AppUtils.showMessage(getContext(), "Recorded successfully and saved in Recordings", true);
        }
    }

    @Override
    public void onRecordError() {
        String title = "Live TV";
        String from = channelName + " - TV Channel";
        String label = channelName + " - TV Channel";
        String label1 = channelName + " - TV Channel";

        AnalyticsActivity aa = (AnalyticsActivity) getActivity();
        aa.logEvent("errorrecord", title, from, label);

        lyRecordOverlay.setVisibility(View.GONE);
        ivLock.setVisibility(View.VISIBLE);
        lyParentControls.setVisibility(View.VISIBLE);
        simpleExoPlayerView.setControllerShowTimeoutMs(3000);
        pbRecord.setProgress(0);
    }

    /**
     * Hides the controls and lock so only the recording overlay and its countdown are visible.
     */
    @Override
    public void onRecordStarted() {
        lyParentControls.setVisibility(View.GONE);
        ivLock.setVisibility(View.GONE);
        lyRecordOverlay.setVisibility(View.VISIBLE);

        String title = "Live TV";
        String from = channelName + " - TV Channel";
        String label = channelName + " - TV Channel";
        String label1 = channelName + " - TV Channel";

        AnalyticsActivity aa = (AnalyticsActivity) getActivity();
        aa.logEvent("enterrecord", title, from, label);
    }

    /**
     * Hands the current channel to FloatingPlayerLiveService through extras: slug, source tag,
     * user id, isCelullarData, charging state and channel name. prepareForFloatingPlayer runs
     * before the service starts.
     */
    public void startPictureInPicture() {
        Intent intent = null;
        Bundle extras = new Bundle();

        String title = "Live TV Grid";
        String from = channelName + " - TV Channel";
        String label = channelName + " - TV Channel";
        String label1 = channelName + " - TV Channel";

        AnalyticsActivity aa = (AnalyticsActivity) getActivity();
        aa.logEvent("enterpictureinpicture", title, from, label);

        // Before API 23 the overlay permission is granted at install time, so no runtime check is
        // made on this branch.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {

            intent = new Intent(getActivity(),
                    FloatingPlayerLiveService.class);
            extras.putString("slug", channelSlug);
            extras.putString("from", "Live-Fragment");
            extras.putString("user_id", getUserId());
            extras.putBoolean("isCelullarData", isCellularData);
            extras.putBoolean("isCharging", isCharging());
            extras.putString("channelName", channelName);
            intent.putExtras(extras);
            prepareForFloatingPlayer();
            // From API 26 a service started this way must go through startForegroundService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getActivity().startForegroundService(intent);
            } else {
                getActivity().startService(intent);
            }

        } else {
            if (Settings.canDrawOverlays(getActivity())) {
                intent = new Intent(getActivity(),
                        FloatingPlayerLiveService.class);

                extras.putString("slug", channelSlug);
                extras.putString("from", "Live-Fragment");
                extras.putString("user_id", getUserId());
                extras.putBoolean("isCelullarData", isCellularData);
                extras.putBoolean("isCharging", isCharging());
                extras.putString("channelName", channelName);
                intent.putExtras(extras);
                prepareForFloatingPlayer();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    getActivity().startForegroundService(intent);
                } else {
                    getActivity().startService(intent);
                }
            } else {
                // Without overlay permission the system settings screen for this package opens
                // with request code 2084, a message is shown, and the floating player does not
                // start; the user has to tap again after granting. A failure to open settings is
                // ignored.
                try {
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:" + getActivity().getPackageName())), 2084 /* request code */);
                } catch (Exception e) {
                }

                AppUtils.showMessage(getContext(), "You need System Alert Window Permission to do this", true);
            }
        }
    }

    /**
     * Reverses openFullscreenDialog: portrait controls come back, the player layout goes back into
     * the page and the dialog is dismissed. Any exception is swallowed.
     */
    public void exitFullscreen() {
        try {
            String title = "Live Tv Grid";
            String from = channelName + " - TV Channel";
            String label = channelName + " - TV Channel";
            String label1 = channelName + " - TV Channel";

            AnalyticsActivity aa = (AnalyticsActivity) getActivity();
            aa.logEvent("exitfullscreen", title, from, label);

            simpleExoPlayerView.setFocusableInTouchMode(false);
            simpleExoPlayerView.setFocusable(true);

            volumeBOX.setVisibility(View.GONE);
            brightnessBOX.setVisibility(View.GONE);
            updateSeekButtonParams(false);
            updateSeekbarParams(false);
            updateFullScreenButtonParams(false);
            tvNamePlayer.setVisibility(View.GONE);
            ivLock.setVisibility(View.GONE);

            lyControlBottom.setVisibility(View.GONE);

            ivMute.setVisibility(View.VISIBLE);

            ivQuality.setVisibility(View.VISIBLE);

            updateDurationParams(false);

            if (isPlayback) {
                ivRewind.setVisibility(View.VISIBLE);
            }
            lyRewind.setVisibility(View.GONE);

            // The pip icon returns only for streams of type "channel", the same rule
            // setupPlayerViews applies.
            if (channelType.equalsIgnoreCase("channel")) {
                ivPip.setVisibility(View.VISIBLE);
            }
            FrontEngine.getInstance().isPaused = false;
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ((ViewGroup) lyPlayer.getParent()).removeView(lyPlayer);
            // The player layout is put back into the R.id.videoView frame of the fragment view;
            // the removal just above must come first because of the single-parent rule.
            FrameLayout frameLayout = (FrameLayout) rootView.findViewById(R.id.videoView);
            frameLayout.addView(lyPlayer);
            ImageButton iv = (ImageButton) simpleExoPlayerView.findViewById(R.id.iv_quality);
            iv.setVisibility(View.VISIBLE);
            isFullscreen = false;
            fullScreenDialog.dismiss();
            mFullScreenButton.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.ic_fullscreen_expand));
            // If the landscape web overlay was showing, WebViewPortraitRunnable brings back the
            // portrait panel after 500 ms.
            if (lyWebview.getVisibility() == View.VISIBLE) {
                lyWebview.setVisibility(View.GONE);
                new Handler().postDelayed(new WebViewPortraitRunnable(this), 500);
            }

            simpleExoPlayerView.setControllerAutoShow(true);
            simpleExoPlayerView.setControllerShowTimeoutMs(5000);

            // With auto-rotate on, OrientationSensorRunnable runs after 2 s, mirroring the delayed
            // release in openFullscreenDialog.
            if (Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
                new Handler().postDelayed(new OrientationSensorRunnable(this), 2000);
            }
            updatePslVisibility(channelSlug);
            // In portrait the go-live button stays hidden for live channels.
            if (isLiveChannel && simpleExoPlayerView != null) {
                ivGoLive.setVisibility(View.GONE);
            }

        } catch (Exception e) {

        }
    }

    /**
     * Must run before playStream. It sets dataSourceFactory from FrontEngine using bandwidthMeter,
     * clears any saved seek and sets isFirstLoad. getActivity().getApplication() must be a FrontEngine or
     * the cast throws.
     */
    public final void initPlayer() {
        isFirstLoad = true;
        resetSeekPosition();
        new DefaultTrackSelector.ParametersBuilder().build();
        dataSourceFactory = ((FrontEngine) getActivity().getApplication())
                .buildDataSourceFactory(bandwidthMeter);
        new Handler();
        // The shared cookieManager replaces the default handler only when it is not already
        // installed, so repeated calls change nothing.
        CookieHandler currentHandler = CookieHandler.getDefault();
        if (currentHandler != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
    }

    /**
     * Binds the controls inside controlView and simpleExoPlayerView and attaches their listeners.
     * audioManager must already be set (setupPlayerViews and onCreate both set it before this
     * runs). Views found inside try blocks stay null if lookup fails.
     */
    public void initPlayerControls() {
        controlView.setVisibility(View.GONE);
        simpleExoPlayerView.setControllerShowTimeoutMs(5000);
        try {
            // The fullscreen dialog is built once, here; FLAG_KEEP_SCREEN_ON keeps the display on
            // while it shows.
            fullScreenDialog = new FullscreenDialog(this, getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            fullScreenDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            Log.e("PlayLive FullScreen", "" + e);
        }

        try {
            mFullScreenButton = (FrameLayout) controlView.findViewById(R.id.exo_fullscreen_button);
            mFullScreenButton.setOnClickListener(new FullscreenButtonClickListener(this, 500L));
        } catch (Exception e) {
        }

        if (simpleExoPlayerView != null) {
            pBPlayer = (LottieAnimationView) simpleExoPlayerView.findViewById(R.id.progress_bar_player);
        }
        try {
            ivArrowDown = (ImageView) controlView.findViewById(R.id.back);
            ivArrowDown.setVisibility(View.VISIBLE);
            ivArrowDown.setOnClickListener(new BackClickListener(this));
        } catch (Exception e) {
        }
        if (simpleExoPlayerView != null) {
            // The retry overlay is looked up only when the player view exists, but its visibility
            // and click listener are set in either case.
            lyRetry = (RelativeLayout) controlView.findViewById(R.id.ly_retry);
            retryMsg = (TextView) controlView.findViewById(R.id.retry_msg);
        }
        lyRetry.setVisibility(View.GONE);
        lyRetry.setOnClickListener(new RetryClickListener(this, 500L));

        if (simpleExoPlayerView != null) {
            ivQuality = (ImageButton) simpleExoPlayerView.findViewById(R.id.iv_quality);
            ivQuality.setVisibility(View.VISIBLE);
            ivQuality.setOnClickListener(new QualityClickListener(this, 1000L));
        }
        ivMute = (ImageView) controlView.findViewById(R.id.iv_mute);

        ivMute.setBackgroundResource(R.mipmap.ic_ummute);
        // The mute icon follows the music stream volume: 0 shows the mute icon and sets isMuted,
        // any other value shows unmute.
        int nCurrentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

        if (nCurrentVolume == 0) {
            Log.e("mute", "unmute-button");
            ivMute.setBackgroundResource(R.mipmap.ic_mute);
            isMuted = true;
        } else {
            Log.e("mute", "mute-button");
            ivMute.setBackgroundResource(R.mipmap.ic_ummute);
            isMuted = false;
        }

        ivMute.setOnClickListener(new MuteClickListener(this, 1000L));

        ivPlayerChannel = (ImageView) controlView.findViewById(R.id.iv_channel);
        ivPlayerChannel.setVisibility(View.VISIBLE);

        lyPlayerChannels = (LinearLayout) controlView.findViewById(R.id.ly_channel);
        lyPlayerChannels.setOnClickListener(new PlayerChannelsClickListener(this, 1000L));

        View showControllerView = simpleExoPlayerView;
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        ivVolume = (ImageView) showControllerView.findViewById(R.id.app_video_volume_icon);
        brightnessBOX = (LinearLayout) showControllerView.findViewById(R.id.app_video_brightness_box);
        volumeBOX = (LinearLayout) showControllerView.findViewById(R.id.app_video_volume_box);
        volumeTEXT = (TextView) showControllerView.findViewById(R.id.app_video_volume);

        volumeSeekbar = (VerticalSeekBar) showControllerView.findViewById(R.id.volume_vertical);
        brightnessSeekbar = (VerticalSeekBar) showControllerView.findViewById(R.id.brightness_vertical);

        brightnessTEXT = (TextView) showControllerView.findViewById(R.id.app_video_brightness);

        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeTEXT.setText("" + volume);

        try {
            float deviceBrightness = Settings.System.getInt(getActivity().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            brightnessTEXT.setText("" + deviceBrightness);

        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }
        brightnessBOX.setVisibility(View.GONE);
        volumeBOX.setVisibility(View.GONE);

        // The volume seekbar covers 0 to the stream maximum, so with a max of 15 and a volume of 7
        // the thumb starts at 7.
        volumeSeekbar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            ivVolume.setImageResource(R.mipmap.ic_mute);
            volumeSeekbar.setProgress(0);
            isMuted = true;
        } else {
            ivVolume.setImageResource(R.mipmap.ic_ummute);
            volumeSeekbar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            isMuted = false;
        }
        ivVolume.setOnClickListener(new VolumeIconClickListener(this, 400L));

        volumeSeekbar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));

        // The brightness listener gets the fullscreen dialog's window, so brightness changes apply
        // to that window. The seekbar and animation start at 50 whatever the device brightness is.
        Window window = fullScreenDialog.getWindow();
        float deviceMax = window.getAttributes().screenBrightness;
        brightnessSeekbar.setProgress(50);
        brightnessAnimation.setProgress(50f);
        brightnessSeekbar.setOnSeekBarChangeListener(new BrightnessSeekBarListener(this, window));

        ivRewind = (ImageButton) controlView.findViewById(R.id.iv_rewind);
        ivRewind.setVisibility(View.GONE);
        ivGoLive = (ImageView) controlView.findViewById(R.id.iv_go_to_live);
        tvGoToLive = (TextView) controlView.findViewById(R.id.tv_go_to_live);
        lyGoToLive = (LinearLayout) controlView.findViewById(R.id.ly_go_live);
        ivRewind.setOnClickListener(new RewindClickListener(this, 800L));
        ivGoLive.setOnClickListener(new GoLiveClickListener(this, 800L));

        forwardView = (LottieAnimationView) controlView.findViewById(R.id.lottieViewForward);
        rewView = (LottieAnimationView) controlView.findViewById(R.id.lottieViewRewind);

        forwardView.setAnimation(R.raw.rew);
        rewView.setAnimation(R.raw.fwd);
        forwardView.setOnClickListener(new ForwardClickListener(this, 800L));
        rewView.setOnClickListener(new RewindSeekClickListener(this, 800L));

        ivLock = (ImageButton) controlView.findViewById(R.id.iv_lock);
        ivLock.setVisibility(View.GONE);
        ivLock.setOnClickListener(new LockClickListener(this, 800L));

        lyControlBottom = (LinearLayout) controlView.findViewById(R.id.ly_controls_bottom);
        lyRewind = (LinearLayout) controlView.findViewById(R.id.ly_rewind);
        lyRewind.setVisibility(View.GONE);
        lyRewind.setOnClickListener(new RewindLayoutClickListener(this, 800L));
        lyQuality = (LinearLayout) controlView.findViewById(R.id.ly_quality);
        lyQuality.setOnClickListener(new QualityLayoutClickListener(this, 800L));
        lyPip = (LinearLayout) controlView.findViewById(R.id.ly_pip);
        lyPip.setOnClickListener(new PipLayoutClickListener(this, 800L));

        // The go-live row gets fresh wrap-content params with a left and top offset.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins((int) getResources().getDimension(R.dimen._40sdp), (int) getResources().getDimension(R.dimen._10sdp), 0, 0);
        lyGoToLive.setLayoutParams(params);
        lyRecordOverlay = (RelativeLayout) simpleExoPlayerView.findViewById(R.id.ly_record_overlay);

        RelativeLayout recordProgressLayout = (RelativeLayout) simpleExoPlayerView.findViewById(R.id.ly_parent_record_progress);
        ivRecDone = (ImageView) simpleExoPlayerView.findViewById(R.id.iv_rec_done);
        pbRecord = (ProgressBar) simpleExoPlayerView.findViewById(R.id.progressBar);
        tvProgressRecod = (TextView) simpleExoPlayerView.findViewById(R.id.tv_progress);
        ivRecDone.setOnClickListener(new RecordDoneClickListener(this, 800L));
        lyCapture = (LinearLayout) controlView.findViewById(R.id.ly_capture);
        lyCapture.setOnClickListener(new CaptureClickListener(this, 800L));

        LinearLayout lyRecLand = (LinearLayout) controlView.findViewById(R.id.ly_rec_land);
        lyRecLand.setOnClickListener(new LandscapeRecordClickListener(this, 800L));
        playerMsg = (TextView) controlView.findViewById(R.id.player_msg);
        playerMsg.setVisibility(View.GONE);

        ((PlayerViewModel) viewModel).loadPlayerChannels(getUserId());
        ((PlayerViewModel) viewModel).getPlayerChannels().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                // The strip is built only when error is "no" and status is true, and only from the
                // first body's channels.
                MainModel mainModel = (MainModel) obj;

                if (mainModel.getError().equalsIgnoreCase("no") && mainModel.getStatus() != null && mainModel.getStatus()) {
                    initChannelRecycler(mainModel.getData().getBody().get(0).getChannel());
                }
            }
        });

        simpleExoPlayerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // A tap hides the controls when they are showing. Otherwise it shows them for 3 s,
                // unless the web overlay or the channel strip is open, in which case the
                // controller stays hidden.
                if ((controlView.getVisibility() == View.VISIBLE)) {
                    controlView.setVisibility(View.GONE);
                } else {
                    if ((lyWebview.getVisibility() == View.VISIBLE) || (lyPlayerChannel.getVisibility() == View.VISIBLE)) {
                        simpleExoPlayerView.hideController();
                    } else {
                        controlView.setVisibility(View.VISIBLE);
                        simpleExoPlayerView.setControllerShowTimeoutMs(3000);
                    }
                }
                // Returning false leaves the touch unconsumed, so PlayerView still handles it.
                return false;
            }
        });
    }

    /**
     * The three permission results are added together, and only a sum of exactly 0 starts
     * recording at once. Otherwise an explanation dialog appears, and Proceed requests all three
     * permissions through g.h.a.e_2. Recording then starts only in the a() callback, and only
     * while getActivity() is non-null; denial does nothing here.
     */
    public final void checkRecordPermission() {
        // checkSelfPermission returns 0 when granted and -1 when denied. For example, audio
        // granted with both storage permissions denied sums to -2, which leads to the dialog.
        int writeStorage = ContextCompat.checkSelfPermission(getContext(), "android.permission.WRITE_EXTERNAL_STORAGE");
        int storagePermissions = ContextCompat.checkSelfPermission(getContext(), "android.permission.READ_EXTERNAL_STORAGE") + writeStorage;

        if (ContextCompat.checkSelfPermission(getContext(), "android.permission.RECORD_AUDIO") + storagePermissions != 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
            builder.setCancelable(false);
            builder.setMessage("You need to give record audio and storage permission to use Recording feature.");
            DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
            builder.setNegativeButton("Cancel", cancelListener);
            DialogInterface.OnClickListener proceedListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(final DialogInterface dialog, final int which) {
                    dialog.dismiss();
                    // TedPermission asks for all three permissions together and shows the denied
                    // message set below when the user refuses.
                    TedPermission.Builder b = TedPermission.with(LiveFragment.this.getContext());

                    b.setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            try {
                                if (getActivity() != null) {
                                    startRecording(channelName);
                                }
                            } catch (Exception e) {
                            }
                        }

                        @Override
                        public void onPermissionDenied(List<String> deniedPermissions) {
                        }
                    });
                    b.setDeniedMessage("You can not use Recording feature because you denied record audio and storage permission\n\nPlease turn on permissions from [Settings] > [Permissions]");
                    b.setPermissions(
                            "android.permission.RECORD_AUDIO",
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.READ_EXTERNAL_STORAGE"
                    );
                    b.check();
                }
            };
            builder.setPositiveButton("Proceed", proceedListener);
            builder.show();
        } else {
            if (getActivity() != null) {
                startRecording(channelName);
            }
        }
    }

    /**
     * Has two modes, chosen by isPaused. Paused: the player is only stopped and kept for onResume.
     * Otherwise: its window and position are saved, it is released, and player and trackSelector
     * are nulled so the next playStream builds a new one.
     */
    public void releasePlayer() {
        if (player != null) {
            if (isPaused) {
                Log.e(logTag, "false bhi ho rha he player");
                player.setPlayWhenReady(false);
            } else {
                Log.e(logTag, "false nhi ho rha he player");
                if (trackSelector != null) {
                    trackSelector.getParameters();
                }
                if (player != null) {
                    player.getPlayWhenReady();
                    seekWindowIndex = player.getCurrentWindowIndex();
                    // A negative position is clamped to 0 before saving.
                    seekPositionMs = Math.max(0L, player.getCurrentPosition());
                }
                player.release();
                player = null;
                trackSelector = null;
            }
        } else {
            Log.e(logTag, "bc player he nahe chl rha he");
        }
    }

    /**
     * Runs after each successful channel-list response. An exception in initPlayerControls skips
     * initPlayer and the pip setup, because everything sits in one try.
     */
    public void setupPlayerViews() {
        try {
            audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

            initPlayerControls();
            initPlayer();

            // The pip button works only for streams of type "channel"; other types hide it.
            ivPip = (ImageView) controlView.findViewById(R.id.pip);
            if (channelType.equalsIgnoreCase("channel")) {
                ivPip.setOnClickListener(new PipClickListener(this, 500L));
            } else {
                ivPip.setVisibility(View.GONE);
            }

        } catch (Exception e) {
        }
    }

    /**
     * First step of the rewind flow: the date picker opens on today, and the shared
     * dateSetListener then asks for a time.
     */
    public final void showDatePicker() {
        DatePickerFragment date = new DatePickerFragment();
        // Set up current date into dialog
        Calendar calendar = Calendar.getInstance();
        Bundle args = new Bundle();
        args.putInt("year", calendar.get(Calendar.YEAR));
        // Calendar.MONTH is zero-based, so the picker receives the same convention that
        // dateSetListener later corrects by one.
        args.putInt("month", calendar.get(Calendar.MONTH));
        args.putInt("day", calendar.get(Calendar.DAY_OF_MONTH));
        date.setArguments(args);
        // Set callback to capture selected date
        date.onDateSetListener = dateSetListener;
        // Cancelling clears isRewinding, so later stream responses play live again.
        date.onCancelListener = () -> isRewinding = false;
        date.show(getActivity().getFragmentManager(), "Date Picker");
    }

    /**
     * Builds the horizontal channel strip used in the player. Any exception is logged and leaves
     * the strip as it was.
     */
    public void initChannelRecycler(ArrayList<Channel> channels) {
        try {
            rvPlayerChannels.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            rvPlayerChannels.setItemAnimator(new DefaultItemAnimator());
            rvPlayerChannels.setNestedScrollingEnabled(false);
            rvPlayerChannels.setVisibility(View.VISIBLE);
            lyPlayerChannel.setVisibility(View.GONE);
            // Closing the strip fades it out over 500 ms while the controls (and, in fullscreen,
            // the lock) fade in. When the fade ends the controller is turned back on.
            ivChannelClose.setOnClickListener(new DebouncedClickListener(800L) {
                @Override
                public void onDebouncedClick(View view) {
                    if (isFullscreen) {
                        ivLock.animate().alpha(1).setDuration(500).setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                ivLock.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                    lyParentControls.animate().alpha(1).setDuration(500).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            simpleExoPlayerView.showController();
                            lyParentControls.setVisibility(View.VISIBLE);
                            simpleExoPlayerView.setControllerShowTimeoutMs(3000);
                        }
                    });

                    lyPlayerChannel.animate().alpha(0).setDuration(500).setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            lyPlayerChannel.setVisibility(View.GONE);
                            controlView.setEnabled(true);
                            simpleExoPlayerView.setUseController(true);
                        }
                    });
                }
            });
            channelAdapter = new PlayerChannelAdapter(getActivity(), channels);
            rvPlayerChannels.setAdapter(channelAdapter);
            for (int i = 0; i < channels.size(); i++) {
                channelSlug.equalsIgnoreCase(channels.get(i).getSlug());
            }
            // Highlights the currently playing slug in the strip.
            channelAdapter.setSelectedSlug(channelSlug);
            Log.e(logTag, "initChannelRv: " + channelSlug);
            // Picking from the strip switches channels: it logs leaving rewind if active, adopts
            // the channel's premium flag, clears isCellularData and the saved seek, syncs the
            // grid's selection and requests the live URL for the new slug.
            channelAdapter.selectionListener = new PlayerChannelAdapter.ChannelSelectionListener() {
                @Override
                public void onChannelSelected(int position, ArrayList<Channel> channels, String slug) {
                    if (isRewinding) {
                        String title = "Live TV";
                        String from = channelName + " - TV Channel";
                        String label = channelName + " - TV Channel";
                        String label1 = channelName + " - TV Channel";

                        AnalyticsActivity aa = (AnalyticsActivity) getActivity();
                        aa.logEvent("exitrewind", title, from, label);
                    }
                    isPremium = channels.get(position).isPremium();
                    isCellularData = false;
                    updateLoginState(channels.get(position).isPremium());
                    resetSeekPosition();
                    channelSlug = channels.get(position).getSlug();
                    channelAdapter.setSelectedSlug(channelSlug);
                    if (liveAdapter != null) {
                        liveAdapter.selectChannel(channelSlug);
                    }
                    channelType = getResources().getString(R.string.key_type_channel);
                    channelTopic = channels.get(position).getTopic();
                    channelId = channels.get(position).getId();
                    isRewinding = false;
                    ((PlayerViewModel) viewModel).requestStreamUrl("yes", channelSlug, channelType, "", "no", getUserId(), isCellularData ? "yes" : "no");
                    String title = "Live TV Grid";
                    String from = channels.get(position).getName();
                    String label1 = channels.get(position).getName() + " - TV Channel";
                    String label = channels.get(position).getName() + " - TV Channel";

                    AnalyticsActivity aa = (AnalyticsActivity) getActivity();
                    aa.logEvent(title, from, label1, label);
                }
            };
        } catch (Exception e) {
            Log.e("Ex-initChannelRv", "" + e);
        }
    }

    /**
     * Locks portrait at creation. With auto-rotate on, the lock is lifted 2 s later so the sensor
     * can rotate into fullscreen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        if (Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    } catch (Exception e) {
                    }
                }
            }, 2000);
        }

        // Only a "from" of "floating-player" takes the slug from the arguments; the channel-list
        // observer then leaves that slug alone.
        if (getArguments() != null && getArguments().getString("from") != null) {
            fromSource = getArguments().getString("from");
            if (fromSource.equalsIgnoreCase("floating-player")) {
                channelSlug = getArguments().getString("slug");
            }
        }
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Keeps the whole activity window awake while this screen exists.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Mirrors headset plug events in the mute icons. Unplugging (state 0) always shows mute.
        // Plugging in (state 1) shows unmute only when the music volume is above 0, and mute
        // otherwise. Other states change nothing.
        headsetReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                if (Intent.ACTION_HEADSET_PLUG.equals(action)) {
                    int state = intent.getIntExtra("state", -1); //If the returned state equals to 0, this indicates the headset was removed.
                    // If the returned state is equal to 1 it plugged in.

                    if (Integer.valueOf(state) == 0) {
                        isHeadsetPlugged = false;
                        if (ivMute != null) {
                            ivMute.setBackgroundResource(R.mipmap.ic_mute);
                        }
                        if (ivVolume != null) {
                            ivVolume.setImageResource(R.mipmap.ic_mute);
                        }
                        isMuted = true;
                    }
                    if (Integer.valueOf(state) == 1) {
                        isHeadsetPlugged = true;
                        if (audioManager != null) {
                            if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
                                if (ivMute != null) {
                                    ivMute.setBackgroundResource(R.mipmap.ic_ummute);
                                }
                                if (ivVolume != null) {
                                    ivVolume.setImageResource(R.mipmap.ic_ummute);
                                }
                                isMuted = false;
                                return;
                            } else {
                                if (ivMute != null) {
                                    ivMute.setBackgroundResource(R.mipmap.ic_mute);
                                }
                                if (ivVolume != null) {
                                    ivVolume.setImageResource(R.mipmap.ic_mute);
                                }
                            }
                        } else {
                            if (ivMute != null) {
                                ivMute.setBackgroundResource(R.mipmap.ic_mute);
                            }
                            if (ivVolume != null) {
                                ivVolume.setImageResource(R.mipmap.ic_mute);
                            }
                        }

                        isMuted = true;
                    }
                }
            }
        };
        // The receiver is registered at creation; onPause unregisters it and onResume registers it
        // again.
        IntentFilter filter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        getActivity().registerReceiver(headsetReceiver, filter);
    }

    /**
     * Stores the channel identity used by later retries, resumes and timer reports, then asks the
     * view model for a stream URL; playback starts when getStreamUrl delivers.
     */
    public void loadStream(String channelSlug, String type, boolean isNew, String topic, String id) {
        this.channelSlug = channelSlug;
        this.channelType = type;
        this.channelTopic = topic;
        // "channel" (any case) gives true; "episode" and every other type give false.
        isLiveChannel = type.equalsIgnoreCase("channel") ? true : type.equalsIgnoreCase("episode") ? false : false;
        this.channelId = id;

        if (lyRetry.getVisibility() == View.VISIBLE) {
            lyRetry.setVisibility(View.GONE);
        }
        if (rewView != null) {
            rewView.setVisibility(View.GONE);
        }
        if (forwardView != null) {
            forwardView.setVisibility(View.GONE);
        }
        // Both branches send the same request; isNew also clears the saved seek, so the new stream
        // starts from the live edge.
        if (!isNew) {
            ((PlayerViewModel) viewModel).requestStreamUrl("yes", channelSlug, type, "", "no", getUserId(), isCellularData ? "yes" : "no");
        } else {
            resetSeekPosition();
            ((PlayerViewModel) viewModel).requestStreamUrl("yes", channelSlug, type, "", "no", getUserId(), isCellularData ? "yes" : "no");
        }
    }

    /**
     * Sets up the grid, the rotation detector and all view-model observers, then starts the
     * delayed channel load that drives the first playback.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        activeInstance = this;
        rootView = view;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        // Keeps up to 20 offscreen rows built, to cut rebinding when scrolling.
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setDrawingCacheEnabled(true);
        recyclerView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        liveAdapter = new LiveMainAdapter(getActivity());
        recyclerView.setAdapter(liveAdapter);
        ViewCompat.setNestedScrollingEnabled(recyclerView, false);

        // The detector reports two values. (0,1) opens fullscreen landscape and (0,3) opens it
        // reverse landscape. (1,0) or (3,0) leaves fullscreen unless isLandscapeLocked. Any other
        // pair only updates the stored values.
        rotationDetector = new RotationDetector();
        rotationDetector.start(getActivity(), new RotationListener() {
            @Override
            public void onRotationChanged(int rotationX, int rotationY) {
                Log.e(logTag, "onRotationChanged: " + rotationX + "<======>" + rotationY);
                LiveFragment.this.rotationX = rotationX;
                LiveFragment.this.rotationY = rotationY;
                if (rotationX == 0 && rotationY == 1) {
                    openFullscreenDialog(false);
                } else if (rotationX == 0 && rotationY == 3) {
                    openFullscreenDialog(true);
                } else if ((rotationX == 1 && rotationY == 0) || (rotationX == 3 && rotationY == 0)) {
                    if (!LiveFragment.this.isLandscapeLocked) {
                        exitFullscreen();
                    }
                }
            }
        });

        // The channel list is requested 600 ms after the view is created.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ((PlayerViewModel) LiveFragment.this.viewModel).loadChannels(getUserId());
            }
        }, 600);

        try {
            ((PlayerViewModel) viewModel).getChannels().observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object obj) {
                    MainModel mainModel = (MainModel) obj;

                    // Proceeds only when error is "no" and status is true. Channel types named
                    // "radio" are left out of the filter list.
                    if (mainModel.getError().equalsIgnoreCase("no") && mainModel.getStatus() != null && mainModel.getStatus()) {
                        channelBodies = mainModel.getData().getBody();
                        channelTypes.clear();
                        for (int i = 0; i < mainModel.getData().getChannelTypesModel().size(); i++) {
                            if (!mainModel.getData().getChannelTypesModel().get(i).getType().equalsIgnoreCase("radio")) {
                                channelTypes.add(mainModel.getData().getChannelTypesModel().get(i));
                            }
                        }
                        // With isCellularData set, only the grid is refreshed and playback is left
                        // as it is.
                        if (isCellularData) {
                            liveAdapter.setBodies(channelBodies);
                        } else {

                            // Reads the first body's first channel, so the response needs at least
                            // one body holding at least one channel; its premium flag becomes the
                            // starting premium state.
                            if (channelBodies != null && channelBodies.get(0) != null && channelBodies.get(0).getChannel() != null && channelBodies.get(0).getChannel().get(0) != null) {
                                isPremium = channelBodies.get(0).getChannel().get(0).isPremium();
                            }

                            // Unless opened from the floating player, the first channel's slug and
                            // id become the current channel.
                            if (!fromSource.equalsIgnoreCase("floating-player")) {
                                if (channelBodies != null && channelBodies.get(0) != null && channelBodies.get(0).getChannel() != null && channelBodies.get(0).getChannel().get(0) != null && channelBodies.get(0).getChannel().get(0).getSlug() != null) {
                                    channelSlug = channelBodies.get(0).getChannel().get(0).getSlug();
                                }
                                if (channelBodies != null && channelBodies.get(0) != null && channelBodies.get(0).getChannel() != null && channelBodies.get(0).getChannel().get(0) != null && channelBodies.get(0).getChannel().get(0).getId() != null) {
                                    channelId = channelBodies.get(0).getChannel().get(0).getId();
                                }
                            }

                            channelType = getResources().getString(R.string.key_type_channel);

                            // Marks exactly the channels whose slug equals the current slug
                            // (case-insensitive) as selected, and clears the mark on the rest.
                            for (int i = 0; i < channelBodies.size(); i++) {
                                for (int j = 0; j < channelBodies.get(i).getChannel().size(); j++) {
                                    if (channelBodies.get(i).getChannel().get(j).getSlug().equalsIgnoreCase(channelSlug)) {
                                        channelBodies.get(i).getChannel().get(j).setSelected(true);
                                    } else {
                                        channelBodies.get(i).getChannel().get(j).setSelected(false);
                                    }
                                }
                            }

                            liveAdapter.setBodies(channelBodies);
                            // Controls are wired first so playStream finds its views; no stream is
                            // requested while paused, because onResume does that.
                            setupPlayerViews();
                            if (!isPaused) {
                                loadStream(channelSlug, channelType, false, channelTopic, channelId);
                            }
                        }
                    }
                }
            });

            ((PlayerViewModel) viewModel).getLoading().observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object obj) {
                    Boolean showLoader = (Boolean) obj;
                    // The loader shows only while loading and while isCellularData is false.
                    if (showLoader && !isCellularData) {
                        loader.setVisibility(View.VISIBLE);
                    } else {
                        loader.setVisibility(View.GONE);
                    }
                }
            });
            // Picking from the grid does what the strip pick does, and also calls
            // setRewindMode(false), which hides the time bar and the seek animations.
            liveAdapter.callback = new LiveMainAdapter.LiveMainCallback() {
                @Override
                public void onChannelSelected(int index, ArrayList<Channel> channels, String slug) {

                    if (isRewinding) {
                        String title = "Live TV";
                        String from = channelName + " - TV Channel";
                        String label = channelName + " - TV Channel";
                        String label1 = channelName + " - TV Channel";

                        AnalyticsActivity aa = (AnalyticsActivity) getActivity();
                        aa.logEvent("exitrewind", title, from, label);
                    }
                    isPremium = channels.get(index).isPremium();
                    isCellularData = false;
                    updateLoginState(channels.get(index).isPremium());
                    channelSlug = channels.get(index).getSlug();
                    channelType = getResources().getString(R.string.key_type_channel);
                    channelTopic = channels.get(index).getTopic();
                    channelId = channels.get(index).getId();
                    liveAdapter.selectChannel(channelSlug);

                    for (int i = 0; i < channels.size(); i++) {
                        channelSlug.equalsIgnoreCase(channels.get(i).getSlug());
                    }

                    if (channelAdapter != null) {
                        channelAdapter.setSelectedSlug(channelSlug);
                    }
                    isRewinding = false;
                    setRewindMode(false);

                    ((PlayerViewModel) viewModel).requestStreamUrl("yes", channelSlug, channelType, "", "no", getUserId(), isCellularData ? "yes" : "no");
                    String title = "Live TV Grid";
                    String from = "" + channels.get(index).getName();
                    String label1 = channels.get(index).getName() + " - TV Channel";
                    String label = channels.get(index).getName() + " - TV Channel";

                    AnalyticsActivity aa = (AnalyticsActivity) getActivity();
                    aa.logEvent(title, from, label1, label);
                }
            };
            ((PlayerViewModel) viewModel).getStreamUrl().observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object obj) {
                    // Every emission ends by tracking a view, even an error response. Only error
                    // "no" with status true starts playback.
                    StreamUrlModel streamUrlModel = (StreamUrlModel) obj;
                    if (streamUrlModel.getError().equalsIgnoreCase("no")) {
                        if (streamUrlModel.getStatus() != null && streamUrlModel.getStatus()) {
                            // A missing isPlayback leaves the previous value in place.
                            if (streamUrlModel.getData().getIsPlayback() != null) {
                                isPlayback = streamUrlModel.getData().getIsPlayback();
                            }
                            setChannelName(LiveFragment.this, streamUrlModel.getData().getChannelName());
                            if (channelName != null) {
                                tvNamePlayer.setText("" + channelName);
                            }

                            // The rewind entry follows isPlayback: ivRewind in portrait, lyRewind
                            // in fullscreen.
                            if (!isFullscreen) {
                                if (isPlayback) {
                                    ivRewind.setVisibility(View.VISIBLE);
                                } else {
                                    ivRewind.setVisibility(View.GONE);
                                }
                            } else {
                                if (isPlayback) {
                                    lyRewind.setVisibility(View.VISIBLE);
                                } else {
                                    lyRewind.setVisibility(View.GONE);
                                }
                            }
                            tvViews.setText("" + streamUrlModel.getData().getViews() + " views");

                            // A rewind response is treated as not live: it shows the go-live
                            // control as active, clears the seek, plays the rewritten URL without
                            // an ad tag and turns on rewind mode.
                            if (isRewinding) {
                                isLiveChannel = false;
                                ivRewind.setVisibility(View.GONE);
                                updateGoLiveButton(true);
                                String newUrl = streamUrlModel.getData().getLiveStreamUrl().replace("/live/", "/app/");
                                resetSeekPosition();
                                Log.e("Rewind-Url", newUrl + "");
                                playStream(newUrl, "");
                                setRewindMode(true);
                            } else {
                                isLiveChannel = true;
                                isRewinding = false;
                                updateGoLiveButton(false);
                                hideTimeBar();
                                // A retried live stream is played without the ad tag; the retry
                                // flag is cleared afterwards.
                                if (isRetryingStream) {
                                    playStream(streamUrlModel.getData().getLiveStreamUrl(), "");
                                    isRetryingStream = false;
                                } else {
                                    playStream(streamUrlModel.getData().getLiveStreamUrl(), streamUrlModel.getData().getAddTagUrl());
                                }
                            }
                            // PSL views and scripts follow the slug returned in the response.
                            updatePslVisibility(streamUrlModel.getData().getChannelSlug());
                            injectPslScripts(streamUrlModel.getData().getChannelSlug(), streamUrlModel.getData().getPslUrl());
                        }
                        // Set again after playback starts: the time bar shows for rewind and
                        // non-live streams and stays hidden for live ones.
                        if (isLiveChannel) {
                            if (isRewinding) {
                                showTimeBar();
                            } else {
                                hideTimeBar();
                            }
                            updateGoLiveVisibility();
                        } else {
                            showTimeBar();
                        }
                    }

                    getViewModel(LiveFragment.this).trackView(channelType, getUserId(), channelId, "", channelSlug);
                }
            });

            ((PlayerViewModel) viewModel).getLoginUser().observe(getViewLifecycleOwner(), new Observer() {
                @Override
                public void onChanged(Object obj) {
                    UserModel userModel = (UserModel) obj;
                    // A successful login saves the user and refreshes the login overlay with the
                    // current premium flag.
                    if (userModel.getError().equalsIgnoreCase("no") && userModel.getStatus() != null && userModel.getStatus()) {
                        UserPreferences.getInstance(getPreferences()).saveUser(userModel.getUser());
                        updateLoginViews(lyLogin, signIn, heading, isPremium, simpleExoPlayerView, ivLogin);
                    }
                }
            });
        } catch (Exception e) {
            Log.e(logTag, "run: " + e);
        }
        ((PlayerViewModel) viewModel).getUserStatus().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object obj) {
                UserModel userModel = (UserModel) obj;
                // Same order as the ready-state check (trial, then premium, then regular), but
                // here there is no isCellularData skip and no AppUtils.getConnectionType(getContext()) condition.
                if (userModel.getError().equalsIgnoreCase("no") && userModel.getStatus() != null && userModel.getStatus()) {
                    // The base class is told about the refreshed user before the time-left checks
                    // run; when time remains, the FUP overlay is hidden.
                    onUserUpdated(userModel.getUser());
                    if (UserPreferences.getInstance(getPreferences()).isTrialUser()) {
                        if (!hasTrialTimeLeft()) {
                            if (player != null) player.setPlayWhenReady(false);
                            lyFUP.setVisibility(View.VISIBLE);
                            isCellularData = false;
                            return;
                        }
                    } else if (isPremium) {
                        if (!hasPremiumTimeLeft()) {
                            if (player != null) player.setPlayWhenReady(false);
                            lyFUP.setVisibility(View.VISIBLE);
                            isCellularData = false;
                            return;
                        }
                    } else {
                        if (!hasRegularTimeLeft()) {
                            if (player != null) player.setPlayWhenReady(false);
                            lyFUP.setVisibility(View.VISIBLE);
                            isCellularData = false;
                            return;
                        }
                    }
                    lyFUP.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * With the PSL slug: portrait shows ivPSLPotrait and hides the stats panel; fullscreen shows
     * the stats panel and hides ivPSLPotrait. With any other slug both are hidden.
     */
    public void updatePslVisibility(String channelSlug) {
        Log.e(logTag, "showPSL: " + AppConfig.getInstance().pslSlug);
        if (channelSlug.equalsIgnoreCase(AppConfig.getInstance().pslSlug)) {
            if (!isFullscreen) {
                ivPSLPotrait.setVisibility(View.VISIBLE);
                ivPslStats.setVisibility(View.GONE);
                return;
            }
            ivPslStats.setVisibility(View.VISIBLE);
        } else {
            ivPslStats.setVisibility(View.GONE);
        }
        ivPSLPotrait.setVisibility(View.GONE);
    }

    /**
     * Static accessor so listener classes can reach this fragment's view model.
     */
    public static BaseViewModel getViewModel(LiveFragment f) {
        return f.viewModel;
    }

    /**
     * Stores the title as channelName and returns it unchanged.
     */
    public static String setChannelName(LiveFragment f, String streamTitle) {
        f.channelName = streamTitle;
        return streamTitle;
    }

    /**
     * Shows the go-live button whenever the player view exists; callers decide when this is
     * appropriate.
     */
    public void updateGoLiveVisibility() {
        if (simpleExoPlayerView != null) {
            ivGoLive.setVisibility(View.VISIBLE);
        }
    }

    public void showPlayerProgress() {
        if (pBPlayer != null) {
            pBPlayer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up the time bar, position and duration views again on every call; tvPosition is stored
     * for updateDurationParams.
     */
    public void showTimeBar() {
        if (simpleExoPlayerView != null) {
            DefaultTimeBar timeBar = (DefaultTimeBar) controlView.findViewById(R.id.exo_progress);
            timeBar.setVisibility(View.VISIBLE);
            tvPosition = (TextView) controlView.findViewById(R.id.exo_position);
            tvPosition.setVisibility(View.VISIBLE);
            TextView tvd = (TextView) controlView.findViewById(R.id.exo_duration);
            tvd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same pause-first release as onPause, plus the watch-time timer is cancelled, so no reports
     * are sent while stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        isPaused = true;
        releasePlayer();
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        Log.e(logTag, "onStop: ");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live;
    }

    /**
     * The bar counts down from 60: progress 15 gives 45 on the bar and the text "45s".
     */
    @Override
    public void onRecordProgress(long progress) {
        int remaining = (int) (60L - progress);
        pbRecord.setProgress(remaining);
        tvProgressRecod.setText(remaining + "s");
    }

    /**
     * Opens the filter sheet with the channel types from the last list, radio excluded.
     */
    public void filterClick() {
        FiltersBottomFragment fragment = new FiltersBottomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("channelTypesModels", channelTypes);
        fragment.setArguments(bundle);
        fragment.show(getChildFragmentManager(), "filters");
    }

    /**
     * Keeps isRewinding in step with the views: rewind shows the time bar and both seek
     * animations, live hides them.
     */
    public void setRewindMode(boolean isRewind) {
        try {
            Log.e(logTag, "forRewindHideShowLiveSeekbaar: " + isRewind);
            if (isRewind) {
                showTimeBar();
                forwardView.setVisibility(View.VISIBLE);
            } else {
                hideTimeBar();
                forwardView.setVisibility(View.GONE);
            }
            rewView.setVisibility(isRewind ? View.VISIBLE : View.GONE);
            isRewinding = isRewind;
        } catch (Exception e) {
            Log.e("Ex-playPause", "" + e);
        }
    }

    /**
     * Acts only on non-live streams. It uses tvPosition, which showTimeBar or hideTimeBar must
     * have set. Landscape indents the position text from the left; portrait keeps only the small
     * bottom gap above the bar.
     */
    public void updateDurationParams(boolean isLandscape) {
        if (!isLiveChannel) {
            Log.e(logTag, "setDurationParams: " + isLiveChannel);
            RelativeLayout.LayoutParams params;
            if (isLandscape) {
                params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, // Width
                        ViewGroup.LayoutParams.WRAP_CONTENT // Height
                );
                params.addRule(RelativeLayout.ABOVE, R.id.exo_progress);
                params.setMargins((int) getResources().getDimension(R.dimen._63sdp), 0, 0, (int) getResources().getDimension(R.dimen._3sdp));
            } else {
                params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, // Width
                        ViewGroup.LayoutParams.WRAP_CONTENT // Height
                );

                params.addRule(RelativeLayout.ABOVE, R.id.exo_progress);
                params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen._3sdp));
            }
            tvPosition.setLayoutParams(params);
        }
    }

    /**
     * The button is a fixed square in both layouts: above the bottom bar with a larger inset in
     * landscape, beside the time bar in portrait.
     */
    public void updateFullScreenButtonParams(boolean isLandscape) {
        RelativeLayout.LayoutParams params;
        if (isLandscape) {
            params = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen._25sdp),
                    (int) getResources().getDimension(R.dimen._25sdp));
            params.addRule(RelativeLayout.ABOVE, R.id.bottom_view);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.setMargins(0, 0, (int) getResources().getDimension(R.dimen._20sdp), (int) getResources().getDimension(R.dimen._15sdp));
        } else {
            params = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen._25sdp),
                    (int) getResources().getDimension(R.dimen._25sdp));
            params.addRule(RelativeLayout.ABOVE, R.id.exo_progress);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.setMargins(0, 0, (int) getResources().getDimension(R.dimen._8sdp), 0);
        }
        mFullScreenButton.setLayoutParams(params);
    }

    /**
     * Muting sets the music stream to 0; unmuting restores the volume saved in preferences. Flags
     * 0 means no system volume UI is shown.
     */
    public void setVolumeMuted(boolean isMute) {
        if (isMute) {
            audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    0,
                    0
            );
        } else {
            audioManager.setStreamVolume(
                    AudioManager.STREAM_MUSIC,
                    getPreferences().getSavedVolume(),
                    0
            );
        }
    }

    /**
     * In landscape both seek animations sit 50sdp out from the center view; in portrait they sit
     * right beside it.
     */
    public void updateSeekButtonParams(boolean isLandscape) {
        RelativeLayout.LayoutParams forwardParams, rewindParams;
        if (isLandscape) {
            rewindParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    (int) getResources().getDimension(R.dimen._48sdp));
            rewindParams.addRule(RelativeLayout.LEFT_OF, R.id.center);
            rewindParams.addRule(RelativeLayout.CENTER_VERTICAL);
            rewindParams.setMargins(0, 0, (int) getResources().getDimension(R.dimen._50sdp), 0);
            rewView.setLayoutParams(rewindParams);

            forwardParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    (int) getResources().getDimension(R.dimen._48sdp));
            forwardParams.addRule(RelativeLayout.RIGHT_OF, R.id.center);
            forwardParams.addRule(RelativeLayout.CENTER_VERTICAL);
            forwardParams.setMargins((int) getResources().getDimension(R.dimen._50sdp), 0, 0, 0);
        } else {
            rewindParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    (int) getResources().getDimension(R.dimen._48sdp));
            rewindParams.addRule(RelativeLayout.LEFT_OF, R.id.center);
            rewindParams.addRule(RelativeLayout.CENTER_VERTICAL);
            rewindParams.setMargins(0, 0, 0, 0);
            rewView.setLayoutParams(rewindParams);
            forwardParams = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    (int) getResources().getDimension(R.dimen._48sdp));
            forwardParams.addRule(RelativeLayout.RIGHT_OF, R.id.center);
            forwardParams.addRule(RelativeLayout.CENTER_VERTICAL);
            forwardParams.setMargins(0, 0, 0, 0);
        }
        forwardView.setLayoutParams(forwardParams);
    }

    /**
     * Landscape lifts the full-width time bar above the bottom bar with side and bottom margins;
     * portrait pins it to the parent's bottom.
     */
    public void updateSeekbarParams(boolean isLandscape) {
        RelativeLayout.LayoutParams params;
        View timeBar = (DefaultTimeBar) controlView.findViewById(R.id.exo_progress);

        if (isLandscape) {
            params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // Width
                    (int) getResources().getDimension(R.dimen._10sdp) //Height
            );

            params.addRule(RelativeLayout.ABOVE, R.id.bottom_view);
            params.setMargins((int) getResources().getDimension(R.dimen._55sdp), 0, (int) getResources().getDimension(R.dimen._55sdp), (int) getResources().getDimension(R.dimen._50sdp));
        } else {
            params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // Width
                    (int) getResources().getDimension(R.dimen._10sdp) //Height
            );

            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        timeBar.setLayoutParams(params);
    }

    /**
     * Rewind mode shows the rewind icon and enables the go-live views. Live mode shows the live
     * icon and disables them, so taps on them do nothing.
     */
    public void updateGoLiveButton(boolean isRewind) {
        if (isRewind) {
            ivGoLive.setImageResource(R.drawable.ic_rewind_active);
        } else {
            ivGoLive.setImageResource(R.mipmap.ic_live_channel_selected);
        }
        lyGoToLive.setEnabled(isRewind);
        ivGoLive.setEnabled(isRewind);
        tvGoToLive.setEnabled(isRewind);
    }

    /**
     * 800 ms after the auto-rotate setting changes: if it is now on, the orientation is unlocked;
     * if off, it is locked to landscape in fullscreen and to portrait otherwise.
     */
    @Override
    public void onRotationSettingChanged() {
        Handler handler;
        Runnable runnable;
        if (Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    } catch (Exception e) {
                    }
                }
            };
        } else {
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        Activity activity = getActivity();
                        activity.setRequestedOrientation(isFullscreen
                                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    } catch (Exception e) {
                    }
                }
            };
        }
        handler.postDelayed(runnable, 800);
    }

    public final void resetSeekPosition() {
        seekWindowIndex = -1;
        // This value is Long.MIN_VALUE + 1, the same value as ExoPlayer's C.TIME_UNSET.
        seekPositionMs = -9223372036854775807L;
    }

    /**
     * INVISIBLE rather than GONE, so the bar and labels keep their space and the layout does not
     * shift.
     */
    public void hideTimeBar() {
        if (simpleExoPlayerView != null) {
            DefaultTimeBar timeBar = (DefaultTimeBar) controlView.findViewById(R.id.exo_progress);
            timeBar.setVisibility(View.INVISIBLE);
            tvPosition = (TextView) controlView.findViewById(R.id.exo_position);
            tvPosition.setVisibility(View.INVISIBLE);
            TextView tvd = (TextView) controlView.findViewById(R.id.exo_duration);
            tvd.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs on the Timer thread and posts the real work to the UI thread through getActivity(). A run counts
     * only when AppUtils.getConnectionType(getContext()) is 1, player.getPlaybackState() is not 2, time is left and player.getPlayWhenReady() is true. A counted
     * run adds 120 seconds to the stored counter for the matching package and sends the new total:
     * a stored 600 becomes 720, and "720" is sent.
     */
    public class PlayerTimeTask extends TimerTask {
        @Override
        public void run() {
            try {
                // Incremented before the getActivity() check, so runs that do no UI work still count toward
                // the every-fifth refresh.
                timerTicks++;
                if (getActivity() == null) return;
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Needs a player view and a signed-in user; otherwise the run does
                            // nothing.
                            if (simpleExoPlayerView != null && getUser() != null && getUser() != null) {
                                // With a two-minute period the user is refreshed on ticks 5, 10
                                // and so on, which is every ten minutes.
                                if (timerTicks % 5 == 0) {
                                    ((PlayerViewModel) LiveFragment.this.viewModel).refreshUser(getUserToken(), "no");
                                }
                                if (isPremium) {
                                    // A null or true bundle flag means the watch time of a premium
                                    // stream is not counted.
                                    if (getUser().getBundleSubscribe() == null || getUser().getBundleSubscribe()) {
                                        return;
                                    }
                                    // A premium stream by a non-trial user needs a premium
                                    // subscription and package before any counting.
                                    if (!UserPreferences.getInstance(getPreferences()).isTrialUser()) {
                                        if (getUser().getPremiumSubscription() == null || !hasPremiumPackage()) {
                                            return;
                                        }
                                        if (AppUtils.getConnectionType(getContext()) == 1) {
                                            if (player != null) {
                                                Log.e("TIME SPENT Premuim", "run: " + player.getPlaybackState());
                                                // Playback state 2 is Player.STATE_BUFFERING, so
                                                // time spent buffering is not counted.
                                                if (player.getPlaybackState() != 2) {
                                                    if (!hasPremiumTimeLeft()) {
                                                        return;
                                                    }
                                                    if (player.getPlayWhenReady()) {
                                                        timeSpentSeconds = getPreferences().getPremiumTimeSpent();
                                                        getPreferences().setPremiumTimeSpent(timeSpentSeconds + 120);
                                                        viewModel.updateTimeSpent(getUserId(), getPremiumPackageId(),
                                                                getSubscriptionType(), "" + (timeSpentSeconds + 120), getUserToken(), isPremium ? "Yes" : "No");
                                                        return;
                                                    }
                                                    Log.e("TIME SPENT Premuim", "pause");
                                                    return;
                                                }
                                                Log.e("TIME SPENT Premuim", "State not Ready");
                                                return;
                                            }
                                            Log.e("TIME SPENT Premuim", "player null");
                                            return;
                                        }
                                    } else {
                                        // A trial user on a premium stream needs a trial
                                        // subscription that is not a bundle and a trial package.
                                        if (getUser().getTrialSubscription() == null
                                                || getUser().getTrialSubscription().getBundleSubscribe()
                                                || !hasTrialPackage()) {
                                            return;
                                        }
                                        if (AppUtils.getConnectionType(getContext()) == 1) {
                                            if (player == null) {
                                                Log.e("TIME SPENT Trial", "player null");
                                                return;
                                            }
                                            Log.e("TIME SPENT Trial", "run: " + player.getPlaybackState());
                                            if (player.getPlaybackState() == 2) {
                                                Log.e("TIME SPENT Trial", "State not Ready");
                                                return;
                                            }
                                            if (!hasTrialTimeLeft()) {
                                                return;
                                            }
                                            if (!player.getPlayWhenReady()) {
                                                Log.e("TIME SPENT Trial", "pause");
                                                return;
                                            }
                                            timeSpentSeconds = getPreferences().getTrialTimeSpent();
                                            getPreferences().setTrialTimeSpent(timeSpentSeconds + 120);
                                            viewModel.updateTimeSpent(getUserId(), getTrialPackageId(),
                                                    getSubscriptionType(), "" + (timeSpentSeconds + 120), getUserToken(), isPremium ? "Yes" : "No");
                                            return;
                                        }
                                    }
                                } else if (!UserPreferences.getInstance(getPreferences()).isTrialUser()) {
                                    if (getUser().getSubscription() == null) {
                                        Log.e("Subscription", "null");
                                        return;
                                    }
                                    if (!hasRegularPackage()) {
                                        Log.e("package", "nahe hai");
                                        return;
                                    }
                                    if (AppUtils.getConnectionType(getContext()) == 1) {
                                        if (player != null) {
                                            Log.e("TIME SPENT Regular", "run: " + player.getPlaybackState());
                                            // This branch reads the state and play flag through
                                            // simpleExoPlayerView.getPlayer(), which is the same
                                            // player playStream attached.
                                            if (simpleExoPlayerView.getPlayer().getPlaybackState() != 2) {
                                                if (!hasRegularTimeLeft()) {
                                                    return;
                                                }
                                                if (simpleExoPlayerView.getPlayer().getPlayWhenReady()) {
                                                    timeSpentSeconds = getPreferences().getRegularTimeSpent();
                                                    getPreferences().setRegularTimeSpent(timeSpentSeconds + 120);
                                                    viewModel.updateTimeSpent(getUserId(), getRegularPackageId(),
                                                            getSubscriptionType(), "" + (timeSpentSeconds + 120), getUserToken(), isPremium ? "Yes" : "No");
                                                    return;
                                                }
                                                Log.e("TIME SPENT Regular", "pause");
                                                return;
                                            }
                                            Log.e("TIME SPENT Regular", "State not Ready");
                                            return;
                                        }
                                        Log.e("TIME SPENT Regular", "player null");
                                        return;
                                    }
                                } else {
                                    // A trial user on a non-premium stream needs a trial
                                    // subscription and a trial package.
                                    if (getUser().getTrialSubscription() == null || !hasTrialPackage()) {
                                        return;
                                    }
                                    if (AppUtils.getConnectionType(getContext()) == 1) {
                                        if (player == null) {
                                            Log.e("TIME SPENT Trial", "player null");
                                            return;
                                        }
                                        Log.e("TIME SPENT Trial", "run: " + player.getPlaybackState());
                                        if (player.getPlaybackState() == 2) {
                                            Log.e("TIME SPENT Trial", "State not Ready");
                                            return;
                                        }
                                        if (!hasTrialTimeLeft()) {
                                            return;
                                        }
                                        if (!player.getPlayWhenReady()) {
                                            Log.e("TIME SPENT Trial", "pause");
                                            return;
                                        }
                                        timeSpentSeconds = getPreferences().getTrialTimeSpent();
                                        getPreferences().setTrialTimeSpent(timeSpentSeconds + 120);
                                        viewModel.updateTimeSpent(getUserId(), getTrialPackageId(),
                                                getSubscriptionType(), "" + (timeSpentSeconds + 120), getUserToken(), isPremium ? "Yes" : "No");
                                        return;
                                    }
                                }
                                // Reached when AppUtils.getConnectionType(getContext()) is not 1 in whichever branch ran.
                                Log.e("Mobile-data", "Not Connected");
                            }
                        } catch (Exception e) {
                            Log.e(logTag, "run: " + e);
                        }
                    }
                });
            } catch (Exception e) {
                Log.e("Ex-Player_timer", "" + e);
            }
        }
    }

    /**
     * Keeps the mute icon and isMuted in step with the system music volume, whatever changed it.
     */
    public class VolumeSettingsObserver extends ContentObserver {

        public VolumeSettingsObserver(Handler handler) {
            super(handler);
        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            Log.v("Audio", "Settings change detected");
            if (audioManager != null) {
                // Reads the current music volume on each settings change; ivMute must already be
                // bound by initPlayerControls.
                int nCurrentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

                if (nCurrentVolume == 0) {
                    Log.e("mute", "unmute-Lister");
                    ivMute.setBackgroundResource(R.mipmap.ic_mute);
                    isMuted = true;
                } else {
                    Log.e("mute", "mute-Lister");
                    ivMute.setBackgroundResource(R.mipmap.ic_ummute);
                    isMuted = false;
                }
            }
        }
    }
}
