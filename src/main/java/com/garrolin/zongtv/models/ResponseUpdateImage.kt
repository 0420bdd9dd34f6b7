package com.garrolin.zongtv.models

import com.garrolin.zongtv.models.apis.Profile

/**
 * The answer of api/update-profile: its status, message and the user's profile.
 */
class ResponseUpdateImage(
    val status: String,
    val message: String,
    val user: Profile?
)
