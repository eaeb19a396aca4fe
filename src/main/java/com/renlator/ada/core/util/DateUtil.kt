package com.renlator.ada.core.util

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {
    /** Parses a date string with the pattern; null when it does not parse. */
    fun date2Date(date: String, pattern: String): Date? =
        try { SimpleDateFormat(pattern, Locale.getDefault()).parse(date) } catch (e: Exception) { null }

    /** Milliseconds of a date string; throws ParseException when it does not match the pattern. */
    fun getMilliTimeStamp(date: String, pattern: String): Long =
        SimpleDateFormat(pattern, Locale.getDefault()).parse(date)!!.time

    /**
     * Each call builds its own formatter and uses the default locale and time zone, so output
     * follows device settings.
     */
    fun timestampToString(timestamp: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp))
}
