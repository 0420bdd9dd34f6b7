/*
 * Handles the player's back arrow for Live TV or premium: fullscreen is left first, and only a
 * second press leaves the screen.
 */
package app.shared.core.ui.live;

import android.view.View;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

/** The player's back arrow: leaves fullscreen, or the screen. */
public class BackClickListener extends PlayerControlListener {
    public BackClickListener(LiveFragment live) {
        // A minimum interval of 0 is passed to the debouncing base.
        super(live, null, 0L);
    }

    public BackClickListener(PremiumFragment premium) {
        super(null, premium, 0L);
    }

    @Override
    public void onDebouncedClick(View view) {
        // Either constructor sets exactly one of live and premium, so when live is null, premium
        // is the one in use.
        if (live != null) {
            if (live.isFullscreen) live.exitFullscreen();
            else live.goBack();
        } else if (premium.isFullscreen) {
            premium.exitFullscreenDialog();
        } else {
            premium.goBack();
        }
    }
}
