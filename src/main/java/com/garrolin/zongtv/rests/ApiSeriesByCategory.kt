/*
 * Reports a page of Series with the next page number, or a failure message.
 */
package com.garrolin.zongtv.rests

import com.garrolin.zongtv.models.Series

interface ApiSeriesByCategory {
    fun onSuccess(list: List<Series>, nextPage: Int)
    fun onFailure(msg: String)
}
