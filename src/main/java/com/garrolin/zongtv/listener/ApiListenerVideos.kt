/*
 * Result callback that delivers video categories, or a failure message.
 */
package com.garrolin.zongtv.listener

import com.garrolin.zongtv.models.ResponseApiVideos

interface ApiListenerVideos {
    fun onSuccess(response: ArrayList<ResponseApiVideos>)
    fun onFailure(msg: String)
}
