package com.garrolin.zongtv.models

import java.io.Serializable

/**
 * A series: its poster and thumbnail, whether the pager features it ("yes"), and its episodes.
 */
class Series : Serializable {
    var id: String? = null
    var name: String? = null
    var poster: String? = null
    var thumb: String? = null
    var featured: String? = null
    var list: ArrayList<Video>? = null
}
