/*
 * ExoPlayer state listener for the recorded video: the loader shows only while the player reports
 * STATE_BUFFERING.
 */
package app.common.core.ui.more.recordings;

import android.view.View;

import com.garrolin.zongtv.UI.More.Recordings.PlayRecordedVideo;
import com.google.android.exoplayer2.Player;

/** Shows the loader while the recorded video buffers. */
public class PlayerEventListener implements Player.EventListener {
    private final PlayRecordedVideo owner;

    public PlayerEventListener(PlayRecordedVideo owner) {
        this.owner = owner;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // Every other state, whether idle, ready or ended, hides the loader, so it never stays up
        // after buffering stops.
        owner.progressBar.setVisibility(state == Player.STATE_BUFFERING ? View.VISIBLE : View.GONE);
    }
}
