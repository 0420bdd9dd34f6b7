/*
 * Adds no behaviour to PipClickListener and only repeats its three constructors. A tap on this row
 * therefore does exactly what the picture-in-picture button does.
 */
package app.shared.core.ui.live;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

/** The floating-player row of the landscape controls. */
public class PipLayoutClickListener extends PipClickListener {
    public PipLayoutClickListener(LiveFragment live, long minimumIntervalMillis) {
        super(live, minimumIntervalMillis);
    }

    public PipLayoutClickListener(PremiumFragment premium, long minimumIntervalMillis) {
        super(premium, minimumIntervalMillis);
    }

    public PipLayoutClickListener(PlayerContainerFragment docked, long minimumIntervalMillis) {
        super(docked, minimumIntervalMillis);
    }
}
