/*
 * Holds one answer choice as an integer id with its text.
 */
package com.garrolin.zongtv.models.apis

data class Answer(
    val answer_id: Int,
    val answer: String
)
