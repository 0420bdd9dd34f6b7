/*
 * Starts a recording from whichever of the three player screens it was built with. Each screen
 * first checks the permissions recording needs.
 */
package app.shared.core.ui.live;

import android.view.View;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

/** Starts a recording, once the permissions it needs are granted. */
public class CaptureClickListener extends PlayerControlListener {
    public CaptureClickListener(LiveFragment live, long minimumIntervalMillis) {
        super(live, null, minimumIntervalMillis);
    }

    public CaptureClickListener(PremiumFragment premium, long minimumIntervalMillis) {
        super(null, premium, minimumIntervalMillis);
    }

    public CaptureClickListener(PlayerContainerFragment docked, long minimumIntervalMillis) {
        super(docked, minimumIntervalMillis);
    }

    @Override
    public void onDebouncedClick(View view) {
        // Only one of docked, live and premium is set by the constructors, so this chain reaches
        // the method of that screen. The premium screen's check method has its own name.
        if (docked != null) docked.checkRecordPermission();
        else if (live != null) live.checkRecordPermission();
        else premium.checkRecordPermissions();
    }
}
