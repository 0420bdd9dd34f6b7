/*
 * Moves the current channel into the floating picture-in-picture player, through the method of
 * whichever screen the listener was built with.
 */
package app.shared.core.ui.live;

import android.view.View;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

/** Hands the channel to the floating player. */
public class PipClickListener extends PlayerControlListener {
    public PipClickListener(LiveFragment live, long minimumIntervalMillis) {
        super(live, null, minimumIntervalMillis);
    }

    public PipClickListener(PremiumFragment premium, long minimumIntervalMillis) {
        super(null, premium, minimumIntervalMillis);
    }

    public PipClickListener(PlayerContainerFragment docked, long minimumIntervalMillis) {
        super(docked, minimumIntervalMillis);
    }

    @Override
    public void onDebouncedClick(View view) {
        // The premium screen names its method openPictureInPicture; the other two use
        // startPictureInPicture.
        if (docked != null) docked.startPictureInPicture();
        else if (live != null) live.startPictureInPicture();
        else premium.openPictureInPicture();
    }
}
