/*
 * Lists two genders, each with its display text in fieldName.
 */
package com.garrolin.zongtv.enums

enum class EnumGender (val fieldName: String) {
    MALE("Male"),
    FEMALE("Female")
}
