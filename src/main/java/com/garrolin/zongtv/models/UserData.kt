/*
 * Pairs a Profile with its own rechargeDateBeforeServer flag, which is kept apart from the Profile
 * field of the same name.
 */
package com.garrolin.zongtv.models

import com.garrolin.zongtv.models.apis.Profile

data class UserData(
    val rechargeDateBeforeServer: Boolean,
    val response: Profile
)
