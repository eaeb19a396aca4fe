/*
 * Formats chat message timestamps relative to today. The form is chosen by the number of calendar
 * days between the message's local midnight and today's, both from beginOfDay.
 */
package com.renlator.ada.core.util

import android.content.Context
import com.renlator.ada.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TIMTimeUtils {
    /**
     * Message-list time: HH:mm today, "yesterday HH:mm", the weekday within the last week, M/d this
     * year and yyyy/M/d before.
     */
    fun formatMessageTime(timeMillis: Long, context: Context): String {
        val date = Date(timeMillis)
        val day0 = System.currentTimeMillis().beginOfDay()
        // Whole days between the two midnights. Example: a message at 23:50 yesterday read at
        // 00:10 gives days = 1, although only 20 minutes have passed.
        val days = ((day0.timeInMillis - timeMillis.beginOfDay().timeInMillis) / 86_400_000L).toInt()
        val hm = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        val msg = Calendar.getInstance().apply { time = date }
        return when {
            // A message time later than today, which gives negative days, also shows as HH:mm.
            days <= 0 -> hm
            days == 1 -> context.getString(R.string.rc_date_yesterday) + " " + hm
            // DAY_OF_WEEK runs from 1 for Sunday, so subtracting 1 indexes WEEKDAYS; Wednesday (4)
            // maps to index 3, rc_date_wednesday. For 2 to 6 days the time is not shown.
            days < 7 -> context.getString(WEEKDAYS[msg[Calendar.DAY_OF_WEEK] - 1])
            // This compares calendar years, so a message from 20 December read on 5 January shows
            // as yyyy/M/d.
            msg[Calendar.YEAR] == day0[Calendar.YEAR] -> SimpleDateFormat("M/d", Locale.getDefault()).format(date)
            else -> SimpleDateFormat("yyyy/M/d", Locale.getDefault()).format(date)
        }
    }

    /**
     * The order must follow Calendar.DAY_OF_WEEK from Sunday for the index in formatMessageTime to
     * pick the right name.
     */
    private val WEEKDAYS = intArrayOf(
        R.string.rc_date_sunday, R.string.rc_date_monday, R.string.rc_date_tuesday, R.string.rc_date_wednesday,
        R.string.rc_date_thursday, R.string.rc_date_friday, R.string.rc_date_saturday
    )
}
