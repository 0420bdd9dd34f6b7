/*
 * Moves the Live TV or premium player ahead by step milliseconds each tap and plays the tapped
 * button's animation.
 */
package app.shared.core.ui.live;

import android.view.View;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

/** Skips ahead ten seconds in a rewound stream, with the button's animation. */
public class ForwardClickListener extends PlayerControlListener {
    /** Milliseconds moved by each tap. */
    protected long step = 10000;

    public ForwardClickListener(LiveFragment live, long minimumIntervalMillis) {
        super(live, null, minimumIntervalMillis);
    }

    public ForwardClickListener(PremiumFragment premium, long minimumIntervalMillis) {
        super(null, premium, minimumIntervalMillis);
    }

    @Override
    public void onDebouncedClick(View view) {
        // Uses the player of whichever screen this listener was built with. If that player is not
        // yet created, no seek happens.
        SimpleExoPlayer player = live != null ? live.player : premium.player;
        if (player != null) {
            // The clamp at 0 only comes into play if step is set negative. With the default step,
            // position 25000 becomes 35000.
            player.seekTo(Math.max(0, player.getCurrentPosition() + step));
        }
        ((LottieAnimationView) view).playAnimation();
    }
}
