package com.garrolin.zongtv.themesutils

import android.app.Activity
import android.view.WindowManager

/**
 * The window's keyboard mode: search resizes the window for the keyboard, home lets it pan again.
 */
class UI {
    companion object {
        fun windowSearch(a: Activity?) {
            a?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        fun windowHome(a: Activity?) {
            a?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
    }
}
