/*
 * Reports a page of Video items with the next page number, or a failure message.
 */
package com.garrolin.zongtv.rests

import com.garrolin.zongtv.models.Video

interface ListenerMovieByCategory {
    fun onSuccess(list: List<Video>, nextPage: Int)
    fun onFailure(msg: String)
}
