/*
 * Shows a full-width month calendar in a popup, marks the days that have topics, and hands a
 * chosen day back to the caller as a timestamp before closing. Construction inflates the layout,
 * wires the calendar callbacks and then loads data, in that order because initData uses the views
 * found in initView. Each month change asks AITopicsViewModel for the topics of the visible range.
 * Its monthTopics LiveData then feeds the marked days back into the CalendarView. chooseYear and
 * chooseMonth track the month shown, with months counted from 1.
 */
package com.renlator.ada.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.renlator.ada.R
import com.renlator.ada.core.util.CalendarUtil
import com.renlator.ada.core.util.DateUtil
import com.renlator.ada.ui.topic.AITopicsViewModel
import com.renlator.ada.widget.calendar.CalendarView
import java.util.Calendar

class AICalendarPopupView(val context: Context, private val viewModel: AITopicsViewModel, private val lifecycleOwner: LifecycleOwner, private val chooseDateResult: (timestamp: Long) -> Unit) :
    PopupWindow(context) {
    private lateinit var tvTitle: TextView
    private lateinit var calendarView: CalendarView
    private var mContentView: View =
        LayoutInflater.from(context).inflate(R.layout.layout_ai_calendar_popup_view, null)

    private var chooseYear: Int = 0
    private var chooseMonth: Int = 0
    private var chooseDay: Int = 1
    private var firstLoad = true

    init {
        contentView = mContentView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(null)

        initView()
        initData()
    }

    private fun initView() {
        calendarView = mContentView.findViewById(R.id.calendar_view)
        tvTitle = mContentView.findViewById(R.id.tv_date)

        calendarView.setCalendarChangeListener(object : CalendarView.OnCalendarChangeListener {
            override fun onMonthChange(year: Int, month: Int, day: Int) {
                // The title is the year, the year label, the 1-based month and the month label,
                // joined with no separators.
                tvTitle.text = year.toString() + context.getString(R.string.calendar_year) +
                        month + context.getString(R.string.calendar_month)
                chooseYear = year
                chooseMonth = month

                // Must run after chooseYear and chooseMonth are updated, because the request range
                // is built from them.
                getCurrentMonthViewAllSchedule()
            }

            override fun onDaySelect(year: Int, month: Int, day: Int, isRestDay: Boolean) {
                val calendar = CalendarUtil.getCalendar()
                // Calendar months are 0-based, so a 1-based month 3 is set as 2. Time fields and
                // milliseconds are zeroed so the timestamp is the start of that day.
                calendar.set(year, month - 1, day, 0, 0, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                chooseYear = year
                chooseMonth = month
                chooseDay = day

                // The first selection comes from the initial layout, not from the user
                if (firstLoad) {
                    firstLoad = false
                } else {
                    chooseDateResult.invoke(calendar.timeInMillis)
                    dismiss()
                }
            }
        })
    }

    private fun initData() {
        val calendar = CalendarUtil.getCalendar()
        chooseYear = calendar[Calendar.YEAR]
        // Calendar.MONTH is 0-based; adding 1 gives the 1-based month the calendar callbacks use,
        // so 0 becomes 1.
        chooseMonth = calendar[Calendar.MONTH] + 1
        chooseDay = calendar[Calendar.DAY_OF_MONTH]

        tvTitle.text = chooseYear.toString() + context.getString(R.string.calendar_year) +
                chooseMonth + context.getString(R.string.calendar_month)

        // The observer stays registered for lifecycleOwner's lifetime. It rebuilds the day map
        // from each new list, mapping every key to true, and replaces the calendar's marks with
        // it.
        viewModel.monthTopics
            .observe(lifecycleOwner, Observer {
                val map = LinkedHashMap<String, Boolean>()
                it!!.forEach { item ->
                    map[item] = true
                }

                calendarView.updateMonthSchedule(map)
            })

        getCurrentMonthViewAllSchedule()
    }

    fun getCurrentMonthViewAllSchedule() {
        // The range runs from the day getMonthViewFirstDay returns at 00:00:00 to the day
        // getMonthViewLatestDay returns at 23:59:59. The result arrives later through monthTopics
        // rather than as a return value.
        val firstDayStr =
            CalendarUtil.getMonthViewFirstDay(this.chooseYear, this.chooseMonth, 1) + " 00:00:00"
        val startTime = DateUtil.getMilliTimeStamp(firstDayStr, "yyyy-MM-dd HH:mm:ss")

        val lastDayStr =
            CalendarUtil.getMonthViewLatestDay(this.chooseYear, this.chooseMonth, 1) + " 23:59:59"
        val endTime = DateUtil.getMilliTimeStamp(lastDayStr, "yyyy-MM-dd HH:mm:ss")

        viewModel.getMonthTopics(startTime, endTime)
    }
}
