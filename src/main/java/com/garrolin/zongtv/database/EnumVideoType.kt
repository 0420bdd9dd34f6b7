/*
 * Pairs each kind, video or channel, with a stored integer code.
 */
package com.garrolin.zongtv.database

enum class EnumVideoType(val value: Int) {
    VIDEO(1),
    CHANNEL(0);

}
