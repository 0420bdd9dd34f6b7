/*
 * Reuses ForwardClickListener's seek with a negative step, so a click moves back instead of
 * forward.
 */
package app.shared.core.ui.live;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

/** Goes back ten seconds in a rewound stream. */
public class RewindSeekClickListener extends ForwardClickListener {
    public RewindSeekClickListener(LiveFragment live, long minimumIntervalMillis) {
        super(live, minimumIntervalMillis);
        // This runs after the ForwardClickListener constructor and replaces its step; -10000 ms is
        // ten seconds back.
        step = -10000;
    }

    public RewindSeekClickListener(PremiumFragment premium, long minimumIntervalMillis) {
        super(premium, minimumIntervalMillis);
        step = -10000;
    }
}
