package app.shared.core.ui.live;

import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;

import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

/** The volume bar: sets the stream volume, shows it and keeps it for unmuting. */
public class VolumeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final LiveFragment live;
    private final PremiumFragment premium;

    public VolumeSeekBarListener(LiveFragment live) {
        this.live = live;
        this.premium = null;
    }

    public VolumeSeekBarListener(PremiumFragment premium) {
        this.premium = premium;
        this.live = null;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        ((AudioManager) seekBar.getContext().getSystemService(Context.AUDIO_SERVICE)).setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
        (live != null ? live.volumeTEXT : premium.volumeTEXT).setText("" + progress);
        if (progress > 0) {
            (live != null ? live : premium).getPreferences().setSavedVolume(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
