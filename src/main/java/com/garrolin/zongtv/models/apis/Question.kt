/*
 * Holds a question with an image URL that may be null and an answers list that can be replaced.
 */
package com.garrolin.zongtv.models.apis

data class Question(
    val question_id: Int,
    val question: String,
    val image_url: String?,
    var answers: List<Answer>
)
