/*
 * Holds one channel's numeric ids, text fields, URL and two Int status values as read-only
 * properties, where only channel_description may be null; deepCopy builds a separate instance with
 * the same values.
 */
package com.garrolin.zongtv.models

data class LiveChannels(
    val id: Int,
    val channel_cat_id: Int,
    val channel_access: String,
    val channel_name: String,
    val channel_description: String?,
    val channel_thumb_cc: String,
    val channel_url: String,
    val status: Int,
    val featured: Int
) {

    /**
     * Passes all nine properties in constructor order, so the result equals the original, just as
     * copy() with no arguments would.
     */
    fun deepCopy(): LiveChannels {
        return LiveChannels(
            id,
            channel_cat_id,
            channel_access,
            channel_name,
            channel_description,
            channel_thumb_cc,
            channel_url,
            status,
            featured
        )
    }

}
