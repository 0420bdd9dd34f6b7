/*
 * Gson fills movies from the JSON key movies, or from series when the alternate key appears
 * instead; the list is a mutable ArrayList.
 */
package com.garrolin.zongtv.models

import com.google.gson.annotations.SerializedName

data class ResponseApiVideos(
    val category_id: String,
    val category_name: String,
    @SerializedName(alternate = ["series"], value = "movies") val movies: ArrayList<Video>
)
