/*
 * Gives the landscape quality row the same click behaviour as the quality button. It adds nothing
 * of its own, and each constructor forwards to the matching QualityClickListener constructor, so a
 * change there applies to both.
 */
package app.shared.core.ui.live;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

/** The quality row of the landscape controls. */
public class QualityLayoutClickListener extends QualityClickListener {
    public QualityLayoutClickListener(LiveFragment live, long minimumIntervalMillis) {
        super(live, minimumIntervalMillis);
    }

    public QualityLayoutClickListener(PremiumFragment premium, long minimumIntervalMillis) {
        super(premium, minimumIntervalMillis);
    }

    public QualityLayoutClickListener(PlayerContainerFragment docked, long minimumIntervalMillis) {
        super(docked, minimumIntervalMillis);
    }
}
