/*
 * Opens the quality choice for whichever player fragment this listener was built with. It hands
 * that fragment's track selector to chooseQuality from PlayerControlListener. Each constructor
 * fills one fragment slot in the base class and passes the minimum click interval along.
 */
package app.shared.core.ui.live;

import android.view.View;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

/** The quality button: the choice of the stream's video tracks. */
public class QualityClickListener extends PlayerControlListener {
    public QualityClickListener(LiveFragment live, long minimumIntervalMillis) {
        // The premium slot is null here, so the click handler ends up at live.trackSelector.
        super(live, null, minimumIntervalMillis);
    }

    public QualityClickListener(PremiumFragment premium, long minimumIntervalMillis) {
        super(null, premium, minimumIntervalMillis);
    }

    public QualityClickListener(PlayerContainerFragment docked, long minimumIntervalMillis) {
        super(docked, minimumIntervalMillis);
    }

    @Override
    public void onDebouncedClick(View view) {
        // Tests live, then premium, then docked; the first one that is set supplies the
        // trackSelector, and the view supplies the context.
        chooseQuality(view.getContext(), live != null ? live.trackSelector : premium != null ? premium.trackSelector : docked.trackSelector);
    }
}
