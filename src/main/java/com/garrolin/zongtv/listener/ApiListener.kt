/*
 * Result callback for requests that report only a success or failure message.
 */
package com.garrolin.zongtv.listener

interface ApiListener {
    fun onSuccess(msg:String)
    fun onFailure(msg:String)
}
