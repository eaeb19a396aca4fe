package com.renlator.ada.chat

import com.renlator.ada.login.press
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.ui.login.LoginActivity
import com.renlator.ada.widget.dialog.GuestModeLoginConfirmDialog
import com.renlator.ada.widget.dialog.GuestModeStartDialog
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.AdaChatView
import com.renlator.ada.login.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatGuestTest {
    companion object { @BeforeClass @JvmStatic fun backend() = startBackend() }

    @After fun clean() = MMKV.clearAllStores()

    @Test
    fun aGuestChatsWhileTrialMessagesLastThenTheBannerLeadsToLogin() {
        val host = AppHost()
        val chat = ChatSteps.guest(host)
        val guest = StorageManager().userInfo!!.userId
        // The activity's simple name is the failure message, so a failure shows which screen the
        // guest step opened.
        assertTrue(chat.javaClass.simpleName, guest.startsWith("GUEST"))
        assertTrue((chat as FragmentActivity).supportFragmentManager.fragments.any { it is GuestModeStartDialog })
        // The chat room is the first fragment whose view is an AdaChatView; its view is used for
        // the input and banner checks.
        val room = chat.supportFragmentManager.fragments.first { it.view is AdaChatView }
        val view = room.view as AdaChatView
        // The server's trial messages show the input; once the server's balance is spent, the banner.
        assertEquals(View.VISIBLE, view.inputLayout.visibility)
        assertTrue(BackendStandIn.credit(guest, 1, -10, "trial used"))
        // follow() idles the main looper so that pending work runs before the input's visibility
        // is read again.
        host.follow()
        assertEquals(View.GONE, view.inputLayout.visibility)
        assertEquals(1, view.bottomCustomLayout.childCount)
        press(view.bottomCustomLayout.getChildAt(0))
        host.follow()
        // The confirm dialog is searched for on the room fragment's child manager, not on the
        // activity's manager.
        val confirm = room.childFragmentManager.fragments.first { it is GuestModeLoginConfirmDialog } as DialogFragment
        press(confirm.requireView().findViewById<TextView>(R.id.tv_start))
        // The lambda yields null until a LoginActivity is on top.
        ChatSteps.waitFor(host) { host.top() as? LoginActivity }
        assertNull(StorageManager().userInfo)
    }
}
