package com.renlator.ada.widget.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.renlator.ada.R
import java.text.DateFormatSymbols

/**
 * The row of weekday names above the month grid, Sunday first like the grid's columns.
 */
class WeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = HORIZONTAL
        val names = DateFormatSymbols.getInstance().shortWeekdays
        val inflater = LayoutInflater.from(context)
        for (day in 1..7) {
            val tv = inflater.inflate(R.layout.calendar_weekbar_item, this, false) as TextView
            tv.text = names[day]
            addView(tv, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
