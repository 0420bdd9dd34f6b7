/*
 * A read-only data class of five strings, with generated equals, hashCode and copy.
 */
package com.garrolin.zongtv.models

data class DialogGiftData(
    val title: String, val description: String, val image: String, val type: String, val status: String
)
