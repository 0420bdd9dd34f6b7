/*
 * Item tap callback that passes the whole series list, the tapped position and whether to play the
 * trailer.
 */
package com.garrolin.zongtv.listener

import com.garrolin.zongtv.models.Series

interface SeriesListener {
    fun onItemClick(list:ArrayList<Series>, pos:Int, playTrailer:Boolean)
}
