package com.garrolin.zongtv.UI.PremiumTV;

import android.Manifest;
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
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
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

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.FloatingPlayer.FloatingPlayerLiveService;
import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.Helpers.VerticalSeekBar;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Login.Model.UserModel;
import com.garrolin.zongtv.UI.Player.Model.StreamUrlModel;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermission;

import com.garrolin.zongtv.base.AnalyticsActivity;
import com.garrolin.zongtv.base.BaseFragment;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.factory.ViewModelFactory;
import com.garrolin.zongtv.common.config.AppConfig;
import com.garrolin.zongtv.utils.preferences.UserPreferences;
import app.shared.core.common.rotation.RotationListener;
import app.shared.core.common.rotation.RotationDetector;
import app.core.common.repository.DataRepository;
import core.app.shared.ui.player.PremiumViewModel;
import app.shared.core.ui.player.tools.DatePickerFragment;
import com.google.android.exoplayer2.util.EventLogger;
import app.shared.core.ui.live.BackClickListener;
import app.shared.core.ui.live.RewindSeekClickListener;
import app.shared.core.ui.live.BrightnessSeekBarListener;
import app.shared.core.ui.live.CaptureClickListener;
import app.shared.core.ui.live.PlayerChannelsClickListener;
import app.shared.core.ui.live.ForwardClickListener;
import app.shared.core.ui.live.FullscreenButtonClickListener;
import app.common.core.ui.more.recordings.FullscreenDialog;
import app.shared.core.ui.live.GoLiveClickListener;
import app.shared.core.ui.live.LockClickListener;
import app.shared.core.ui.live.MuteClickListener;
import app.shared.core.ui.live.PipClickListener;
import app.shared.core.ui.live.PipLayoutClickListener;
import core.app.shared.ui.premium.PslStatsLoader;
import app.shared.core.ui.live.QualityClickListener;
import app.shared.core.ui.live.QualityLayoutClickListener;
import app.shared.core.ui.live.RecordDoneClickListener;
import app.shared.core.ui.live.LandscapeRecordClickListener;
import app.shared.core.ui.live.RetryClickListener;
import app.shared.core.ui.live.RewindClickListener;
import app.shared.core.ui.live.RewindLayoutClickListener;
import app.shared.core.ui.live.VolumeIconClickListener;
import app.shared.core.ui.live.VolumeSeekBarListener;
import support.utils.AppUtils;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Inherits viewModel, getUser, getPreferences, the has...TimeLeft quota checks and the recording
 * callbacks it overrides from BaseFragment.
 */
public class PremiumFragment extends BaseFragment {

    /**
     * Process-wide cookie store. initPlayerSetup installs it as the default CookieHandler, so
     * every user of the java.net default cookie handling in the process shares it, not only the
     * player.
     */
    public static final CookieManager cookieManager = new CookieManager();

    static {
        // ACCEPT_ORIGINAL_SERVER accepts a cookie only when its domain matches the server that
        // sent it, so a stream host cannot set cookies for other domains through this store.
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * Play-when-ready value given to a newly built player in playStream; initPlayerSetup sets it
     * to true before any stream plays.
     */
    public boolean playWhenReady;
    /**
     * Saved playback position pair. releasePlayer fills it before releasing the player,
     * resetResumePosition clears it to unset values, and playStream seeks to it only while the
     * window index is not C.INDEX_UNSET.
     */
    public int resumeWindowIndex;
    public long resumePosition;
    /**
     * Recreated with each new player in playStream and set to null by releasePlayer;
     * onTracksChanged reads its current mapped track info.
     */
    public DefaultTrackSelector trackSelector;
    /**
     * Built in initPlayerSetup from the application's factory and passed to HlsMediaSource.Factory
     * in playStream, so it must be set before the first stream plays.
     */
    public DataSource.Factory mediaDataSourceFactory;
    /**
     * Track groups from the last onTracksChanged call, so a new group set is recorded only once;
     * reset to null whenever playStream builds a player.
     */
    public TrackGroupArray lastTrackGroups;
    public EventLogger eventLogger;
    /**
     * openFullscreenDialog moves the player into the dialog only while this is false; playStream
     * sets it to false whenever it builds a player.
     */
    public boolean isPlayerAttached;
    public boolean isFullscreenDialog;
    public AudioManager audioManager;
    /**
     * Created and registered in onCreate; onPause unregisters it and onResume registers it again.
     */
    public BroadcastReceiver headsetPlugReceiver;
    /**
     * Runs PlaybackTimerTask. onResume creates a new instance on each resume because a cancelled
     * java.util.Timer cannot take new tasks; onStop and onDestroy cancel it.
     */
    public Timer playbackTimer;
    /**
     * Channel passed in the fragment arguments under the key "channels". onViewCreated reads its
     * slug, premium flag, topic and id, so it must be present by then or that method throws.
     */
    public Channel channel;

    public AspectRatioFrameLayout aspectRatioFrameLayout;
    public LottieAnimationView brightnessAnimation;
    public LinearLayout brightnessBOX;
    public VerticalSeekBar brightnessSeekbar;
    public TextView brightnessTEXT;
    public PlayerControlView controlView;
    public LottieAnimationView forwardView;
    public TextView heading;
    public ImageView ivArrowDown;
    public ImageView ivChannelClose;
    public ImageView ivGoLive;
    public ImageButton ivLock;
    public ImageView ivLogin;
    public ImageView ivMute;
    public ImageView ivPip;
    public ImageView ivPlayerChannel;
    public LinearLayout ivPslStats;
    public ImageButton ivQuality;
    public ImageButton ivQualityLandscape;
    public ImageView ivRecDone;
    public ImageButton ivRewind;
    public ImageView ivVolume;
    public SimpleExoPlayer player;
    public LottieAnimationView loaderWebView;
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
    public RelativeLayout lyWebview;
    public Dialog fullscreenDialog;
    public FrameLayout mFullScreenButton;
    /**
     * Non-null only while registered. onPause sets it back to null, and onResume registers a new
     * observer only when it is null, which keeps one registration per resume.
     */
    public VolumeObserver volumeObserver;
    public boolean isHeadsetPlugged;
    public LottieAnimationView pBPlayer;
    public ConstraintLayout parentLayout;
    public ProgressBar pbRecord;
    public TextView playerMsg;
    public ImageView playerThumbnail;
    /**
     * Set from the stream response. When true, rewind is offered through ivRewind in portrait and
     * through lyRewind in fullscreen.
     */
    public boolean isPlayback;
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
    /**
     * Watch-time value read from preferences by PlaybackTimerTask just before it adds 120 seconds
     * and reports the sum.
     */
    public int watchedSeconds;
    public LinearLayout volumeBOX;
    public VerticalSeekBar volumeSeekbar;
    public TextView volumeTEXT;
    public WebView webView;
    public WebView webViewPlayer;
    public View rootView;

    /**
     * Handed to the application's data source factory in initPlayerSetup; the builder tells it to
     * keep its bandwidth estimate when the network type changes.
     */
    public final DefaultBandwidthMeter bandwidthMeter =
            new DefaultBandwidthMeter.Builder(getContext()).setResetOnNetworkTypeChange(false).build();

    /**
     * Identify the current stream request. loadChannel overwrites them, while retryStream,
     * onResume and the date picker path reuse them to request the same channel again.
     */
    public String channelSlug = "";
    public String channelType = "";
    public String channelTopic = "";
    public String channelId = "";
    /**
     * True for live channel content and false while a rewound stream plays. It decides whether
     * go-live or seek controls show and whether setDurationParams moves the position label.
     */
    public boolean isChannelContent = false;
    /**
     * Sent to fetchStreamUrl as "yes" or "no". onResume and every quota check that shows lyFUP
     * reset it to false; while it is true, an exhausted quota on player-ready hides lyFUP instead
     * of pausing.
     */
    public boolean isCellularData = false;

    /**
     * Rewind date callback: once a date is chosen it opens a time picker, and once a time is set
     * it asks the view model for a stream starting at that moment. The stream-URL observer plays
     * that response as a rewound stream while isRewinding is true.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // monthOfYear from DatePicker is zero-based, hence the +1 here and in the month
            // formatting below.
            Log.e("date", String.valueOf(dayOfMonth) + "-" + String.valueOf(monthOfYear+1) + "-" + String.valueOf(year));
                // The time picker opens at the current hour and minute of the device clock.
                Calendar calendar = Calendar.getInstance();
                int mHour = calendar.get(Calendar.HOUR_OF_DAY);
                int mMinute = calendar.get(Calendar.MINUTE);

                // The final false selects the 12-hour display; onTimeSet still receives hourOfDay
                // in the range 0 to 23.
                TimePickerDialog timePickerDialog = new TimePickerDialog(getActivity(),
                        TimePickerDialog.THEME_HOLO_LIGHT, new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute1) {
                        // Each part is zero-padded to two digits so the result follows yyyy-MM-dd
                        // HH:mm; for example month index 2 becomes 03, day 5 becomes 05, hour 9
                        // becomes 09 and minute 7 becomes 07.
                        String hour, minute, date, month;
                        if (hourOfDay <= 9)
                            hour = "0" + String.valueOf(hourOfDay);
                        else
                            hour = String.valueOf(hourOfDay);

                        if (minute1 <= 9)
                            minute = "0" + String.valueOf(minute1);
                        else
                            minute = String.valueOf(minute1);

                        if ((monthOfYear + 1) <= 9)
                            month = "0" + String.valueOf(monthOfYear+1);
                        else
                            month = String.valueOf(monthOfYear+1);

                        if (dayOfMonth <= 9)
                            date = "0" + String.valueOf(dayOfMonth);
                        else
                            date = String.valueOf(dayOfMonth);

                        String finalDate = String.valueOf(year)+"-"+month+"-"+date+" "+hour+":"+minute;
                        Log.e("date-dvr", ""+finalDate);

                        // The chosen moment goes in the date argument with "yes" in the fifth
                        // position, whereas loadChannel sends an empty date and "no"; the response
                        // reaches the stream-URL observer set up in onViewCreated.
                        int currentapiVersion = Build.VERSION.SDK_INT;
                        ((PremiumViewModel) viewModel).fetchStreamUrl("yes",  channelSlug, channelType, finalDate, "yes", getUserId(), isCellularData?"yes":"no");
                    }
                }, mHour, mMinute, false);
                // setCancelable(false) blocks dismissal by the back key or an outside touch; the
                // dialog's own cancel button still closes it without calling onTimeSet.
                timePickerDialog.setCancelable(false);
                timePickerDialog.show();

        }
    };

    /**
     * Counts calls to retryStream; restartOrAskToRestartApp stops retrying once the count reaches
     * five.
     */
    public int retryCount = 0;
    /**
     * True while a rewound stream plays or is being requested. The stream-URL observer uses it to
     * choose the rewind path; setRewindMode, retryStream and the date picker's cancel listener
     * change it.
     */
    public boolean isRewinding = false;
    public boolean isPremiumChannel = false;
    public String channelName = "";
    public String logTag = "LiveFragment";
    /**
     * Shared by onPause, onDetach, releasePlayer and onResume. While true, releasePlayer only
     * pauses the player; on resume it leads to either restarting that player or reloading the
     * channel.
     */
    public boolean isPaused = false;
    public boolean isFullscreen = false;
    public boolean isMuted = false;
    /**
     * Set by retryStream so that the next stream response plays without its ad tag URL; cleared as
     * soon as that stream starts.
     */
    public boolean isRetryPending = false;
    /**
     * Value of the "from" argument; only for "floating-player" is the "slug" argument read as
     * well.
     */
    public String sourceFrom = "";
    /**
     * Created and started in onViewCreated, stopped and set to null in onDestroy.
     */
    public RotationDetector orientationListener = null;
    /**
     * While true, a rotation back to 0 does not leave fullscreen.
     */
    public Boolean isLocked = false;
    /**
     * Last rotation pair reported by the rotation detector, recorded on every rotation callback
     * before any fullscreen change.
     */
    public int lastRotationFrom = -1;
    public int lastRotationTo = -1;
    /**
     * Incremented by PlaybackTimerTask on every run; each multiple of five triggers a heartbeat.
     */
    public int timerTicks = 0;

    /**
     * Shows the retry overlay with the given text; loadChannel and retryStream hide it again.
     */
    private void showRetryMessage(String message) {
        retryMsg.setText(message);
        lyRetry.setVisibility(View.VISIBLE);
    }

    /**
     * Stops the rotation detector, returns to portrait and cancels the watch-time timer.
     * orientationListener is used without a null check, so this relies on onViewCreated having
     * started it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        orientationListener.stop();
        orientationListener = null;
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if(playbackTimer!=null) playbackTimer.cancel();
    }

    /**
     * The stats panel shows only in fullscreen; both fullscreen transitions call this after
     * updating isFullscreen so it follows the new state.
     */
    public void showPslStats() {
        Log.e(logTag, "showPSL: "+AppConfig.getInstance().pslStats);
        if(isFullscreen) ivPslStats.setVisibility(View.VISIBLE);
        else ivPslStats.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * isPaused is cleared first so that releasePlayer saves the position and releases the player
     * instead of only pausing it.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        isPaused = false;
        releasePlayer();
        Log.e(logTag, "onDetach: " );
    }

    /**
     * With isPaused already true, releasePlayer keeps the player and only pauses it, so onResume
     * can restart it in place.
     */
    @Override
    public void onPause() {
        super.onPause();
        isPaused = true;
        releasePlayer();
        // The observers are set to null after unregistering, so onResume, which registers only
        // null observers, registers fresh ones.
        if (volumeObserver != null) getActivity().getContentResolver().unregisterContentObserver(volumeObserver);
        if (rotationObserver != null) getActivity().getContentResolver().unregisterContentObserver(rotationObserver);
        volumeObserver = null;
        rotationObserver = null;
        // Balanced by the registration in onResume.
        if(headsetPlugReceiver!=null) getActivity().unregisterReceiver(headsetPlugReceiver);
    }

    /**
     * Playback restarts only on return from a pause: an existing player resumes, and a released
     * one is rebuilt through loadChannel with the stored channel identity.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isPaused) {
            if(player!=null) {
                player.setPlayWhenReady(true);
            } else {
                loadChannel(channelSlug, channelType, false, channelTopic, channelId);
            }
            isPaused = false;
        }

        // Without a user, the login overlay shows its texts from AppConfig; with a user,
        // updateLoginState decides using the premium flag.
        final boolean gotUser = isPremiumChannel;
        if (getUser() == null) {
            lyLogin.setVisibility(View.VISIBLE);
            signIn.setText(AppConfig.getInstance().playerLoginBtnText);
            heading.setText(AppConfig.getInstance().playerLoginText);
            ivLogin.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.ic_login));
        } else {
            updateLoginState(lyLogin, signIn, heading, gotUser, simpleExoPlayerView, ivLogin);
        }
        // Cellular consent is cleared on every resume, so a player-ready event with an exhausted
        // quota pauses playback again.
        isCellularData = false;

        // The action bar is shown only when a user is signed in.
        if(getUser()!=null) {
            lyAction.setVisibility(View.VISIBLE);
        } else {
            lyAction.setVisibility(View.GONE);
        }

        // Re-registers the headset receiver that onPause unregistered.
        if (headsetPlugReceiver != null) {
            IntentFilter receiverFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
            getActivity().registerReceiver(headsetPlugReceiver,receiverFilter);
        }

        // Registered on the whole Settings.System URI with descendants, so this observer fires on
        // any system setting change and not only on volume changes.
        if (volumeObserver == null){
            volumeObserver = new VolumeObserver(new Handler());
            getActivity().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
        }

        // Watches the auto-rotate setting; like the volume observer it is registered only when
        // null.
        if (rotationObserver == null) {
            rotationObserver = new RotationObserver(new Handler());
            getActivity().getContentResolver().registerContentObserver(Settings.System.getUriFor(Settings.System.ACCELEROMETER_ROTATION), true, rotationObserver);
        }

        // The first run and every later run are 120000 ms apart, that is two minutes, matching the
        // 120 seconds PlaybackTimerTask adds per metered run.
        playbackTimer = new Timer();
        playbackTimer.schedule(new PlaybackTimerTask(), 120000L, 120000L);
        Log.e(logTag, "player resume");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * ViewModelProvider returns the PremiumViewModel already held in this fragment's store if one
     * exists; the factory and the view model built here are used only when none exists yet.
     */
    @Override
    public BaseViewModel createViewModel() {
        ViewModelFactory factory = new ViewModelFactory(new PremiumViewModel(DataRepository.getInstance(), getActivity(), getPreferences()));
        return new ViewModelProvider(getViewModelStore(), factory).get(PremiumViewModel.class);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts in portrait; if system auto-rotate is on, orientation goes back to the sensor
        // after 2000 ms. The try covers the fragment being detached by then, when getActivity
        // returns null.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        if(Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    } catch (Exception e){}
                }
            }, 2000L);
        }
        // Arguments: "channels" carries the Channel, "from" names the source, and only for
        // "floating-player" is "slug" read.
        if(getArguments() != null){
            if(getArguments().getSerializable("channels") != null){
                channel = (Channel) getArguments().getSerializable("channels");
            }
            if(getArguments().getString("from") != null){
                sourceFrom = getArguments().getString("from");
                if(sourceFrom.equalsIgnoreCase("floating-player")) channelSlug = getArguments().getString("slug");
            }
        }
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Keeps the screen on while the activity window shows; nothing in this class clears the
        // flag.
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Tracks headset plugging: state 0 marks it unplugged, shows the mute icons and sets
        // isMuted. State 1 shows unmute icons only when the music stream volume is above 0. A
        // missing state extra gives -1, which matches neither branch.
        headsetPlugReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if(Intent.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                    int state = intent.getIntExtra("state", -1);
                    if (Integer.valueOf(state) == 0) {
                        isHeadsetPlugged = false;
                        if(ivMute!=null) ivMute.setBackgroundResource(R.mipmap.ic_mute);
                        if(ivVolume!=null) ivVolume.setImageResource(R.mipmap.ic_mute);
                        isMuted = true;
                    }
                    if (Integer.valueOf(state) == 1) {
                        isHeadsetPlugged = true;
                        if(audioManager!=null) {
                            if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
                                if(ivMute!=null) ivMute.setBackgroundResource(R.mipmap.ic_ummute);
                                if(ivVolume!=null) ivVolume.setImageResource(R.mipmap.ic_ummute);
                                isMuted = false;
                                return;
                            }
                            if(ivMute!=null) ivMute.setBackgroundResource(R.mipmap.ic_mute);
                            if(ivVolume!=null) ivVolume.setImageResource(R.mipmap.ic_mute);
                        } else {
                            if(ivMute!=null) ivMute.setBackgroundResource(R.mipmap.ic_mute);
                            if(ivVolume!=null) ivVolume.setImageResource(R.mipmap.ic_mute);
                        }
                        isMuted = true;
                    }
                }
            }
        };
        final IntentFilter receiverFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        getActivity().registerReceiver(headsetPlugReceiver,receiverFilter);
    }

    /**
     * Builds the player on first use, then prepares an HLS source for url. The player is kept
     * across calls and only releasePlayer discards it; adUrl is only logged here.
     */
    public void playStream(String url, final String adUrl) {
        if(player == null){
            // A new track selector and event logger go with every new player, and isPlayerAttached
            // is reset so that fullscreen can move the view again.
            trackSelector = new DefaultTrackSelector(new AdaptiveTrackSelection.Factory());
            lastTrackGroups = null;
            eventLogger = new EventLogger(trackSelector);
            isPlayerAttached = false;
            player = new SimpleExoPlayer.Builder(getActivity()).setTrackSelector(trackSelector).build();
            player.addListener(new Player.EventListener() {
                @Override
                public void onPlayerError(ExoPlaybackException error) {
                    Log.e("onPlayerError", ""+error);
                    try {
                        if (((HttpDataSource.InvalidResponseCodeException) error.getCause()).responseCode == 403) {
                            showRetryMessage("This stream may not be available in your Country");
                        } else {
                            restartOrAskToRestartApp();
                        }
                    } catch (Exception ex) {
                        try {
                            // Source errors whose message contains "Unable to connect" ask the
                            // user to check the connection, and other source errors retry. Type
                            // value 4 is handled like the unexpected type. If reading a message
                            // throws, for example on a null message, the outer catch retries.
                            switch (error.type) {
                                case ExoPlaybackException.TYPE_SOURCE:
                                    Log.e(logTag, "TYPE_SOURCE: " + error.getSourceException().getMessage());
                                    if (error.getSourceException().getMessage().contains("Unable to connect")) {
                                        showRetryMessage("Stream is unable to connect to our servers. Check your Internet Connection!");
                                    } else {
                                        restartOrAskToRestartApp();
                                    }
                                    break;
                                case ExoPlaybackException.TYPE_RENDERER:
                                    Log.e(logTag, "TYPE_RENDERER: " + error.getRendererException().getMessage());
                                    showRetryMessage("Try Restarting your App");
                                    break;
                                case ExoPlaybackException.TYPE_UNEXPECTED:
                                    Log.e(logTag, "TYPE_UNEXPECTED: " + error.getUnexpectedException().getMessage());
                                    showRetryMessage("Try Restarting your App");
                                    break;
                                case 4:
                                    Log.e(logTag, "TYPE_UNEXPECTED: " + error.getCause().getMessage());
                                    showRetryMessage("Try Restarting your App");
                                    break;
                                default:
                                    Log.e("onPlayerError", "" + error);
                                    showRetryMessage("Try Restarting your App");
                                    break;
                            }
                        } catch (Exception e){
                            restartOrAskToRestartApp();
                        }
                    }
                }

                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    try{
                        switch (playbackState) {
                            case Player.STATE_BUFFERING:
                                pBPlayer.setAlpha(1.0F);
                                showBufferingIndicator();
                                simpleExoPlayerView.setControllerShowTimeoutMs(60000);
                                controlView.setVisibility(View.VISIBLE);
                                break;
                            case Player.STATE_READY:
                                if (pBPlayer != null) pBPlayer.setVisibility(View.GONE);
                                simpleExoPlayerView.setControllerShowTimeoutMs(1000);
                                simpleExoPlayerView.setControllerAutoShow(true);
                                onPlayerReady(isPremiumChannel, player);
                                // Quota rules apply only when AppUtils reports connection type 1.
                                // Each plan follows one rule: time left hides lyFUP; no time left
                                // with isCellularData false pauses and shows lyFUP; no time left
                                // with isCellularData true hides it. A trial user with no trial
                                // time and isCellularData false is paused with lyFUP shown.
                                if (AppUtils.getConnectionType(getContext()) == 1) {
                                    if (UserPreferences.getInstance(getPreferences()).isTrialUser()) {
                                        if (hasTrialTimeLeft()) {
                                            lyFUP.setVisibility(View.GONE);
                                        } else if (!isCellularData) {
                                            if (player != null)
                                                player.setPlayWhenReady(false);
                                            isCellularData = false;
                                            lyFUP.setVisibility(View.VISIBLE);
                                        } else {
                                            lyFUP.setVisibility(View.GONE);
                                        }
                                    } else {
                                        // Non-trial users are checked against the premium quota on
                                        // premium channels and against the regular quota on other
                                        // channels.
                                        if (isPremiumChannel) {
                                            if (hasPremiumTimeLeft()) {
                                                lyFUP.setVisibility(View.GONE);
                                            } else {
                                                Log.e(logTag, "onPlayerStateChanged: state ready");
                                                if (!isCellularData) {
                                                    if (player != null)
                                                        player.setPlayWhenReady(false);
                                                    isCellularData = false;
                                                    lyFUP.setVisibility(View.VISIBLE);
                                                } else {
                                                    lyFUP.setVisibility(View.GONE);
                                                }
                                            }
                                        } else if (hasRegularTimeLeft()) {
                                            lyFUP.setVisibility(View.GONE);
                                        } else {
                                            Log.e(logTag, "onPlayerStateChanged: state ready");
                                            if (!isCellularData) {
                                                if (player != null)
                                                    player.setPlayWhenReady(false);
                                                isCellularData = false;
                                                lyFUP.setVisibility(View.VISIBLE);
                                            } else {
                                                lyFUP.setVisibility(View.GONE);
                                            }
                                        }
                                    }
                                }
                                break;
                        }
                    } catch(Exception e) {
                        Log.e("Ex-Player-state", ""+e);
                    }
                }

                @Override
                public void onSeekProcessed() {

                }

                @Override
                public void onRepeatModeChanged(int repeatMode) {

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

                // A new set of track groups is recorded once. The quality icons turn lime when the
                // first selection's format height is 720, and plain for any other height, such as
                // 480.
                @Override
                public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                    if (trackGroups != lastTrackGroups) {
                        MappingTrackSelector.MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
                        if (mappedTrackInfo != null) {
                            mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_VIDEO);
                            mappedTrackInfo.getTypeSupport(C.TRACK_TYPE_AUDIO);
                        }
                        lastTrackGroups = trackGroups;
                    }
                    // TrackSelectionArray.get returns null for a renderer with no selection, so
                    // every link of this chain is checked before the format height is read.
                    if(player!=null && player.getCurrentTrackSelections()!=null && player.getCurrentTrackSelections().get(0)!=null && ((ExoTrackSelection) player.getCurrentTrackSelections().get(0)).getSelectedFormat()!=null) {
                        if (((ExoTrackSelection) player.getCurrentTrackSelections().get(0)).getSelectedFormat().height == 720 || ((ExoTrackSelection) player.getCurrentTrackSelections().get(0)).getSelectedFormat().height == 720) {
                            ivQuality.setBackground(getResources().getDrawable(R.drawable.ic_quality_lime));
                            ivQualityLandscape.setBackground(getResources().getDrawable(R.drawable.ic_quality_lime));
                        } else {
                            ivQuality.setBackground(getResources().getDrawable(R.drawable.ic_quality));
                            ivQualityLandscape.setBackground(getResources().getDrawable(R.drawable.ic_quality));
                        }
                    }
                }
            });
            // The event logger receives the player's analytics callbacks and logs them.
            player.addAnalyticsListener(eventLogger);
            player.setPlayWhenReady(playWhenReady);
            simpleExoPlayerView.setPlayer(player);
        }

        // Seeks only when releasePlayer stored a position and nothing reset it since.
        if (resumeWindowIndex != C.INDEX_UNSET) {
        	simpleExoPlayerView.getPlayer().seekTo(resumeWindowIndex, resumePosition);
        }
        showBufferingIndicator();
        // Playback is always set to start, even if the player was built with playWhenReady false.
        if(!player.getPlayWhenReady()) player.setPlayWhenReady(true);
        // Every "/live/" in the URL becomes "/app/"; for example the path /live/x.m3u8 becomes
        // /app/x.m3u8.
        String Url = url.replace("/live/","/app/");
        Log.e("AD_TAG_URL",adUrl);
        // Chunkless preparation lets the HLS source prepare from the playlist without first
        // loading media chunks; the two true arguments reset position and state on this prepare.
        player.prepare(new HlsMediaSource.Factory(mediaDataSourceFactory).setAllowChunklessPreparation(true).createMediaSource(Uri.parse(Url)), true, true);

        // Rewound streams show the seek bar; live streams hide it and show the go-live button.
        if (isRewinding) {
            showSeekbar();
        } else {
            hideSeekbar();
            showGoLiveButton();
        }
    }

    /**
     * Moves the player layout into fullscreenDialog and locks landscape, or reverse landscape when
     * isReverse is true. Any exception, for example from an unbound dialog or view, is only
     * logged.
     */
    public void openFullscreenDialog(boolean isReverse) {
        try {
            String FORMAT = "%1$s - TV Channel";
            String eventLabel = String.format(FORMAT, channelName);
            String screenName = String.format(FORMAT, channelName);
            String contentId = String.format(FORMAT, channelName);
            ((AnalyticsActivity) getActivity()).logEvent("enterfullscreen","Premium",eventLabel,screenName);
            // A View can have only one parent, so lyPlayer is removed from its portrait container
            // before the dialog adds it; adding it without the removal throws.
            if (!isPlayerAttached) {
                if(isReverse) getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                else getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                ((ViewGroup) lyPlayer.getParent()).removeView(lyPlayer);
                fullscreenDialog.addContentView(lyPlayer, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                mFullScreenButton.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.ic_fullscreen_skrink));

                // isFullscreen must be true before showPslStats below, which shows the stats only
                // in fullscreen.
                isFullscreen = true;

                fullscreenDialog.show();
                volumeBOX.setVisibility(View.VISIBLE);
                brightnessBOX.setVisibility(View.VISIBLE);

                // The layout helpers switch to fullscreen sizes and margins; setDurationParams
                // changes anything only for non-channel content.
                setForwardRewindParams(true);
                setProgressBarParams(true);
                setFullscreenButtonParams(true);
                setDurationParams(true);

                tvNamePlayer.setVisibility(View.VISIBLE);
                ivLock.setVisibility(View.VISIBLE);

                lyControlBottom.setVisibility(View.VISIBLE);
                // Portrait-only buttons are hidden while the bottom control bar carries the
                // fullscreen controls.
                ivMute.setVisibility(View.GONE);
                ivQuality.setVisibility(View.GONE);
                ivRewind.setVisibility(View.GONE);
                // In fullscreen, rewind is offered through lyRewind when playback is allowed.
                if(isPlayback) {
                    lyRewind.setVisibility(View.VISIBLE);
                }

                ivPip.setVisibility(View.GONE);

                // Live channel content gets the go-live button; other content hides go-live, the
                // channel list and the rewind layout.
                if (isChannelContent) {
                    boolean isForRewind = isRewinding;
                    lyPlayerChannels.setVisibility(View.GONE);
                    showGoLiveButton();
                } else {
                    if (simpleExoPlayerView != null) ivGoLive.setVisibility(View.GONE);
                    lyPlayerChannels.setVisibility(View.GONE);
                    lyRewind.setVisibility(View.GONE);
                }
            }
            showPslStats();
            // Orientation was locked above; with auto-rotate on it is handed back to the sensor
            // after 2000 ms, so a later rotation back can reach exitFullscreenDialog.
            if(Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        } catch (Exception e){}
                    }
                }, 2000L);
            }
        } catch (Exception e){
            Log.e(logTag, "openFullscreenDialog: "+e );
        }
    }

    /**
     * Restores the controls after a recording is saved, resets the progress bar to 0 and tells the
     * user the file is in Recordings.
     */
    @Override
    public void onRecordingSaved() {
        String FORMAT = "%1$s - TV Channel";
        String eventLabel = String.format(FORMAT, channelName);
        String screenName = String.format(FORMAT, channelName);
        String contentId = String.format(FORMAT, channelName);
        ((AnalyticsActivity) getActivity()).logEvent("exitrecord","Live TV", eventLabel, screenName);
        lyRecordOverlay.setVisibility(View.GONE);
        ivLock.setVisibility(View.VISIBLE);
        lyParentControls.setVisibility(View.VISIBLE);
        simpleExoPlayerView.setControllerShowTimeoutMs(3000);
        pbRecord.setProgress(0);
        AppUtils.showMessage(getContext(), "Recorded successfully and saved in Recordings", true);
    }

    /**
     * Hides the player controls and lock and shows the recording overlay for the length of the
     * recording.
     */
    @Override
    public void onRecordingStarted() {
        String FORMAT = "%1$s - TV Channel";
        String eventLabel = String.format(FORMAT, channelName);
        String screenName = String.format(FORMAT, channelName);
        String contentId = String.format(FORMAT, channelName);
        ((AnalyticsActivity) getActivity()).logEvent("enterrecord","Live TV", eventLabel, screenName);
        lyParentControls.setVisibility(View.GONE);
        ivLock.setVisibility(View.GONE);
        lyRecordOverlay.setVisibility(View.VISIBLE);
    }

    /**
     * Hands playback over to FloatingPlayerLiveService.
     */
    public void openPictureInPicture() {
        Bundle bundle = new Bundle();
        String FORMAT = "%1$s - TV Channel";
        String eventLabel = String.format(FORMAT, channelName);
        String screenName = String.format(FORMAT, channelName);
        String contentId = String.format(FORMAT, channelName);
        ((AnalyticsActivity) getActivity()).logEvent("enterpictureinpicture", "Premium Channel", eventLabel, screenName);
        // Floating player needs overlay permission from Android M on
        if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(getActivity())) {
            // Request code 2084 is the value passed with the overlay settings screen. A failure to
            // open that screen is ignored; either way the message shows and the method returns
            // without starting the service.
            try {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:" + getActivity().getPackageName())), 2084);
            } catch (Exception e) {}
            AppUtils.showMessage(getContext(), "You need System Alert Window Permission to do this", true);
            return;
        }
        // The extras carry slug, source "premium-player", user id, cellular flag, charging state
        // and channel name; any reader of these extras must use the keys exactly as spelled here,
        // including "isCelullarData".
        Intent intent = new Intent(getActivity(), FloatingPlayerLiveService.class);
        bundle.putString("slug", channelSlug);
        bundle.putString("from", "premium-player");
        bundle.putString("user_id", getUserId());
        bundle.putBoolean("isCelullarData", isCellularData);
        bundle.putBoolean("isCharging", isCharging());
        bundle.putString("channelName", channelName);
        intent.putExtras(bundle);
        // The player screen is left before the service starts.
        leavePlayerScreen();
        // From API 26 a service started while the app may be in the background must go through
        // startForegroundService, which obliges the service to call startForeground soon after.
        if (Build.VERSION.SDK_INT >= 26) {
            getActivity().startForegroundService(intent);
            return;
        }
        getActivity().startService(intent);
    }

    /**
     * Reverses openFullscreenDialog: restores the portrait layout and controls, moves lyPlayer
     * back into the videoView container of rootView and dismisses the dialog. Exceptions are
     * swallowed, so a failure part-way leaves the layout only partly restored.
     */
    public void exitFullscreenDialog() {
        try {
            String FORMAT = "%1$s - TV Channel";
            String eventLabel = String.format(FORMAT, channelName);
            String screenName = String.format(FORMAT, channelName);
            String contentId = String.format(FORMAT, channelName);
            ((AnalyticsActivity) getActivity()).logEvent("exitfullscreen","Premium", eventLabel, screenName);

            simpleExoPlayerView.setFocusableInTouchMode(false);
            simpleExoPlayerView.setFocusable(true);
            volumeBOX.setVisibility(View.GONE);
            brightnessBOX.setVisibility(View.GONE);

            setForwardRewindParams(false);
            setProgressBarParams(false);
            setFullscreenButtonParams(false);

            tvNamePlayer.setVisibility(View.GONE);
            ivLock.setVisibility(View.GONE);
            lyControlBottom.setVisibility(View.GONE);
            ivMute.setVisibility(View.VISIBLE);
            ivQuality.setVisibility(View.VISIBLE);
            setDurationParams(false);

            // In portrait, rewind is offered through ivRewind when playback is allowed, and the
            // fullscreen rewind layout is always hidden.
            if(isPlayback)
                ivRewind.setVisibility(View.VISIBLE);
            lyRewind.setVisibility(View.GONE);
            // Picture-in-picture is offered only for the type "channel", the same condition
            // setupControls uses.
            if(channelType.equalsIgnoreCase("channel")) {
                ivPip.setVisibility(View.VISIBLE);
            }
            // Clears the shared fullscreen flag on the application object.
            FrontEngine.getInstance().isPlayerFullscreen = false;
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            ((ViewGroup) lyPlayer.getParent()).removeView(lyPlayer);
            ((FrameLayout) rootView.findViewById(R.id.videoView)).addView(lyPlayer);
            ((ImageButton) simpleExoPlayerView.findViewById(R.id.iv_quality)).setVisibility(View.VISIBLE);

            // isFullscreen is cleared before showPslStats below, so the stats panel hides.
            isFullscreen = false;
            fullscreenDialog.dismiss();
            mFullScreenButton.setBackground(ContextCompat.getDrawable(getActivity(), R.mipmap.ic_fullscreen_expand));
            simpleExoPlayerView.setControllerAutoShow(true);
            simpleExoPlayerView.setControllerShowTimeoutMs(5000);
            showPslStats();
            // Portrait was requested above; with auto-rotate on, orientation is handed back to the
            // sensor after 2000 ms.
            if(Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1){
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        } catch (Exception e){}
                    }
                }, 2000L);
            }

            // Live channel content hides the go-live button in portrait.
            if (isChannelContent && simpleExoPlayerView != null) {
                ivGoLive.setVisibility(View.GONE);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Prepares state before any stream plays: clears the saved position, builds the data source
     * factory from the application, which must be a FrontEngine or the cast throws, and installs
     * cookieManager as the process default.
     */
    public final void initPlayerSetup() {
        playWhenReady = true;
        resetResumePosition();
        new DefaultTrackSelector.ParametersBuilder().build();
        mediaDataSourceFactory = ((FrontEngine) getActivity().getApplication()).buildDataSourceFactory(bandwidthMeter);
        Handler mainHandler = new Handler();
        // Compared by reference, so the default is replaced only when a different handler, or
        // none, is installed.
        if (CookieHandler.getDefault() != cookieManager) {
            CookieHandler.setDefault(cookieManager);
        }
    }

    /**
     * Binds the player's control views and attaches their click listeners. It expects controlView,
     * simpleExoPlayerView and other layout fields to be bound already; several lookups are
     * unguarded, so a missing view throws, setupControls logs it and the later views stay unbound.
     */
    public void setupPlayerViews() {
        controlView.setVisibility(View.GONE);
        simpleExoPlayerView.setControllerShowTimeoutMs(5000);
        try {
            // Fullscreen host dialog that keeps the screen on while shown. If its creation fails,
            // the window lookup for the brightness listener further down throws.
            fullscreenDialog = new FullscreenDialog(this, getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            fullscreenDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            Log.e("PlayLive FullScreen", ""+e);
        }
        try {
            // The fullscreen button lives in the control view; a failed lookup is ignored and the
            // button stays without a listener.
            mFullScreenButton = controlView.findViewById(R.id.exo_fullscreen_button);
            mFullScreenButton.setOnClickListener(new FullscreenButtonClickListener(this, 500L));
        } catch (Exception e){}

        if (simpleExoPlayerView != null) {
            pBPlayer = simpleExoPlayerView.findViewById(R.id.progress_bar_player);
        }

        try {
            ivArrowDown = controlView.findViewById(R.id.back);
            ivArrowDown.setVisibility(View.VISIBLE);
            ivArrowDown.setOnClickListener(new BackClickListener(this));
        } catch (Exception e){}
        // The retry overlay starts hidden; tapping it runs RetryClickListener.
        if (simpleExoPlayerView != null){
            lyRetry = controlView.findViewById(R.id.ly_retry);
            retryMsg = controlView.findViewById(R.id.retry_msg);
        }
        lyRetry.setVisibility(View.GONE);
        lyRetry.setOnClickListener(new RetryClickListener(this, 500L));
        if (simpleExoPlayerView != null){
            ivQuality = simpleExoPlayerView.findViewById(R.id.iv_quality);
            ivQuality.setVisibility(View.VISIBLE);
            ivQuality.setOnClickListener(new QualityClickListener(this, 1000L));
        }

        // The mute icon and isMuted follow the current music volume: volume 0 shows the mute icon
        // and sets isMuted true, any other volume the opposite.
        ivMute = controlView.findViewById(R.id.iv_mute);
        ivMute.setBackgroundResource(R.mipmap.ic_ummute);
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != 0) {
            Log.e("mute", "mute-button");
            ivMute.setBackgroundResource(R.mipmap.ic_ummute);
            isMuted = false;
        } else {
            Log.e("mute", "unmute-button");
            ivMute.setBackgroundResource(R.mipmap.ic_mute);
            isMuted = true;
        }
        ivMute.setOnClickListener(new MuteClickListener(this, 1000L));

        ivPlayerChannel = controlView.findViewById(R.id.iv_channel);
        ivPlayerChannel.setVisibility(View.VISIBLE);
        lyPlayerChannels = controlView.findViewById(R.id.ly_channel);
        lyPlayerChannels.setVisibility(View.GONE);
        lyPlayerChannels.setOnClickListener(new PlayerChannelsClickListener(this, 1000L));

        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

        ivVolume = simpleExoPlayerView.findViewById(R.id.app_video_volume_icon);
        brightnessBOX = simpleExoPlayerView.findViewById(R.id.app_video_brightness_box);
        volumeBOX = simpleExoPlayerView.findViewById(R.id.app_video_volume_box);
        volumeTEXT = simpleExoPlayerView.findViewById(R.id.app_video_volume);
        volumeSeekbar = simpleExoPlayerView.findViewById(R.id.volume_vertical);
        brightnessSeekbar = simpleExoPlayerView.findViewById(R.id.brightness_vertical);
        brightnessTEXT = simpleExoPlayerView.findViewById(R.id.app_video_brightness);

        // The volume text shows the raw stream volume index and the brightness text the system
        // brightness; reading brightness without a default throws SettingNotFoundException when
        // unset, which is only printed.
        int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        volumeTEXT.setText("" + currentVolume);

        try {
            float deviceBrightness = Settings.System.getInt(getActivity().getContentResolver(), Settings.System.SCREEN_BRIGHTNESS);
            brightnessTEXT.setText("" + deviceBrightness);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        // The volume and brightness boxes appear only in fullscreen. The volume bar's maximum is
        // the music stream's maximum index, so each progress step is one volume step.
        brightnessBOX.setVisibility(View.GONE);
        volumeBOX.setVisibility(View.GONE);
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

        // The brightness listener changes the fullscreen dialog's window rather than the activity
        // window; the bar and animation both start at 50.
        Window window = fullscreenDialog.getWindow();
        float brightness = window.getAttributes().screenBrightness;

        brightnessSeekbar.setProgress(50);
        brightnessAnimation.setProgress(50.0F);
        brightnessSeekbar.setOnSeekBarChangeListener(new BrightnessSeekBarListener(this, window));

        // Rewind starts hidden and appears once a stream response allows playback.
        ivRewind = controlView.findViewById(R.id.iv_rewind);
        ivRewind.setVisibility(View.GONE);
        ivGoLive = controlView.findViewById(R.id.iv_go_to_live);
        tvGoToLive = controlView.findViewById(R.id.tv_go_to_live);
        lyGoToLive = controlView.findViewById(R.id.ly_go_live);

        ivRewind.setOnClickListener(new RewindClickListener(this, 800L));
        ivGoLive.setOnClickListener(new GoLiveClickListener(this, 800L));

        forwardView = controlView.findViewById(R.id.lottieViewForward);
        rewView = controlView.findViewById(R.id.lottieViewRewind);
        forwardView.setAnimation(R.raw.fwd);
        rewView.setAnimation(R.raw.rew);
        forwardView.setOnClickListener(new ForwardClickListener(this, 800L));
        rewView.setOnClickListener(new RewindSeekClickListener(this, 800L));
        ivLock = controlView.findViewById(R.id.iv_lock);
        ivLock.setVisibility(View.GONE);
        ivLock.setOnClickListener(new LockClickListener(this, 800L));
        lyControlBottom = controlView.findViewById(R.id.ly_controls_bottom);
        lyRewind = controlView.findViewById(R.id.ly_rewind);
        lyRewind.setVisibility(View.GONE);
        lyRewind.setOnClickListener(new RewindLayoutClickListener(this, 800L));
        lyQuality = controlView.findViewById(R.id.ly_quality);
        lyQuality.setOnClickListener(new QualityLayoutClickListener(this, 800L));
        lyPip = controlView.findViewById(R.id.ly_pip);
        lyPip.setOnClickListener(new PipLayoutClickListener(this, 800L));
        // The go-live layout sits _40sdp from the left and _10sdp from the top of its parent.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins((int)getResources().getDimension(R.dimen._40sdp), (int)getResources().getDimension(R.dimen._10sdp), 0, 0);
        lyGoToLive.setLayoutParams(params);

        lyRecordOverlay = simpleExoPlayerView.findViewById(R.id.ly_record_overlay);
        RelativeLayout parentRecordProgress = simpleExoPlayerView.findViewById(R.id.ly_parent_record_progress);
        ivRecDone = simpleExoPlayerView.findViewById(R.id.iv_rec_done);
        pbRecord = simpleExoPlayerView.findViewById(R.id.progressBar);
        tvProgressRecod = simpleExoPlayerView.findViewById(R.id.tv_progress);
        ivRecDone.setOnClickListener(new RecordDoneClickListener(this, 800L));
        lyCapture = controlView.findViewById(R.id.ly_capture);
        lyCapture.setOnClickListener(new CaptureClickListener(this, 800L));

        LinearLayout lyCaptureLand = controlView.findViewById(R.id.ly_rec_land);
        lyCaptureLand.setOnClickListener(new LandscapeRecordClickListener(this, 800L));

        playerMsg = controlView.findViewById(R.id.player_msg);
        playerMsg.setVisibility(View.GONE);

        // A tap toggles the custom control view; while the web view, channel list or record
        // overlay is visible, the controller is hidden instead. Returning false leaves the event
        // for the PlayerView's own handling.
        simpleExoPlayerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (controlView.getVisibility() == View.VISIBLE) {
                    controlView.setVisibility(View.GONE);
                } else {
                    if(lyWebview.getVisibility() == View.VISIBLE || lyPlayerChannel.getVisibility() == View.VISIBLE || lyRecordOverlay.getVisibility() == View.VISIBLE) simpleExoPlayerView.hideController();
                    else {
                        controlView.setVisibility(View.VISIBLE);
                        simpleExoPlayerView.setControllerShowTimeoutMs(3000);
                    }
                }
                return false;
            }
        });
    }

    /**
     * Each checkSelfPermission result is PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so the
     * sum is 0 only when all three permissions are granted. Two granted and one denied give -1,
     * which shows the explanation dialog.
     */
    public final void checkRecordPermissions() {
        int currentApiVersion = Build.VERSION.SDK_INT;
        int hasWriteStoragePermission = ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        hasWriteStoragePermission += ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE);
        hasWriteStoragePermission += ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.RECORD_AUDIO);
        if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTheme);
            builder.setCancelable(false)
                    .setMessage("You need to give record audio and storage permission to use Recording feature.")
                    .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }

                    }).setPositiveButton("Proceed", new DialogInterface.OnClickListener() {
                // Proceed requests the permissions through TedPermission; on grant recording
                // starts if the fragment is still attached, and a denial does nothing beyond
                // TedPermission's denied message.
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    TedPermission.with(getContext())
                            .setPermissionListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    try {
                                        if(getActivity()!=null) startRecording(channelName);
                                    } catch (Exception e) {
                                    }
                                }

                                @Override
                                public void onPermissionDenied(List<String> list) {

                                }
                            })
                            .setDeniedMessage("You can not use Recording feature because you denied record audio and storage permission\n\nPlease turn on permissions from [Settings] > [Permissions]")
                            .setPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                            .check();
                }
            }).show();
        } else {
            // All three permissions granted: recording starts at once if the fragment is attached.
            int apiVersion = Build.VERSION.SDK_INT;
            if(getActivity()!=null) startRecording(channelName);
        }
    }

    /**
     * While isPaused is true the player is only paused and kept. Otherwise its window index and
     * position, clamped to at least 0, are saved, then the player and track selector are released
     * and set to null so the next playStream builds new ones.
     */
    public void releasePlayer() {
        if(player!=null) {
            if (isPaused) player.setPlayWhenReady(false);
            else {
                if (trackSelector != null) {
                    trackSelector.getParameters();
                }
                if (player != null) {
                    player.getPlayWhenReady();
                    resumeWindowIndex = player.getCurrentWindowIndex();
                    resumePosition = Math.max(0L, player.getCurrentPosition());
                }
                player.release();
                player = null;
                trackSelector = null;
            }
        }
    }

    /**
     * Order matters: initPlayerSetup builds the data source factory that playStream needs, and
     * setupPlayerViews binds the controls used below and by the player listeners. Any exception is
     * logged and the remaining steps are skipped.
     */
    public void setupControls() {
        try {
            audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            initPlayerSetup();
            setupPlayerViews();
            ivPip = controlView.findViewById(R.id.pip);
            // Picture-in-picture is wired only for the type "channel"; onViewCreated sets
            // channelType to the key_type_channel string before calling this.
            if (channelType.equalsIgnoreCase("channel")) {
                ivPip.setOnClickListener(new PipClickListener(this, 500L));
            } else {
                ivPip.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.e(logTag, "setupControls: "+e );
        }
    }

    /**
     * Opens a date picker on today's date; Calendar.MONTH is zero-based like the picker's month. A
     * chosen date leads to dateSetListener, and a cancel clears isRewinding.
     */
    public final void showDatePicker(){
        DatePickerFragment newFragment = new DatePickerFragment();
        Calendar calendar = Calendar.getInstance();
        Bundle bundle = new Bundle();
        bundle.putInt("year", calendar.get(Calendar.YEAR));
        bundle.putInt("month", calendar.get(Calendar.MONTH));
        bundle.putInt("day", calendar.get(Calendar.DATE));
        newFragment.setArguments(bundle);
        newFragment.onDateSetListener = dateSetListener;
        newFragment.onCancelListener = () -> isRewinding = false;
        newFragment.show(getActivity().getFragmentManager(), "Date Picker");
    }

    /**
     * Restarts the current channel in live mode: counts the attempt, marks the next response to
     * play without an ad tag, shows the loader, releases the player, drops its saved position and
     * requests a fresh stream URL.
     */
    private void retryStream(String slug, String type, String topic, String id) {
        Log.e(logTag, "retryStream: retry yes");
        isRetryPending = true;
        retryCount++;
        isChannelContent = true;
        isRewinding = false;
        lyRetry.setVisibility(View.GONE);
        ivGoLive.setImageResource(R.mipmap.ic_live_channel_selected);
        showBufferingIndicator();
        releasePlayer();
        resetResumePosition();
        loadChannel(slug, type, true, topic, id);
    }

    // A stream that fails is retried up to five times, then the app asks to be restarted.
    private void restartOrAskToRestartApp() {
        // Within this class only retryStream changes retryCount. Failures seen at counts 0 to 4
        // retry, so the first five failures retry and the sixth failure and later show the
        // message.
        if (retryCount < 5) retryStream(channelSlug, channelType, channelTopic, channelId);
        else showRetryMessage("Try Restarting your App");
    }

    /**
     * Stores the channel identity, hides any retry overlay and requests the stream URL; the
     * response drives playback through the observer in onViewCreated. start only adds a reset of
     * the saved position, so a fresh start does not seek.
     */
    public void loadChannel(String slug, String type, boolean start, String topic, String id) {
        channelSlug = slug;
        channelType = type;
        channelTopic = topic;
        // Only the type "channel", in any letter case, counts as channel content.
        isChannelContent = type.equalsIgnoreCase("channel");
        channelId = id;

        if(lyRetry.getVisibility() == View.VISIBLE) lyRetry.setVisibility(View.GONE);
        if(!start)
            ((PremiumViewModel) viewModel).fetchStreamUrl("yes", slug, type, "", "no", getUserId(), isCellularData?"yes":"no");
        else {
            resetResumePosition();
            ((PremiumViewModel) viewModel).fetchStreamUrl("yes", slug, type, "", "no", getUserId(), isCellularData?"yes":"no");
        }
    }

    /**
     * Reads the channel, records the screen for analytics, starts rotation handling and registers
     * the user-data observer at once; setup of controls, the channel load and the stream and
     * refresh observers wait 600 ms.
     */
    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        rootView = v;
        channelSlug = channel.getSlug();
        isPremiumChannel = channel.isPremium();
        channelTopic = channel.getTopic();
        channelId = channel.getId();

        String eventCategory = channel.getName();
        String eventLabel = channel.getName() + " - TV Channel";
        ((AnalyticsActivity) getActivity()).trackScreen("Premium Channel", eventCategory, eventLabel, "");

        // Rotation from 0 to 1 opens fullscreen in landscape and from 0 to 3 in reverse landscape;
        // rotation from 1 or 3 back to 0 leaves fullscreen unless the player is locked. Other
        // pairs are only recorded.
        orientationListener = new RotationDetector();
        orientationListener.start(getActivity(), new RotationListener() {
            @Override
            public void onRotationChanged(int rotateFrom, int rotateTo) {
                Log.e(logTag, "onRotationChanged: "+rotateFrom+"<======>"+rotateTo );
                lastRotationFrom = rotateFrom;
                lastRotationTo = rotateTo;
                if(rotateFrom == 0 && rotateTo == 1) {
                    openFullscreenDialog(false);
                } else if(rotateFrom == 0 && rotateTo == 3) {
                    openFullscreenDialog(true);
                } else if (((rotateFrom == 1 && rotateTo == 0) || (rotateFrom == 3 && rotateTo == 0)) && !isLocked) {
                    exitFullscreenDialog();
                }
            }
        });

        // The try keeps an exception in this delayed setup, for example getViewLifecycleOwner
        // throwing once the view is gone, from crashing the app; the rest of the setup is then
        // skipped.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // channelType is replaced by this resource string before setup, so
                    // setupControls and loadChannel both see it.
                    channelType = getResources().getString(R.string.key_type_channel);
                    setupControls();
                    // While paused, onResume loads the channel instead.
                    if (!isPaused) {
                        loadChannel(channelSlug, channelType, false, channelTopic, channelId);
                    }
                    ((PremiumViewModel) viewModel).getStreamUrlData().observe(getViewLifecycleOwner(), new Observer<StreamUrlModel>() {
                        @Override
                        public void onChanged(StreamUrlModel streamModel) {
                            // Only a response with error "no" and status true updates playback;
                            // error "no" with any other status still updates the seek and go-live
                            // controls at the end.
                            if (streamModel.getError().equalsIgnoreCase("no")) {
                                if (streamModel.getStatus() != null && streamModel.getStatus()) {
                                    if (streamModel.getData().getIsPlayback() != null) {
                                        isPlayback = streamModel.getData().getIsPlayback();
                                    }
                                    channelName = streamModel.getData().getChannelName();
                                    if (channelName != null) tvNamePlayer.setText("" + channelName);
                                    if (!isFullscreen) {
                                        if(isPlayback) ivRewind.setVisibility(View.VISIBLE);
                                        else ivRewind.setVisibility(View.GONE);
                                    } else {
                                        if(isPlayback) lyRewind.setVisibility(View.VISIBLE);
                                        else lyRewind.setVisibility(View.GONE);
                                    }
                                    tvViews.setText("" + streamModel.getData().getViews() + " views");
                                    // Rewind response: plays with no saved position and no ad URL,
                                    // and enables the go-live button so the user can return to
                                    // live.
                                    if (isRewinding) {
                                        isChannelContent = false;
                                        ivRewind.setVisibility(View.GONE);
                                        setLiveButtonEnabled(true);
                                        String url = streamModel.getData().getLiveStreamUrl().replace("/live/", "/app/");
                                        resetResumePosition();
                                        Log.e("Rewind-Url", url);
                                        playStream(url, "");
                                        setRewindMode(true);
                                    } else {
                                        // Live response: go-live is disabled and the seek bar
                                        // hidden; a pending retry plays without the ad tag URL and
                                        // clears the flag.
                                        isChannelContent = true;
                                        isRewinding = false;
                                        setLiveButtonEnabled(false);
                                        hideSeekbar();
                                        if (isRetryPending) {
                                            playStream(streamModel.getData().getLiveStreamUrl(), "");
                                            isRetryPending = false;
                                        } else {
                                            playStream(streamModel.getData().getLiveStreamUrl(), streamModel.getData().getAddTagUrl());
                                        }
                                    }
                                    String slug =  channelSlug;
                                    // PSL stats load 200 ms later through PslStatsLoader while
                                    // loaderWebView shows, and a channel view is reported to the
                                    // view model.
                                    String pslUrl = streamModel.getData().getPslUrl();
                                    loaderWebView.setVisibility(View.VISIBLE);
                                    new Handler().postDelayed(new PslStatsLoader(PremiumFragment.this, pslUrl), 200L);

                                    ((PremiumViewModel) viewModel).sendChannelView(channelType, getUserId(), channelId, "", channelSlug);
                                }
                                // Channel content hides the seek bar unless rewinding and shows
                                // go-live; other content shows the seek bar.
                                if (isChannelContent) {
                                    if (isRewinding) showSeekbar();
                                    else hideSeekbar();
                                    showGoLiveButton();
                                } else showSeekbar();
                            }
                        }
                    });
                    ((PremiumViewModel) viewModel).getUserRefreshData().observe(getViewLifecycleOwner(), new Observer<UserModel>() {
                        @Override
                        public void onChanged(UserModel userModel) {
                            // A refreshed user is saved to preferences and the login overlay is
                            // updated for the premium flag.
                            if (userModel.getError().equalsIgnoreCase("no")) {
                                if (userModel.getStatus() != null && userModel.getStatus()) {
                                    UserPreferences.getInstance(getPreferences()).saveUser(userModel.getUser());
                                    updateLoginState(lyLogin, signIn, heading, isPremiumChannel, simpleExoPlayerView, ivLogin);
                                }
                            }
                        }
                    });
                } catch (Exception e){
                    Log.e(logTag, "run: "+e );
                }
            }
        }, 600L);

        ((PremiumViewModel) viewModel).getUserData().observe(getViewLifecycleOwner(), new Observer<UserModel>() {
            @Override
            public void onChanged(UserModel userModel) {
                // On a successful response the user is stored and the quota checked: trial users
                // against trial time, others against premium time on premium channels and regular
                // time elsewhere. An exhausted quota pauses, shows lyFUP and clears
                // isCellularData; otherwise lyFUP hides. Unlike the player-ready check, this one
                // ignores the connection type.
                if (userModel.getError().equalsIgnoreCase("no")) {
                    if (userModel.getStatus() != null && userModel.getStatus()) {
                        setUser(userModel.getUser());
                        if (UserPreferences.getInstance(getPreferences()).isTrialUser()) {
                            if(!hasTrialTimeLeft()) {
                                if(player!=null) player.setPlayWhenReady(false);
                                lyFUP.setVisibility(View.VISIBLE);
                                isCellularData = false;
                                return;
                            }
                        } else {
                            if(isPremiumChannel) {
                                if(!hasPremiumTimeLeft()){
                                    if(player!=null) player.setPlayWhenReady(false);
                                    lyFUP.setVisibility(View.VISIBLE);
                                    isCellularData = false;
                                    return;
                                }
                            } else if(!hasRegularTimeLeft()){
                                if(player!=null) player.setPlayWhenReady(false);
                                lyFUP.setVisibility(View.VISIBLE);
                                isCellularData = false;
                                return;
                            }
                        }
                        lyFUP.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    public void showGoLiveButton() {
        if (simpleExoPlayerView != null) {
            ivGoLive.setVisibility(View.VISIBLE);
        }
    }

    public void showBufferingIndicator() {
        if(pBPlayer!=null) pBPlayer.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the time bar with position and duration, and refreshes tvPosition, which
     * setDurationParams relies on.
     */
    public void showSeekbar() {
        if (simpleExoPlayerView != null) {
            DefaultTimeBar timeBar1 = controlView.findViewById(R.id.exo_progress);
            timeBar1.setVisibility(View.VISIBLE);
            tvPosition = controlView.findViewById(R.id.exo_position);
            tvPosition.setVisibility(View.VISIBLE);
            ((TextView) controlView.findViewById(R.id.exo_duration)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Cancels the watch-time timer; onResume schedules a new one.
     */
    @Override
    public void onStop() {
        super.onStop();
        if(playbackTimer!=null) playbackTimer.cancel();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_premium_tv;
    }

    /**
     * Progress is 60 minus timeInSeconds; for timeInSeconds 45 the bar is at 15 and the label
     * reads 15s.
     */
    @Override
    public void onRecordingProgress(long timeInSeconds) {
        int progress = (int) (60L - timeInSeconds);
        pbRecord.setProgress(progress);
        tvProgressRecod.setText(progress + "s");
    }

    /**
     * Switches the seek bar and the forward and rewind animations together and records the mode in
     * isRewinding; a failure is only logged.
     */
    public void setRewindMode(boolean forRewind) {
        try {
            Log.e(logTag, "forRewindHideShowLiveSeekbaar: "+forRewind);
            if(forRewind) {
                showSeekbar();
                forwardView.setVisibility(View.VISIBLE);
            }
            else {
                hideSeekbar();
                forwardView.setVisibility(View.GONE);
            }
            rewView.setVisibility(forRewind?View.VISIBLE:View.GONE);
            isRewinding = forRewind;
        } catch (Exception e){
            Log.e("Ex-playPause", ""+e);
        }
    }

    /**
     * Acts only for non-channel content, placing the position label above the progress bar with a
     * _63sdp left margin in fullscreen. tvPosition must already be set by showSeekbar or
     * hideSeekbar.
     */
    public void setDurationParams(boolean isFullscreen) {
        if(!isChannelContent) {
            Log.e(logTag, "setDurationParams: " + isChannelContent);
            if (isFullscreen) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ABOVE, R.id.exo_progress);
                params.setMargins((int) getResources().getDimension(R.dimen._63sdp), 0, 0, (int) getResources().getDimension(R.dimen._3sdp));
                tvPosition.setLayoutParams(params);
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ABOVE, R.id.exo_progress);
                params.setMargins(0, 0, 0, (int) getResources().getDimension(R.dimen._3sdp));
                tvPosition.setLayoutParams(params);
            }
        }
    }

    /**
     * Fullscreen places the _25sdp button above bottom_view with right and bottom margins;
     * portrait places it above the progress bar with a small right margin.
     */
    public void setFullscreenButtonParams(boolean isFullscreen) {
        RelativeLayout.LayoutParams params;
        if (isFullscreen) {
            params = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen._25sdp), (int) getResources().getDimension(R.dimen._25sdp));
            params.addRule(RelativeLayout.ABOVE, R.id.bottom_view);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.setMargins(0, 0, (int) getResources().getDimension(R.dimen._20sdp), (int) getResources().getDimension(R.dimen._15sdp));
        } else {
            params = new RelativeLayout.LayoutParams((int) getResources().getDimension(R.dimen._25sdp), (int) getResources().getDimension(R.dimen._25sdp));
            params.addRule(RelativeLayout.ABOVE, R.id.exo_progress);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.setMargins(0, 0, (int) getResources().getDimension(R.dimen._8sdp), 0);
        }
        mFullScreenButton.setLayoutParams(params);
    }

    /**
     * Flags 0 change the volume without showing the system volume panel; unmuting restores the
     * value from getSavedVolume rather than the volume that was set before muting.
     */
    public void setMuteState(boolean mute) {
        if (mute) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        } else {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, getPreferences().getSavedVolume(), 0);
        }
    }

    /**
     * Both modes place the animations left and right of the center view at height _48sdp;
     * fullscreen adds a _50sdp gap on each side.
     */
    public void setForwardRewindParams(boolean isFullscreen) {
        if (isFullscreen) {
            RelativeLayout.LayoutParams paramsLeft = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) getResources().getDimension(R.dimen._48sdp));
            paramsLeft.addRule(RelativeLayout.LEFT_OF, R.id.center);
            paramsLeft.addRule(RelativeLayout.CENTER_VERTICAL);
            paramsLeft.setMargins(0, 0, (int) getResources().getDimension(R.dimen._50sdp), 0);
            rewView.setLayoutParams(paramsLeft);

            RelativeLayout.LayoutParams paramsRight = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) getResources().getDimension(R.dimen._48sdp));
            paramsRight.addRule(RelativeLayout.RIGHT_OF, R.id.center);
            paramsRight.addRule(RelativeLayout.CENTER_VERTICAL);
            paramsRight.setMargins((int) getResources().getDimension(R.dimen._50sdp), 0, 0, 0);

            forwardView.setLayoutParams(paramsRight);
        } else {
            RelativeLayout.LayoutParams paramsLeft = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) getResources().getDimension(R.dimen._48sdp));
            paramsLeft.addRule(RelativeLayout.LEFT_OF, R.id.center);
            paramsLeft.addRule(RelativeLayout.CENTER_VERTICAL);
            paramsLeft.setMargins(0, 0, 0, 0);
            rewView.setLayoutParams(paramsLeft);

            RelativeLayout.LayoutParams paramsRight = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) getResources().getDimension(R.dimen._48sdp));
            paramsRight.addRule(RelativeLayout.RIGHT_OF, R.id.center);
            paramsRight.addRule(RelativeLayout.CENTER_VERTICAL);
            paramsRight.setMargins(0, 0, 0, 0);

            forwardView.setLayoutParams(paramsRight);
        }
    }

    /**
     * Fullscreen insets the time bar by _55sdp on each side above bottom_view; portrait pins it to
     * the bottom of its parent.
     */
    public void setProgressBarParams(boolean isFullscreen) {
        DefaultTimeBar timeBar;
        timeBar = controlView.findViewById(R.id.exo_progress);
        RelativeLayout.LayoutParams params;
        if (isFullscreen) {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen._10sdp));
            params.addRule(RelativeLayout.ABOVE, R.id.bottom_view);
            params.setMargins((int) getResources().getDimension(R.dimen._55sdp), 0, (int) getResources().getDimension(R.dimen._55sdp), (int) getResources().getDimension(R.dimen._50sdp));
        } else {
            params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen._10sdp));
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        }
        timeBar.setLayoutParams(params);
    }

    /**
     * Same restore as onRecordingSaved, without the analytics event and the success message.
     */
    @Override
    public void onRecordingStopped() {
        lyRecordOverlay.setVisibility(View.GONE);
        ivLock.setVisibility(View.VISIBLE);
        lyParentControls.setVisibility(View.VISIBLE);
        simpleExoPlayerView.setControllerShowTimeoutMs(3000);
        pbRecord.setProgress(0);
    }

    /**
     * Enabled while rewinding, with the active icon so the user can tap back to live; disabled
     * during live playback, with the selected live icon.
     */
    public void setLiveButtonEnabled(final boolean isEnabled) {
        if (isEnabled) {
            ivGoLive.setImageResource(R.drawable.ic_rewind_active);
            lyGoToLive.setEnabled(true);
            ivGoLive.setEnabled(true);
            tvGoToLive.setEnabled(true);
        } else {
            ivGoLive.setImageResource(R.mipmap.ic_live_channel_selected);
            lyGoToLive.setEnabled(false);
            ivGoLive.setEnabled(false);
            tvGoToLive.setEnabled(false);
        }
    }

    /**
     * After 800 ms, with auto-rotate on, orientation goes back to the sensor; otherwise it is
     * locked to landscape in fullscreen and to portrait outside it. Exceptions, such as from a
     * detached fragment, are ignored.
     */
    @Override
    public void restoreOrientation() {
        Handler handler;
        Runnable runnable;
        if (Settings.System.getInt(getActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 0) == 1) {
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                    } catch (Exception e) {}
                }
            };
        } else {
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        Activity activity;
                        int orientation;
                        if (isFullscreen) {
                            activity = getActivity();
                            orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                        } else {
                            activity = getActivity();
                            orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                        }
                        activity.setRequestedOrientation(orientation);
                    } catch (Exception e) {}
                }
            };
        }
        handler.postDelayed(runnable, 800L);
    }

    /**
     * C.INDEX_UNSET makes playStream skip its seek.
     */
    public final void resetResumePosition() {
        resumeWindowIndex = C.INDEX_UNSET;
        resumePosition = C.TIME_UNSET;
    }

    /**
     * INVISIBLE rather than GONE keeps the bar's space, so neighbouring views do not shift when it
     * hides.
     */
    public void hideSeekbar() {
        if (simpleExoPlayerView != null) {
            DefaultTimeBar timeBar1 = controlView.findViewById(R.id.exo_progress);
            timeBar1.setVisibility(View.INVISIBLE);
            tvPosition = controlView.findViewById(R.id.exo_position);
            tvPosition.setVisibility(View.INVISIBLE);
            ((TextView) controlView.findViewById(R.id.exo_duration)).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Runs on the Timer's background thread every two minutes: it counts the tick there, then
     * moves to the UI thread to read player state and the user and to send heartbeats and
     * watch-time updates.
     */
    public class PlaybackTimerTask extends TimerTask{
        @Override
        public void run() {
            try {
                // timerTicks is written on the Timer thread and read in the UI-thread runnable
                // below.
                timerTicks = timerTicks+1;
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Nothing is sent without a bound player view and a user. With a
                            // 120000 ms period, the fifth tick comes after 600 seconds, so
                            // heartbeats go out every ten minutes.
                            if (simpleExoPlayerView == null || getUser() == null || getUser()==null) return;
                            // Heartbeat on every fifth tick
                            if(timerTicks%5 == 0) ((PremiumViewModel) viewModel).sendHeartbeat(getDeviceId(), "no");
                            // Premium channels: a bundle subscription, or a null value for it,
                            // means no metering. Trial users also need a trial subscription whose
                            // bundle flag is false; other users need a premium subscription.
                            if(isPremiumChannel) {
                                if(getUser().getBundleSubscribe()==null || getUser().getBundleSubscribe()) return;
                                if (UserPreferences.getInstance(getPreferences()).isTrialUser()) {
                                    if(getUser().getTrialSubscription()==null || getUser().getTrialSubscription().getBundleSubscribe() || !hasTrialSubscription()) return;
                                    // Metering happens only on connection type 1, when the player
                                    // exists, is not buffering, has quota left and is set to play.
                                    // Each such tick adds 120 seconds: a stored trial time of 600
                                    // becomes 720, and 720 is reported.
                                    if(AppUtils.getConnectionType(getContext()) == 1) {
                                        if(player!=null) {
                                            Log.e("TIME SPENT Trial", "run: "+player.getPlaybackState());
                                            if(player.getPlaybackState() == Player.STATE_BUFFERING) {
                                                Log.e("TIME SPENT Trial", "State not Ready");
                                                return;
                                            }
                                            if (!hasTrialTimeLeft()) return;
                                            if (player.getPlayWhenReady()) {
                                                watchedSeconds = getPreferences().getTrialWatchTime();
                                                getPreferences().setTrialWatchTime(watchedSeconds + 120);

                                                ((PremiumViewModel) viewModel).updateWatchTime(
                                                        getUserId(),
                                                        getTrialPackageId(),
                                                        getSubscriberNumber(),
                                                        "" + (watchedSeconds + 120),
                                                        getDeviceId(),
                                                        isPremiumChannel ? "Yes" : "No"
                                                );
                                            } else Log.e("TIME SPENT Trial", "pause");
                                        } else Log.e("TIME SPENT Trial", "player null");
                                        // Returning here skips the log at the end; that log is
                                        // reached only when the connection type is not 1.
                                        return;
                                    }
                                } else {
                                    // Same metering rule as the trial path, counted in the premium
                                    // watch time and reported with the premium package id.
                                    if(getUser().getPremiumSubscription()==null || !hasPremiumSubscription()) return;
                                    if(AppUtils.getConnectionType(getContext()) == 1) {
                                        if(player!=null) {
                                        Log.e("TIME SPENT Premuim", "run: "+player.getPlaybackState());
                                        if(player.getPlaybackState() == Player.STATE_BUFFERING) {
                                            Log.e("TIME SPENT Premuim", "State not Ready");
                                            return;
                                        }
                                            if(!hasPremiumTimeLeft()) return;
                                            if (player.getPlayWhenReady()) {
                                                watchedSeconds = getPreferences().getPremiumWatchTime();
                                                getPreferences().setPremiumWatchTime(watchedSeconds + 120);

                                                ((PremiumViewModel) viewModel).updateWatchTime(
                                                        getUserId(),
                                                        getPremiumPackageId(),
                                                        getSubscriberNumber(),
                                                        "" + (watchedSeconds + 120),
                                                        getDeviceId(),
                                                        isPremiumChannel ? "Yes" : "No"
                                                );
                                            } else Log.e("TIME SPENT Premuim", "pause");
                                        } else Log.e("TIME SPENT Premuim", "player null");
                                        return;
                                    }
                                }
                            } else {
                                // Regular channels: non-trial users need a subscription and a
                                // regular plan, trial users a trial subscription; both then follow
                                // the same metering rule against their own counter.
                                if(!UserPreferences.getInstance(getPreferences()).isTrialUser()) {
                                    if(getUser().getSubscription() == null) {
                                        Log.e("Subscription", "null");
                                        return;
                                    }
                                    if(!hasRegularSubscription()) {
                                        Log.e("package", "nahe hai");
                                        return;
                                    }
                                    if(AppUtils.getConnectionType(getContext()) == 1) {
                                        if(player!=null) {
                                            Log.e("TIME SPENT Regular", "run: "+player.getPlaybackState());
                                            if(simpleExoPlayerView.getPlayer().getPlaybackState() == Player.STATE_BUFFERING) {
                                                Log.e("TIME SPENT Regular", "State not Ready");
                                                return;
                                            }
                                            if (!hasRegularTimeLeft()) return;
                                            if (simpleExoPlayerView.getPlayer().getPlayWhenReady()) {
                                                // The regular counter grows by 120 per metered tick,
                                                // as the trial and premium counters do.
                                                watchedSeconds = getPreferences().getRegularWatchTime();
                                                getPreferences().setRegularWatchTime((watchedSeconds + 120));

                                                ((PremiumViewModel) viewModel).updateWatchTime(
                                                        getUserId(),
                                                        getRegularPackageId(),
                                                        getSubscriberNumber(),
                                                        "" + (watchedSeconds + 120),
                                                        getDeviceId(),
                                                        isPremiumChannel ? "Yes" : "No"
                                                );
                                                return;
                                            } else Log.e("TIME SPENT Regular", "pause");
                                        } else Log.e("TIME SPENT Regular", "player null");
                                        return;
                                    }
                                } else {
                                    if(getUser().getTrialSubscription() == null) return;
                                    if(!hasTrialSubscription()) return;
                                    if(AppUtils.getConnectionType(getContext()) == 1) {
                                        if(player!=null) {
                                            Log.e("TIME SPENT Trial", "run: "+player.getPlaybackState());
                                            if(player.getPlaybackState() == Player.STATE_BUFFERING) {
                                                Log.e("TIME SPENT Trial", "State not Ready");
                                                return;
                                            }
                                            if (!hasTrialTimeLeft()) return;
                                            if (player.getPlayWhenReady()) {
                                                watchedSeconds = getPreferences().getTrialWatchTime();
                                                getPreferences().setTrialWatchTime(watchedSeconds + 120);

                                                ((PremiumViewModel) viewModel).updateWatchTime(
                                                        getUserId(),
                                                        getTrialPackageId(),
                                                        getSubscriberNumber(),
                                                        "" + (watchedSeconds + 120),
                                                        getDeviceId(),
                                                        isPremiumChannel ? "Yes" : "No"
                                                );
                                            } else Log.e("TIME SPENT Trial", "pause");
                                        } else Log.e("TIME SPENT Trial", "player null");
                                        return;
                                    }
                                }
                            }
                            // Reached when the connection type is not 1 on a metered path; the
                            // message is only logged.
                            Log.e("Mobile-data", "Not Connected");
                        } catch (Exception e){
                            Log.e(logTag, "run: "+e );
                        }
                    }
                });
            } catch (Exception e){
                Log.e("Ex-Player_timer", "" + e);
            }
        }
    }

    /**
     * Re-reads the music volume on each system settings change and syncs the mute icon and
     * isMuted; ivMute must be bound, since it has no null check.
     */
    public class VolumeObserver extends ContentObserver {
        public VolumeObserver(Handler handler) {
            super(handler);
        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Observer para aumentar ou diminur o volume
            Log.v("Audio", "Settings change detected");
            if(audioManager!=null) {
                if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) != 0) {
                    Log.e("mute", "mute-Lister");
                    ivMute.setBackgroundResource(R.mipmap.ic_ummute);
                    isMuted = false;
                } else {
                    Log.e("mute", "unmute-Lister");
                    ivMute.setBackgroundResource(R.mipmap.ic_mute);
                    isMuted = true;
                }
            }
        }
    }
}
