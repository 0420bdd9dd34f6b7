/*
 * Maps the brightness bar's position to the window's brightness and mirrors the value in a label
 * and an animation. The three constructors differ only in which player screen supplies those two
 * views.
 */
package app.shared.core.ui.live;

import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;

import com.airbnb.lottie.LottieAnimationView;
import com.garrolin.zongtv.UI.LiveTV.LiveFragment;
import com.garrolin.zongtv.UI.Player.PlayerContainerFragment;
import com.garrolin.zongtv.UI.PremiumTV.PremiumFragment;

/** The brightness bar: sets the fullscreen window's brightness in percent and shows it. */
public class BrightnessSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * The window whose brightness attribute is changed. The attribute takes effect only once
     * setAttributes is called with it.
     */
    private final Window window;
    private final android.widget.TextView text;
    private final LottieAnimationView animation;

    public BrightnessSeekBarListener(LiveFragment live, Window window) {
        this.window = window;
        this.text = live.brightnessTEXT;
        this.animation = live.brightnessAnimation;
    }

    public BrightnessSeekBarListener(PremiumFragment premium, Window window) {
        this.window = window;
        this.text = premium.brightnessTEXT;
        this.animation = premium.brightnessAnimation;
    }

    public BrightnessSeekBarListener(PlayerContainerFragment docked, Window window) {
        this.window = window;
        this.text = docked.brightnessTEXT;
        this.animation = docked.brightnessAnimation;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Progress is read as a percent and kept at 1 or more, so 0 gives 0.01 rather than 0. For
        // example, 55 becomes 0.55.
        attributes.screenBrightness = Math.max(progress, 1) / 100f;
        window.setAttributes(attributes);
        // The label shows the raw progress, so it reads 0 even though the brightness was raised to
        // 1 percent.
        text.setText("" + progress);
        // Lottie progress runs from 0 to 1, so the bar's percent is scaled the same way, and 40
        // gives 0.4.
        animation.setProgress(progress / 100f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
