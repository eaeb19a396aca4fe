/*
 * Tests the title bar's end-session action in the chat. Both tests write the user's IM profile
 * Status before opening the chat and press the title bar's right icon. They then find the
 * BloomStatusDialog among the chat room's child fragments and press its primary button. With
 * Status "2" the dialog shows the perfect-bloom title, the stop reaches the backend and the report
 * opens. After the stored bot id is replaced, no stop is recorded and the same chat stays on top.
 */
package com.renlator.ada.chat

import com.renlator.ada.login.press
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.widget.dialog.BloomStatusDialog
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.AdaChatView
import com.renlator.ada.login.startBackend
import org.junit.After
import org.junit.BeforeClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChatSessionTest {
    companion object { @BeforeClass @JvmStatic fun backend() = startBackend() }

    @After fun clean() = MMKV.clearAllStores()

    @Test
    fun endingABloomedSessionStopsItAndOpensItsReport() {
        val host = AppHost()
        val user = ChatSteps.signedIn(host, "13800000611")
        // Written to the IM profile before the chat opens; "2" is the status under which the
        // dialog is expected to show the perfect-bloom title.
        ChatSteps.profile(user, "Status" to "2")
        val chat = ChatSteps.openChat(host)
        val room = ChatSteps.room(chat)
        press((room.view as AdaChatView).titleBar.rightIcon)
        host.follow()
        val dialog = room.childFragmentManager.fragments.first { it is BloomStatusDialog } as DialogFragment
        // Collects the text of every shown TextView in the dialog; the list is put into the
        // failure message so a missing title can be seen.
        val texts = ChatSteps.views(dialog.requireView()).filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), chat.getString(R.string.ada_chat_bloom_status_perfect_title) in texts)
        press(dialog.requireView().findViewById<TextView>(R.id.btn_primary))
        // The report screen is matched by class name and polled for, since the stop call completes
        // on another thread.
        val report = ChatSteps.waitFor(host) { host.top().takeIf { it.javaClass.simpleName == "AiSessionReportActivity" } }
        val sessions = events("sessionStop", user)
        assertEquals(1, sessions.size)
        // The report opens with the stopped session's id as nav_id, the same target the backend
        // recorded for sessionStop.
        assertEquals(sessions[0], report.intent.getStringExtra("nav_id"))
        // Ending a session must not add a bookmark event for this user.
        assertTrue(events("bookmark", user).isEmpty())
    }

    @Test
    fun aStopTheServerRefusesKeepsTheChatAndClosesTheLoading() {
        val host = AppHost()
        val user = ChatSteps.signedIn(host, "13800000612")
        // Replaced before the chat opens, so the stop request goes out with a bot id the backend
        // is expected to refuse.
        StorageManager().botId = "ada-replaced"
        ChatSteps.profile(user, "Status" to "1")
        val chat = ChatSteps.openChat(host)
        val room = ChatSteps.room(chat)
        press((room.view as AdaChatView).titleBar.rightIcon)
        host.follow()
        val dialog = room.childFragmentManager.fragments.first { it is BloomStatusDialog } as DialogFragment
        press(dialog.requireView().findViewById<TextView>(R.id.btn_primary))
        // Waits until the latest dialog, the loading one, is no longer showing, which means the
        // failure path has run to its end.
        ChatSteps.waitFor(host) { ShadowDialog.getLatestDialog().takeIf { !it.isShowing } }
        // assertSame checks that the very same chat activity instance is still on top, not a new
        // one.
        assertSame(chat, host.follow())
        assertTrue(events("sessionStop", user).isEmpty())
    }
}
