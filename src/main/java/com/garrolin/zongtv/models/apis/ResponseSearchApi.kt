/*
 * Groups search results into a Series list and a Video list, either of which may be null.
 */
package com.garrolin.zongtv.models.apis

import com.garrolin.zongtv.models.Series
import com.garrolin.zongtv.models.Video

data class ResponseSearchApi(
    val series: List<Series>?,
    val movies: List<Video>?
)
