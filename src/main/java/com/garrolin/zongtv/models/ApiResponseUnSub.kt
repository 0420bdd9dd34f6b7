package com.garrolin.zongtv.models

import com.garrolin.zongtv.models.apis.Profile

/**
 * The answer of unsub: its status, message and the user's profile.
 */
class ApiResponseUnSub(
    val status: String,
    val message: String,
    val user: Profile?
)
