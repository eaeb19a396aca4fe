package com.renlator.ada.chat

import com.renlator.ada.login.press
import com.renlator.ada.login.WAIT_MS
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.login.acceptPrivacy
import com.renlator.ada.login.click
import com.renlator.ada.login.onPage
import com.renlator.ada.login.online
import com.renlator.ada.login.signIn
import com.renlator.ada.ui.login.InputPhoneFragment
import com.renlator.ada.ui.chat.BotRoomBaseFragment
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

/** Shared steps of the chat tests: a user signed in through the app, the chat opened from home. */
object ChatSteps {
    /** Signs a registered user in through the login screen (AppHost.signIn); returns its user id. */
    fun signedIn(host: AppHost, phone: String): String {
        // After signIn the stored user info is set; the !! fails the test if it is not.
        host.signIn(phone)
        return StorageManager().userInfo!!.userId
    }

    /** From the start, the login page's guest button logs in as a guest and opens the guest chat. */
    fun guest(host: AppHost): Activity {
        online()
        host.launch()
        host.acceptPrivacy()
        // The guest button skips entering a phone number.
        host.onPage<InputPhoneFragment>().click(R.id.tv_guest)
        return waitFor(host) { host.top().takeIf { it.javaClass.simpleName == "AdaGuestChatActivity" } }
    }

    /** Entries the server sets on the user's IM profile (Status, FstBuyPp); the backend stand-in keeps Credits. */
    fun profile(userId: String, vararg info: Pair<String, String>) =
        info.forEach { V2TIMManager.putUserCustomInfo(userId, it.first, it.second.toByteArray()) }

    /** On home, the input (keyboard) opens the chat. */
    fun openChat(host: AppHost): Activity {
        // The home input is a button that opens the chat activity. It is not a text field.
        press(host.top().findViewById<View>(R.id.tv_input))
        return waitFor(host) { host.top().takeIf { it.javaClass.simpleName == "AdaC2CChatActivity" } }
    }

    /**
     * Throws if the activity holds no BotRoomBaseFragment.
     */
    fun room(a: Activity) = (a as FragmentActivity).supportFragmentManager.fragments.first { it is BotRoomBaseFragment } as BotRoomBaseFragment

    /**
     * Delivers an incoming text message from the current bot id. The returned message carries the
     * msgID that later feedback refers to.
     */
    fun botSays(text: String): V2TIMMessage =
        V2TIMManager.deliverIncomingMessage(StorageManager().botId, V2TIMManager.getMessageManager().createTextMessage(text))

    /** The IM stand-in's one-to-one history with [userId] (the bot), newest first. */
    fun history(userId: String): List<V2TIMMessage> {
        // found is read right after the call. So it stays empty on error, or if the callback comes
        // only after the call returns.
        var found: List<V2TIMMessage> = emptyList()
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(userId, 10, null, object : V2TIMValueCallback<List<V2TIMMessage>> {
            override fun onSuccess(t: List<V2TIMMessage>) { found = t }
            override fun onError(code: Int, desc: String?) {}
        })
        return found
    }

    /**
     * Polls until what returns non-null and returns that value. After WAIT_MS of wall time it
     * fails with "timed out".
     */
    fun <T> waitFor(host: AppHost, what: () -> T?): T {
        val end = System.currentTimeMillis() + WAIT_MS
        while (true) {
            // host.follow() runs before each check, so pending app work can happen between polls.
            host.follow()
            what()?.let { return it }
            // The condition is tried before the deadline check, so a value that is ready is
            // returned even when the deadline has passed.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.onSpinWait()
        }
    }

    /**
     * Walks depth-first, parent before children. A view that is not shown is left out together
     * with all of its children.
     */
    fun views(v: View, out: MutableList<View> = mutableListOf()): List<View> {
        if (v.isShown) { out += v; if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), out) }
        return out
    }
}

/**
 * Keeps only events of [type] for [user] and returns their targets in the backend's order.
 */
fun events(type: String, user: String) = BackendStandIn.events().filter { it["type"].asString == type && it["userId"].asString == user }.map { it["target"].asString }

/** The first shown view of [cls] in [root] whose tag or text is [key]. */
fun <V : View> View.find(cls: Class<V>, key: String? = null): V = ChatSteps.views(this).first {
    // A null key matches any view of [cls]. Otherwise the tag or a TextView's text must equal the
    // key. Throws if nothing matches.
    cls.isInstance(it) && (key == null || it.tag == key || (it as? android.widget.TextView)?.text?.toString() == key)
} as V
