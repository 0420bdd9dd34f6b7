/*
 * Outcome of a play check: play the video, ask the user to log in, or report an expired package;
 * the last two carry a message.
 */
package com.garrolin.zongtv.listener

interface ResponseAllowedToPlay {
    fun playVideo()
    fun loginToPlay(msg:String)
    fun packageExpired(msg:String)
}
