/*
 * Shows a range of months as horizontal ViewPager2 pages, one MonthView per page, and tracks one
 * selected day shared by every page. Page index n maps to a month by adding n to the zero-based
 * start month, so updateDateRange must set the range and page count before initCurrentDate or
 * setCurrentDate positions the pager. Each page's day grid comes from generateDate, which caches
 * per year and month and also drives updateHeight; that runs after selection changes and whenever
 * scrolling goes idle. Schedule, rest-day and plan data are stored on MonthView, and only the
 * visible page is rebound when they change.
 */
package com.renlator.ada.widget.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renlator.ada.R
import com.renlator.ada.core.util.CalendarUtil
import com.renlator.ada.core.util.Logger
import com.renlator.ada.core.util.dp2px
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

class MonthViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val TAG = "MonthViewPager"

    /**
     * Last scroll state reported by the page callback; convert reads it while binding pages.
     */
    private var mViewPagerState: Int = 0

    /**
     * Year and zero-based month (Calendar.MONTH, 0 to 11) of the range start; page 0 shows this
     * month.
     */
    var mStartYear: Int = 0
    var mStartMonth: Int = 0
    var mEndYear: Int = 0
    var mEndMonth: Int = 0

    /**
     * Page count from CalendarUtil.getMonthsInRange; it stays 0 until updateDateRange runs, so the
     * pager is empty before then.
     */
    var sizeMonth: Int = 0
    /**
     * Page on which the selected day was last set, so that page can be rebound when a day on
     * another page is clicked.
     */
    var chooseDatePrePosition: Int = 0

    var monthViewPager: ViewPager2
    var monthViewPagerAdapter: MonthPagerAdapter
    var preHeight: Int = 0

    var mStartDate: Date = Date()
    var mEndDate: Date = Date()

    /**
     * Day grids keyed "year-month" with a 1-based month, e.g. "2024-3"; nothing here removes
     * entries.
     */
    private var monthViewMap = LinkedHashMap<String, List<CalendarData>>(64)

    open interface OnDayChangeListener {
        fun onDayChange()
    }

    public var onDayChangeListener: OnDayChangeListener? = null

    public var monthBlockStyle: Boolean = false
    public var todayDotHighlight = false
    public var todayTextColor: Int = 0

    inner class MonthPagerAdapter :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.calendar_month_item_view) {
        /**
         * The single selection for all pages; each bind hands it to the MonthView, and a click on
         * any page replaces it.
         */
        var chooseDate: CalendarData? = null

        /**
         * Payload updates, such as the notifyItemChanged calls that pass the current position,
         * rebind the whole page the same way.
         */
        override fun convert(holder: BaseViewHolder, item: String, payloads: List<Any>) {
            convert(holder, item)
        }

        override fun convert(holder: BaseViewHolder, item: String) {
            if (mViewPagerState == ViewPager2.SCROLL_STATE_SETTLING) {
                if (monthViewPager.currentItem - 2 > monthViewPager.currentItem || monthViewPager.currentItem > monthViewPager.currentItem + 2) {
                    return
                }
            }
            val monthView = holder.getView<MonthView>(R.id.month_view)
            Logger.d(
                TAG,
                "convert generateDate \tchoosePos=$chooseDatePrePosition" +
                        "cur=${monthViewPager.currentItem}\tpostion=${holder.layoutPosition}\tstate=${mViewPagerState}"
            )
            // The month comes from the holder's layout position rather than from item, since
            // getItem gives the same empty string for every page.
            monthView.date = generateDate(holder.layoutPosition)
            monthView.blockStyle = monthBlockStyle
            monthView.todayDotHighlight = todayDotHighlight
            monthView.todayTextColor = todayTextColor
            chooseDate?.let {
                monthView.chooseDate = it
            }
            monthView.listener = object : OnItemClickListener {
                override fun onItemClick(
                    adapter: BaseQuickAdapter<*, *>, view: View, position: Int
                ) {
                    // The clicked cell becomes the selection and the listener is told before the
                    // old page is redrawn.
                    chooseDate = adapter.getItem(position) as CalendarData
                    onDayChangeListener?.onDayChange()

                    //刷新之前点击的日期
                    if (chooseDatePrePosition != monthViewPager.currentItem) {
                        // Rebinds the page that held the previous selection so its drawing
                        // reflects the new selection; skipped when that is the current page.
                        monthViewPagerAdapter.notifyItemChanged(chooseDatePrePosition)
                    }
                    chooseDatePrePosition = monthViewPager.currentItem
                }
            }
        }

        override fun getItem(position: Int): String {
            return ""
        }

        override fun getItemCount(): Int {
            return sizeMonth
        }

        override fun getItemViewType(position: Int): Int {
            return 0
        }

        override fun getItemPosition(item: String?): Int {
            return 0
        }
    }

    val mPaddingBottom = 10
    val mItemHeight = 36
    /**
     * Fits the pager to the current month: rows = cells / 7, height = rows × 36dp + (rows − 1) ×
     * 10dp gaps, each through dp2px. A 42-cell month gives 6 × 36 + 5 × 10 = 266dp. An unchanged
     * height returns early, so repeated idle callbacks cause no layout pass.
     */
    fun updateHeight() {
        val size = generateDate(monthViewPager.currentItem).size / 7
        val height = context.dp2px(mItemHeight.toFloat()) * size + ((size - 1) * context.dp2px(mPaddingBottom.toFloat()))
        if (preHeight == height) return
        monthViewPager.layoutParams.height = height
        preHeight = height
        requestLayout()
    }

    init {
        monthViewPager = ViewPager2(context)
        monthViewPagerAdapter = MonthPagerAdapter()
        monthViewPager.adapter = monthViewPagerAdapter
        // The offscreen limit of 3 is applied 100 ms after construction, not at once.
        monthViewPager.postDelayed({
            monthViewPager.offscreenPageLimit = 3
        }, 100)
        monthViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageScrollStateChanged(state: Int) {
                mViewPagerState = state
                Logger.d(TAG, "onPageScrollStateChanged $state")
                // Height is recomputed only once a swipe has come to rest, so months with
                // different row counts resize after the swipe ends.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    updateHeight()
                }
            }
        })
        addView(monthViewPager)
        todayDotHighlight = true
        todayTextColor = ContextCompat.getColor(context, R.color.text01)
    }

    /**
     * 更新最大最小日期，注意，拓展功能，请勿随意调用
     */
    fun updateDateRange(startDate: Date, endDate: Date) {
        // An end before the start throws; equal dates are allowed.
        if (endDate.before(startDate)) throw Exception("endDate cant before startDate")
        mStartDate = startDate
        mEndDate = endDate
        val calendar = CalendarUtil.calendar
        calendar.time = startDate
        mStartYear = calendar.get(Calendar.YEAR)
        mStartMonth = calendar.get(Calendar.MONTH)
        val calendar1 = CalendarUtil.calendar
        calendar1.time = endDate
        mEndYear = calendar1.get(Calendar.YEAR)
        mEndMonth = calendar1.get(Calendar.MONTH)
        // A full notify is needed because every page's month is derived from the start month.
        sizeMonth = CalendarUtil.getMonthsInRange(startDate, endDate)
        monthViewPagerAdapter.notifyDataSetChanged()
    }

    /**
     *  初始化查询当前时间
     */
    fun initCurrentDate(currentDate: Date) {
        val calendar = CalendarUtil.calendar
        calendar.time = currentDate
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        // Months from the range start: start Nov 2023 (mStartMonth 10) and date Mar 2024 (month 2)
        // give (2024 − 2023) × 12 − (10 − 2) = 4, the fifth page.
        val position = (year - mStartYear) * 12 - (mStartMonth - month)

        val chooseDate = CalendarData()
        chooseDate.year = year
        chooseDate.month = month + 1
        chooseDate.day = calendar[Calendar.DAY_OF_MONTH]
        // Maps Calendar's Sunday=1..Saturday=7 to Monday=1..Sunday=7: Sunday becomes 7, Wednesday
        // (4) becomes 3.
        chooseDate.week = calendar.get(Calendar.DAY_OF_WEEK).let {
            return@let if (it == 1) { //dayOfWeek 星期日~星期六 则是1-7
                7  //西方星期日为一周的开始，中国是周1为开始
            } else {
                calendar[Calendar.DAY_OF_WEEK] - 1
            }
        }
        // Outside the range the page stays put, but the selection below is still replaced and
        // reported.
        if (position in 0 until sizeMonth) {
            chooseDatePrePosition = position
            // Jumps without animation; setCurrentDate runs the same steps with an animated scroll.
            monthViewPager.setCurrentItem(position, false)
        }
        monthViewPagerAdapter.chooseDate = chooseDate
        monthViewPagerAdapter.notifyDataSetChanged()
        onDayChangeListener?.onDayChange()
        updateHeight()
    }

    /**
     *  滑动至对应的当前时间
     */
    fun setCurrentDate(currentDate: Date) {
        val calendar = CalendarUtil.calendar
        calendar.time = currentDate
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val position = (year - mStartYear) * 12 - (mStartMonth - month)

        val chooseDate = CalendarData()
        chooseDate.year = year
        chooseDate.month = month + 1
        chooseDate.day = calendar[Calendar.DAY_OF_MONTH]
        chooseDate.week = calendar.get(Calendar.DAY_OF_WEEK).let {
            return@let if (it == 1) { //dayOfWeek 星期日~星期六 则是1-7
                7  //西方星期日为一周的开始，中国是周1为开始
            } else {
                calendar[Calendar.DAY_OF_WEEK] - 1
            }
        }
        if (position in 0 until sizeMonth) {
            chooseDatePrePosition = position
            monthViewPager.setCurrentItem(position, true)
        }
        monthViewPagerAdapter.chooseDate = chooseDate
        monthViewPagerAdapter.notifyDataSetChanged()
        onDayChangeListener?.onDayChange()
        updateHeight()
    }

    /**
     * 返回当前时间
     */
    fun getCurrentDate(): Date {
        val calendar = CalendarUtil.calendar
        val curY = getCurrentYear()
        val curM = getCurrentMonth()
        // Needs a selection from initCurrentDate, setCurrentDate or a click. The selected day is
        // used when it lies in the shown month, otherwise the 1st of the shown month.
        if (monthViewPagerAdapter.chooseDate!!.month == curM && monthViewPagerAdapter.chooseDate!!.year == curY) {
            // CalendarData.month is 1-based while Calendar months are 0-based, hence the minus
            // one.
            calendar.set(curY, curM - 1, monthViewPagerAdapter.chooseDate!!.day)
        } else {
            calendar.set(curY, curM - 1, 1)
        }
        return calendar.time
    }

    /**
     * 返回选择时间
     */
    fun getSelectDate(): Date {
        val calendar = CalendarUtil.calendar
        // Gives the selection whatever page is shown; set only changes year, month and day, so
        // time-of-day fields keep what CalendarUtil.calendar held.
        calendar.set(
            monthViewPagerAdapter.chooseDate!!.year,
            monthViewPagerAdapter.chooseDate!!.month - 1,
            monthViewPagerAdapter.chooseDate!!.day
        )
        return calendar.time
    }

    /**
     * 返回某月
     */
    fun getCurrentMonth(): Int {
        // Page offset plus zero-based start month, wrapped to 1..12: start Nov (10) and page 4
        // give (4 + 10) % 12 + 1 = 3.
        return (monthViewPager.currentItem + mStartMonth) % 12 + 1
    }

    /**
     * 返回某年
     */
    fun getCurrentYear(): Int {
        // The same sum divided by 12 counts year wraps: (4 + 10) / 12 = 1, so 2023 becomes 2024.
        return (monthViewPager.currentItem + mStartMonth) / 12 + mStartYear
    }

    fun getCurrentDay(): Int {
        // Falls back to day 1 with no selection, unlike the getSelect methods, which require one.
        return monthViewPagerAdapter.chooseDate?.day ?: 1
    }

    fun getSelectMonth(): Int {
        return monthViewPagerAdapter.chooseDate!!.month
    }

    /**
     * 返回某年
     */
    fun getSelectYear(): Int {
        return monthViewPagerAdapter.chooseDate!!.year
    }

    fun getSelectDay(): Int {
        return monthViewPagerAdapter.chooseDate!!.day
    }

    /**
     * The same arithmetic as getCurrentMonth for any page index; generateDate relies on it.
     */
    fun getMonthByOffset(position: Int): Int {
        return (position + mStartMonth) % 12 + 1
    }

    fun getYearByOffset(position: Int): Int {
        return (position + mStartMonth) / 12 + mStartYear
    }

    /**
     * 某月显示的日期，也用于计算行数和高度
     */
    fun generateDate(position: Int): List<CalendarData> {
        val month = getMonthByOffset(position)
        val year = getYearByOffset(position)
        val key = "$year-$month"
        if (monthViewMap.containsKey(key)) {
            // A cache hit returns a copy, while the first call below returns the stored sublist
            // itself.
            return monthViewMap[key]!!.toList()
        }
        // Leading days from the previous month and trailing days from the next pad the grid; with
        // the month's length they give the cell count.
        val preCount = CalendarUtil.getMonthViewStartDiff(year, month, 1)
        val monthDaysCount = CalendarUtil.getMonthDaysCount(year, month)
        val nextCount = CalendarUtil.getMonthEndDiff(year, month, 1)
        val calendar = CalendarUtil.calendar
        // Seeded from whatever date CalendarUtil.calendar holds at this moment, then passed to
        // initCalendarForMonthView.
        val calendarData = CalendarData()
        calendarData.year = calendar[Calendar.YEAR]
        calendarData.month = calendar[Calendar.MONTH] + 1
        calendarData.day = calendar[Calendar.DAY_OF_MONTH]
        val initCalendarForMonthView =
            CalendarUtil.initCalendarForMonthView(year, month, calendarData, 1)
        monthViewMap[key] =
            initCalendarForMonthView.subList(0, preCount + monthDaysCount + nextCount)
        return monthViewMap[key]!!
    }

    fun addScheduleMap(map: Map<String, Boolean>) {
        // Replaces rather than merges; the map lives on MonthView, so every page reads the same
        // data.
        MonthView.scheduleMap.clear()
        MonthView.scheduleMap.putAll(map)
        // Only the visible page is rebound; other pages take the change on their next bind.
        monthViewPagerAdapter.notifyItemChanged(
            monthViewPager.currentItem,
            monthViewPager.currentItem
        )
    }

    /**
     * 对周1-周7休息日的配置
     */
    fun addRestDayConfig(restDayList: List<Int>) {
        MonthView.restDay.clear()
        MonthView.restDay.addAll(restDayList)
        monthViewPagerAdapter.notifyItemChanged(
            monthViewPager.currentItem,
            monthViewPager.currentItem
        )
    }

    /**
     * 每组日程按日期记录状态，状态为3时记为false
     */
    fun addOrderCalendar(calendarLists: List<List<CalendarView.ICalendarItem>>?) {
        // Each input list becomes one map from date string to true unless its status is 3; a null
        // input leaves planStatus empty.
        MonthView.planStatus.clear()
        calendarLists?.forEach { list ->
            val map = LinkedHashMap<String, Boolean>()
            for (item in list) {
                map[item.getIDate()] = item.getIStatus() != 3
            }
            MonthView.planStatus.add(map)
        }
        monthViewPagerAdapter.notifyItemChanged(
            monthViewPager.currentItem,
            monthViewPager.currentItem
        )
    }

    fun checkIsRestDay(): Boolean {
        // Tests the selected day's weekday number, 1 to 7 with Monday as 1 when set through
        // initCurrentDate or setCurrentDate, against the rest-day list.
        return MonthView.restDay.contains(monthViewPagerAdapter.chooseDate?.week)
    }
}
