/*
 * Goes through the topics screen three ways: the day list, with a topic stored on BackendStandIn
 * for today; the calendar popup, where a tap on today's cell narrows the list to that day; and the
 * percent dialog. It ends by opening the screen directly for a past date with no topics and
 * checking for the empty view. Each step waits through Toolbox.waitFor, since the list and
 * calendar data arrive over real network calls.
 */
package com.renlator.ada.toolbox

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonParser
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.ui.topic.AITopicsActivity
import com.renlator.ada.widget.calendar.MonthView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TopicsTest : ToolboxTest() {
    /**
     * Collects every MonthView in the tree below v, depth first. A MonthView's own children are
     * not searched, and any other view without children gives an empty list.
     */
    private fun monthViews(v: View): List<MonthView> =
        if (v is MonthView) listOf(v) else if (v is ViewGroup) (0 until v.childCount).flatMap { monthViews(v.getChildAt(it)) } else emptyList()

    @Test
    fun topicsByDayByCalendarAndStatistics() {
        val host = AppHost()
        Toolbox.signIn(host)
        val today = SimpleDateFormat("yyyy-MM-dd").format(Date())
        BackendStandIn.put("topics", JsonParser.parseString("""{"id":"tp2","createTime":${System.currentTimeMillis()},"content":"新的开始",
            "awareness":[{"id":"aw3","content":"你在尝试新习惯","complete":true,"like":true,"showSendToAda":true,"sendToAda":false}]}""").asJsonObject)
        val screen = Toolbox.open(host) { it.llTopic }
        val rv = screen.findViewById<RecyclerView>(R.id.rv_list)
        Toolbox.waitFor { host.texts(screen).contains("新的开始") }
        // The second text is not in this test's stored data, and it must be gone once today is
        // picked below.
        assertTrue(host.texts(screen).containsAll(listOf("新的开始", "工作与休息的平衡")))
        assertTrue(Toolbox.events("taskEvent").any { it["target"].asString == "ViewTopic" })

        screen.findViewById<View>(R.id.iv_calendar).tap()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow as PopupWindow
        Toolbox.waitFor { MonthView.scheduleMap[today] == true }
        // Takes the first shown MonthView in the popup with at least 28 adapter items and taps
        // today's position in its date list; first throws if no view or no day matches.
        val month = monthViews(popup.contentView).first { it.isShown && (it.adapter?.itemCount ?: 0) >= 28 }
        val dayIndex = (0 until month.adapter!!.itemCount).first { month.date[it].toString() == today }
        Toolbox.clickItem(month, dayIndex)
        Toolbox.waitFor { !popup.isShowing && (rv.adapter?.itemCount ?: 0) > 0 }
        assertTrue(!popup.isShowing)
        assertTrue(host.texts(screen).contains("新的开始") && !host.texts(screen).contains("工作与休息的平衡"))

        screen.findViewById<View>(R.id.iv_percent).tap()
        Toolbox.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val percent = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(R.id.tv_topics_total_percent)
        assertEquals("33", percent.text.toString())

        // A day without topics (a link such as native://topic_list?selectedDate=2020-01-02 opens it) shows the empty view.
        val empty = host.open(Intent(screen, AITopicsActivity::class.java).putExtra("nav_data", SimpleDateFormat("yyyy-MM-dd").parse("2020-01-02")!!.time))
        val list = empty.findViewById<RecyclerView>(R.id.rv_list)
        Toolbox.waitFor { !empty.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing }
        assertTrue((list.adapter as BaseQuickAdapter<*, *>).hasEmptyView())
    }
}
