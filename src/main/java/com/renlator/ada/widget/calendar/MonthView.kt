/*
 * Setting date pushes the day list into the inner DayAdapter, which binds every cell in convert().
 * blockStyle, todayDotHighlight, todayTextColor and chooseDate redraw all cells when their value
 * changes. The companion collections are only read at bind time, so edits to them show after the
 * next rebind. A tap sets chooseDate first, which redraws the grid, and then forwards the click to
 * listener.
 */
package com.renlator.ada.widget.calendar

import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renlator.ada.R
import kotlin.properties.Delegates

/**
 * One month page: a seven-column grid of calendar_item_day_view cells. Days outside the month are
 * dimmed, the chosen day sits on a block, marked days get a dot and configured rest days a label.
 */
class MonthView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    /**
     * Shared by all MonthView instances; changing them refreshes no page by itself.
     */
    companion object {
        /** Days with a schedule, keyed yyyy-MM-dd; shared by every month page. */
        val scheduleMap = LinkedHashMap<String, Boolean>()

        /** Rest weekdays, Monday = 1 ... Sunday = 7. */
        val restDay = mutableListOf<Int>()

        /** One map per plan of yyyy-MM-dd to whether that day is still active. */
        val planStatus = mutableListOf<Map<String, Boolean>>()
    }

    private val dayAdapter = DayAdapter()

    var date: List<CalendarData> = emptyList()
        set(value) {
            field = value
            dayAdapter.setList(value)
        }
    var blockStyle by refreshing(false)
    var todayDotHighlight by refreshing(true)
    var todayTextColor by refreshing(ContextCompat.getColor(context, R.color.text01))
    var chooseDate: CalendarData? by refreshing(null)
    var listener: OnItemClickListener? = null

    /**
     * The adapter is notified only when the new value differs by !=, e.g. choosing the day that is
     * already chosen causes no redraw.
     */
    private fun <T> refreshing(initial: T) =
        Delegates.observable(initial) { _, old, new -> if (old != new) dayAdapter.notifyDataSetChanged() }

    init {
        // Seven columns, so a 42-day list fills six rows.
        layoutManager = GridLayoutManager(context, 7)
        overScrollMode = OVER_SCROLL_NEVER
        isNestedScrollingEnabled = false
        // With no item animator, full refreshes redraw cells without change animations.
        itemAnimator = null
        adapter = dayAdapter
        // Rows are 10dp apart with no gap under the last one, the height MonthViewPager gives.
        val rowGap = (10 * resources.displayMetrics.density).toInt()
        addItemDecoration(object : ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: State) {
                // Positions 0 to 6 form the first row and get no top offset; each later cell gets
                // rowGap above it.
                if (parent.getChildAdapterPosition(view) >= 7) outRect.top = rowGap
            }
        })
        dayAdapter.setOnItemClickListener { adapter, view, position ->
            chooseDate = dayAdapter.getItem(position)
            listener?.onItemClick(adapter, view, position)
        }
    }

    private inner class DayAdapter : BaseQuickAdapter<CalendarData, BaseViewHolder>(R.layout.calendar_item_day_view) {
        override fun convert(holder: BaseViewHolder, item: CalendarData) {
            // Each cell's key into scheduleMap and planStatus is the item's toString(), so those
            // maps must be keyed in the same text form.
            val key = item.toString()
            val chosen = item == chooseDate
            val textColor = when {
                !item.isCurrentMonth -> R.color.text03
                // 0 marks the current day when it is not chosen, and that day takes
                // todayTextColor; a chosen current day uses text01.
                item.isCurrentDay && !chosen -> 0
                else -> R.color.text01
            }
            holder.setText(R.id.tv_date, item.day.toString())
            holder.setTextColor(R.id.tv_date, if (textColor == 0) todayTextColor else ContextCompat.getColor(context, textColor))
            holder.getView<TextView>(R.id.tv_date)
                .setTypeface(null, if (chosen || item.isCurrentDay) Typeface.BOLD else Typeface.NORMAL)

            val back = holder.getView<View>(R.id.view_back)
            // The first plan map that contains the day decides its status; later plans with the
            // same day are ignored.
            val plan = planStatus.firstOrNull { it.containsKey(key) }?.get(key)
            // The choice outranks plan status, so a chosen planned day shows the choice block.
            val backRes = when {
                chosen -> if (blockStyle) R.drawable.shape_calendar_all_background_fde22d
                else R.drawable.shape_calendar_all_background_fff7c1
                plan == true -> R.drawable.shape_calendar_all_background_fff7c1
                plan == false -> R.drawable.shape_calendar_all_background_f1f1f1
                else -> 0
            }
            if (backRes == 0) {
                // INVISIBLE keeps the cell's layout unchanged when no block is drawn.
                back.visibility = View.INVISIBLE
            } else {
                back.setBackgroundResource(backRes)
                back.visibility = View.VISIBLE
            }

            val dot = holder.getView<View>(R.id.view_status)
            // A false or missing entry hides the dot.
            if (scheduleMap[key] == true) {
                dot.setBackgroundResource(
                    when {
                        !item.isCurrentMonth -> R.drawable.shape_cicle_schedule_tag_c2c2c2
                        item.isCurrentDay && todayDotHighlight -> R.drawable.shape_cicle_schedule_tag_f47714
                        else -> R.drawable.shape_cicle_schedule_tag_black
                    }
                )
                dot.visibility = View.VISIBLE
            } else {
                dot.visibility = View.INVISIBLE
            }

            // The rest label shows only for current-month days whose week value is in restDay.
            holder.setGone(R.id.tv_rest, !(item.isCurrentMonth && restDay.contains(item.week)))
        }
    }
}
