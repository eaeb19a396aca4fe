/*
 * Drives the action row under a bot reply through the real chat screen and checks what the backend
 * records. Each test signs in its own user, opens the chat from home and has the bot deliver a
 * message. It then presses children of the LinearLayout tagged "actions" by index: 0 is like, 1 is
 * dislike and 2 is the bookmark star. Results are read back with events, which filters the
 * backend's recorded events by type and user id. ChatSteps.waitFor polls for them because requests
 * finish on other threads.
 */
package com.renlator.ada.chat

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonParser
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.widget.dialog.CancelCollectionConfirmDialog
import com.tencent.mmkv.MMKV
import com.renlator.ada.login.press
import com.renlator.ada.login.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The actions under a bot reply: like, dislike with reasons, bookmark and its removal. */
@RunWith(RobolectricTestRunner::class)
class ChatReplyTest {
    /**
     * The backend is started once for the class, before any test builds an AppHost.
     */
    companion object { @BeforeClass @JvmStatic fun backend() = startBackend() }

    /**
     * Clears every MMKV store after each test, so a signed-in user or cached state does not carry
     * into the next test.
     */
    @After fun clean() = MMKV.clearAllStores()

    @Test
    fun likeAndDislikeWithReasonsReachTheFeedbackEndpoint() {
        val host = AppHost()
        val user = ChatSteps.signedIn(host, "13800000631")
        val chat = ChatSteps.openChat(host)
        val msg = ChatSteps.botSays("Try a short walk")
        val actions = host.follow().window.decorView.find(LinearLayout::class.java, "actions")
        press(actions.getChildAt(0))
        // Waits for the like to be recorded before pressing dislike, so the two feedback events
        // arrive in a known order; the list assertions below depend on that order.
        ChatSteps.waitFor(host) { events("feedback", user).takeIf { it.size == 1 } }
        press(actions.getChildAt(1))
        val dialog = ShadowDialog.getLatestDialog()
        // The reason is picked by its exact text among the dialog's shown views, through find.
        press(dialog.window!!.decorView.find(TextView::class.java, "没有帮助"))
        dialog.findViewById<EditText>(R.id.et_feedback).setText("too short")
        press(dialog.findViewById<TextView>(R.id.tv_done))
        // Each recorded feedback target is a JSON string, parsed here so msgId, isLike and
        // feedback can be read.
        val sent = ChatSteps.waitFor(host) { events("feedback", user).takeIf { it.size == 2 } }.map { JsonParser.parseString(it).asJsonObject }
        assertEquals(listOf(msg.msgID, msg.msgID), sent.map { it["msgId"].asString })
        assertEquals(listOf(true, false), sent.map { it["isLike"].asBoolean })
        // The chosen reason comes first in the feedback array and the typed text second.
        assertEquals("[\"没有帮助\",\"too short\"]", sent[1]["feedback"].toString())
        assertEquals(chat.javaClass, host.top().javaClass)
    }

    @Test
    fun aBookmarkIsSavedWithItsTaskEventAndRemovedAfterConfirming() {
        val host = AppHost()
        val user = ChatSteps.signedIn(host, "13800000632")
        val chat = ChatSteps.openChat(host)
        val msg = ChatSteps.botSays("Breathe in for four")
        BackendStandIn.putMessage(msg.msgID, "Breathe in for four", null, null)
        // A local function, so the star is looked up again after each rebind instead of holding a
        // stale view.
        fun star() = host.follow().window.decorView.find(LinearLayout::class.java, "actions").getChildAt(2) as TextView
        val line = star().text.toString()
        press(star())
        ChatSteps.waitFor(host) { events("taskEvent", user).takeIf { "BookmarkMessage" in it } }
        assertEquals(listOf(msg.msgID), events("bookmark", user))
        // The star's text changes to the filled form only after the server call, so the new text
        // is polled for until it differs from the old one.
        assertEquals(chat.getString(R.string.collect_star_fill), ChatSteps.waitFor(host) { star().text.toString().takeIf { it != line } })
        press(star())
        host.follow()
        // The confirmation is a child fragment of the chat room, not a plain dialog, so it is
        // found through the room's fragment manager.
        val confirm = ChatSteps.room(chat).childFragmentManager.fragments.first { it is CancelCollectionConfirmDialog } as DialogFragment
        press(confirm.requireView().findViewById(R.id.tv_confirm))
        assertEquals(listOf(msg.msgID), ChatSteps.waitFor(host) { events("unbookmark", user).takeIf { it.isNotEmpty() } })
        // After removal the star goes back to the text it had before bookmarking.
        ChatSteps.waitFor(host) { star().text.toString().takeIf { it == line } }
        assertEquals(chat.getString(R.string.collection_cancel_dialog_success), ShadowToast.getTextOfLatestToast())
    }
}
