package app.shared.core.ui.live;

import android.content.pm.ActivityInfo;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;

/** After fullscreen, gives the orientation back to the sensor when auto-rotate is on. */
public class OrientationSensorRunnable implements Runnable {
    private final LiveFragment fragment;

    public OrientationSensorRunnable(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.getActivity() != null) {
            fragment.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }
}
