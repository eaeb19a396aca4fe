package com.renlator.ada.core.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * A new SimpleDateFormat per call, since the class is not thread-safe; default locale and time
 * zone apply.
 */
private fun Long.format(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(this))

/** Millisecond time as e.g. 2024年3月5日. */
fun Long.getYyyyMd(): String = format("yyyy年M月d日")

@JvmName("getYyyyMdOf")
fun getYyyyMd(time: Long): String = time.getYyyyMd()

/** Millisecond time as e.g. 2024.3.5. */
fun Long.getYyyyMdDot(): String = format("yyyy.M.d")

/** Millisecond time as e.g. 2024.03.05 14:30. */
val Long.yyyyMMddHHmmDot: String get() = format("yyyy.MM.dd HH:mm")

/** Calendar at 00:00:00.000 of the day holding this millisecond time. */
fun Long.beginOfDay(): Calendar = Calendar.getInstance().apply {
    // this@beginOfDay is the Long; a bare this here would be the Calendar inside apply.
    timeInMillis = this@beginOfDay
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}
