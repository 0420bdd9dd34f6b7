/*
 * Holds two Boolean flags and four strings as one read-only data value.
 */
package com.garrolin.zongtv.models

data class EnablePsl(
    val enable: Boolean, val showinapp: Boolean, val poster: String, val thumbcircle: String, val baseurl: String, val name: String
)
