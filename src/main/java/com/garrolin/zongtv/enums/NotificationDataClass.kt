/*
 * Holds series and video strings that Gson reads from lowercase or capitalised keys; being
 * Serializable, it can be put into a Bundle.
 */
package com.garrolin.zongtv.enums

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NotificationDataClass(
    @SerializedName(value = "series", alternate = ["Series"]) val series: String,
    @SerializedName(value = "video", alternate = ["Video"]) val video: String
) : Serializable
