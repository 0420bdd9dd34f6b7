/*
 * Names the updatable profile fields, each with its lowercase key in fieldName.
 */
package com.garrolin.zongtv.enums

enum class ProfileUpdateField(val fieldName: String) {
    BIRTHDATE("birthdate"),
    NAME("name"),
    GENDER("gender")
}
