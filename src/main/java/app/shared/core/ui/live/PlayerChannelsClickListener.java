/*
 * Replaces the player's controls with the channel strip. It hides the control layer and the lock
 * icon, then shows the strip fully opaque.
 */
package app.shared.core.ui.live;

import android.view.View;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

/** Opens the channel strip over the player in place of its controls. */
public class PlayerChannelsClickListener extends PlayerControlListener {
    public PlayerChannelsClickListener(LiveFragment live, long minimumIntervalMillis) {
        super(live, null, minimumIntervalMillis);
    }

    public PlayerChannelsClickListener(PremiumFragment premium, long minimumIntervalMillis) {
        super(null, premium, minimumIntervalMillis);
    }

    public PlayerChannelsClickListener(PlayerContainerFragment docked, long minimumIntervalMillis) {
        super(docked, minimumIntervalMillis);
    }

    @Override
    public void onDebouncedClick(View view) {
        // Each of the three views comes from the one screen that is set.
        View controls = live != null ? live.lyParentControls : premium != null ? premium.lyParentControls : docked.lyParentControls;
        View lock = live != null ? live.ivLock : premium != null ? premium.ivLock : docked.ivLock;
        View strip = live != null ? live.lyPlayerChannel : premium != null ? premium.lyPlayerChannel : docked.lyPlayerChannel;
        // Only the docked screen tracks that the strip is open.
        if (docked != null) docked.isChannelListOpen = true;
        controls.setVisibility(View.GONE);
        lock.setVisibility(View.GONE);
        // Alpha is reset to 1 before showing, so the strip appears fully opaque whatever alpha it
        // had before.
        strip.setAlpha(1f);
        strip.setVisibility(View.VISIBLE);
    }
}
