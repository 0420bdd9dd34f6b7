/*
 * A plain class bundling status, message and a Profile, so equality stays by reference.
 */
package com.garrolin.zongtv.models

import com.garrolin.zongtv.models.apis.Profile

class ApiResponsePlan(
    val status: String,
    val message: String,
    val user: Profile
)
