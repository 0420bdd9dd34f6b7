package com.garrolin.zongtv

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

/**
 * Short messages to the user and the text shown for a failed call.
 */
class C {
    companion object {
        fun show(ctx: Context?, msg: String?) {
            if (ctx != null) Toast.makeText(ctx, msg ?: "", Toast.LENGTH_SHORT).show()
        }

        fun showLong(ctx: Context?, msg: String?) {
            if (ctx != null) Toast.makeText(ctx, msg ?: "", Toast.LENGTH_LONG).show()
        }

        /** The user's text for a failure's message: a connection failure asks to check the internet. */
        fun errorMessage(msg: String?): String {
            if (msg == null || msg.isBlank()) return "Something went wrong"
            val offline = listOf("Unable to resolve host", "Failed to connect", "timeout", "timed out")
            return if (offline.any { msg.contains(it, ignoreCase = true) }) "Please check your internet connection" else msg
        }

        fun error(ctx: Context?, t: Throwable) {
            show(ctx, errorMessage(t.message))
        }

        fun hideKeyboard(activity: Activity) {
            val view = activity.currentFocus ?: return
            (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
