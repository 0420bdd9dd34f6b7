package com.garrolin.zongtv.activities

import androidx.appcompat.app.AppCompatActivity
import com.garrolin.zongtv.models.LiveChannels
import com.garrolin.zongtv.models.Series
import com.garrolin.zongtv.models.Video
import com.garrolin.zongtv.models.apis.ResponseChannelsApi

/**
 * Version B's shell: it plays what its screens choose.
 */
class MainActivity : AppCompatActivity() {
    var listLiveChannels: List<ResponseChannelsApi> = ArrayList()

    /** Plays the episodes of a series from the chosen one on. */
    fun playEpisode(series: Series?, list: ArrayList<Video>?, pos: Int) {
        PlayerActivity.OpenActivity(this, list ?: series?.list ?: return, pos)
    }
}
