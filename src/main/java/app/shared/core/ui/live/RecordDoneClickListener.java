/*
 * Stops the running recording on whichever player fragment this listener was built for by calling
 * that fragment's own stopRecording. Each of the three constructors sets one fragment through
 * PlayerControlListener.
 */
package app.shared.core.ui.live;

import android.view.View;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

/** Ends the recording early; what it holds is saved. */
public class RecordDoneClickListener extends PlayerControlListener {
    public RecordDoneClickListener(LiveFragment live, long minimumIntervalMillis) {
        super(live, null, minimumIntervalMillis);
    }

    public RecordDoneClickListener(PremiumFragment premium, long minimumIntervalMillis) {
        super(null, premium, minimumIntervalMillis);
    }

    public RecordDoneClickListener(PlayerContainerFragment docked, long minimumIntervalMillis) {
        super(docked, minimumIntervalMillis);
    }

    @Override
    public void onDebouncedClick(View view) {
        // Docked is tested first, then live; premium is the remaining case and is reached only
        // when neither of the others is set.
        if (docked != null) docked.stopRecording();
        else if (live != null) live.stopRecording();
        else premium.stopRecording();
    }
}
