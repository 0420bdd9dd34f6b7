/*
 * Plays one local video file, passed in as the "file" extra, with ExoPlayer inside a player layout
 * whose extra controls are hidden. onCreate picks the orientation from the file name and restores
 * the saved window, position and fullscreen flag. onResume sets up the views and media source
 * once, builds a new player on each resume, seeks to the saved point, prepares the file and starts
 * playback. onPause saves the point and releases the player, and onSaveInstanceState keeps
 * everything across recreation.
 */
package com.garrolin.zongtv.UI.More.Recordings;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.R;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import support.utils.AppUtils;

import app.common.core.ui.more.recordings.FullscreenClickListener;
import app.common.core.ui.more.recordings.FullscreenDialog;
import app.common.core.ui.more.recordings.PlayerEventListener;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class PlayRecordedVideo extends AppCompatActivity {
    public PlayerView playerView;
    public MediaSource mediaSource;
    /**
     * These hold the window index and the position in milliseconds to resume from. onPause writes
     * them, and onCreate reloads them from saved state.
     */
    public int resumeWindow;
    public long resumePosition;
    public LottieAnimationView progressBar;
    public ImageView muteButton;
    public ImageView fullscreenIcon;
    public FrameLayout fullscreenButton;
    public PlayerControlView playerControls;
    public ImageView backButton;
    /**
     * The dialog is created on the first onResume and holds the player view while isFullscreen is
     * true.
     */
    public Dialog fullscreenDialog;
    public File recordedFile=null;
    /**
     * This flag is saved as playerFullscreen. When it is true, onResume puts the player view into
     * the dialog and shows it.
     */
    public boolean isFullscreen = false;


    /**
     * Detaches the player view from the dialog, puts it back into main_media_frame, clears the
     * flag, dismisses the dialog and sets the expand icon. The view must leave its current parent
     * first, because addView throws IllegalStateException for a view that already has a parent.
     */
    public static void exitFullscreen(PlayRecordedVideo activity) {

        ((ViewGroup) activity.playerView.getParent()).removeView(activity.playerView);
        ((FrameLayout) activity.findViewById(R.id.main_media_frame)).addView(activity.playerView);

        activity.isFullscreen = false;
        activity.fullscreenDialog.dismiss();
        activity.fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(activity, R.mipmap.ic_fullscreen_expand));

    }

    @Override
    public void onResume() {
        super.onResume();
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/MJunoon-tv";
        File directory = new File(path);
        File[] listAllfiles = directory.listFiles();
        ArrayList<File> arrayList = new ArrayList<>();
        if (listAllfiles != null) {
            for (int i = 0; i < listAllfiles.length; i++) {
                arrayList.add(listAllfiles[i]);
                Log.e("Time", "" + listAllfiles[i].lastModified());
                Log.e("File Title", "" + listAllfiles[i].getName());
                Log.e("Path", "" + listAllfiles[i].getAbsolutePath());
            }
            Collections.reverse(arrayList);

        }

        // The views and media source are set up only once per activity instance. Later resumes
        // reuse them and build only a new player, since onPause released the old one.
        if (playerView == null) {
            playerView = findViewById(R.id.exoplayer);
            fullscreenDialog = new FullscreenDialog(this, this,
                    android.R.style.Theme_Black_NoTitleBar_Fullscreen);

            playerControls = (PlayerControlView) playerView.findViewById(R.id.exo_controller);
            fullscreenButton = playerControls.findViewById(R.id.exo_fullscreen_button);
            // The fullscreen button is hidden but still gets a FullscreenClickListener, which is
            // given 500 ms.
            fullscreenButton.setVisibility(View.GONE);

            fullscreenButton.setOnClickListener(new FullscreenClickListener(this, 500L));
            hideChannelIcon();

            backButton = playerView.findViewById(R.id.back);
            backButton.setVisibility(View.GONE);

            hideMuteButton();
            hidePipRewindAndLive();
            showTimeBar();
            hideQualityButton();
            showProgressBar();

            String userAgent = Util.getUserAgent(this, getApplicationContext().getApplicationInfo().packageName);
            // This factory uses 8000 ms connect and read timeouts and allows redirects between
            // http and https.
            DefaultHttpDataSourceFactory httpDataSourceFactory = new DefaultHttpDataSourceFactory(userAgent, null, 8000, 8000, true);
            DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(this, null, httpDataSourceFactory);
            Uri uri = Uri.fromFile(recordedFile);
            mediaSource = new ProgressiveMediaSource.Factory(
                    dataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(uri);

            // A touch on the video shows the controls if they are hidden, and a touch on the
            // controls hides them. Both listeners return true, so they consume every event and the
            // views' own touch handling never runs.
            playerView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (!playerView.isControllerVisible()) {
                        playerView.showController();
                    }
                    return true;
                }
            });

            playerControls.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (playerView.isControllerVisible()) {
                        playerView.hideController();

                    }
                    return true;
                }
            });

        }
        new DefaultBandwidthMeter.Builder(this).build();
        AdaptiveTrackSelection.Factory bandwidthMeterA = new AdaptiveTrackSelection.Factory();
        // Adaptive track selection runs through a DefaultTrackSelector, and the player otherwise
        // uses default renderers and the default load control.
        DefaultTrackSelector videoTrackSelectionFactory = new DefaultTrackSelector(this, bandwidthMeterA);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        SimpleExoPlayer player = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(this))
                .setTrackSelector(videoTrackSelectionFactory).setLoadControl(loadControl).build();

        playerView.setPlayer(player);

        // The seek runs whenever resumeWindow isn't -1. For example, after a pause at window 0 and
        // 42000 ms, playback resumes at 42 s.
        boolean haveResumePosition = resumeWindow != -1;
        if (haveResumePosition) {
            playerView.getPlayer().seekTo(resumeWindow, resumePosition);

        }

        // The source keeps the position sought above.
        player.prepare(mediaSource, false, false);

        // Playback starts as soon as the player is ready, and PlayerEventListener is given this
        // activity.
        playerView.getPlayer().setPlayWhenReady(true);
        playerView.getPlayer().addListener(new PlayerEventListener(this));

        // When restored in fullscreen, the view leaves its current parent before joining the
        // dialog, since a view can have only one parent.
        if (isFullscreen) {
            ((ViewGroup) playerView.getParent()).removeView(playerView);
            fullscreenDialog.addContentView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_fullscreen_skrink));

            fullscreenDialog.show();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.play_recorded_video);

        // The "file" extra must be present. Otherwise recordedFile stays null and getName below
        // throws.
        Bundle bundle = getIntent().getExtras();
        if (bundle.getSerializable("file") != null) {
            recordedFile = (File) bundle.getSerializable("file");
        }
        Log.e("playreorded", "onCreate: " + recordedFile.getName());
        // A name containing "-Landscape" (case-sensitive), such as clip-Landscape.mp4, locks
        // landscape. Any other name, such as clip.mp4, locks portrait.
        if (recordedFile.getName().contains("-Landscape")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        bundle.getInt("position");
        // Saved state exists only when the activity is recreated, and these keys match the ones
        // written in onSaveInstanceState.
        if (savedInstanceState != null) {
            resumeWindow = savedInstanceState.getInt("resumeWindow");
            resumePosition = savedInstanceState.getLong("resumePosition");
            isFullscreen = savedInstanceState.getBoolean("playerFullscreen");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings item is consumed with no action, and any other item goes to the default
        // handling.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        super.onPause();
        // The point is read before the player is released, because a released player can't report
        // it. The position is clamped so that a negative reading is stored as 0.
        resumeWindow = playerView.getPlayer().getCurrentWindowIndex();
        resumePosition = Math.max(0, playerView.getPlayer().getCurrentPosition());

        if (playerView != null && playerView.getPlayer() != null) {
            // The player is released on every pause, which is why onResume builds a new one each
            // time.
            playerView.getPlayer().release();
        }
        // isFullscreen is left unchanged here, so the next onResume reopens the dialog.
        if (fullscreenDialog != null) {
            fullscreenDialog.dismiss();
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onCreate.
        outState.putInt("resumeWindow", resumeWindow);
        outState.putLong("resumePosition", resumePosition);
        outState.putBoolean("playerFullscreen", isFullscreen);
        super.onSaveInstanceState(outState);
    }

    /**
     * Each helper finds a view inside playerView by id, so the id must exist in the player layout.
     * A missing id gives null, and the visibility call then throws.
     */
    public void hideChannelIcon() {
        ImageView hideChannelIcon = playerView.findViewById(R.id.iv_channel);
        hideChannelIcon.setVisibility(View.GONE);
    }

    public void hidePipRewindAndLive() {
        ImageView pip = (ImageView) playerView.findViewById(R.id.pip);
        pip.setVisibility(View.GONE);

        ImageView rewind = playerView.findViewById(R.id.iv_rewind);
        rewind.setVisibility(View.GONE);

        LinearLayout lyGoLive = playerView.findViewById(R.id.ly_go_live);
        lyGoLive.setVisibility(View.GONE);
    }

    public void showProgressBar() {
        PlayerControlView goLCenterButtons = playerView.findViewById(R.id.exo_controller);
        // Keeps the progress indicator in the progressBar field and makes it visible.
        progressBar = playerView.findViewById(R.id.progress_bar_player);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideQualityButton() {
        PlayerControlView goLCenterButtons = playerView.findViewById(R.id.exo_controller);
        ImageButton qualityButton = playerView.findViewById(R.id.iv_quality);
        qualityButton.setVisibility(View.GONE);
    }

    /**
     * Shows the seek bar with the elapsed and total times, and hides the live label.
     */
    public void showTimeBar() {
        PlayerControlView goLCenterButtons = playerView.findViewById(R.id.exo_controller);
        DefaultTimeBar timeBar = goLCenterButtons.findViewById(R.id.exo_progress);
        timeBar.setVisibility(View.VISIBLE);
        TextView tvCurrentTime = goLCenterButtons.findViewById(R.id.exo_position);
        tvCurrentTime.setVisibility(View.VISIBLE);
        TextView tvTotalTime = goLCenterButtons.findViewById(R.id.exo_duration);
        tvTotalTime.setVisibility(View.VISIBLE);
        TextView tvLiveText = goLCenterButtons.findViewById(R.id.tv_live_text);
        tvLiveText.setVisibility(View.GONE);
    }

    public void hideMuteButton() {
        // Keeps the mute view in the muteButton field before hiding it.
        muteButton = playerView.findViewById(R.id.iv_mute);
        muteButton.setVisibility(View.GONE);
    }
}
