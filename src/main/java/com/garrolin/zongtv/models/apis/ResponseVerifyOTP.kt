/*
 * Groups a status, message, token and two flags with a Profile response that may be null.
 */
package com.garrolin.zongtv.models.apis

data class ResponseVerifyOTP(
    val status : String,
    val message: String,
    val is_register: Boolean,
    val response: Profile?,
    val token: String,
    val rechargeDateBeforeServer: Boolean,

)
