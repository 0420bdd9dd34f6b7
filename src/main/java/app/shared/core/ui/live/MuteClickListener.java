/*
 * Toggles mute on the player screen in use. When muting, it stores the current media volume in the
 * screen's preferences so it can be restored later, then hands the new state to the screen.
 */
package app.shared.core.ui.live;

import android.view.View;
import android.content.Context;
import android.media.AudioManager;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

/** Mutes the stream, keeping its volume to come back to, or unmutes it; the volume observer updates the icons. */
public class MuteClickListener extends PlayerControlListener {
    public MuteClickListener(LiveFragment live, long minimumIntervalMillis) {
        super(live, null, minimumIntervalMillis);
    }

    public MuteClickListener(PremiumFragment premium, long minimumIntervalMillis) {
        super(null, premium, minimumIntervalMillis);
    }

    public MuteClickListener(PlayerContainerFragment docked, long minimumIntervalMillis) {
        super(docked, minimumIntervalMillis);
    }

    @Override
    public void onDebouncedClick(View view) {
        AudioManager audio = (AudioManager) view.getContext().getSystemService(Context.AUDIO_SERVICE);
        // Only one of the three screens is set, so the order of this chain does not change which
        // flag is read.
        boolean muted = live != null ? live.isMuted : premium != null ? premium.isMuted : docked.isMuted;
        // The volume is saved only when going from unmuted to muted with a volume above 0, so a
        // saved volume is never replaced by 0. For example, muting at volume 7 stores 7.
        if (!muted && audio.getStreamVolume(AudioManager.STREAM_MUSIC) > 0) {
            (live != null ? live : premium != null ? premium : docked).getPreferences().setSavedVolume(audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        }
        // The premium screen takes the new state through setMuteState; the other two use
        // setVolumeMuted.
        if (docked != null) docked.setVolumeMuted(!muted);
        else if (live != null) live.setVolumeMuted(!muted);
        else premium.setMuteState(!muted);
    }
}
