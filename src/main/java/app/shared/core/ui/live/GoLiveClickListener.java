/*
 * Returns the player from rewind to the live edge. The docked screen does this in one call, while
 * Live TV and premium reset their rewind state and reload the channel from the slug, type, topic
 * and id they keep.
 */
package app.shared.core.ui.live;

import android.view.View;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

/** Leaves rewind and plays the channel live again. */
public class GoLiveClickListener extends PlayerControlListener {
    public GoLiveClickListener(LiveFragment live, long minimumIntervalMillis) {
        super(live, null, minimumIntervalMillis);
    }

    public GoLiveClickListener(PremiumFragment premium, long minimumIntervalMillis) {
        super(null, premium, minimumIntervalMillis);
    }

    public GoLiveClickListener(PlayerContainerFragment docked, long minimumIntervalMillis) {
        super(docked, minimumIntervalMillis);
    }

    @Override
    public void onDebouncedClick(View view) {
        if (docked != null) {
            docked.goLive();
        } else if (live != null) {
            // Rewind mode is cleared and the go-live button updated before the reload, so the
            // screen no longer shows rewind controls while the live stream loads.
            live.setRewindMode(false);
            live.updateGoLiveButton(false);
            live.loadStream(live.channelSlug, live.channelType, true, live.channelTopic, live.channelId);
        } else {
            premium.setRewindMode(false);
            // The premium screen also keeps a separate isRewinding flag, which is cleared here as
            // well.
            premium.isRewinding = false;
            premium.setLiveButtonEnabled(false);
            premium.loadChannel(premium.channelSlug, premium.channelType, true, premium.channelTopic, premium.channelId);
        }
    }
}
