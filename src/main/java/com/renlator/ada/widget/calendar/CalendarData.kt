/*
 * A mutable model of one calendar day: a Gregorian year, a 1-based month and a day, plus display
 * fields. Equality uses only year, month and day. Ordering compares the zero-padded toString text.
 */
package com.renlator.ada.widget.calendar

import java.util.Calendar

class CalendarData {

    var year: Int = 0

    var month: Int = 0

    var day: Int = 0

    var lunar: String? = null

    var traditionFestivar: String? = null

    var gregorianFestivar: String? = null

    var solarTerm: String? = null

    var isCurrentDay: Boolean = false

    var isCurrentMonth: Boolean = false

    var isLeapYear: Boolean = false

    var leapMonth: Int = 0

    var week: Int = 0

    var isWeekend: Boolean = false

    var simpleDisplayName: String = ""

    fun isSameMonth(calendar : CalendarData):Boolean{
        return this.year == calendar.year && this.month == calendar.month
    }

    /**
     * The strings are compared as text, which keeps date order for four-digit years, e.g.
     * "2024-03-09" < "2024-11-01".
     */
    fun compareTo(calendar: CalendarData):Int{
        return toString().compareTo(calendar.toString())
    }

    fun isAvailable():Boolean{
        // Checks only broad ranges, so 2024-02-31 passes; years must lie in 1900–2099.
        return (year > 0) and (month > 0) and (day > 0) and
                (day <= 31) and (month <= 12) and
                       (year >= 1900) and (year <= 2099)
    }

    fun getTimeInMillis():Long{
        val calendar = Calendar.getInstance()
        calendar[Calendar.YEAR] = year
        // Calendar months count from 0, so month 3 becomes 2, which is March; the time-of-day
        // fields keep the current time.
        calendar[Calendar.MONTH] = month - 1
        calendar[Calendar.DATE] = day
        return calendar.timeInMillis
    }

    override fun equals(other: Any?): Boolean {
        if (other==null || other !is CalendarData){
            // For null or any other type this falls back to Object identity, which gives false.
            return super.equals(other)
        }
        return other.year == this.year
                && other.month == this.month
                && other.day == this.day
    }

    override fun toString(): String {
        // For example, year 2024, month 3, day 9 gives "2024-03-09".
        return "" + year + "-" + (if (month < 10) "0$month" else month) + "-" + (if (day < 10) "0$day" else day)
    }
}
