/*
 * Callback for list item taps by position; series taps also say whether to play the trailer.
 */
package com.garrolin.zongtv.listener

interface AdapterSeriesListener {

    fun onItemClickSeries(pos:Int, playTrailer: Boolean)
    fun onItemClickMovies(pos:Int)
}
