/*
 * Holds a user's profile; gender, name, birth_date and next_charge may be null, and
 * rechargeDateBeforeServer is nullable and can be reassigned.
 */
package com.garrolin.zongtv.models.apis

data class Profile(
    val msisdn: String,
    val userid: String,
    val gender: String?,
    val name: String?,
    val birth_date: String?,
    val plan_id: Int,
    val dateCreated: String,
    val next_charge: String?,
    val image: String,
    var rechargeDateBeforeServer: Boolean?
)
