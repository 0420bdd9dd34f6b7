/*
 * Starts a rewind on a docked, live or premium player by setting that fragment's isRewinding flag
 * and then opening its date picker. Each constructor stores one fragment through
 * PlayerControlListener, and the click handler picks whichever one is set.
 */
package app.shared.core.ui.live;

import android.view.View;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

/** Rewind: asks for the date and time to play the channel from. */
public class RewindClickListener extends PlayerControlListener {
    public RewindClickListener(LiveFragment live, long minimumIntervalMillis) {
        super(live, null, minimumIntervalMillis);
    }

    public RewindClickListener(PremiumFragment premium, long minimumIntervalMillis) {
        super(null, premium, minimumIntervalMillis);
    }

    public RewindClickListener(PlayerContainerFragment docked, long minimumIntervalMillis) {
        super(docked, minimumIntervalMillis);
    }

    @Override
    public void onDebouncedClick(View view) {
        // Docked wins over live, and live wins over premium. In each branch isRewinding is set
        // before showDatePicker, so the flag is already true by the time the picker opens.
        if (docked != null) {
            docked.isRewinding = true;
            docked.showDatePicker();
        } else if (live != null) {
            live.isRewinding = true;
            live.showDatePicker();
        } else {
            premium.isRewinding = true;
            premium.showDatePicker();
        }
    }
}
