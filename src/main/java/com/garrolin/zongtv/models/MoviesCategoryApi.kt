/*
 * Pairs a category id and name with a list of Video items and three Int paging counters.
 */
package com.garrolin.zongtv.models

data class MoviesCategoryApi(
    val category_id: String,
    val category_name: String,
    val series: List<Video>,
    val current_page: Int,
    val per_page: Int,
    val total: Int
)
