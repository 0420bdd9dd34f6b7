/*
 * Callback that gets a home dashboard's series, videos and live channels through separate methods,
 * or an error message; series and videos arrive as ArrayLists, channels as a read-only List.
 */
package com.garrolin.zongtv.rests

import com.garrolin.zongtv.models.ResponseApiVideos
import com.garrolin.zongtv.models.apis.ResponseChannelsApi
import com.garrolin.zongtv.models.apis.ResponseHomeApi
import java.util.ArrayList

interface HomeDashBoardListener {
    fun onSeries(homeSeries: ArrayList<ResponseHomeApi>)

    fun onVideos(homeVideos: ArrayList<ResponseApiVideos>)

    fun onChannels(liveChannels: List<ResponseChannelsApi>)

    fun onError(msg: String)
}
