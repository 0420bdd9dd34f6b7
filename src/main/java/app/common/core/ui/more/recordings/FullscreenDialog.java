/*
 * Dialog that holds a player in fullscreen. Each constructor stores, in a Runnable, how to leave
 * fullscreen for its owner, and onBackPressed runs it before the default back handling.
 */
package app.common.core.ui.more.recordings;

import android.app.Dialog;
import android.content.Context;

import com.garrolin.zongtv.UI.More.Recordings.PlayRecordedVideo;

import app.core.main.base.BaseViewModelFragment;

/** A player's fullscreen window; back leaves fullscreen. */
public class FullscreenDialog extends Dialog {
    private final Runnable exitFullscreen;

    public FullscreenDialog(PlayRecordedVideo owner, Context context, int theme) {
        super(context, theme);
        // The flag is checked when back is pressed, so a back press with the flag clear gets only
        // the default handling.
        exitFullscreen = () -> {
            if (owner.isFullscreen) {
                PlayRecordedVideo.exitFullscreen(owner);
            }
        };
    }

    /** A player screen's window: back calls its exitFullscreen(). */
    public FullscreenDialog(BaseViewModelFragment owner, Context context, int theme) {
        super(context, theme);
        // Bound to this owner when the dialog is built.
        exitFullscreen = owner::exitFullscreen;
    }

    @Override
    public void onBackPressed() {
        exitFullscreen.run();
        super.onBackPressed();
    }
}
