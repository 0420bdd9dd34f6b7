package app.common.core.ui.more.recordings;

import android.app.Dialog;
import android.content.Context;

import com.garrolin.zongtv.UI.More.Recordings.PlayRecordedVideo;

/** The recorded video's fullscreen window; back leaves fullscreen. */
public class FullscreenDialog extends Dialog {
    private final PlayRecordedVideo owner;

    public FullscreenDialog(PlayRecordedVideo owner, Context context, int theme) {
        super(context, theme);
        this.owner = owner;
    }

    @Override
    public void onBackPressed() {
        if (owner.isFullscreen) {
            PlayRecordedVideo.exitFullscreen(owner);
        }
        super.onBackPressed();
    }
}
