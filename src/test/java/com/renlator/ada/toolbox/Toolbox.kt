package com.renlator.ada.toolbox

import com.renlator.ada.login.press
import com.renlator.ada.login.WAIT_MS
import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.databinding.DialogToolboxBinding
import com.renlator.ada.login.signIn
import com.renlator.ada.ui.home.explore.ExploreFragment
import com.renlator.ada.widget.dialog.ToolBoxDialog
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Before
import org.junit.BeforeClass
import com.tencent.mmkv.MMKV
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/** Base of the toolbox tests: the backend stand-in runs before the application is made (it builds its Retrofit then). */
abstract class ToolboxTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() { if (BackendStandIn.url() == null) BackendStandIn.start() }
    }

    /**
     * Clearing every MMKV store before each test keeps a stored user or cached flag from leaking
     * into the next test.
     */
    @Before fun freshDevice() = MMKV.clearAllStores()
}

/** Shared steps of the toolbox tests: a registered user made over HTTP at the stand-in, the toolbox entry, waits. */
object Toolbox {
    private val http = OkHttpClient()

    fun post(path: String, body: String = "{}", token: String? = StorageManager().userInfo?.token): JsonObject {
        val rq = Request.Builder().url(BackendStandIn.url() + path).post(body.toRequestBody("application/json".toMediaType()))
        token?.let { rq.header("Authorization", it) }
        return http.newCall(rq.build()).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** GETs [path] at the stand-in as the stored user; returns the response's data. */
    fun get(path: String) = http.newCall(Request.Builder().url(BackendStandIn.url() + path)
        .header("Authorization", StorageManager().userInfo!!.token).build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"] }

    /** Uploads a small PNG through the stand-in's file endpoint; returns its URL. */
    fun uploadPng(): String {
        val png = java.io.ByteArrayOutputStream().also {
            javax.imageio.ImageIO.write(java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", it)
        }.toByteArray()
        val body = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
            .addFormDataPart("file", "p.png", png.toRequestBody("image/png".toMediaType())).build()
        return http.newCall(Request.Builder().url(BackendStandIn.url() + "/app-api/infra/file/upload").post(body)
            .header("Authorization", StorageManager().userInfo!!.token).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"].asString }
    }

    /** Signs a new user in through the login screen (AppHost.signIn) to MainActivity; returns the user id. */
    fun signIn(host: AppHost): String {
        // A random 8-digit suffix gives a new 11-digit number per call, e.g. 13912345678, so each
        // test signs in a fresh user.
        host.signIn("139" + (10000000..99999999).random())
        return StorageManager().userInfo!!.userId
    }

    /** From MainActivity to the Explore tab's toolbox; taps [entry] and returns the screen it opens. */
    fun open(host: AppHost, entry: (DialogToolboxBinding) -> View): Activity {
        val main = host.top() as FragmentActivity
        (main.findViewById<View>(R.id.ll_nav_container) as android.view.ViewGroup).getChildAt(1).tap()
        host.follow()
        main.findViewById<View>(R.id.iftv_toolbox).tap()
        val explore = main.supportFragmentManager.fragments.first { it is ExploreFragment }
        // The toolbox dialog lives in ExploreFragment's child fragment manager, not the
        // activity's.
        val dialog = explore.childFragmentManager.fragments.first { it is ToolBoxDialog } as DialogFragment
        entry(DialogToolboxBinding.bind(dialog.requireView())).tap()
        return host.follow()
    }

    /** Toolbox, session reports, the first report: its screen. */
    fun openReport(host: AppHost): Activity {
        val rv = open(host) { it.llReport }.findViewById<RecyclerView>(R.id.rv_list)
        waitFor { (rv.adapter?.itemCount ?: 0) > 0 }
        clickItem(rv, 0)
        return host.follow()
    }

    /** Idles the main looper until [done] holds, for up to WAIT_MS (network calls are real). */
    fun waitFor(done: () -> Boolean) {
        // The deadline uses wall-clock time because network calls run on real threads, and the 10
        // ms sleep gives them time. On timeout the loop ends without failing; the caller's
        // assertion reports it.
        val end = System.currentTimeMillis() + WAIT_MS
        while (!done() && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }
        // A final idle runs callbacks posted by the step that made done true.
        ShadowLooper.idleMainLooper()
    }

    /** Clicks the view [id] in the list item at [pos] (the item itself when [id] is 0). */
    fun clickItem(list: RecyclerView, pos: Int, id: Int = 0) {
        // RecyclerView creates no item views until measured and laid out, which nothing else does
        // here.
        lay(list)
        val v = list.findViewHolderForAdapterPosition(pos)!!.itemView
        (if (id == 0) v else v.findViewById(id)).tap()
    }

    /** Clicks the first view [id] shown in [list]. */
    fun clickIn(list: RecyclerView, id: Int) {
        lay(list)
        (0 until list.childCount).firstNotNullOf { list.getChildAt(it).findViewById<View>(id) }.tap()
    }

    private fun lay(v: View) {
        ShadowLooper.idleMainLooper()
        // Lays the view out as an exact 1080 x 2000 px screen.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 2000)
    }

    /**
     * Starts at 0, so the first pause returns at once.
     */
    private var lastPause = 0L

    /** Lets 650 ms pass since the last call (running the main looper): the app ignores a second tap on a view within 600 ms. */
    fun pause() {
        while (System.currentTimeMillis() - lastPause < 650) ShadowLooper.idleMainLooper()
        lastPause = System.currentTimeMillis()
    }

    /** Waits for the chat the app starts (chat_ai) and takes its intent; returns the chat id. */
    fun chatOpened(): String? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.peekNextStartedActivity() != null }
        val i = app.nextStartedActivity
        // Any other started activity gives null; either way its intent is taken off the queue.
        return if (i?.component?.className?.endsWith("AdaC2CChatActivity") == true) i.getStringExtra("chatId") else null
    }

    /**
     * Only events of the currently stored user are returned, so events of users from earlier tests
     * are ignored.
     */
    fun events(type: String) = BackendStandIn.events().filter { it["type"]?.asString == type && it["userId"]?.asString == StorageManager().userInfo?.userId }
}

/** A tap as a person makes it: later than the last one (the app ignores taps within 600 ms), then the main looper runs. */
fun View.tap() {
    // Moving the clock on 1 s before each press keeps every tap outside the 600 ms window.
    ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
    press(this)
    ShadowLooper.idleMainLooper()
}
