/*
 * Callback that gets either DialogGiftData on success or an error message.
 */
package com.garrolin.zongtv.rests

import com.garrolin.zongtv.models.DialogGiftData

interface GiftBoxListener {
    fun onSuccess(data: DialogGiftData)
    fun onError(msg: String)
}
