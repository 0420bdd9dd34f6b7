/*
 * Holds Starz series and video lists, typed like ResponseHomeDashboard's first two fields but with
 * no live TV list.
 */
package com.garrolin.zongtv.rests

import com.garrolin.zongtv.models.ResponseApiVideos
import com.garrolin.zongtv.models.apis.ResponseHomeApi
import java.util.ArrayList

data class ResponseStarzDashboard(
    val starz_series: ArrayList<ResponseHomeApi>,
    val starz_videos: ArrayList<ResponseApiVideos>,
)
