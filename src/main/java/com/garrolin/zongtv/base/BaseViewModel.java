package com.garrolin.zongtv.base;

import androidx.lifecycle.ViewModel;

/**
 * Base of the app's view models; the screens' createViewModel() returns it.
 */
public class BaseViewModel extends ViewModel {
}
