/*
 * Tests the notice list: a signed-in user opens it, taps the first notice, and a view event is
 * recorded. After the screen is rebuilt the notice dialog is gone and the list reloads. Tapping
 * again shows the dialog, whose action records a click event with target "1" and opens the task
 * list.
 */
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
        var list = Toolbox.open(host) { it.llNotice } as FragmentActivity
        var rv = list.findViewById<RecyclerView>(R.id.rv_list)
        Toolbox.waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        Toolbox.clickItem(rv, 0)
        // Toolbox.events returns the events recorded under a name; one view event must appear
        // before the screen turns.
        Toolbox.waitFor { Toolbox.events("noticeView").isNotEmpty() }
        // The screen turns while the notice is open: the list is rebuilt and the notice closes, to be opened again.
        list = host.recreate() as FragmentActivity
        // The confirm dialog does not return after the rebuild.
        assertEquals(null, list.supportFragmentManager.findFragmentByTag("StartExperienceConfirmDialog"))
        rv = list.findViewById(R.id.rv_list)
        Toolbox.waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        Toolbox.clickItem(rv, 0)
        val dialog = list.supportFragmentManager.findFragmentByTag("StartExperienceConfirmDialog")!!.requireView()
        assertEquals("查看一个话题即可获得奖励", dialog.findViewById<TextView>(R.id.tv_notice_content).text.toString())
        dialog.findViewById<View>(R.id.tv_notice_action).tap()
        Toolbox.waitFor { Toolbox.events("noticeClick").isNotEmpty() }
        // single() also demands exactly one click event, so a repeated click would fail here.
        assertEquals("1", Toolbox.events("noticeClick").single()["target"].asString)
        // follow builds whatever the notice action started, which must be the task list.
        assertTrue(host.follow() is TaskListActivity)
    }
}
