/*
 * Debounced toggle for the recorded video's fullscreen button, driven by the owner's isFullscreen
 * flag. When the flag is set, it hands off to PlayRecordedVideo.exitFullscreen. Otherwise it moves
 * playerView from its layout into fullscreenDialog, swaps the icon and shows the dialog.
 */
package app.common.core.ui.more.recordings;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.garrolin.zongtv.R;
import com.garrolin.zongtv.UI.More.Recordings.PlayRecordedVideo;
import com.garrolin.zongtv.Utils.DebouncedClickListener;

/** The fullscreen button: moves the player into the fullscreen window, or back out of it. */
public class FullscreenClickListener extends DebouncedClickListener {
    private final PlayRecordedVideo owner;

    public FullscreenClickListener(PlayRecordedVideo owner, long minimumIntervalMillis) {
        super(minimumIntervalMillis);
        this.owner = owner;
    }

    @Override
    public void onDebouncedClick(View v) {
        if (owner.isFullscreen) {
            PlayRecordedVideo.exitFullscreen(owner);
            return;
        }
        ((ViewGroup) owner.playerView.getParent()).removeView(owner.playerView);
        owner.fullscreenDialog.addContentView(owner.playerView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        owner.fullscreenIcon.setImageDrawable(ContextCompat.getDrawable(owner, R.mipmap.ic_fullscreen_skrink));
        // Set before show so that the dialog's back handler, which checks this flag, leaves
        // fullscreen.
        owner.isFullscreen = true;
        owner.fullscreenDialog.show();
    }
}
