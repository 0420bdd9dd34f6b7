/*
 * Holds a status string with an msisdn that may be null.
 */
package com.garrolin.zongtv.models.apis

data class ResponseHe(
    val status: String,
    val msisdn: String?
)
