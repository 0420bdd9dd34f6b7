/*
 * Has the same shape as MoviesCategoryApi, but its series list holds Series items instead of
 * Video.
 */
package com.garrolin.zongtv.models

data class SeriesCategoryApi(
    val category_id: String,
    val category_name: String,
    val series: List<Series>,
    val current_page: Int,
    val per_page: Int,
    val total: Int
)
