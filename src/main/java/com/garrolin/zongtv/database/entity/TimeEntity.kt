package com.garrolin.zongtv.database.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One stretch of watching to report: who watched what, for how many seconds; status 0 until it is sent.
 */
@Entity(tableName = "TimeEntity")
data class TimeEntity(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var msisdn: Long = 0,
    var videoId: Int = 0,
    var videoTitle: String = "",
    var videoTime: Int = 0,
    var videoType: Int = 0,
    var status: Int = 0,
    var created: Long = System.currentTimeMillis()
)
