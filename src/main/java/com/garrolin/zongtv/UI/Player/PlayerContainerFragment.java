/*
 * Plays one channel or episode docked over the main page and swaps it on request. onCreate copies
 * the slug, type, topic, id, source and premium flag from the arguments. onViewCreated wires the
 * collapse motion and the controls, observes the presenter's stream answer, adds the details panel
 * and makes the first request. loadStream stores the item and asks the presenter; onStream then
 * plays the URL, shows a login or premium prompt, or shows retry. play builds one ExoPlayer and
 * feeds it each HLS stream, and fullscreen moves the player view itself into a dialog and back.
 */
package com.garrolin.zongtv.UI.Player;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.FloatingPlayer.FloatingPlayerLiveService;
import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.Helpers.VerticalSeekBar;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.BottomFragment.BottomFragment;
import com.garrolin.zongtv.UI.Home.Model.Channel;
import com.garrolin.zongtv.UI.Player.Adapter.PlayerChannelAdapter;
import com.garrolin.zongtv.UI.Player.Helpers.SingleViewTouchableMotionLayout;
import com.garrolin.zongtv.UI.Player.Model.StreamUrlModel;
import com.garrolin.zongtv.base.BaseFragment2;
import com.garrolin.zongtv.base.BaseViewModel;
import com.garrolin.zongtv.common.config.AppConfig;
import com.garrolin.zongtv.data.AppContainer;
import com.garrolin.zongtv.factory.ViewModelFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.common.core.ui.more.recordings.FullscreenDialog;
import app.core.base.ui.player.PlayerPresenter;
import app.shared.core.ui.live.BrightnessSeekBarListener;
import app.shared.core.ui.live.CaptureClickListener;
import app.shared.core.ui.live.FullscreenButtonClickListener;
import app.shared.core.ui.live.GoLiveClickListener;
import app.shared.core.ui.live.LockClickListener;
import app.shared.core.ui.live.MuteClickListener;
import app.shared.core.ui.live.PipClickListener;
import app.shared.core.ui.live.PipLayoutClickListener;
import app.shared.core.ui.live.PlayerChannelsClickListener;
import app.shared.core.ui.live.QualityClickListener;
import app.shared.core.ui.live.QualityLayoutClickListener;
import app.shared.core.ui.live.RecordDoneClickListener;
import app.shared.core.ui.live.RewindClickListener;
import app.shared.core.ui.live.RewindLayoutClickListener;
import app.shared.core.ui.live.VolumeIconClickListener;
import app.shared.core.ui.live.VolumeSeekBarListener;
import app.shared.core.ui.player.tools.DatePickerFragment;
import app.shared.core.common.rotation.RotationDetector;

/**
 * The docked player that MainActivity.playChannel adds to R.id.playerContainer: requests the stream of the channel or
 * episode in its arguments, plays it, shows the details panel (BottomFragment) under it, and shrinks to a mini bar
 * and back. Its controls are Live TV's: fullscreen, rewind to a date and time and back to live, quality, lock, mute,
 * volume and brightness, the floating player, recording and the channel strip.
 */
public class PlayerContainerFragment extends BaseFragment2 {
    /**
     * Set in onCreate and cleared only while it still points at this fragment, so an older
     * fragment's teardown leaves a newer one's reference alone.
     */
    public static PlayerContainerFragment instance;

    public FrameLayout lyPlayer;
    public FrameLayout mFullScreenButton;
    public ImageButton ivLock;
    public ImageButton ivQuality;
    public ImageButton ivQualityLandscape;
    public ImageButton ivRewind;
    public ImageView ivArrowDown;
    public ImageView ivChannelClose;
    public ImageView ivGoLive;
    public ImageView ivLogin;
    public ImageView ivMotionClose;
    public ImageView ivMotionPlayPause;
    public ImageView ivMute;
    public ImageView ivPip;
    public ImageView ivPlayerChannel;
    public ImageView ivRecDone;
    public ImageView ivVolume;
    public ImageView playerThumbnail;
    public LinearLayout brightnessBOX;
    public LinearLayout lyCapture;
    public LinearLayout lyControlBottom;
    public LinearLayout lyGoToLive;
    public LinearLayout lyPip;
    public LinearLayout lyPlayerChannels;
    public LinearLayout lyQuality;
    public LinearLayout lyRewind;
    public LinearLayout retryLy;
    public LinearLayout volumeBOX;
    public LottieAnimationView brightnessAnimation;
    public LottieAnimationView forwardView;
    public LottieAnimationView pBPlayer;
    public LottieAnimationView rewView;
    public PlayerControlView controlView;
    public PlayerView simpleExoPlayerView;
    public ProgressBar pbRecord;
    public RecyclerView rvPlayerChannels;
    public RelativeLayout lyFUP;
    public RelativeLayout lyLogin;
    public RelativeLayout lyMotionView;
    public RelativeLayout lyParentControls;
    public RelativeLayout lyParentRecordProgress;
    public RelativeLayout lyPlayerChannel;
    public RelativeLayout lyRecordOverlay;
    public RelativeLayout lyRetry;
    public SingleViewTouchableMotionLayout singleMotionLayout;
    public TextView brightnessTEXT;
    public TextView heading;
    public TextView playerMsg;
    public TextView retryMsg;
    public TextView signIn;
    public TextView tvDuration;
    public TextView tvGoToLive;
    public TextView tvMotionTitle;
    public TextView tvNamePlayer;
    public TextView tvPosition;
    public TextView tvProgressRecod;
    public TextView volumeTEXT;
    public VerticalSeekBar brightnessSeekbar;
    public VerticalSeekBar volumeSeekbar;

    /**
     * True until the motion ends in a state other than R.id.expanded; loadStream expands a
     * collapsed player.
     */
    public boolean isExpanded = true;
    /**
     * Set by rewindTo; cleared by a load with isNew, by goLive and by cancelling the time picker.
     * While it is set, onStream keeps isPlayback and shows the go-live bar.
     */
    public boolean isRewinding;
    public boolean isChannelListOpen;
    /**
     * Sent as "yes" or "no" with every stream request and handed to the floating player.
     */
    public boolean cellularDataAccepted;
    /**
     * The item fields start as "" and text() keeps them non-null, so the equalsIgnoreCase calls on
     * them never meet null.
     */
    public String channelSlug = "";
    public String channelType = "";
    public String channelTopic = "";
    public String channelId = "";
    public String from = "";
    public boolean isPremium;
    public SimpleExoPlayer exoPlayer;
    /**
     * Called when playback reaches STATE_ENDED.
     */
    public PlaybackEndListener episodeEndListener;
    /**
     * Called with each change of playWhenReady.
     */
    public PlaybackToggleListener playbackToggleListener;
    private DefaultBandwidthMeter bandwidthMeter;
    /**
     * Created together with the player; null until the first play.
     */
    public DefaultTrackSelector trackSelector;
    public boolean isFullscreen;
    public boolean isLandscapeLocked;
    public boolean isMuted;
    /** Whether what plays can be rewound (the stream answer's is_playback). */
    public boolean isPlayback;
    public PlayerChannelAdapter channelAdapter;
    private FullscreenDialog fullScreenDialog;
    /**
     * The player's layout params inside the motion layout, saved on entering fullscreen and given
     * back on exit.
     */
    private ViewGroup.LayoutParams playerParams;
    private RotationDetector rotationDetector;
    /** Hears the volume change, as with the volume keys. */
    private ContentObserver volumeObserver;

    public interface PlaybackEndListener {
        void onPlaybackEnded();
    }

    public interface PlaybackToggleListener {
        void onPlaybackToggled(boolean isPlaying);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_player_container;
    }

    @Override
    public BaseViewModel createViewModel() {
        // The presenter is built with the repository, the activity and the preferences, and
        // ViewModelProvider scopes it to this fragment.
        ViewModelProvider.Factory factory = new ViewModelFactory(
                new PlayerPresenter(AppContainer.getRepository(), getActivity(), getPreferences()));
        return new ViewModelProvider(this, factory).get(PlayerPresenter.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        Bundle args = getArguments();
        if (args != null) {
            // Missing arguments become "", keeping the fields non-null.
            channelSlug = text(args.getString(getString(R.string.key_slug)));
            channelType = text(args.getString(getString(R.string.key_type)));
            channelTopic = text(args.getString(getString(R.string.key_topic)));
            channelId = text(args.getString(getString(R.string.key_id)));
            from = text(args.getString(getString(R.string.key_from)));
            // This flag's key is the literal "isPremium", not a string resource like the others.
            isPremium = args.getBoolean("isPremium");
        }
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Built before any play, whose data source factory takes it.
        bandwidthMeter = new DefaultBandwidthMeter.Builder(requireContext()).build();
        singleMotionLayout.bindBackgroundView();
        singleMotionLayout.addTransitionObserver(new MotionLayout.TransitionListener() {
            @Override
            public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
            }

            @Override
            public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
            }

            @Override
            public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
                // The controller is usable only in the expanded state; the mini bar has its own
                // play and close buttons.
                isExpanded = currentId == R.id.expanded;
                simpleExoPlayerView.setUseController(isExpanded);
                // The page under the docked player ends above it, so that its last control can be brought clear of it.
                requireActivity().findViewById(R.id.container).setPadding(0, 0, 0, isExpanded ? 0 : lyPlayer.getHeight());
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
            }
        });
        // The arrow collapses the player to the mini bar; tapping the mini bar expands it again.
        ivArrowDown.setOnClickListener(v -> singleMotionLayout.transitionToEnd());
        lyMotionView.setOnClickListener(v -> singleMotionLayout.transitionToStart());
        ivMotionClose.setOnClickListener(v -> closeCurrentFragment());
        ivMotionPlayPause.setOnClickListener(v -> {
            // Does nothing before the first answer has built the player.
            if (exoPlayer != null) exoPlayer.setPlayWhenReady(!exoPlayer.getPlayWhenReady());
        });
        ivChannelClose.setOnClickListener(v -> closeChannelList());
        // Passing isNew false leaves isRewinding as it was.
        retryLy.setOnClickListener(v -> loadStream(channelSlug, channelType, false, channelTopic, channelId, isPremium));
        initControls();
        ((PlayerPresenter) presenter).getStreamUrl().observe(getViewLifecycleOwner(), this::onStream);
        // Added before the first load, which then finds the same slug and type and adds no second
        // panel.
        showDetails();
        loadStream(channelSlug, channelType, true, channelTopic, channelId, isPremium);
    }

    /** The details panel of what plays, under the player. */
    private void showDetails() {
        Bundle args = new Bundle();
        args.putString(getString(R.string.key_slug), channelSlug);
        args.putString(getString(R.string.key_type), channelType);
        args.putString(getString(R.string.key_topic), channelTopic);
        args.putString(getString(R.string.key_id), channelId);
        // The panel always starts with is_playback false.
        args.putBoolean(getString(R.string.key_is_playback), false);
        args.putString(getString(R.string.key_from), from);
        BottomFragment details = new BottomFragment();
        details.setArguments(args);
        getChildFragmentManager().beginTransaction().replace(R.id.bottomContainer, details).commit();
    }

    /** Requests the stream of a channel or an episode; one opened from outside also gets its details panel. */
    public void loadStream(String slug, String type, boolean isNew, String topic, String id, boolean premium) {
        // The check ignores case, so "Geo" after "geo" with the same type counts as the same item.
        // It is computed before the fields take the new values.
        boolean other = !slug.equalsIgnoreCase(channelSlug) || !type.equalsIgnoreCase(channelType);
        channelSlug = slug;
        channelType = type;
        channelTopic = text(topic);
        channelId = text(id);
        isPremium = premium;
        // Only a fresh load drops rewind mode; a retry keeps it.
        if (isNew) isRewinding = false;
        // Earlier prompts and seek animations go away, and the loader shows until onStream hides
        // it.
        lyRetry.setVisibility(View.GONE);
        lyLogin.setVisibility(View.GONE);
        lyFUP.setVisibility(View.GONE);
        rewView.setVisibility(View.GONE);
        forwardView.setVisibility(View.GONE);
        pBPlayer.setVisibility(View.VISIBLE);
        // A pick from the panel's playlist keeps the panel, which loads the picked episode itself.
        boolean fromPanel = details() != null && details().playingFromPlaylist;
        // A new panel is shown only for a different item that was not picked in the panel, and
        // only while this fragment has its view.
        if (other && !fromPanel && isAdded() && getView() != null) showDetails();
        // Marks the item in the channel strip, once the strip exists.
        if (channelAdapter != null) channelAdapter.setSelectedSlug(slug);
        ((PlayerPresenter) presenter).requestStream("yes", slug, type, "", "no", getStreamParams(), cellularDataAccepted ? "yes" : "no");
        // A new item brings a collapsed player back to full size.
        if (!isExpanded) singleMotionLayout.transitionToStart();
    }

    /**
     * The stream request's parameter is the user id.
     */
    public String getStreamParams() {
        return getUserId();
    }

    private void onStream(StreamUrlModel model) {
        pBPlayer.setVisibility(View.GONE);
        // Playable only if the call arrived (error "no"), the server answered true and data is
        // present.
        if ("no".equalsIgnoreCase(model.getError()) && Boolean.TRUE.equals(model.getStatus()) && model.getData() != null) {
            tvNamePlayer.setText(model.getData().getChannelName());
            // A rewound recording's answer does not change isPlayback, so rewinding stays offered.
            if (!isRewinding) isPlayback = Boolean.TRUE.equals(model.getData().isPlayback);
            // The go-live bar shows only while a recording plays.
            lyGoToLive.setVisibility(isRewinding ? View.VISIBLE : View.GONE);
            // Re-applied because isPlayback may have changed which rewind control shows.
            showControls(isFullscreen);
            play(model.getData().getLiveStreamUrl());
        } else if (isPremium || model.getError().equalsIgnoreCase("no")) {
            boolean guest = getUser() == null;
            heading.setText(guest ? AppConfig.getInstance().playerLoginText : AppConfig.getInstance().playerPremiumText);
            signIn.setText(guest ? AppConfig.getInstance().playerLoginBtnText : AppConfig.getInstance().playerPremiumBtnText);
            // When no login heading is configured, the server's message is shown instead.
            if (guest && heading.getText().length() == 0) heading.setText(model.getMessage());
            lyLogin.setVisibility(View.VISIBLE);
            // What played before stops under the prompt, as on Live TV.
            if (exoPlayer != null) exoPlayer.setPlayWhenReady(false);
        } else {
            // A null message shows a fixed text.
            retryMsg.setText(model.getMessage() != null ? model.getMessage() : "Something went wrong");
            lyRetry.setVisibility(View.VISIBLE);
        }
    }

    private void play(String url) {
        // Built once and reused; each later answer only prepares a new source.
        if (exoPlayer == null) {
            trackSelector = new DefaultTrackSelector(requireContext());
            exoPlayer = new SimpleExoPlayer.Builder(requireContext()).setTrackSelector(trackSelector).build();
            exoPlayer.addListener(new Player.EventListener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    // The loader follows buffering.
                    pBPlayer.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
                    // Runs on each entry into STATE_READY, including after rebuffering, not just
                    // the first.
                    if (state == Player.STATE_READY) {
                        // This screen and its details panel record what plays.
                        onPlayerReady(isPremium, exoPlayer);
                        if (details() != null) details().onPlayerReady(isPremium, exoPlayer);
                    }
                    if (state == Player.STATE_ENDED && episodeEndListener != null) {
                        episodeEndListener.onPlaybackEnded();
                    }
                }

                @Override
                public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                    // The mini bar's icon follows playWhenReady, whatever changed it.
                    ivMotionPlayPause.setImageResource(playWhenReady ? R.drawable.exo_icon_pause : R.drawable.exo_icon_play);
                    if (playbackToggleListener != null) playbackToggleListener.onPlaybackToggled(playWhenReady);
                }
            });
            simpleExoPlayerView.setPlayer(exoPlayer);
        }
        // The path's "/live/" is swapped for "/app/", so ".../live/x.m3u8" becomes
        // ".../app/x.m3u8"; replace changes every occurrence.
        Uri uri = Uri.parse(url.replace("/live/", "/app/"));
        HlsMediaSource source = new HlsMediaSource.Factory(
                ((FrontEngine) requireActivity().getApplication()).buildDataSourceFactory(bandwidthMeter)).createMediaSource(uri);
        // With both flags true the new stream starts from its default position, with the previous
        // state cleared.
        exoPlayer.prepare(source, true, true);
        exoPlayer.setPlayWhenReady(true);
    }

    /** The details panel under the player, once it is there. */
    private BottomFragment details() {
        // getChildFragmentManager throws on a detached fragment, so that case returns null.
        Fragment panel = isAdded() ? getChildFragmentManager().findFragmentById(R.id.bottomContainer) : null;
        // Also null when the container holds something else or nothing.
        return panel instanceof BottomFragment ? (BottomFragment) panel : null;
    }

    /** Gives the controller's buttons, bars and the channel strip their handlers, as Live TV does. */
    private void initControls() {
        // Each handler gets this fragment, whose public fields and methods it uses, and an
        // interval.
        mFullScreenButton.setOnClickListener(new FullscreenButtonClickListener(this, 500L));
        ivQuality.setOnClickListener(new QualityClickListener(this, 1000L));
        ivQualityLandscape.setOnClickListener(new QualityClickListener(this, 1000L));
        lyQuality.setOnClickListener(new QualityLayoutClickListener(this, 800L));
        ivRewind.setOnClickListener(new RewindClickListener(this, 800L));
        lyRewind.setOnClickListener(new RewindLayoutClickListener(this, 800L));
        ivGoLive.setOnClickListener(new GoLiveClickListener(this, 800L));
        ivLock.setOnClickListener(new LockClickListener(this, 800L));
        ivMute.setOnClickListener(new MuteClickListener(this, 1000L));
        ivVolume.setOnClickListener(new VolumeIconClickListener(this, 400L));
        ivPip.setOnClickListener(new PipClickListener(this, 500L));
        lyPip.setOnClickListener(new PipLayoutClickListener(this, 800L));
        lyCapture.setOnClickListener(new CaptureClickListener(this, 800L));
        ivRecDone.setOnClickListener(new RecordDoneClickListener(this, 800L));
        ivPlayerChannel.setOnClickListener(new PlayerChannelsClickListener(this, 1000L));
        // The channel icon and its layout get the same handler type.
        lyPlayerChannels.setOnClickListener(new PlayerChannelsClickListener(this, 1000L));
        AudioManager audio = (AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE);
        // The bar's max is the music stream's own, so progress equals volume steps: with 15 steps,
        // progress 15 is full volume.
        volumeSeekbar.setMax(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        // The bar and the mute icons start at the current volume.
        showVolume(audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        volumeSeekbar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this));
        // The mute button and the bar follow the volume, as on Live TV.
        volumeObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange) {
                showVolume(audio.getStreamVolume(AudioManager.STREAM_MUSIC));
            }
        };
        // Watches all of Settings.System with its descendants; any change there re-reads the
        // volume. The observer is removed in onDestroyView.
        requireContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, volumeObserver);
        // One dialog per view; fullscreen moves the player into it.
        fullScreenDialog = new FullscreenDialog(this, requireContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        brightnessSeekbar.setProgress(50);
        // The brightness bar acts on the dialog's window, the one that fullscreen shows.
        brightnessSeekbar.setOnSeekBarChangeListener(new BrightnessSeekBarListener(this, fullScreenDialog.getWindow()));
        // The player starts with the portrait controls.
        showControls(false);
        ((PlayerPresenter) presenter).loadPlayerChannels(getUserId());
        ((PlayerPresenter) presenter).getPlayerChannels().observe(getViewLifecycleOwner(), model -> {
            // Only the first body entry's channels fill the strip, and only when the answer
            // arrived with status true and a non-empty body.
            if ("no".equalsIgnoreCase(model.getError()) && Boolean.TRUE.equals(model.getStatus()) && !model.getData().getBody().isEmpty()) {
                showChannels(model.getData().getBody().get(0).getChannel());
            }
        });
        // Turning the phone on its side opens fullscreen; turning it back leaves, unless locked.
        rotationDetector = new RotationDetector();
        // A change from rotation 0 to 1 opens landscape and a change to 3 opens reverse landscape;
        // a change from 1 or 3 back to 0 leaves fullscreen unless isLandscapeLocked.
        rotationDetector.start(requireActivity(), (from, to) -> {
            if (from == 0 && (to == 1 || to == 3)) openFullscreenDialog(to == 3);
            else if ((from == 1 || from == 3) && to == 0 && !isLandscapeLocked) exitFullscreen();
        });
    }

    /** The strip of channels over the player: a pick plays that channel. */
    private void showChannels(ArrayList<Channel> channels) {
        // Each answer gets a new adapter, marked with the current slug.
        channelAdapter = new PlayerChannelAdapter(requireActivity(), channels);
        channelAdapter.setSelectedSlug(channelSlug);
        channelAdapter.selectionListener = (position, list, slug) -> {
            // The strip closes first, bringing the controls back.
            closeChannelList();
            Channel channel = list.get(position);
            // Plays the pick as a channel with isNew, so a rewind ends; the slug comes from the
            // adapter, the rest from the picked channel.
            loadStream(slug, getString(R.string.key_type_channel), true, channel.getTopic(), channel.getId(), channel.isPremium());
        };
        rvPlayerChannels.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        rvPlayerChannels.setAdapter(channelAdapter);
    }

    /** The controls of the portrait player, or of the fullscreen one. */
    private void showControls(boolean fullscreen) {
        // Fullscreen shows volume, brightness, lock and the bottom bar; portrait shows mute and
        // quality.
        int full = fullscreen ? View.VISIBLE : View.GONE;
        int portrait = fullscreen ? View.GONE : View.VISIBLE;
        volumeBOX.setVisibility(full);
        brightnessBOX.setVisibility(full);
        ivLock.setVisibility(full);
        lyControlBottom.setVisibility(full);
        ivMute.setVisibility(portrait);
        ivQuality.setVisibility(portrait);
        // Rewind controls show only when isPlayback: the layout in fullscreen, the icon in
        // portrait.
        lyRewind.setVisibility(fullscreen && isPlayback ? View.VISIBLE : View.GONE);
        ivRewind.setVisibility(!fullscreen && isPlayback ? View.VISIBLE : View.GONE);
        // The floating player plays channels only.
        ivPip.setVisibility(!fullscreen && channelType.equalsIgnoreCase(getString(R.string.key_type_channel)) ? View.VISIBLE : View.GONE);
    }

    /** The player fills a landscape window of its own. */
    public void openFullscreenDialog(boolean isReverseLandscape) {
        // No second open while fullscreen, and none once the view is gone.
        if (isFullscreen || getView() == null) return;
        // The orientation follows the side the phone turned to.
        requireActivity().setRequestedOrientation(isReverseLandscape ? ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // Saved before removal so that exitFullscreen can give the motion layout the same params.
        playerParams = lyPlayer.getLayoutParams();
        // A view must leave its parent before another parent can take it.
        singleMotionLayout.removeView(lyPlayer);
        fullScreenDialog.addContentView(lyPlayer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fullScreenDialog.show();
        isFullscreen = true;
        showControls(true);
    }

    /** The player goes back above its details panel. */
    @Override
    public void exitFullscreen() {
        // Nothing to undo when not fullscreen.
        if (!isFullscreen) return;
        requireActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ((ViewGroup) lyPlayer.getParent()).removeView(lyPlayer);
        singleMotionLayout.addView(lyPlayer, playerParams);
        fullScreenDialog.dismiss();
        isFullscreen = false;
        // Leaving fullscreen also lifts the landscape lock.
        isLandscapeLocked = false;
        // The controls come back visible, whatever hid them in fullscreen.
        lyParentControls.setVisibility(View.VISIBLE);
        showControls(false);
    }

    /** Rewinding: the date, then the time, whose recording then plays. */
    public final DatePickerDialog.OnDateSetListener dateSetListener = (view, year, month, day) -> {
        // The time picker opens at the current hour and minute, in 12-hour view.
        Calendar now = Calendar.getInstance();
        // The date picker counts months from 0, hence month + 1: month 2, day 5 and 9:07 give
        // "...-03-05 09:07".
        TimePickerDialog time = new TimePickerDialog(getActivity(), (picker, hour, minute) -> rewindTo(
                String.format(Locale.US, "%04d-%02d-%02d %02d:%02d", year, month + 1, day, hour, minute)),
                now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), false);
        // Cancelling the time drops rewind mode.
        time.setOnCancelListener(dialog -> isRewinding = false);
        time.show();
    };

    public void showDatePicker() {
        DatePickerFragment.showToday(requireActivity(), dateSetListener, () -> isRewinding = false);
    }

    /** Asks for the recording of what plays from the date and time ("yyyy-MM-dd HH:mm"). */
    public void rewindTo(String dateTime) {
        // Set before the request so that onStream keeps isPlayback and shows go-live.
        isRewinding = true;
        pBPlayer.setVisibility(View.VISIBLE);
        ((PlayerPresenter) presenter).requestStream("yes", channelSlug, channelType, dateTime, "yes", getStreamParams(), cellularDataAccepted ? "yes" : "no");
    }

    /** Back from a rewind to the live stream. */
    public void goLive() {
        isRewinding = false;
        // Hidden at once, before the live answer arrives.
        lyGoToLive.setVisibility(View.GONE);
        loadStream(channelSlug, channelType, true, channelTopic, channelId, isPremium);
    }

    /** Mutes the stream, or brings back the volume it had. */
    public void setVolumeMuted(boolean mute) {
        AudioManager audio = (AudioManager) requireContext().getSystemService(Context.AUDIO_SERVICE);
        // Muting sets 0 and unmuting sets the volume saved in preferences; flag 0 shows no system
        // volume UI.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, mute ? 0 : getPreferences().getSavedVolume(), 0);
        // The shown value is read back from the stream, not assumed.
        showVolume(audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    private void showVolume(int volume) {
        // Derived from the volume, so the observer keeps it in step with changes made outside the
        // app too.
        isMuted = volume == 0;
        ivMute.setBackgroundResource(isMuted ? R.mipmap.ic_mute : R.mipmap.ic_ummute);
        ivVolume.setImageResource(isMuted ? R.mipmap.ic_mute : R.mipmap.ic_ummute);
        volumeSeekbar.setProgress(volume);
        // Concatenated into a String so that setText takes it as text, not as a resource id.
        volumeTEXT.setText("" + volume);
    }

    /** The floating player takes the channel over; without the overlay permission its settings open. */
    public void startPictureInPicture() {
        // From API 23 drawing over other apps needs the permission; below that no check is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(requireContext())) {
            // Opens this package's overlay setting and returns; the floating player starts only on
            // a later tap.
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + requireContext().getPackageName())));
            return;
        }
        // The service gets the slug, the source label, the user id, the cellular and charging
        // flags and the shown channel name.
        Intent intent = new Intent(requireContext(), FloatingPlayerLiveService.class)
                .putExtra("slug", channelSlug).putExtra("from", "Player").putExtra("user_id", getUserId())
                .putExtra("isCelullarData", cellularDataAccepted).putExtra("isCharging", isCharging())
                .putExtra("channelName", tvNamePlayer.getText().toString());
        prepareForFloatingPlayer();
        // From API 26 the service is started as a foreground service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) requireActivity().startForegroundService(intent);
        else requireActivity().startService(intent);
    }

    /** Recording is the details panel's: it asks for the permissions and records what plays. */
    public void checkRecordPermission() {
        // Nothing happens while the panel is absent.
        if (details() != null) details().RecordingClick();
    }

    @Override
    public void stopRecording() {
        // Stopping also belongs to the panel; without one nothing happens.
        if (details() != null) details().stopRecording();
    }

    @Override
    public void onDestroyView() {
        // Undoes what onViewCreated set up: the rotation detector, the volume observer, the dialog
        // and the container padding.
        if (rotationDetector != null) rotationDetector.stop();
        if (volumeObserver != null) requireContext().getContentResolver().unregisterContentObserver(volumeObserver);
        if (fullScreenDialog != null) fullScreenDialog.dismiss();
        // The page underneath no longer leaves room for a player.
        requireActivity().findViewById(R.id.container).setPadding(0, 0, 0, 0);
        super.onDestroyView();
    }

    /** Stops playback and takes the player off the screen. */
    public void closeCurrentFragment() {
        // The player is released before the fragment goes.
        releasePlayer();
        if (isAdded()) {
            // commitAllowingStateLoss lets a close that comes after state saving still remove the
            // fragment.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (instance == this) instance = null;
    }

    public void closeChannelList() {
        isChannelListOpen = false;
        lyPlayerChannel.setVisibility(View.GONE);
        // The controls the strip hid come back.
        lyParentControls.setVisibility(View.VISIBLE);
        // The controls are chosen again for the current mode.
        showControls(isFullscreen);
    }

    /** The recording's progress, in seconds, over the player. */
    public void updateRecordProgress(long seconds) {
        lyParentRecordProgress.setVisibility(View.VISIBLE);
        pbRecord.setProgress((int) seconds);
        // Shows seconds as "00:SS", so 7 gives "00:07".
        tvProgressRecod.setText(String.format("00:%02d", seconds));
    }

    public void showRecordSuccess() {
        ivRecDone.setVisibility(View.VISIBLE);
        // The overlay goes once the done icon shows.
        hideRecordOverlay();
    }

    public void hideRecordOverlay() {
        lyRecordOverlay.setVisibility(View.GONE);
        lyParentControls.setVisibility(View.VISIBLE);
        ivLock.setVisibility(View.VISIBLE);
    }

    private void releasePlayer() {
        // Nulled so the next play builds a new player.
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        // Does nothing when closeCurrentFragment has already released the player.
        releasePlayer();
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
