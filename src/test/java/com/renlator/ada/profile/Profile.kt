package com.renlator.ada.profile

import com.renlator.ada.login.press
import com.renlator.ada.login.WAIT_MS
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.domain.model.UserBizInfo
import com.renlator.ada.domain.model.UserInfo
import com.renlator.ada.ui.home.MainActivity
import com.tencent.mmkv.MMKV
import androidx.lifecycle.Lifecycle
import androidx.startup.AppInitializer
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The app reads the base-URL setting while it is created, before a test starts: the stand-in is started first. */
abstract class ProfileTestBase {
    companion object {
        @JvmStatic @BeforeClass
        fun backend() { if (System.getProperty(BackendStandIn.URL_PROPERTY) == null) BackendStandIn.start() }
    }
}

/** Shared steps of the profile tests: a registered user stored as the app stores it, the app started to its profile tab. */
class Profile {
    val host = AppHost()
    /**
     * Empty until user() runs, yet still sent as the Authorization header.
     */
    var token = ""
    private val http = OkHttpClient()

    /**
     * Runs for each Profile, so each test starts from a new-process state.
     */
    init { freshProcess() }

    /** androidx.startup and ProcessLifecycleOwner are static, so they outlive a test's app: both start again as in a new process. */
    private fun freshProcess() {
        // Clearing the singleton makes the startup initializers run again.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        val owner = ProcessLifecycleOwner.get()
        // Zero counters, pause and stop marked as sent, and state CREATED: the state of a process
        // with no started activity.
        listOf("startedCounter", "resumedCounter").forEach { set(owner, owner.javaClass, it, 0) }
        listOf("pauseSent", "stopSent").forEach { set(owner, owner.javaClass, it, true) }
        (owner.lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
    }

    private fun set(o: Any, c: Class<*>, field: String, v: Any) = c.getDeclaredField(field).apply { isAccessible = true }.set(o, v)

    /** Lets the app's 600 ms guard against double taps pass before the next tap. */
    fun afterTapGuard() = Thread.sleep(610)

    fun call(method: String, path: String, body: String? = null): JsonObject {
        // OkHttp rejects a GET with a body and a POST without one, so a bodiless non-GET call
        // sends an empty body.
        val rb = body?.toRequestBody("application/json".toMediaType()) ?: if (method == "GET") null else "".toRequestBody()
        // trimEnd keeps a path that starts with '/' from doubling the slash.
        val rq = Request.Builder().url(BackendStandIn.url().trimEnd('/') + path).method(method, rb).header("Authorization", token).build()
        return http.newCall(rq).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** A user who signed in by SMS and registered, kept in the app's storage; returns the user id. */
    fun user(nickname: String = "Lin", phone: String = "139${System.nanoTime() % 100000000}"): String {
        // Storage is cleared first so that no earlier user in the same test stays.
        listOf("KEY_USER_INFO", "APP_CONFIG", "KEY_BIZ").forEach { MMKV.mmkvWithID(it).clearAll() }
        MMKV.defaultMMKV().clearAll()
        call("POST", "/app-api/member/auth/send-sms-code", """{"phone":"$phone"}""")
        val d = call("POST", "/app-api/member/auth/sms-login", """{"phone":"$phone","code":"${BackendStandIn.smsCode(phone)}"}""")["data"].asJsonObject
        token = d["accessToken"].asString
        call("POST", "/app-api/member/user/register", """{"nickname":"$nickname"}""")
        val sm = StorageManager()
        sm.isPrivacyAccepted = true
        sm.userInfo = UserInfo(d["userId"].asString, token, true)
        sm.userBizInfo = UserBizInfo(d["userId"].asString, nickname, phone = phone)
        return d["userId"].asString
    }

    /** Launches the app to MainActivity and opens the profile tab. */
    fun profileTab(): MainActivity {
        val main = host.launch() as MainActivity
        // Child 2 of the navigation bar is the profile tab.
        press(main.findViewById<ViewGroup>(R.id.ll_nav_container).getChildAt(2))
        return host.follow() as MainActivity
    }

    fun click(a: Activity, id: Int): Activity { press(a.findViewById<View>(id)); return host.follow() }

    fun texts(a: Activity) = host.texts(a)

    /** Idles the main looper until [done] holds, up to WAIT_MS (network calls run on real sockets). */
    fun waitFor(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + WAIT_MS
        // Short idles with sleeps let network threads post their results to the main looper.
        while (!done() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); Thread.sleep(10) }
        // A final idle runs whatever arrived, before the last check fails at the deadline.
        ShadowLooper.idleMainLooper()
        assertTrue(what, done())
    }

    /** Stops the resumed activities, as when the user leaves the app, and lets the process lifecycle follow. */
    fun background() {
        val f = AppHost::class.java.getDeclaredField("controllers").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        (f.get(host) as List<ActivityController<*>>).filter { (it.get() as LifecycleOwner).lifecycle.currentState == Lifecycle.State.RESUMED }.forEach {
            set(it.get(), Activity::class.java, "mStopped", false) // AppHost brings a stopped activity back with start(), not restart()
            it.pause().stop()
        }
        // ProcessLifecycleOwner sends its stop after a delay, so the looper runs 2 s ahead.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
    }

    fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
}
