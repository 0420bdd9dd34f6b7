/*
 * Toggles fullscreen on the docked, Live TV or premium player, depending on which one the listener
 * was built with. The current state is read from the screen's isFullscreen flag.
 */
package app.shared.core.ui.live;

import android.view.View;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

/** Moves the player into fullscreen, or back out of it. */
public class FullscreenButtonClickListener extends PlayerControlListener {
    public FullscreenButtonClickListener(LiveFragment live, long minimumIntervalMillis) {
        super(live, null, minimumIntervalMillis);
    }

    public FullscreenButtonClickListener(PremiumFragment premium, long minimumIntervalMillis) {
        super(null, premium, minimumIntervalMillis);
    }

    public FullscreenButtonClickListener(PlayerContainerFragment docked, long minimumIntervalMillis) {
        super(docked, minimumIntervalMillis);
    }

    @Override
    public void onDebouncedClick(View view) {
        // The docked check comes first; when the docked constructor was used, live and premium are
        // both null.
        if (docked != null) {
            // Each screen opens fullscreen with the argument false.
            if (docked.isFullscreen) docked.exitFullscreen();
            else docked.openFullscreenDialog(false);
        } else if (live != null) {
            if (live.isFullscreen) live.exitFullscreen();
            else live.openFullscreenDialog(false);
        } else if (premium.isFullscreen) {
            // The premium screen leaves and enters fullscreen through its own dialog methods.
            premium.exitFullscreenDialog();
        } else {
            premium.openFullscreenDialog(false);
        }
    }
}
