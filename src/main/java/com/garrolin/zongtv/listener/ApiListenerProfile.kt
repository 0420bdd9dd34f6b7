/*
 * Result callback that delivers a message with a Profile, or a failure message.
 */
package com.garrolin.zongtv.listener

import com.garrolin.zongtv.models.apis.Profile

interface ApiListenerProfile {
    fun onSuccess(msg: String, profile: Profile)
    fun onFailure(msg:String)
}
