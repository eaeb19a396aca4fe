/*
 * The fixed date range, 2010-01-01 to 2100-12-31, that CalendarView gives to the month pager.
 */
package com.renlator.ada.widget.calendar

import com.renlator.ada.core.util.DateUtil
import java.util.Date

object CalendarConfig {
    val START_DATE: Date = DateUtil.date2Date("2010-01-01", "yyyy-MM-dd")!!
    val END_DATE: Date = DateUtil.date2Date("2100-12-31", "yyyy-MM-dd")!!
}
