package com.garrolin.zongtv.screens.splash;

/**
 * When the session user can't be loaded, the app goes on as it would for a signed-in user, with what it has
 * stored: MainActivity, with a tapped notification's data and a deep link handed on.
 */
public class ErrorRunnable extends ActiveUserRunnable {
    public ErrorRunnable(com.garrolin.zongtv.UI.Splash.SplashActivity activity) {
        super(activity);
    }
}
