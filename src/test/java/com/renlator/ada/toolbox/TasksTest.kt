/*
 * Opens the task list from the toolbox and checks that both tasks are reported as viewed. Tapping
 * the first status button must open AITopicsActivity with the expected toast text. After coming
 * back, the second tab must list one task text and not the other.
 */
package com.renlator.ada.toolbox

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.ui.topic.AITopicsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TasksTest : ToolboxTest() {
    @Test
    fun viewGoAndSeeTheTaskDone() {
        val host = AppHost()
        Toolbox.signIn(host)
        val list = Toolbox.open(host) { it.llTask }
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        // waitFor returns after its time limit even if the count never reaches 2, so the assertion
        // below is what fails.
        Toolbox.waitFor { Toolbox.events("taskViewed").size == 2 }
        assertEquals(setOf("task1", "task2"), Toolbox.events("taskViewed").map { it["target"].asString }.toSet())
        Toolbox.clickIn(rv, R.id.tv_status)
        val topics = host.follow()
        assertTrue(topics is AITopicsActivity)
        Toolbox.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("完成任务，获得 5 条消息", ShadowToast.getTextOfLatestToast())
        topics.finish()
        host.follow()
        list.findViewById<View>(R.id.tv_tab_1).tap()
        Toolbox.waitFor { host.texts(list).contains("查看一个话题") }
        assertTrue(host.texts(list).contains("查看一个话题"))
        assertTrue(!host.texts(list).contains("收藏一条消息"))
    }
}
