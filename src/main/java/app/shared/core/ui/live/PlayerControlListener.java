/*
 * Base for the player's debounced controls. It holds a reference to whichever screen the control
 * acts on: Live TV, premium or the docked player. Subclasses test these fields for null to pick
 * the screen. It also offers a helper that opens a quality chooser for the video tracks.
 */
package app.shared.core.ui.live;

import android.content.Context;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;
import com.garrolin.zongtv.Utils.DebouncedClickListener;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.ui.TrackSelectionDialogBuilder;

/** A control of the Live TV, the premium or the docked player, for whichever of the three it was made with. */
public abstract class PlayerControlListener extends DebouncedClickListener {
    /**
     * The first constructor sets live and premium from its arguments and docked to null, and the
     * second sets only docked. Every subclass shown passes exactly one non-null screen.
     */
    protected final LiveFragment live;
    protected final PremiumFragment premium;
    protected final PlayerContainerFragment docked;

    protected PlayerControlListener(LiveFragment live, PremiumFragment premium, long minimumIntervalMillis) {
        super(minimumIntervalMillis);
        this.live = live;
        this.premium = premium;
        this.docked = null;
    }

    protected PlayerControlListener(PlayerContainerFragment docked, long minimumIntervalMillis) {
        super(minimumIntervalMillis);
        this.live = null;
        this.premium = null;
        this.docked = docked;
    }

    /** Lets the user pick the video quality among the stream's tracks. */
    protected static void chooseQuality(Context context, DefaultTrackSelector trackSelector) {
        // A null selector, or one with no mapped track info yet, leaves info null, and the loop
        // then does nothing.
        MappingTrackSelector.MappedTrackInfo info = trackSelector == null ? null : trackSelector.getCurrentMappedTrackInfo();
        // Stops at the first video renderer. For renderers ordered video, audio, text, the dialog
        // opens for renderer 0.
        for (int renderer = 0; info != null && renderer < info.getRendererCount(); renderer++) {
            if (info.getRendererType(renderer) == C.TRACK_TYPE_VIDEO) {
                // Only the first video renderer gets a dialog; if there is none, no dialog is
                // shown.
                new TrackSelectionDialogBuilder(context, "Quality", trackSelector, renderer).build().show();
                return;
            }
        }
    }
}
