/*
 * Holds one plan's fields immutably; amounts, tax and dates are strings, and only id and
 * chargingCycle are Int.
 */
package com.garrolin.zongtv.models.apis

data class SubscriptionPlan(
    val id: Int,

    val name: String,

    val amount: String,

    val chargingCycle: Int,

    val dateCreated: String,

    val slug: String,

    val amount_display: String,

    val tax: String,

    val ucipId: String,

    val hostname: String

)
