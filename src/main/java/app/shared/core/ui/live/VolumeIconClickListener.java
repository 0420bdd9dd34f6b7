/*
 * Gives the speaker icon the mute button's behaviour by inheriting MuteClickListener unchanged.
 * Each constructor forwards the fragment and minimum interval, so the icon and the mute button
 * stay the same.
 */
package app.shared.core.ui.live;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

/** The speaker icon beside the volume bar. */
public class VolumeIconClickListener extends MuteClickListener {
    public VolumeIconClickListener(LiveFragment live, long minimumIntervalMillis) {
        super(live, minimumIntervalMillis);
    }

    public VolumeIconClickListener(PremiumFragment premium, long minimumIntervalMillis) {
        super(premium, minimumIntervalMillis);
    }

    public VolumeIconClickListener(PlayerContainerFragment docked, long minimumIntervalMillis) {
        super(docked, minimumIntervalMillis);
    }
}
