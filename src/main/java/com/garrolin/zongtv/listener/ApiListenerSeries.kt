/*
 * Result callback that delivers home categories of series, or a failure message.
 */
package com.garrolin.zongtv.listener

import com.garrolin.zongtv.models.apis.ResponseHomeApi

interface ApiListenerSeries {
    fun onSuccess(response: ArrayList<ResponseHomeApi>)
    fun onFailure(msg: String)
}
