/*
 * Shows a draggable overlay window that plays a live HLS channel in ExoPlayer while running as a
 * foreground service. onCreate inflates the layout, adds it to the WindowManager and wires
 * dragging. onStartCommand reads the intent extras, reshapes the controller views, then chains two
 * asynchronous Retrofit calls: an IP lookup whose result, or an empty string, feeds
 * fetchStreamUrl, whose response reaches playStream through startPlayback. The charging extra
 * picks the primary or secondary client for both calls. The static player is released and set to
 * null by the close button, the fullscreen button and onDestroy, and playStream builds a new one
 * whenever it is null.
 */
package com.garrolin.zongtv.FloatingPlayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.HeaderEnrichment.Model.IpAddressModel;
import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.Player.Model.StreamUrlModel;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.core.app.NotificationCompat;
import support.utils.AppUtils;

import com.garrolin.zongtv.Utils.DebouncedClickListener;
import com.garrolin.zongtv.data.AppContainer;
import app.core.common.player.ControllerVisibilityListener;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.util.EventLogger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class FloatingPlayerLiveService extends Service {

    // common
    public String url;
    /**
     * Channel identifier from the "slug" extra; it is sent with the stream request and copied into
     * the fullscreen hand-off JSON.
     */
    public String slug;
    /**
     * Tracks the mute button's state; setupMuteButton seeds it from whether the music stream
     * volume is currently zero, and each click flips it.
     */
    public boolean muted = false;
    public View floatingView;
    public String userId = "";
    /**
     * Sent to the stream endpoint as "yes" or "no".
     */
    public Boolean cellularData = false;
    /**
     * Chooses the primary clients for both the IP and stream requests when true, and the secondary
     * clients otherwise.
     */
    public Boolean charging = false;
    public AudioManager audioManager;
    public String from = "";
    public String channelName = "";
    /**
     * Placeholder until onStartCommand replaces it with the device's maximum music volume;
     * unmuting sets the volume to this maximum, not to the level before muting.
     */
    public int maxVolume=15;
    // WindowManager
    public WindowManager windowManager;
    /**
     * Overlay window parameters; with centre gravity, x and y are pixel offsets from the screen
     * centre, and both drag listeners rewrite them in place.
     */
    public WindowManager.LayoutParams layoutParams;
    // android exo player
    public DefaultTrackSelector trackSelector;
    /**
     * Static, so one player is shared by every instance of the service; null means none exists,
     * and playStream then builds one.
     */
    public static SimpleExoPlayer player;
    public long resumePosition;
    /**
     * -1 means there is no saved position, so playStream starts at the live edge without seeking.
     */
    public int resumeWindowIndex = -1;
    /**
     * Both pending calls are kept so onDestroy can cancel them; their callbacks check isCanceled
     * and stop there.
     */
    private Call<IpAddressModel> ipCall;
    private Call<StreamUrlModel> streamCall;
    public DataSource.Factory mediaSourceFactory;
    /**
     * Bandwidth meter handed to the application's createDataSourceFactory when the HLS data source
     * is built.
     */
    public static final DefaultBandwidthMeter defaultConfig = new DefaultBandwidthMeter();
    public PlayerView playerView;
    public PlayerControlView controllerView;
    public TextView positionText;
    public ImageView loaderView, channelIcon, backButton, pipButton, closeButton, playButton, pauseButton;
    public ImageButton rewindButton, lockButton;
    public LinearLayout controlsBottom;
    public LottieAnimationView forwardAnimation;
    public LottieAnimationView rewindAnimation;

    public LinearLayout bottomLayout, goLiveLayout, liveCountLayout;  // toolbar
    public TextView liveText, liveViewsText;
    public FrameLayout fullscreenButton;
    public FrameLayout fullscreenContainer;
    public ImageView muteButton;
    public LottieAnimationView progressBar;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
    /**
     * Window position and raw touch coordinates recorded at the start of a gesture; each move
     * offsets the window by how far the finger has travelled since then.
     */
    public int windowStartX;
    public int windowStartY;
    public float touchStartRawX;
    public float touchStartRawY;

    @Override
    public void onCreate() {
        super.onCreate();

        // inflate a layout and add it to the WindowManager
        floatingView = ((LayoutInflater) getApplicationContext().getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.floating_player, null);

        // Android O and later only accept TYPE_APPLICATION_OVERLAY for app overlay windows; older
        // releases use TYPE_PHONE.
        int LAYOUT_FLAG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;

        // The window wraps its content, is not focusable so key input keeps going to the app
        // underneath, keeps the screen on, and is translucent where the layout is.
        layoutParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT, LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                PixelFormat.TRANSPARENT);
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.x = 0;
        // Because gravity is CENTER, this places the window centred horizontally and 100 px below
        // the screen centre.
        layoutParams.y = 100;

        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Adding an overlay window needs the draw-over-other-apps permission; the view stays
        // attached until removeView in a close handler or onDestroy.
        windowManager.addView(floatingView, layoutParams);

        // listen for tap to enable dragging
        floatingView.findViewById(R.id.videoView).setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true on ACTION_DOWN is what makes the view receive the following MOVE
                // and UP events for the same gesture.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        windowStartX = layoutParams.x;
                        windowStartY = layoutParams.y;
                        touchStartRawX = event.getRawX();
                        touchStartRawY = event.getRawY();
                        // tell system interceptors we may want to move the window
                        return true;

                    case MotionEvent.ACTION_MOVE:
                        // Example: the window at (0, 100), a touch down at raw (300, 500) and a
                        // move to (340, 460) give x = 0 + 40 = 40 and y = 100 − 40 = 60.
                        layoutParams.x = windowStartX + (int) (event.getRawX() - touchStartRawX);
                        layoutParams.y = windowStartY + (int) (event.getRawY() - touchStartRawY);
                        windowManager.updateViewLayout(floatingView, layoutParams);
                        // continue to intercept this action
                        return true;
                    // Resets the drag origin to where the window ended up and brings the
                    // controller back, since the controller's own touch listener hides it on a
                    // tap.
                    case MotionEvent.ACTION_UP:
                        windowStartX = layoutParams.x;
                        windowStartY = layoutParams.y;
                        touchStartRawX =  event.getRawX();
                        touchStartRawY = event.getRawY();
                        // show the controller again
                        controllerView.setVisibility(View.VISIBLE);
                        return true;

                    default:
                        break;
                }
                // Other actions, such as CANCEL, are not consumed.
                return false;
            }
        });

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system passes a null intent when it restarts this START_STICKY service after killing
        // it; with no extras there is nothing to play, so the service stops.
        if (intent == null) {
            stopSelf();
            return START_NOT_STICKY;
        }
        Bundle bundle = intent.getExtras();

        // get stream url and other parameters from intent get extra from bundle
        this.url = bundle.getString("url");
        this.slug = bundle.getString("slug");
        this.from =bundle.getString("from");
        this.userId=bundle.getString("user_id");
        // The key is read exactly as "isCelullarData", so the sender must use that spelling.
        this.cellularData=bundle.getBoolean("isCelullarData");
        this.charging=bundle.getBoolean("isCharging");
        this.channelName=bundle.getString("channelName");

        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // Read once per start, so unmuting restores the device's real maximum rather than the
        // default of 15.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

            playerView = floatingView.findViewById(R.id.videoView);
            controllerView = floatingView.findViewById(R.id.exo_controller);
            // Lets the controller appear on its own when playback starts or stalls.
            playerView.setControllerAutoShow(true);

            //init exo player to access to data source
            mediaSourceFactory = ((FrontEngine) getApplication()).createDataSourceFactory(defaultConfig);
            Handler handler = new Handler();

            // Set up your component methods like listeners etc..
            positionText =controllerView.findViewById(R.id.exo_position);
            playButton = controllerView.findViewById(R.id.exo_play);
            pauseButton = controllerView.findViewById(R.id.exo_pause);
            // The quality picker is hidden in the floating window.
            ImageView qualButton = controllerView.findViewById(R.id.iv_quality);
            qualButton.setVisibility(View.GONE);
            closeButton = floatingView.findViewById(R.id.iv_close_float);
            backButton = controllerView.findViewById(R.id.back);
            pipButton = controllerView.findViewById(R.id.pip);
            pipButton.setVisibility(View.GONE);
            backButton.setVisibility(View.GONE);
            bottomLayout = controllerView.findViewById(R.id.bottom_lay);
            bottomLayout.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);

            channelIcon = controllerView.findViewById(R.id.iv_channel);
            liveText = controllerView.findViewById(R.id.tv_live_text);
            goLiveLayout = controllerView.findViewById(R.id.ly_go_live);
            fullscreenButton = controllerView.findViewById(R.id.exo_fullscreen_button);

            // Uses the same view id as fullscreenButton, so the background and layout params set
            // through this field apply to the fullscreen button itself.
            fullscreenContainer = controllerView.findViewById(R.id.exo_fullscreen_button);

            DefaultTimeBar exoProgress = controllerView.findViewById(R.id.exo_progress);
            // INVISIBLE rather than GONE hides the seek bar for live playback while keeping its
            // space in the layout.
            exoProgress.setVisibility(View.INVISIBLE);

            channelIcon.setVisibility(View.GONE);

            //Set live text label layout
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(70, 30);
            // Sizes and margins in this block are raw pixels, so they look different across screen
            // densities.
            lp.setMargins(10, 20, 0, 0);
            liveText.setLayoutParams(lp);

            liveText.setVisibility(View.VISIBLE);
            goLiveLayout.setVisibility(View.GONE);
            // Gives the fullscreen button the expand icon used to leave the floating window.
            fullscreenContainer.setBackground(getApplicationContext().getResources().getDrawable(R.mipmap.ic_pip_expand));

            LinearLayout.LayoutParams fslp = new LinearLayout.LayoutParams(60, 60);

            // Puts the 60×60 px fullscreen button in the bottom-right corner, 10 px from the right
            // and 20 px from the bottom.
            RelativeLayout.LayoutParams lpParams = new RelativeLayout.LayoutParams(60, 60);
            lpParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            lpParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            lpParams.setMargins(0, 0, 10, 20);
            fullscreenContainer.setLayoutParams(lpParams);


            //Set play pause button
            RelativeLayout.LayoutParams lpButtons = new RelativeLayout.LayoutParams(70, 70);
            // Play and pause share one 70×70 px centred LayoutParams object, so both sit in the
            // middle of the controller.
            lpButtons.addRule(RelativeLayout.CENTER_IN_PARENT);
            playButton.setLayoutParams(lpButtons);
            pauseButton.setLayoutParams(lpButtons);

            // Initialize bottom controls
            initControlsBottom(controllerView);
            // Initialize forward and rewind button
            setupSeekButtons(controllerView);
            // Initilize lock button for video controller
            initLockButton(controllerView);
            //Initialize rewind button
            initRewindButton(controllerView);
            // Layout rewind and forward buttons around play button
            layoutSeekButtons();

            // player loader
            loaderView = floatingView.findViewById(R.id.loader_player);

            //get the device ip
            if(this.charging){
                // The IP result feeds only the stream request: a successful response passes its
                // IP, while an error response or a failed call passes an empty string, so playback
                // is still attempted.
                Call<IpAddressModel> request = AppContainer.getInstance().getPrimaryIpClient().api.getIpAddress();
                ipCall = request;
                // Retrofit on Android runs these callbacks on the main thread, so the views can be
                // changed from them.
                request.enqueue(new Callback<IpAddressModel>() {
                    @Override
                    public void onResponse(Call<IpAddressModel> call, Response<IpAddressModel> response) {
                        if (response.isSuccessful()) {
                            IpAddressModel ip = response.body();
                            fetchStreamUrl(slug, "channel", "", "no", userId,cellularData,ip.getIp());
                        }else{
                            fetchStreamUrl(slug, "channel", "", "no", userId, cellularData,"");
                        }
                    }

                    @Override
                    public void onFailure(Call<IpAddressModel> call, Throwable t) {
                        // A cancelled call comes from onDestroy; returning here keeps a stream
                        // request from starting after the service has been torn down.
                        if (call.isCanceled()) return;
                        fetchStreamUrl(slug, "channel", "", "no", userId, cellularData,"");

                    }
                });
            }else{
                // Same flow as the branch above, through the secondary client when the device is
                // not charging.
                Call<IpAddressModel> request = AppContainer.getInstance().getSecondaryIpClient().api.getIpAddress();
                ipCall = request;
                request.enqueue(new Callback<IpAddressModel>() {
                    @Override
                    public void onResponse(Call<IpAddressModel> call, Response<IpAddressModel> response) {
                        if (response.isSuccessful()) {
                            IpAddressModel ip = response.body();
                            fetchStreamUrl(slug, "channel", "", "no", userId,cellularData,ip.getIp());
                        }else{
                            fetchStreamUrl(slug, "channel", "", "no", userId, cellularData,"");
                        }
                    }

                    @Override
                    public void onFailure(Call<IpAddressModel> call, Throwable t) {
                        if (call.isCanceled()) return;
                        fetchStreamUrl(slug, "channel", "", "no", userId, cellularData,"");

                    }
                });
            }

            // tint the close button
            closeButton.setColorFilter(getResources().getColor(R.color.bar_infography));
            //Set closing flaoting button event
            closeButton.setOnClickListener(new DebouncedClickListener(400) {
                @Override
                public void onDebouncedClick(View v) {

                    if (floatingView != null) {
                        windowManager.removeView(floatingView);
                    }
                    if (player != null) {
                        player.release();
                    }
                    player= null;
                    stopSelf();
                }
            });

            //set functionlity when click in fullscreen button to go to the main activity
            fullscreenButton.setOnClickListener(new DebouncedClickListener(500) {
                @Override
                public void onDebouncedClick(View v) {

                    // 1. remove floating player view
                    if (floatingView != null) {
                        windowManager.removeView(floatingView);
                    }

                    // The player is released before the activity starts, so audio from the overlay
                    // does not overlap the activity's own playback.
                    if (player != null) {
                        player.release();
                    }
                    player = null;

                    // 2. start main activity with PiP data
                    Intent PIPIntent = new Intent(FloatingPlayerLiveService.this, MainActivity.class);

                    // Clear task stack + new task
                    PIPIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // A service context can only start an activity with FLAG_ACTIVITY_NEW_TASK;
                    // CLEAR_TASK also clears the existing task before MainActivity starts.
                    PIPIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                    // Bundle setup
                    Bundle bundle = new Bundle();
                    // The activity receives the channel slug, source and name as a JSON string
                    // under the "floating_data" extra.
                    String eventJson = buildEventJson("Floating_Live", slug, url);
                    bundle.putString("floating_data", eventJson);
                    PIPIntent.putExtras(bundle);

                    // Start main activity
                    getApplicationContext().startActivity(PIPIntent);
                    //to stop service
                    stopSelf();
                }
            });

            // hide the controller on tap, move the window on drag
            controllerView.setOnTouchListener(new View.OnTouchListener() {
                // A tap on the controller hides it and records the drag origin; the drag listener
                // on the video view shows it again when the finger lifts.
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            windowStartX = layoutParams.x;
                            windowStartY = layoutParams.y;
                            touchStartRawX = event.getRawX();
                            touchStartRawY = event.getRawY();
                            if (controllerView.isVisible()) {
                                controllerView.setVisibility(View.GONE);
                            }
                            return true;

                        case MotionEvent.ACTION_MOVE:
                            // The drag starts from windowStartX/Y and touchStartRawX/Y as this
                            // listener's ACTION_DOWN recorded them. It returns false so the event
                            // is not consumed here.
                            layoutParams.x = windowStartX + (int) (event.getRawX() - touchStartRawX);
                            layoutParams.y = windowStartY + (int) (event.getRawY() - touchStartRawY);
                            windowManager.updateViewLayout(floatingView, layoutParams);
                            // Moves the window like the video view's listener does but returns
                            // false, so the move is not consumed here.
                            return false;
                        default:
                            break;
                    }
                    return false;
                }
            });

        // show the notification with the subscription icon
        String NOTIFICATION_CHANNEL_ID = "zong_tv_channel_id";
        // The notification is built for the "zong_tv_channel_id" channel.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID);
        notification.setContentTitle("Example Media Floating Player");
        notification.setContentText("Floating Player service is running..");
        notification.setSmallIcon(R.drawable.ic_menu_zong_subscription);

        // run as a foreground service
        startForeground(1, notification.build());

        // START_STICKY asks the system to restart the service after it is killed; that restart
        // arrives with a null intent, and the check at the top of this method stops it.
        return START_STICKY;
    }


    // This method represents initialize and retrieve the stream url and stream with the retrieved url

    /**
     * fetch the stream and initialize player with the retrieved url
     */
    public void fetchStreamUrl(String slug, final String navigatorType, String content, String isSubscribed, String userId,final Boolean celullarData, String ip) {
        // Kept in streamCall so that onDestroy can cancel it.
        Call<StreamUrlModel> request;
        if(charging){
            // The cellular flag is sent as "yes" or "no". The other values come from the IP
            // callbacks: navigator type "channel", empty content and "no" for subscribed.
            request = AppContainer.getInstance().getPrimaryStreamClient().api.getStreamUrl(slug,navigatorType,content,isSubscribed,userId,celullarData?"yes":"no",ip);
            streamCall = request;
            request.enqueue(new Callback<StreamUrlModel>() {
                @Override
                public void onResponse(Call<StreamUrlModel> call, Response<StreamUrlModel> response) {
                    // On an HTTP error the body is null, which falls through to showStreamError
                    // just like a false status does.
                    StreamUrlModel streamUrlModel = response.body();
                    if (streamUrlModel != null && streamUrlModel.getStatus()) {
                        String streamUrl = streamUrlModel.getData().getLiveStreamUrl();
                        startPlayback(FloatingPlayerLiveService.this, false, streamUrl.replace("/live/", "/app/"));
                        // These run after playback has been prepared. The progress bar stays up
                        // until the listener sees STATE_READY, the position and duration labels
                        // are hidden, and the mute button is placed and linked to the current
                        // volume.
                        showProgressBar();
                        hideLiveTimeViews();
                        setupMuteButton();
                    } else {
                        showStreamError();
                    }
                }

                @Override
                public void onFailure(Call<StreamUrlModel> call, Throwable t) {
                    // Cancellation only happens in onDestroy, so no toast is shown after the
                    // service has gone.
                    if (!call.isCanceled()) showStreamError();
                }
            });
        }else{
            // Same request and handling as the primary branch, through the secondary client.
            request = AppContainer.getInstance().getSecondaryStreamClient().api.getStreamUrl(slug,navigatorType,content,isSubscribed,userId,celullarData?"yes":"no",ip);
            streamCall = request;
            request.enqueue(new Callback<StreamUrlModel>() {
                @Override
                public void onResponse(Call<StreamUrlModel> call, Response<StreamUrlModel> response) {
                    StreamUrlModel streamUrlModel = response.body();
                    if (streamUrlModel != null && streamUrlModel.getStatus()) {
                        String streamUrl = streamUrlModel.getData().getLiveStreamUrl();
                        startPlayback(FloatingPlayerLiveService.this, false, streamUrl.replace("/live/", "/app/"));
                        showProgressBar();
                        hideLiveTimeViews();
                        setupMuteButton();
                    } else {
                        showStreamError();
                    }
                }

                @Override
                public void onFailure(Call<StreamUrlModel> call, Throwable t) {
                    if (!call.isCanceled()) showStreamError();
                }
            });
        }
    }

    private void showStreamError() {
        // Hides the loader so the window no longer looks like it is loading; no player is created
        // on this path.
        if (loaderView != null) loaderView.setVisibility(View.GONE);
        Toast.makeText(getApplicationContext(), "Unable to play this channel", Toast.LENGTH_SHORT).show();
    }

    // starts playback of the fetched stream url
    public static void startPlayback(FloatingPlayerLiveService context, boolean reInitPlayer, String streamUrl) {
        // Delegates to the service's own playStream; the reInitPlayer flag plays no part in it.
        context.playStream(streamUrl);
    }

    /** play the retrieved stream url */
    public final void playStream(String escapedContentUrl) {
        // initialize and configure live views
        initLiveViews(playerView);

        // An existing player is reused, and prepare below replaces its media, so switching streams
        // does not build a second player.
        boolean needNewPlayer = player == null;
        if (needNewPlayer) {
            AdaptiveTrackSelection.Factory trackSelectionFactory;
            trackSelectionFactory = new AdaptiveTrackSelection.Factory();
            trackSelector = new DefaultTrackSelector(trackSelectionFactory);
            new EventLogger(trackSelector);
            // Built with the application context and the adaptive track selector, so the player
            // can change HLS variants as bandwidth changes.
            player = new SimpleExoPlayer.Builder(getApplicationContext()).setTrackSelector(trackSelector).build();
            PlayerListener listener = new PlayerListener();
            player.addListener(listener);
            // Attaches the new player to the view; a reused player is already attached.
            playerView.setPlayer(player);
        }
        //listener in controller views content
        playerView.setControllerVisibilityListener(new ControllerVisibilityListener(this));
        // use the /app/ path instead of /live/
        if (escapedContentUrl.contains("/live/"))
            escapedContentUrl = escapedContentUrl.replace("/live/", "/app/");

        String extra = escapedContentUrl.substring(escapedContentUrl.lastIndexOf("."));
        Uri uri = Uri.parse(escapedContentUrl);
        // The HLS source loads the playlist and segments through the application's data source
        // factory.
        HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(mediaSourceFactory).createMediaSource(uri);
        // With resetPosition true and resetState false, playback begins at the default position of
        // the new stream.
        player.prepare(hlsMediaSource, true, false);

        boolean haveResumePosition = resumeWindowIndex != -1;
        // Seeks only when a window index other than -1 has been stored.
        if (haveResumePosition) player.seekTo(resumeWindowIndex, resumePosition);

        player.setPlayWhenReady(true);
        // Runs before playback is ready, so the controller is hidden while the loader view is
        // visible.
        updateControllerVisibility();
        // These fields are reassigned by initLiveViews at the start of this method, so they are
        // non-null here.
        liveViewsText.setVisibility(View.GONE);
        liveCountLayout.setVisibility(View.GONE);
    }

    /**
     * Packs the hand-off data for MainActivity. Under org.json, putting a null value removes the
     * key, so a missing url or channelName just leaves that key out.
     */
    public String buildEventJson(String action, String channel_slug, String channel_stream_url) {
        JSONObject eventData = new JSONObject();
        try {
            eventData.put("action", action);
            eventData.put("from", from);
            eventData.put("channel_slug", channel_slug);
            eventData.put("channel_stream_url", channel_stream_url);
            eventData.put("channelName", channelName);
        } catch (JSONException e) {

        }
        return eventData.toString();
    }

    /**
     * Looks the controller up by id from playerView instead of using the controllerView field, and
     * shows it only when the loader view is not VISIBLE.
     */
    public void updateControllerVisibility() {
        if (playerView != null) {
            PlayerControlView viewById = playerView.findViewById(R.id.exo_controller);
            viewById.setVisibility(loaderView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    /** set up forward and rewind animation buttons */
    public void setupSeekButtons(View playerView) {
        // Both animation buttons start hidden; their clicks play the animation and seek the
        // player, and layoutSeekButtons positions them later.
        forwardAnimation = playerView.findViewById(R.id.lottieViewForward);
        forwardAnimation.setVisibility(View.GONE);
        rewindAnimation = playerView.findViewById(R.id.lottieViewRewind);
        rewindAnimation.setVisibility(View.GONE);

        forwardAnimation.setAnimation(R.raw.forward_animation);
        rewindAnimation.setAnimation(R.raw.rewind_animation);

        forwardAnimation.setOnClickListener(new DebouncedClickListener(800) {
            @Override
            public void onDebouncedClick(View v) {
                forwardAnimation.playAnimation();
                // The animation stays disabled from start to end so it cannot be restarted
                // halfway, and it returns to frame 0 when it finishes.
                forwardAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        forwardAnimation.setProgress(0f);
                        forwardAnimation.setEnabled(true);
                    }

                    @Override
                    public void onAnimationStart(Animator animator) {
                        super.onAnimationStart(animator);
                        forwardAnimation.setEnabled(false);
                    }
                });
                if (player != null) {
                    // Jumps 10,000 ms ahead; for example, a position of 42,000 ms becomes 52,000
                    // ms. The 800 ms debounce limits how fast jumps can follow each other.
                    player.seekTo(player.getCurrentPosition() + 10000);

                }
            }
        });

        rewindAnimation.setOnClickListener(new DebouncedClickListener(800) {
            @Override
            public void onDebouncedClick(View v) {
                rewindAnimation.playAnimation();
                rewindAnimation.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        rewindAnimation.setProgress(0f);
                        rewindAnimation.setEnabled(true);
                    }

                    @Override
                    public void onAnimationStart(Animator animator) {
                        super.onAnimationStart(animator);
                        rewindAnimation.setEnabled(false);
                    }
                });

                if (player != null) {
                    // Jumps 10,000 ms back; for example, 42,000 ms becomes 32,000 ms.
                    player.seekTo(player.getCurrentPosition() - 10000);

                }
            }
        });
    }

    // mute or restore the volume
    public void setVolumeMuted(boolean shouldBeMuted) {
        // Changes the device's music stream volume, not the player's own volume, so other apps'
        // audio is affected too; flags 0 means no system volume UI is shown.
        if (shouldBeMuted) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        } else {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
        }
    }

    /**
     * hide start time and end time in the time-slider bar
     */
    public void hideLiveTimeViews() {
        // INVISIBLE keeps the labels' space in the layout, so the controller's arrangement does
        // not shift.
        PlayerControlView controlerView = playerView.findViewById(R.id.exo_controller);
        positionText.setVisibility(View.INVISIBLE);
        controlerView.findViewById(R.id.exo_duration).setVisibility(View.INVISIBLE);
    }

    /** Set visibility of live views to gone */
    public void initLiveViews(View exoPlayerView) {
        // Called at the start of every playStream, so these fields are set before playStream hides
        // them again at its end.
        liveViewsText = exoPlayerView.findViewById(R.id.tv_live_views);
        liveViewsText.setVisibility(View.GONE);
        liveCountLayout = exoPlayerView.findViewById(R.id.ly_live_count);
        liveCountLayout.setVisibility(View.GONE);

        liveViewsText.setVisibility(View.GONE);
        liveCountLayout.setVisibility(View.GONE);
    }

    /** trigger mute button */
    public void setupMuteButton() {

        // Runs after each successful stream response, so it places a 50×50 px button in the
        // bottom-left corner, 10 px from the left and 20 px from the bottom.
        muteButton = controllerView.findViewById(R.id.iv_mute);
        //layout params to position button at bottom left
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(50, 50);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        lp.setMargins(10, 0, 0, 20);
        muteButton.setLayoutParams(lp);

        muteButton.setVisibility(View.VISIBLE);

        muteButton.setBackgroundResource(R.mipmap.ic_ummute);
        // The starting icon and muted flag follow the real music volume, so a device that is
        // already silent shows the muted icon.
        if(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0){
            muteButton.setBackgroundResource(R.mipmap.ic_mute);
            muted = true;
        }else{
            muteButton.setBackgroundResource(R.mipmap.ic_ummute);
            muted = false;
        }

        // The 1000 ms debounce ignores repeated taps; each accepted tap flips muted, sets the
        // volume to 0 or maxVolume, and swaps the icon.
        muteButton.setOnClickListener(new DebouncedClickListener(1000) {
            @Override
            public void onDebouncedClick(View v) {

                if (!muted) {
                    muted = true;
                    setVolumeMuted(true);
                    muteButton.setBackgroundResource(R.mipmap.ic_mute);
                } else {
                    muted = false;
                    setVolumeMuted(false);
                    muteButton.setBackgroundResource(R.mipmap.ic_ummute);
                }

            }
        });
    }

    /**
     * The lock control is hidden in the floating window.
     */
    public void initLockButton(View exoPlayerView){
        lockButton =exoPlayerView.findViewById(R.id.iv_lock);
        lockButton.setVisibility(View.GONE);
    }

    /** layout the rewind and forward buttons */
    public void layoutSeekButtons(){
        // Needs the forwardAnimation and rewindAnimation fields from setupSeekButtons, so it has
        // to run after that method. Both buttons are placed on either side of the view with id
        // center, with negative margins pulling them in toward it.
        RelativeLayout.LayoutParams rewParams = new RelativeLayout.LayoutParams((int) getApplicationContext().getResources().getDimension(R.dimen._20sdp),(int) getApplicationContext().getResources().getDimension(R.dimen._20sdp));
        rewParams.addRule(RelativeLayout.LEFT_OF, R.id.center);
        rewParams.addRule(RelativeLayout.CENTER_VERTICAL);
        rewParams.setMargins(0,0,(int) getApplicationContext().getResources().getDimension( R.dimen._minus20sdp),0);

        rewindAnimation.setLayoutParams(rewParams);

        RelativeLayout.LayoutParams forParams = new RelativeLayout.LayoutParams((int) getApplicationContext().getResources().getDimension(R.dimen._20sdp),(int) getApplicationContext().getResources().getDimension(R.dimen._20sdp));
        forParams.addRule(RelativeLayout.RIGHT_OF, R.id.center);
        forParams.addRule(RelativeLayout.CENTER_VERTICAL);
        forParams.setMargins((int) getApplicationContext().getResources().getDimension(R.dimen._minus20sdp),0,0,0);

        forwardAnimation.setLayoutParams(forParams);
    }

    /**
     * The bottom control bar is hidden in the floating window.
     */
    public void initControlsBottom(View playerView){
        controlsBottom = playerView.findViewById(R.id.ly_controls_bottom);
        controlsBottom.setVisibility(View.GONE);
    }

    /* initialize player loading */
    public void showProgressBar() {
        // Centres a 100×100 px loading animation and shows it; the listener hides it on
        // STATE_READY and shows it again on STATE_BUFFERING.
        progressBar = playerView.findViewById(R.id.progress_bar_player);
        FrameLayout.LayoutParams lpButtons = new FrameLayout.LayoutParams(100, 100);
        lpButtons.gravity = Gravity.CENTER;
        progressBar.setLayoutParams(lpButtons);
        progressBar.setVisibility(View.VISIBLE);

    }

    /**
     * The rewind image button is hidden; seeking back goes through the rewindAnimation view
     * instead.
     */
    public void initRewindButton(View playerView){
        rewindButton = playerView.findViewById(R.id.iv_rewind);
        rewindButton.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // handle cleanup here
        if (ipCall != null) ipCall.cancel();
        // Cancels any pending IP or stream call so that no callback starts playback once the
        // window is gone.
        if (streamCall != null) streamCall.cancel();
        // Releasing and nulling the static player means the next instance builds a new one in
        // playStream.
        if (player != null) {
            player.release();
            player = null;
        }

        if (floatingView != null) {
            // The view may already have been removed by the close or fullscreen handler, so an
            // exception from a second removal is caught here.
            try {
                windowManager.removeView(floatingView);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        releaseResources();
        stopSelf();
    }

    public void releaseResources() {
    }

    /**
     * Of these callbacks, only onPlayerStateChanged does work: it drives the loading animation,
     * the loader fade and the controller timeout.
     */
    public class PlayerListener implements Player.EventListener {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        }

        @Override
        public void onLoadingChanged(boolean b) {
        }

        @Override
        public void onRepeatModeChanged(int i) {
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // keep the screen on while playing (not idle = 1, not ended = 4)
            boolean stayOn = playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED && playWhenReady;
            // The screen stays on only while the player is buffering or ready and playWhenReady is
            // set.
            playerView.setKeepScreenOn(stayOn);
            // 2 = buffering
            if (playbackState == Player.STATE_BUFFERING) {
                // Buffering shows the loading animation and the controller with a 6,000 ms
                // auto-hide timeout.
                if (progressBar != null) {
                    progressBar.setVisibility(View.VISIBLE);
                    //set the timeout for controller
                }
                playerView.setControllerShowTimeoutMs(6000);

                controllerView.setVisibility(View.VISIBLE);
            // 3 = ready
            } else if (playbackState == Player.STATE_READY) {
                // The loader fades to transparent without its visibility changing.
                loaderView.animate().alpha(0.f);
                if (progressBar != null) progressBar.setVisibility(View.GONE);
                //Set the default controller timeout
                playerView.setControllerAutoShow(true);
                // Once ready, the controller goes back to auto-showing with a 5,000 ms timeout.
                playerView.setControllerShowTimeoutMs(5000);
            }
        }

        @Override
        public void onPositionDiscontinuity(int i) {
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean b) {
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters parameters) {
        }

        @Override
        public void onSeekProcessed() {

        }

    }
}
