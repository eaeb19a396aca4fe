/*
 * Exercises voice messages in the chat. The text of a received voice message is kept in its
 * cloudCustomData under voice_text, and it stays hidden until the first long-press menu item is
 * chosen. The talk button records only after the microphone permission is granted. Messages are
 * delivered straight into the IM layer as if sent by the bot. The recording that is sent is read
 * back from the one-to-one history with the bot id.
 */
package com.renlator.ada.chat

import android.Manifest
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.renlator.ada.AppHost
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.login.checkTappable
import com.renlator.ada.login.press
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.AdaChatView
import com.tencent.mmkv.MMKV
import com.renlator.ada.login.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ChatVoiceTest {
    companion object { @BeforeClass @JvmStatic fun backend() = startBackend() }

    @After fun clean() = MMKV.clearAllStores()

    @Test
    fun theVoiceMessageMenuShowsItsTextUnderTheMessage() {
        val host = AppHost()
        ChatSteps.signedIn(host, "13800000651")
        val chat = ChatSteps.openChat(host)
        // The path and the 3-second duration only describe the message; this part of the test
        // checks just the text.
        val voice = V2TIMManager.getMessageManager().createSoundMessage("/tmp/v.m4a", 3)
        voice.cloudCustomData = """{"voice_text":"I slept badly"}"""
        V2TIMManager.deliverIncomingMessage(StorageManager().botId, voice)
        // The message's row holds a FrameLayout tagged voice2text, where the text appears once it
        // is asked for.
        val slot = host.follow().window.decorView.findViewWithTag<FrameLayout>("voice2text")
        assertTrue("I slept badly" !in host.texts(chat))
        (slot.parent.parent as View).performLongClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals(chat.getString(com.tencent.qcloud.tuikit.tuichat.R.string.im_room_chat_long_click_action_message_tranlate), menu.menu.getItem(0).title)
        // Calling the shadow's item listener acts as a tap on the first menu entry, whose title
        // was checked above.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        host.follow()
        assertTrue(host.texts(chat).toString(), "I slept badly" in host.texts(chat))

        // Holding the talk button first asks for the microphone; once granted, holding it records a voice message.
        val input = (ChatSteps.room(chat).view as AdaChatView).inputLayout
        // The talk button, child 2, is shown only in voice mode; pressing child 0 switches to that
        // mode when the button is hidden.
        if (!input.getChildAt(2).isShown) press(input.getChildAt(0))
        // This first press only triggers the request for RECORD_AUDIO; nothing is recorded yet.
        hold(input.getChildAt(2), MotionEvent.ACTION_DOWN)
        val asked = shadowOf(chat).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.RECORD_AUDIO), asked.requestedPermissions.toList())
        shadowOf(chat.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // The grant is made in the shadow application first and the result delivered afterwards,
        // so any later permission check in the app also passes.
        chat.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        hold(input.getChildAt(2), MotionEvent.ACTION_DOWN)
        // Advances the clock the app reads by 2 seconds between down and up, so the sent message's
        // soundElem duration is expected to be 2.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        hold(input.getChildAt(2), MotionEvent.ACTION_UP)
        // single fails unless exactly one message in the history was sent by the user, so one hold
        // makes exactly one recording.
        assertEquals(2, ChatSteps.history(StorageManager().botId).single { it.isSelf }.soundElem.duration)
    }

    /** A finger on a shown, enabled view. */
    private fun hold(v: View, action: Int) {
        // Fails the test if the view could not take a tap, as a real finger could not.
        checkTappable(v)
        // Down time and event time are equal; the point (1, 1) lies inside any view of at least 2
        // by 2 pixels.
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 1f, 1f, 0))
    }
}
