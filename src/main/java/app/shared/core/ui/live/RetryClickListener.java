/*
 * Asks again for the stream of the channel that a live or premium fragment was showing. It uses
 * the slug, type, topic and id that the fragment already holds.
 */
package app.shared.core.ui.live;

import android.view.View;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

/** The retry overlay: asks for the channel's stream again. */
public class RetryClickListener extends PlayerControlListener {
    public RetryClickListener(LiveFragment live, long minimumIntervalMillis) {
        super(live, null, minimumIntervalMillis);
    }

    public RetryClickListener(PremiumFragment premium, long minimumIntervalMillis) {
        super(null, premium, minimumIntervalMillis);
    }

    @Override
    public void onDebouncedClick(View view) {
        if (live != null) {
            // The live case goes through the static LiveFragment.restartStream, with the fragment
            // passed in, rather than an instance call.
            LiveFragment.restartStream(live, live.channelSlug, live.channelType, live.channelTopic, live.channelId);
        } else {
            // The premium retry overlay is hidden before the reload starts, and loadChannel is
            // given true as its third argument.
            premium.lyRetry.setVisibility(View.GONE);
            premium.loadChannel(premium.channelSlug, premium.channelType, true, premium.channelTopic, premium.channelId);
        }
    }
}
