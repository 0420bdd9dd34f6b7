package app.shared.core.ui.live;

import android.view.View;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

/** Opens the channel strip over the player in place of its controls. */
public class PlayerChannelsClickListener extends PlayerControlListener {
    public PlayerChannelsClickListener(LiveFragment live, long minimumIntervalMillis) {
        super(live, null, minimumIntervalMillis);
    }

    public PlayerChannelsClickListener(PremiumFragment premium, long minimumIntervalMillis) {
        super(null, premium, minimumIntervalMillis);
    }

    @Override
    public void onDebouncedClick(View view) {
        View controls = live != null ? live.lyParentControls : premium.lyParentControls;
        View lock = live != null ? live.ivLock : premium.ivLock;
        View strip = live != null ? live.lyPlayerChannel : premium.lyPlayerChannel;
        controls.setVisibility(View.GONE);
        lock.setVisibility(View.GONE);
        strip.setAlpha(1f);
        strip.setVisibility(View.VISIBLE);
    }
}
