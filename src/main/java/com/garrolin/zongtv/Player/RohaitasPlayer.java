package com.garrolin.zongtv.Player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.garrolin.zongtv.databinding.PlayerBaseBinding;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/** The lower-case screens' player view: player_base's player, which can take playback over from another and reports full-screen taps. */
public class RohaitasPlayer extends FrameLayout {
    public interface FullScreenListener {
        void onFullScreen(boolean fullScreen);
    }

    private final PlayerBaseBinding binding;
    private AppCompatActivity activity;
    private FullScreenListener fullScreenListener;

    public RohaitasPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = PlayerBaseBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    public StyledPlayerView getPlayerView() {
        return binding.simpleExoPlayerView;
    }

    public Player getPlayer() {
        return getPlayerView().getPlayer();
    }

    /** Moves the playing player of one view onto the other's surface. */
    public void swapPlayer(RohaitasPlayer from, RohaitasPlayer to) {
        StyledPlayerView.switchTargetView(from.getPlayer(), from.getPlayerView(), to.getPlayerView());
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (getPlayer() != null) {
            getPlayer().setPlayWhenReady(playWhenReady);
        }
    }

    public void setFullScreen(FullScreenListener listener) {
        fullScreenListener = listener;
    }

    /** From now on the controller's full-screen button tells the listener. */
    public void enterFullScreenListener() {
        getPlayerView().setControllerOnFullScreenModeChangedListener(fullScreen -> {
            if (fullScreenListener != null) {
                fullScreenListener.onFullScreen(fullScreen);
            }
        });
    }
}
