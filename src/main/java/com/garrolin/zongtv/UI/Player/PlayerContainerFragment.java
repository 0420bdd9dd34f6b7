package com.garrolin.zongtv.UI.Player;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.Helpers.FrontEngine;
import com.garrolin.zongtv.Helpers.VerticalSeekBar;
import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.BottomFragment.BottomFragment;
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
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

import app.core.base.ui.player.PlayerPresenter;

/**
 * The docked player that MainActivity.playChannel adds to R.id.playerContainer: requests the stream of the channel or
 * episode in its arguments, plays it, shows the details panel (BottomFragment) under it, and shrinks to a mini bar
 * and back.
 */
public class PlayerContainerFragment extends BaseFragment2 {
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

    public boolean isExpanded = true;
    public boolean isRewinding;
    public boolean isChannelListOpen;
    public boolean cellularDataAccepted;
    public String channelSlug = "";
    public String channelType = "";
    public String channelTopic = "";
    public String channelId = "";
    public String from = "";
    public boolean isPremium;
    public SimpleExoPlayer exoPlayer;
    public PlaybackEndListener episodeEndListener;
    public PlaybackToggleListener playbackToggleListener;
    private DefaultBandwidthMeter bandwidthMeter;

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
            channelSlug = text(args.getString(getString(R.string.key_slug)));
            channelType = text(args.getString(getString(R.string.key_type)));
            channelTopic = text(args.getString(getString(R.string.key_topic)));
            channelId = text(args.getString(getString(R.string.key_id)));
            from = text(args.getString(getString(R.string.key_from)));
            isPremium = args.getBoolean("isPremium");
        }
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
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
                isExpanded = currentId == R.id.expanded;
                simpleExoPlayerView.setUseController(isExpanded);
            }

            @Override
            public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
            }
        });
        ivArrowDown.setOnClickListener(v -> singleMotionLayout.transitionToEnd());
        lyMotionView.setOnClickListener(v -> singleMotionLayout.transitionToStart());
        ivMotionClose.setOnClickListener(v -> closeCurrentFragment());
        ivMotionPlayPause.setOnClickListener(v -> {
            if (exoPlayer != null) exoPlayer.setPlayWhenReady(!exoPlayer.getPlayWhenReady());
        });
        ivChannelClose.setOnClickListener(v -> closeChannelList());
        retryLy.setOnClickListener(v -> loadStream(channelSlug, channelType, false, channelTopic, channelId, isPremium));
        ((PlayerPresenter) presenter).getStreamUrl().observe(getViewLifecycleOwner(), this::onStream);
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
        args.putBoolean(getString(R.string.key_is_playback), false);
        args.putString(getString(R.string.key_from), from);
        BottomFragment details = new BottomFragment();
        details.setArguments(args);
        getChildFragmentManager().beginTransaction().replace(R.id.bottomContainer, details).commit();
    }

    /** Requests the stream of a channel or an episode; one opened from outside also gets its details panel. */
    public void loadStream(String slug, String type, boolean isNew, String topic, String id, boolean premium) {
        boolean other = !slug.equalsIgnoreCase(channelSlug) || !type.equalsIgnoreCase(channelType);
        channelSlug = slug;
        channelType = type;
        channelTopic = text(topic);
        channelId = text(id);
        isPremium = premium;
        if (isNew) isRewinding = false;
        lyRetry.setVisibility(View.GONE);
        lyLogin.setVisibility(View.GONE);
        lyFUP.setVisibility(View.GONE);
        rewView.setVisibility(View.GONE);
        forwardView.setVisibility(View.GONE);
        pBPlayer.setVisibility(View.VISIBLE);
        if (other && isAdded() && getView() != null) showDetails();
        ((PlayerPresenter) presenter).requestStream("yes", slug, type, "", "no", getStreamParams(), cellularDataAccepted ? "yes" : "no");
        if (!isExpanded) singleMotionLayout.transitionToStart();
    }

    public String getStreamParams() {
        return getUserId();
    }

    private void onStream(StreamUrlModel model) {
        pBPlayer.setVisibility(View.GONE);
        if ("no".equalsIgnoreCase(model.getError()) && Boolean.TRUE.equals(model.getStatus()) && model.getData() != null) {
            tvNamePlayer.setText(model.getData().getChannelName());
            play(model.getData().getLiveStreamUrl());
        } else if (isPremium || model.getError().equalsIgnoreCase("no")) {
            boolean guest = getUser() == null;
            heading.setText(guest ? AppConfig.getInstance().playerLoginText : AppConfig.getInstance().playerPremiumText);
            signIn.setText(guest ? AppConfig.getInstance().playerLoginBtnText : AppConfig.getInstance().playerPremiumBtnText);
            if (guest && heading.getText().length() == 0) heading.setText(model.getMessage());
            lyLogin.setVisibility(View.VISIBLE);
        } else {
            retryMsg.setText(model.getMessage() != null ? model.getMessage() : "Something went wrong");
            lyRetry.setVisibility(View.VISIBLE);
        }
    }

    private void play(String url) {
        if (exoPlayer == null) {
            exoPlayer = new SimpleExoPlayer.Builder(requireContext()).build();
            exoPlayer.addListener(new Player.EventListener() {
                @Override
                public void onPlaybackStateChanged(int state) {
                    pBPlayer.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
                    if (state == Player.STATE_ENDED && episodeEndListener != null) {
                        episodeEndListener.onPlaybackEnded();
                    }
                }

                @Override
                public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                    ivMotionPlayPause.setImageResource(playWhenReady ? R.drawable.exo_icon_pause : R.drawable.exo_icon_play);
                    if (playbackToggleListener != null) playbackToggleListener.onPlaybackToggled(playWhenReady);
                }
            });
            simpleExoPlayerView.setPlayer(exoPlayer);
        }
        Uri uri = Uri.parse(url.replace("/live/", "/app/"));
        HlsMediaSource source = new HlsMediaSource.Factory(
                ((FrontEngine) requireActivity().getApplication()).buildDataSourceFactory(bandwidthMeter)).createMediaSource(uri);
        exoPlayer.prepare(source, true, true);
        exoPlayer.setPlayWhenReady(true);
    }

    /** Stops playback and takes the player off the screen. */
    public void closeCurrentFragment() {
        releasePlayer();
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
        if (instance == this) instance = null;
    }

    public void closeChannelList() {
        isChannelListOpen = false;
        lyPlayerChannel.setVisibility(View.GONE);
    }

    /** The recording's progress, in seconds, over the player. */
    public void updateRecordProgress(long seconds) {
        lyParentRecordProgress.setVisibility(View.VISIBLE);
        pbRecord.setProgress((int) seconds);
        tvProgressRecod.setText(String.format("00:%02d", seconds));
    }

    public void showRecordSuccess() {
        ivRecDone.setVisibility(View.VISIBLE);
        hideRecordOverlay();
    }

    public void hideRecordOverlay() {
        lyRecordOverlay.setVisibility(View.GONE);
        lyParentControls.setVisibility(View.VISIBLE);
        ivLock.setVisibility(View.VISIBLE);
    }

    private void releasePlayer() {
        if (exoPlayer != null) {
            exoPlayer.release();
            exoPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        releasePlayer();
        if (instance == this) instance = null;
        super.onDestroy();
    }
}
