package com.garrolin.zongtv.models.apis

import com.garrolin.zongtv.models.Series

/**
 * One category row of series.
 */
data class ResponseHomeApi(
    val category_id: String,
    val category_name: String,
    val series: ArrayList<Series>?
)
