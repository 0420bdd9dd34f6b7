/*
 * Callback for plan adapter actions: subscribe to a plan, renew a plan, or unsubscribe.
 */
package com.garrolin.zongtv.listener

import com.garrolin.zongtv.models.apis.SubscriptionPlan

interface AdapterListenerPlans {

    fun onSubscribe(response: SubscriptionPlan)
    fun onRenew(response: SubscriptionPlan)
    fun UnSubscribe()
}
