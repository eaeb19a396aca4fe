package com.renlator.ada.core.util

import com.renlator.ada.widget.calendar.CalendarData
import java.util.Calendar
import java.util.Date

/**
 * Month-grid arithmetic for the calendar widget. Months are 1-based; weekStart is the first column's
 * Calendar.DAY_OF_WEEK value (1 = Sunday, 2 = Monday).
 */
object CalendarUtil {
    /** A new Calendar at the current time on each read. */
    val calendar: Calendar get() = Calendar.getInstance()

    @JvmName("newCalendar")
    fun getCalendar(): Calendar = calendar

    /**
     * month is 1-based and Calendar's is 0-based; clear() drops the current time first. (2024, 2)
     * gives 29.
     */
    fun getMonthDaysCount(year: Int, month: Int): Int =
        calendar.apply { clear(); set(year, month - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)

    /** Days of the previous month shown before the 1st. */
    fun getMonthViewStartDiff(year: Int, month: Int, weekStart: Int): Int {
        val dayOfWeek = calendar.apply { clear(); set(year, month - 1, 1) }[Calendar.DAY_OF_WEEK]
        // The +7 keeps the result non-negative. March 1 2024 is a Friday (6); with weekStart 2,
        // (6-2+7)%7 = 4, showing Feb 26 to 29.
        return (dayOfWeek - weekStart + 7) % 7
    }

    /** Days of the next month shown after the last day. */
    fun getMonthEndDiff(year: Int, month: Int, weekStart: Int): Int {
        val dayOfWeek = calendar.apply { clear(); set(year, month - 1, getMonthDaysCount(year, month)) }[Calendar.DAY_OF_WEEK]
        // March 31 2024 is a Sunday (1); with weekStart 2, (2+6-1)%7 = 0, so that row is already
        // full.
        return (weekStart + 6 - dayOfWeek) % 7
    }

    /** First day of the grid, as yyyy-MM-dd. */
    fun getMonthViewFirstDay(year: Int, month: Int, weekStart: Int): String =
        toData(calendar.apply { clear(); set(year, month - 1, 1); add(Calendar.DATE, -getMonthViewStartDiff(year, month, weekStart)) }).toString()

    /** Last day of the grid, as yyyy-MM-dd. */
    fun getMonthViewLatestDay(year: Int, month: Int, weekStart: Int): String =
        toData(calendar.apply {
            clear(); set(year, month - 1, getMonthDaysCount(year, month)); add(Calendar.DATE, getMonthEndDiff(year, month, weekStart))
        }).toString()

    /** Number of months from the start date's month to the end date's month, both included. */
    fun getMonthsInRange(startDate: Date, endDate: Date): Int {
        // Each read of calendar is a new instance, so setting e does not change s.
        val s = calendar.apply { time = startDate }
        val e = calendar.apply { time = endDate }
        // Jan 2024 to Mar 2024 gives 0*12 + 2 - 0 + 1 = 3.
        return (e[Calendar.YEAR] - s[Calendar.YEAR]) * 12 + e[Calendar.MONTH] - s[Calendar.MONTH] + 1
    }

    /** The days of the month's grid, whole weeks, with today and the current month marked. */
    fun initCalendarForMonthView(year: Int, month: Int, currentDate: CalendarData, weekStart: Int): List<CalendarData> {
        val pre = getMonthViewStartDiff(year, month, weekStart)
        // Always whole weeks; March 2024 with Monday first is 4 + 31 + 0 = 35 cells.
        val size = pre + getMonthDaysCount(year, month) + getMonthEndDiff(year, month, weekStart)
        val c = calendar.apply { clear(); set(year, month - 1, 1); add(Calendar.DATE, -pre) }
        return List(size) {
            toData(c).also { data ->
                data.isCurrentMonth = data.year == year && data.month == month
                data.isCurrentDay = data == currentDate
                // c moves one day per cell, so the cells have to be built in order.
                c.add(Calendar.DATE, 1)
            }
        }
    }

    private fun toData(c: Calendar) = CalendarData().apply {
        year = c[Calendar.YEAR]
        month = c[Calendar.MONTH] + 1
        day = c[Calendar.DAY_OF_MONTH]
        val dayOfWeek = c[Calendar.DAY_OF_WEEK]
        // Monday = 1 ... Sunday = 7, the form the month pager uses.
        week = if (dayOfWeek == Calendar.SUNDAY) 7 else dayOfWeek - 1
        isWeekend = dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY
        isLeapYear = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0
    }
}
