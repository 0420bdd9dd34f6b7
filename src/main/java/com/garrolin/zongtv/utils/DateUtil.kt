/*
 * Decides whether the current moment is later than a subscription date given as a "yyyy-MM-dd"
 * string, either directly or from a Profile. One shared formatter parses these strings as midnight
 * in GMT+5.
 */
package com.garrolin.zongtv.utils

import com.garrolin.zongtv.models.apis.Profile

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

class DateUtil {

    companion object {
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd")

        fun isCurrentAfterSubscriptionDate(profile:Profile?):Boolean{
            if(profile==null)
                return false
            // next_charge takes priority, and dateCreated is used only when next_charge is null;
            // if both are null the result is false.
            val dateToCheck: String? = profile.next_charge ?: profile.dateCreated
            return isCurrentAfterSubscriptionDate(dateToCheck)
        }

        @Synchronized
        fun isCurrentAfterSubscriptionDate(givenDateString: String?): Boolean {
            if(givenDateString==null)
                return false
            // The string becomes midnight at the start of that day in GMT+5, so the result is
            // already true during the given day itself; unparsable text throws ParseException.
            val givenDate = parseDateString(givenDateString)
            val currentDate = getCurrentDateInGMT5()
            return currentDate.after(givenDate)
        }

        @Synchronized
        private fun parseDateString(dateString: String): Date {
            dateFormat.timeZone = TimeZone.getTimeZone(GMT)
            return dateFormat.parse(dateString)
        }

        private fun getCurrentDateInGMT5(): Date {
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Karachi"))
            return calendar.time
        }

        const val GMT = "GMT+5"

    }
}
