/*
 * Toggles the player lock: a locked screen hides its whole control layer, and unlocking brings it
 * back. The tapped view's selected state follows the lock.
 */
package app.shared.core.ui.live;

import android.view.View;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

/** Locks the fullscreen player in landscape, hiding its controls, or unlocks it. */
public class LockClickListener extends PlayerControlListener {
    public LockClickListener(LiveFragment live, long minimumIntervalMillis) {
        super(live, null, minimumIntervalMillis);
    }

    public LockClickListener(PremiumFragment premium, long minimumIntervalMillis) {
        super(null, premium, minimumIntervalMillis);
    }

    public LockClickListener(PlayerContainerFragment docked, long minimumIntervalMillis) {
        super(docked, minimumIntervalMillis);
    }

    @Override
    public void onDebouncedClick(View view) {
        boolean locked;
        if (docked != null) {
            // The toggle and the assignment happen in one step, so locked holds the new value.
            // Tapping while unlocked sets it to true and hides the controls.
            locked = docked.isLandscapeLocked = !docked.isLandscapeLocked;
            docked.lyParentControls.setVisibility(locked ? View.GONE : View.VISIBLE);
        } else if (live != null) {
            locked = live.isLandscapeLocked = !live.isLandscapeLocked;
            live.lyParentControls.setVisibility(locked ? View.GONE : View.VISIBLE);
        } else {
            // The premium screen keeps its lock in isLocked rather than isLandscapeLocked.
            locked = premium.isLocked = !premium.isLocked;
            premium.lyParentControls.setVisibility(locked ? View.GONE : View.VISIBLE);
        }
        // The selected state mirrors the lock so the icon can show it.
        view.setSelected(locked);
    }
}
