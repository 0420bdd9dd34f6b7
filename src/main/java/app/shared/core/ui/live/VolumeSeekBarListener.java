/*
 * Applies drags on the volume bar to the device's media volume, writes the level into the
 * fragment's volume label and stores nonzero levels in the fragment's preferences. Each
 * constructor sets exactly one of the three fragment fields. The same live, premium, docked order
 * picks that fragment at each use.
 */
package app.shared.core.ui.live;

import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

/** The volume bar: sets the stream volume, shows it and keeps it for unmuting. */
public class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Exactly one of these three fields is non-null, depending on which constructor ran.
     */
    private final LiveFragment live;
    private final PremiumFragment premium;
    private final PlayerContainerFragment docked;

    public VolumeSeekBarListener(LiveFragment live) {
        this.live = live;
        this.premium = null;
        this.docked = null;
    }

    public VolumeSeekBarListener(PremiumFragment premium) {
        this.premium = premium;
        this.live = null;
        this.docked = null;
    }

    public VolumeSeekBarListener(PlayerContainerFragment docked) {
        this.docked = docked;
        this.live = null;
        this.premium = null;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Changes made in code, such as setProgress, arrive with fromUser false and are ignored,
        // so setting the bar never writes back to the system volume or the saved level.
        if (!fromUser) {
            return;
        }
        ((AudioManager) seekBar.getContext().getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        (live != null ? live.volumeTEXT : premium != null ? premium.volumeTEXT : docked.volumeTEXT).setText("" + progress);
        // Zero is not saved, so the last audible level survives a drag to silence: dragging to 7
        // and then to 0 leaves 7 stored for unmuting.
        if (progress > 0) {
            (live != null ? live : premium != null ? premium : docked).getPreferences().setSavedVolume(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
