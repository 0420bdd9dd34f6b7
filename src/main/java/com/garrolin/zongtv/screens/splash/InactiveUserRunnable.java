/*
 * Runs as the splash's next step for a user who is not active. It starts IntroActivity and
 * finishes the splash, so Back does not return to it. Unlike the active path, it passes on no
 * intent data or extras.
 */
package com.garrolin.zongtv.screens.splash;

import android.content.Intent;

import com.garrolin.zongtv.UI.Splash.IntroActivity;
import com.garrolin.zongtv.UI.Splash.SplashActivity;

/**
 * A new or inactive user sees the intro.
 */
public class InactiveUserRunnable implements Runnable {
    private final SplashActivity activity;

    public InactiveUserRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, IntroActivity.class));
        activity.finish();
    }
}
