package com.garrolin.zongtv.base;

import androidx.lifecycle.ViewModel;

/**
 * Base of the app's view models; the screens' createViewModel() returns it.
 */
public class BaseViewModel extends ViewModel {
    /** Starts the loads a screen needs before anything else; AnalyticsActivity.initialize() calls it. */
    public void initialize() {
    }
}
