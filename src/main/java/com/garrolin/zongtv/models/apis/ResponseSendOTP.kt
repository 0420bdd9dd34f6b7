/*
 * Holds a status string and a message that may be null.
 */
package com.garrolin.zongtv.models.apis

data class ResponseSendOTP(
    val status: String,
    val message: String?
)
