/*
 * A calendar widget that wraps a MonthViewPager and passes on its state and events. The
 * constructor reads the CalendarView style attributes, inflates calendar_view and hands the
 * styling to the pager. It posts the setup of the date range and today's date so that it runs
 * later. Month changes are reported once paging settles, and day selection is reported through the
 * pager's day-change hook. Both go to the single OnCalendarChangeListener. The getters and update
 * methods delegate straight to the pager.
 */
package com.renlator.ada.widget.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.renlator.ada.R
import com.renlator.ada.core.util.DateUtil
import java.util.Date

class CalendarView : FrameLayout {
    private var mRootView: View? = null
    private val monthViewPager: MonthViewPager
    private var mOnCalendarChangeListener: OnCalendarChangeListener? = null

    /**
     * Items given to addOrderCalendar, each with a date string and an integer status.
     */
    interface ICalendarItem {
        fun getIDate(): String
        fun getIStatus(): Int
    }

    interface OnCalendarChangeListener {
        fun onMonthChange(year: Int, month: Int, day: Int)
        /**
         * isRestDay is the pager's checkIsRestDay result at the moment the day is selected.
         */
        fun onDaySelect(year: Int, month: Int, day: Int, isRestDay: Boolean)
    }

    /**
     * Read from the pager each time; nothing is cached here.
     */
    val currentDate: Date
        get() {
            return monthViewPager.getCurrentDate()
        }

    val selectDate: Date
        get() {
            return monthViewPager.getSelectDate()
        }

    fun checkSelectDayIsRestDay():Boolean{
        return monthViewPager.checkIsRestDay()
    }

    fun chooseDate(year:Int, month:Int, day:Int){
        // Builds a zero-padded "yyyy-MM-dd" string with a 1-based month, e.g. (2024, 3, 9) gives
        // "2024-03-09"; the !! throws if date2Date returns null.
        monthViewPager.setCurrentDate(
            DateUtil.date2Date("${year}-${String.format("%02d", month)}-${String.format("%02d", day)}", "yyyy-MM-dd")!!
        )
    }

    fun updateMonthSchedule(scheduleMap: Map<String, Boolean>) {
        monthViewPager.addScheduleMap(scheduleMap)
    }

    fun updateMonthRestDaySchedule(restDayList: List<Int>) {
        monthViewPager.addRestDayConfig(restDayList)
    }

    fun updateOrderCalendar(list: List<List<ICalendarItem>>?) {
        monthViewPager.addOrderCalendar(list)
    }

    /**
     * Passes null attrs, so the defaults apply: block style off, today color text02 and dot
     * highlight on.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs,R.styleable.CalendarView)
        val isBlockStyle = typedArray.getBoolean(R.styleable.CalendarView_isBlockStyle, false)
        val todayTextColor = typedArray.getColor(R.styleable.CalendarView_todayTextColor, ContextCompat.getColor(context,R.color.text02))
        val todayDotHighlight = typedArray.getBoolean(R.styleable.CalendarView_todayDotHighlight, true)
        typedArray.recycle()

        // Inflated with attachToRoot false and then added with addView, so mRootView holds the
        // inflated root and not this view.
        mRootView = LayoutInflater.from(context).inflate(R.layout.calendar_view, this, false)
        monthViewPager = mRootView!!.findViewById<MonthViewPager>(R.id.month_view_pager)
        addView(mRootView)

        monthViewPager.monthBlockStyle = isBlockStyle
        monthViewPager.todayTextColor = todayTextColor
        monthViewPager.todayDotHighlight = todayDotHighlight

        // post defers this to a later turn of the UI thread, after construction (queued until
        // attach if the view is not yet attached). The range is set before the current date.
        post(Runnable {
            monthViewPager.updateDateRange(CalendarConfig.START_DATE,CalendarConfig.END_DATE)
            monthViewPager.initCurrentDate(Date())
        })

        // This registers on the ViewPager2 held by MonthViewPager; only the scroll-state callback
        // does any work.
        monthViewPager.monthViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Reporting only on IDLE means a swipe gives one onMonthChange with the settled
                // page's year, month and day, not one for each scroll frame.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    mOnCalendarChangeListener?.onMonthChange(
                        monthViewPager.getCurrentYear(),
                        monthViewPager.getCurrentMonth(),
                        monthViewPager.getCurrentDay()
                    )
                }
            }

        })
        // Each callback reads the selected date and the rest-day state from the pager again.
        monthViewPager.onDayChangeListener = (object : MonthViewPager.OnDayChangeListener{
            override fun onDayChange() {
                mOnCalendarChangeListener?.onDaySelect(monthViewPager.getSelectYear(),
                    monthViewPager.getSelectMonth(),
                    monthViewPager.getSelectDay(),
                    monthViewPager.checkIsRestDay())
            }

        })
    }

    /**
     * Only one listener is kept, and a new call replaces it; until one is set, events are dropped.
     */
    fun setCalendarChangeListener(onCalendarChangeListener: OnCalendarChangeListener) {
        mOnCalendarChangeListener = onCalendarChangeListener
    }
}
