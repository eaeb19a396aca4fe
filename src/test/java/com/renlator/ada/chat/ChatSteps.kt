package com.renlator.ada.chat

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.domain.model.UserInfo
import com.renlator.ada.ui.chat.BotRoomBaseFragment
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import org.robolectric.shadows.ShadowLooper
import java.net.HttpURLConnection
import java.net.URL

/** Shared steps of the chat tests: a signed-in user made on the backend stand-in, the chat opened from home. */
object ChatSteps {
    /** The app reads the base-URL setting when it builds its Retrofit: it is set before the application starts. */
    fun backend() { if (System.getProperty(BackendStandIn.URL_PROPERTY) == null) BackendStandIn.start() }

    fun api(method: String, path: String, token: String? = null, body: JsonObject? = null): JsonElement? {
        val c = URL(BackendStandIn.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Content-Type", "application/json")
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body.toString().toByteArray()) } }
        val r = JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
        check(r["code"].asInt == 0) { "$path: $r" }
        return r["data"]
    }

    private fun obj(vararg kv: Pair<String, String>) = JsonObject().apply { kv.forEach { addProperty(it.first, it.second) } }

    /** A guest as the guest login stores it, with its bot; returns the user id. */
    fun storedGuest(device: String): String {
        val login = api("POST", "/app-api/member/auth/guest-login", body = obj("deviceId" to device))!!.asJsonObject
        return store(login["userId"].asString, login["accessToken"].asString, false)
    }

    /** Registers a user with a bot on the stand-in and stores it as the app does after login; returns the user id. */
    fun storedUser(phone: String): String {
        val m = "/app-api/member/"
        api("POST", m + "auth/send-sms-code", body = obj("phone" to phone))
        val login = api("POST", m + "auth/sms-login", body = obj("phone" to phone, "code" to BackendStandIn.smsCode(phone)))!!.asJsonObject
        val token = login["accessToken"].asString
        api("POST", m + "user/register", token, obj("nickname" to "Lin"))
        return store(login["userId"].asString, token, true)
    }

    private fun store(userId: String, token: String, registered: Boolean): String {
        val sm = StorageManager()
        sm.userInfo = UserInfo(userId, token, registered)
        sm.imToken = api("GET", "/app-api/member/user/im/sig", token)!!.asString
        api("POST", "/app-api/chatbot/bot/instance", token)
        val bot = api("GET", "/app-api/chatbot/bot", token)!!.asJsonObject
        sm.botId = bot["id"].asString
        sm.feedbackMessages = bot["feedbackMessages"].asJsonArray.map { it.asString }
        return userId
    }

    /** The IM profile the server keeps for the user (Credits, Status, FstBuyPp). */
    fun profile(userId: String, vararg info: Pair<String, String>) {
        V2TIMManager.putUserProfile(V2TIMUserFullInfo().apply {
            setUserID(userId)
            customInfo = HashMap(info.associate { it.first to it.second.toByteArray() })
        })
    }

    /** From the start with a stored user: home, then the input (keyboard) opens the chat. */
    fun openChat(host: AppHost): Activity {
        val home = host.launch()
        home.findViewById<View>(R.id.tv_input).performClick()
        return waitFor(host) { host.top().takeIf { it.javaClass.simpleName == "AdaC2CChatActivity" } }
    }

    fun room(a: Activity) = (a as FragmentActivity).supportFragmentManager.fragments.first { it is BotRoomBaseFragment } as BotRoomBaseFragment

    fun botSays(text: String): V2TIMMessage =
        V2TIMManager.deliverIncomingMessage(StorageManager().botId, V2TIMManager.getMessageManager().createTextMessage(text))

    fun <T> waitFor(host: AppHost, what: () -> T?): T {
        val end = System.currentTimeMillis() + 5000
        while (true) {
            host.follow()
            what()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun views(v: View, out: MutableList<View> = mutableListOf()): List<View> {
        if (v.isShown) { out += v; if (v is ViewGroup) for (i in 0 until v.childCount) views(v.getChildAt(i), out) }
        return out
    }
}

fun events(type: String, user: String) = BackendStandIn.events().filter { it["type"].asString == type && it["userId"].asString == user }.map { it["target"].asString }

/** The first shown view of [cls] in [root] whose tag or text is [key]. */
fun <V : View> View.find(cls: Class<V>, key: String? = null): V = ChatSteps.views(this).first {
    cls.isInstance(it) && (key == null || it.tag == key || (it as? android.widget.TextView)?.text?.toString() == key)
} as V
