/*
 * Holds one TV category: an integer id, a name, a slug and an integer status.
 */
package com.garrolin.zongtv.models

data class TvCategory(
    val id: Int,
    val category_name: String,
    val category_slug: String,
    val status: Int
)
