/*
 * Bookmarks one stored message pair on the backend, then opens its detail dialog from the
 * collections list three times. It shares the bookmark, jumps to the chat and then removes the
 * bookmark. detail taps the row and returns the newest dialog's view, and is called again before
 * each action. The upload, the share channel and the unbookmark are checked through the backend's
 * recorded events.
 */
package com.renlator.ada.toolbox

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.ui.share.AICollectionShareActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BookmarksTest : ToolboxTest() {
    private fun detail(screen: FragmentActivity, rv: RecyclerView): View {
        Toolbox.pause()
        Toolbox.clickIn(rv, R.id.tv_collect_msg)
        // The newest DialogFragment is taken, so an earlier dialog not yet removed is not picked.
        return (screen.supportFragmentManager.fragments.last { it is DialogFragment } as DialogFragment).requireView()
    }

    @Test
    fun viewShareJumpAndRemoveABookmark() {
        val host = AppHost()
        Toolbox.signIn(host)
        BackendStandIn.putMessage("b1", "早点休息吧", "u1", "今天好累")
        Toolbox.post("/app-api/chatbot/message/b1/collection")
        val screen = Toolbox.open(host) { it.llCollection } as FragmentActivity
        val rv = screen.findViewById<RecyclerView>(R.id.rv_list)
        Toolbox.waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        var d = detail(screen, rv)
        assertEquals("早点休息吧", d.findViewById<android.widget.TextView>(R.id.tv_agent_msg).text.toString())
        assertEquals("今天好累", d.findViewById<android.widget.TextView>(R.id.tv_user_msg).text.toString())
        d.findViewById<View>(R.id.ll_share).tap()
        val share = host.follow() as AICollectionShareActivity
        // The share screen uploads first, and ll_redbook is tapped only after the upload is
        // recorded.
        Toolbox.waitFor { Toolbox.events("upload").isNotEmpty() }
        share.findViewById<View>(R.id.ll_redbook).tap()
        Toolbox.waitFor { Toolbox.events("share").isNotEmpty() }
        assertEquals("3:RED_NOTE", Toolbox.events("share").single()["target"].asString)
        share.findViewById<View>(R.id.gb_cancel).tap()
        host.follow()

        d = detail(screen, rv)
        d.findViewById<View>(R.id.ll_chat).tap()
        // The value reported by Toolbox.chatOpened must begin with ada-.
        assertTrue(Toolbox.chatOpened()!!.startsWith("ada-"))

        d = detail(screen, rv)
        d.findViewById<View>(R.id.iftv_collect).tap()
        Toolbox.waitFor { screen.supportFragmentManager.findFragmentByTag("CancelCollectionConfirmDialog")?.view?.findViewById<View>(R.id.tv_confirm) != null }
        screen.supportFragmentManager.findFragmentByTag("CancelCollectionConfirmDialog")!!.requireView().findViewById<View>(R.id.tv_confirm).tap()
        // Removing the only bookmark leaves the server list empty, so the empty view appears.
        Toolbox.waitFor { screen.findViewById<View>(R.id.tv_empty).isShown }
        assertEquals("b1", Toolbox.events("unbookmark").single()["target"].asString)
        // The list, now empty on the server, shows its empty view.
        assertTrue(screen.findViewById<View>(R.id.tv_empty).isShown)
    }
}
