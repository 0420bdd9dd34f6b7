/*
 * Two-way callback for a yes or no choice: confirm or cancel.
 */
package com.garrolin.zongtv.listener

interface ListenerYesNo {
    fun onConfirm()
    fun onCancel()
}
