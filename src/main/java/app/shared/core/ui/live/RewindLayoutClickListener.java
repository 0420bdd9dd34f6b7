/*
 * Gives the landscape rewind row the rewind button's behaviour. It adds nothing of its own, and
 * each constructor forwards the fragment and minimum interval to the matching RewindClickListener
 * constructor.
 */
package app.shared.core.ui.live;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

/** The rewind row of the landscape controls. */
public class RewindLayoutClickListener extends RewindClickListener {
    public RewindLayoutClickListener(LiveFragment live, long minimumIntervalMillis) {
        super(live, minimumIntervalMillis);
    }

    public RewindLayoutClickListener(PremiumFragment premium, long minimumIntervalMillis) {
        super(premium, minimumIntervalMillis);
    }

    public RewindLayoutClickListener(PlayerContainerFragment docked, long minimumIntervalMillis) {
        super(docked, minimumIntervalMillis);
    }
}
