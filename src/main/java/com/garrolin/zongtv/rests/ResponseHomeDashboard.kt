/*
 * Bundles the home series, videos and live TV lists; each field's type matches the parameter of
 * HomeDashBoardListener's onSeries, onVideos or onChannels in turn.
 */
package com.garrolin.zongtv.rests

import com.garrolin.zongtv.models.ResponseApiVideos
import com.garrolin.zongtv.models.apis.ResponseChannelsApi
import com.garrolin.zongtv.models.apis.ResponseHomeApi
import java.util.ArrayList

data class ResponseHomeDashboard(
    val home_series: ArrayList<ResponseHomeApi>,
    val home_videos: ArrayList<ResponseApiVideos>,
    val live_tv: List<ResponseChannelsApi>,

    )
