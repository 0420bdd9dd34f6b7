/*
 * Delivers a Question that may be null, or a failure message.
 */
package com.garrolin.zongtv.rests

import com.garrolin.zongtv.models.apis.Question

interface QuestionListener {
    fun onSuccess(question: Question?)
    fun onFailure(msg: String)
}
