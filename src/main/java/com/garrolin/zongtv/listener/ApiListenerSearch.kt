/*
 * Search result callback with separate success methods for series and for videos, plus a failure
 * message.
 */
package com.garrolin.zongtv.listener

import com.garrolin.zongtv.models.Series
import com.garrolin.zongtv.models.Video

interface ApiListenerSearch {
    fun onSuccess(response: ArrayList<Series>)
    fun onSuccessVideo(response: ArrayList<Video>)
    fun onFailure(msg: String)
}
