/*
 * Watches the orientation sensor and keeps the last known display rotation in a field. It calls
 * the listener only when the device turns into a different one of portrait or the two landscapes.
 * start must come before stop for stop to have any effect.
 */
package app.shared.core.common.rotation;

import android.app.Activity;
import android.view.OrientationEventListener;
import android.view.Surface;

/** Follows the device's tilt from the sensor and reports each turn between portrait and the two landscapes. */
public class RotationDetector {
    private OrientationEventListener sensor;
    private int rotation;

    public void start(Activity activity, RotationListener listener) {
        // Seeded from the current display rotation so the first callback reports a real change,
        // not the initial state.
        rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        sensor = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                // Angles in the gaps between bands (45–60, 120–240, 300–315) and unknown readings
                // keep the previous value, so small wobbles near a boundary do not toggle. For
                // example, 90 degrees gives ROTATION_270, and 180 changes nothing.
                int now = degrees == ORIENTATION_UNKNOWN ? rotation
                        : degrees >= 315 || degrees < 45 ? Surface.ROTATION_0
                        : degrees >= 60 && degrees < 120 ? Surface.ROTATION_270
                        : degrees >= 240 && degrees < 300 ? Surface.ROTATION_90 : rotation;
                if (now != rotation) {
                    int from = rotation;
                    rotation = now;
                    listener.onRotationChanged(from, now);
                }
            }
        };
        sensor.enable();
    }

    /**
     * A stop before any start is ignored.
     */
    public void stop() {
        if (sensor != null) {
            sensor.disable();
        }
    }
}
