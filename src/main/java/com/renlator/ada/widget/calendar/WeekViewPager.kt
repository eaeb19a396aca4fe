/*
 * Hosts a RecyclerView inside a FrameLayout as a week strip. Nothing is shown until initView
 * attaches a WeekPagerAdapter, which reuses the month item layout and binds nothing to its rows.
 */
package com.renlator.ada.widget.calendar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.renlator.ada.R

class WeekViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var weekViewPager: RecyclerView

    init {
        // The inner RecyclerView receives the same attrs as this layout.
        weekViewPager = RecyclerView(context, attrs)
        addView(weekViewPager)
    }

    fun initView() {
        weekViewPager.adapter = WeekPagerAdapter()
    }

    inner class WeekPagerAdapter :
        BaseQuickAdapter<List<CalendarData>, BaseViewHolder>(R.layout.calendar_month_item_view) {
        override fun convert(holder: BaseViewHolder, item: List<CalendarData>) {

        }
    }
}
