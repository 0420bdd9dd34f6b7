package com.garrolin.zongtv.screens.splash;

import android.content.Intent;

import com.garrolin.zongtv.MainActivity;
import com.garrolin.zongtv.UI.Splash.SplashActivity;

/**
 * An active user goes on to MainActivity, which is handed a tapped notification's data (as "data") and a deep
 * link's Uri.
 */
public class ActiveUserRunnable implements Runnable {
    private final SplashActivity activity;

    public ActiveUserRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        Intent start = activity.getIntent();
        if (start != null) {
            intent.setData(start.getData());
            if (start.getStringExtra("notification_data") != null) {
                intent.putExtra("data", start.getStringExtra("notification_data"));
            }
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
