/*
 * Behaves exactly like CaptureClickListener and adds nothing. It only offers the Live TV and
 * premium constructors.
 */
package app.shared.core.ui.live;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

/** The record row of the landscape controls. */
public class LandscapeRecordClickListener extends CaptureClickListener {
    public LandscapeRecordClickListener(LiveFragment live, long minimumIntervalMillis) {
        super(live, minimumIntervalMillis);
    }

    public LandscapeRecordClickListener(PremiumFragment premium, long minimumIntervalMillis) {
        super(premium, minimumIntervalMillis);
    }
}
