/*
 * Result callback that delivers a list of channel responses or a failure message.
 */
package com.garrolin.zongtv.listener

import com.garrolin.zongtv.models.apis.ResponseChannelsApi

interface ApiListenerChannels {
    fun onSuccess(response: ArrayList<ResponseChannelsApi>)
    fun onFailure(msg: String)
}
