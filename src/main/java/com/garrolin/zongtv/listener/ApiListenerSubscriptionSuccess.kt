/*
 * Callback with only a success message; it has no failure method.
 */
package com.garrolin.zongtv.listener

interface ApiListenerSubscriptionSuccess {
    fun onSuccess(msg:String)
}
