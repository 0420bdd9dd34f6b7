/*
 * Result callback that delivers subscription plans or a failure message.
 */
package com.garrolin.zongtv.listener

import com.garrolin.zongtv.models.apis.SubscriptionPlan

interface ApiListenerPlans {
    fun onSuccess(response: List<SubscriptionPlan>)
    fun onFailure(msg: String)
}
