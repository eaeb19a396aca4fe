package com.renlator.ada.toolbox

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.ui.task.TaskListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoticesTest : ToolboxTest() {
    @Test
    fun aNoticeIsViewedAndItsActionFollowed() {
        val host = AppHost()
        Toolbox.signIn(host)
        val list = Toolbox.open(host) { it.llNotice } as FragmentActivity
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        Toolbox.waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        Toolbox.clickItem(rv, 0)
        val dialog = list.supportFragmentManager.findFragmentByTag("StartExperienceConfirmDialog")!!.requireView()
        assertEquals("查看一个话题即可获得奖励", dialog.findViewById<TextView>(R.id.tv_notice_content).text.toString())
        // The view event travels over real HTTP, so it is awaited, not asserted at once.
        Toolbox.waitFor { Toolbox.events("noticeView").isNotEmpty() }
        dialog.findViewById<View>(R.id.tv_notice_action).tap()
        Toolbox.waitFor { Toolbox.events("noticeClick").isNotEmpty() }
        // The click is recorded with target "1", and following the notice's action opens the task
        // list.
        assertEquals("1", Toolbox.events("noticeClick").single()["target"].asString)
        assertTrue(host.follow() is TaskListActivity)
    }
}
