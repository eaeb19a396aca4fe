package com.renlator.ada.chat

import android.view.View
import android.widget.FrameLayout
import com.renlator.ada.AppHost
import com.renlator.ada.core.storage.StorageManager
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.mmkv.MMKV
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class ChatVoiceTest {
    companion object { @BeforeClass @JvmStatic fun backend() = ChatSteps.backend() }

    @After fun clean() = MMKV.clearAllStores()

    @Test
    fun theVoiceMessageMenuShowsItsTextUnderTheMessage() {
        val host = AppHost()
        ChatSteps.storedUser("13800000651")
        val chat = ChatSteps.openChat(host)
        val voice = V2TIMManager.getMessageManager().createSoundMessage("/tmp/v.m4a", 3)
        voice.cloudCustomData = """{"voice_text":"I slept badly"}"""
        V2TIMManager.deliverIncomingMessage(StorageManager().botId, voice)
        val slot = host.follow().window.decorView.findViewWithTag<FrameLayout>("voice2text")
        assertTrue("I slept badly" !in host.texts(chat))
        (slot.parent.parent as View).performLongClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        assertTrue(menu.menu.getItem(0).title.isNotBlank())
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        host.follow()
        assertTrue(host.texts(chat).toString(), "I slept badly" in host.texts(chat))
    }
}
