package com.renlator.ada.explore

import com.renlator.ada.login.press
import com.renlator.ada.login.waitUntil
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.login.signIn
import com.renlator.ada.login.startBackend
import com.renlator.ada.ui.home.explore.ExploreFragment
import com.tencent.mmkv.MMKV
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Before
import org.junit.BeforeClass
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Base of the explore tests: the app builds its Retrofit base URL while the application starts, before a test body. */
abstract class ExploreTestBase {
    companion object {
        @BeforeClass @JvmStatic fun backend() = startBackend()
    }

    /**
     * Runs before each test, so every test starts with empty MMKV stores.
     */
    @Before fun freshDevice() = MMKV.clearAllStores()
}

/** Shared steps of the explore tests: a signed-in user, the explore tab, bounded waits. */
object ExploreSteps {
    /**
     * One client is shared by all calls.
     */
    private val http = OkHttpClient()

    fun call(method: String, path: String, token: String? = null, body: JsonObject? = null): JsonElement {
        // A GET sends no body. Other methods without a body send an empty one, because OkHttp
        // rejects a POST or PUT with a null body.
        val rb = body?.toString()?.toRequestBody("application/json".toMediaType()) ?: if (method == "GET") null else "".toRequestBody()
        // The token is sent as the whole Authorization value, with no scheme prefix.
        val rq = Request.Builder().url(BackendStandIn.url() + path).method(method, rb).apply { token?.let { header("Authorization", it) } }.build()
        http.newCall(rq).execute().use { r ->
            val o = JsonParser.parseString(r.body!!.string()).asJsonObject
            // In the server's envelope, code 0 means success. Any other code fails with the full
            // response, and only data is returned.
            check(o["code"].asInt == 0) { o.toString() }
            return o["data"]
        }
    }

    /** The signed-in user's token, for playing the server's part over HTTP. */
    fun token(): String = StorageManager().userInfo!!.token

    /** Idles the main looper until [done] holds, for up to WAIT_MS (network calls run on real threads). */
    fun waitFor(what: String = "condition", done: () -> Boolean) = waitUntil(what, done)

    /** Signs [phone] in from the app's start and taps the explore tab; returns the fragment. */
    fun openExplore(host: AppHost, phone: String): ExploreFragment {
        // signIn returns the main activity once the user is signed in.
        val main = host.signIn(phone) as FragmentActivity
        // Child 1 of the bottom navigation is the explore tab.
        press(main.findViewById<ViewGroup>(R.id.ll_nav_container).getChildAt(1))
        host.follow()
        return main.supportFragmentManager.findFragmentByTag("tab_explore") as ExploreFragment
    }

    /** Puts a card of today into the backend's recommendations. */
    fun putCard(json: String, time: Long = System.currentTimeMillis()) = BackendStandIn.put("recommendations",
        JsonParser.parseString(json).asJsonObject.apply { addProperty("createTime", time) })

    /** The shown card titled [title] in [rv], or null. */
    fun card(rv: RecyclerView, title: String): View? = (0 until rv.childCount).map { rv.getChildAt(it) }
        .firstOrNull { it.findViewById<TextView>(R.id.tv_title)?.text?.toString() == title }

    /**
     * Unlike the chat tests' events, this keeps the events of every user.
     */
    fun events(type: String): List<String> = BackendStandIn.events().filter { it["type"].asString == type }.map { it["target"].asString }

    /** The view [id] of the dialog fragment last shown by [f]. */
    fun <T : View> dialogView(f: Fragment, id: Int): T = ShadowLooper.idleMainLooper().let { _ ->
        (f.childFragmentManager.fragments.last { it is DialogFragment } as DialogFragment).requireDialog().findViewById<T>(id) }

    /** Makes [pkg] (another app, e.g. WeChat) count as installed on the device. */
    fun install(pkg: String) = shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = pkg })

    /**
     * Null while no toast has been shown.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /**
     * Weak keys let views from closed screens drop out of the map.
     */
    private val tapped = java.util.WeakHashMap<View, Long>()

    /** Taps [v]; a second tap of the same view first waits out the app's double-tap guard (600 ms of wall time). */
    fun tap(v: View) {
        // 650 ms leaves 50 ms over the 600 ms guard. Wall time is used because the guard uses wall
        // time too.
        tapped[v]?.let { t -> waitFor("tap guard") { System.currentTimeMillis() - t > 650 } }
        // The time is stored before the press, so it is never later than the tap the guard sees.
        tapped[v] = System.currentTimeMillis()
        press(v)
    }
}
