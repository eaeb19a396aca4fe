package com.renlator.ada.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.ui.home.MainActivity
import com.renlator.ada.ui.login.InputPhoneFragment
import com.renlator.ada.ui.login.InputStartExperienceFragment
import com.renlator.ada.ui.login.InputStepBirthFragment
import com.renlator.ada.ui.login.InputStepNickNameFragment
import com.renlator.ada.ui.login.InputStepSexFragment
import com.renlator.ada.ui.login.LoginActivity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.tencent.mmkv.MMKV
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Starts the backend stand-in before Robolectric creates the application: the app builds its Retrofit (and reads
 * the base-URL setting) while the application starts, before AppHost's own start. Call it from @BeforeClass.
 */
fun startBackend() {
    // Started once per JVM; later test classes reuse the running backend.
    if (BackendStandIn.url() == null) BackendStandIn.start()
}

/** Empties the app's stores in place (the app's StorageManager keeps the store objects it opened). */
fun freshStorage() = listOf(MMKV.defaultMMKV(), MMKV.mmkvWithID("KEY_USER_INFO")).forEach { it.clearAll() }

/** How long a test waits for the app: the backend stand-in answers on its own threads, and CI runs a JVM per core. */
const val WAIT_MS = 20_000L

/** Waits up to [WAIT_MS] for [done], running the main looper meanwhile. */
fun waitUntil(what: String, done: () -> Boolean) {
    // The deadline is in wall-clock time, because the backend answers on its own threads and the
    // looper's clock does not cover them.
    val end = System.currentTimeMillis() + WAIT_MS
    while (true) {
        // Posted work runs before each check, so a result already delivered is seen.
        ShadowLooper.idleMainLooper()
        if (done()) return
        // The check comes after done(), so a condition that holds at the deadline still passes.
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        Thread.onSpinWait()
    }
}

/** [waitUntil], then builds what the app started meanwhile. */
fun AppHost.waitFor(what: String, done: () -> Boolean) {
    waitUntil(what, done)
    // follow() then builds the activities the app started while waiting.
    follow()
}

/** The fragment the nav_login graph shows on [activity]. */
fun page(activity: Activity): Fragment? = (activity as? LoginActivity)?.supportFragmentManager
    ?.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager?.fragments?.lastOrNull()

/**
 * Waits until the nav page is an F with its view created, since click and type use requireView;
 * times out after WAIT_MS.
 */
inline fun <reified F : Fragment> AppHost.onPage(): F {
    waitFor("page ${F::class.simpleName}") { page(top()) is F && page(top())!!.view != null }
    return page(top()) as F
}

/** A finger reaches only a shown, enabled view. */
fun checkTappable(v: View) =
    check(v.isShown && v.isEnabled) { "${v.javaClass.simpleName} ${v.id} is ${if (v.isShown) "disabled" else "not shown"}" }

/** Taps [v] as a finger can. */
fun press(v: View): Boolean {
    checkTappable(v)
    // Returns false when the view has no click listener.
    return v.performClick()
}

fun Fragment.click(id: Int) { press(requireView().findViewById(id)) }

/**
 * Sets the text directly, without the tappable check press makes.
 */
fun Fragment.type(id: Int, text: String) = requireView().findViewById<EditText>(id).setText(text)

/** The dialog fragment tagged [tag] on the top activity or its nav page. */
fun AppHost.dialog(tag: String): DialogFragment? {
    // The top activity must be a FragmentActivity, or the cast throws.
    val a = top() as FragmentActivity
    // The activity's fragment manager is searched first, then the nav page's child fragment
    // manager.
    return (a.supportFragmentManager.findFragmentByTag(tag)
        ?: page(a)?.childFragmentManager?.findFragmentByTag(tag)) as DialogFragment?
}

/** Taps the item at [position] of the list [id] on this page. */
fun Fragment.tapItem(id: Int, position: Int) {
    val rv = requireView().findViewById<RecyclerView>(id)
    // Measured and laid out to 1080x1920 so that view holders exist; a position with no holder
    // fails on !!.
    rv.measure(0, 0); rv.layout(0, 0, 1080, 1920)
    // Fails when the item has no click listener.
    check(press(rv.findViewHolderForAdapterPosition(position)!!.itemView))
}

/** The device is online: Robolectric's default network has no internet capability, which NetworkChecker asks for. */
fun online() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val caps = ShadowNetworkCapabilities.newInstance()
    shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/** Accepts the first-launch privacy dialog when it shows. */
fun AppHost.acceptPrivacy() {
    // follow() runs before looking for the dialog; when consent is already stored there is no
    // dialog and nothing is tapped.
    follow()
    dialog("FirstPrivacyDialog")?.let { press(it.requireDialog().findViewById(R.id.tv_confirm)) }
    follow()
}

/** Phone form: number, privacy box, captcha result as the page hands it over, the SMS code; then taps log in. */
fun AppHost.enterPhoneAndCode(phone: String, code: String? = null): InputPhoneFragment {
    val f = onPage<InputPhoneFragment>()
    f.type(R.id.et_phone, phone)
    f.click(R.id.cb_agree_policy)
    f.click(R.id.tv_get_code)
    // Hands the page the captcha result directly, on the page's JavaScript interface.
    f.VerifySMSJavascriptInterface().getVerifyResult("""{"data":"captcha-ok","callback":"onVerify"}""")
    // Waits until the backend has issued a code for this phone.
    waitFor("sms code") { BackendStandIn.smsCode(phone) != null }
    // A null code means the code the backend issued.
    f.type(R.id.et_code, code ?: BackendStandIn.smsCode(phone))
    f.click(R.id.tv_login)
    return f
}

/**
 * Logs a user in through the login screen on the backend stand-in and returns the top activity. A new
 * [registered] user goes through every registration step (nickname, birthday, sex, questionnaire, start) to
 * MainActivity; otherwise it stops on the first registration step.
 */
fun AppHost.signIn(phone: String = "13800000001", registered: Boolean = true): Activity {
    online()
    // top() may throw when nothing is launched; the login screen is launched only when it is not
    // already on top.
    if (runCatching { top() }.getOrNull() !is LoginActivity) launch()
    acceptPrivacy()
    enterPhoneAndCode(phone)
    // An existing user lands on MainActivity; a new one lands on the nickname step.
    waitFor("login") { top() is MainActivity || page(top()) is InputStepNickNameFragment }
    if (top() is MainActivity || !registered) return top()
    // Cancel on the start page leads home without the migration guide.
    register().click(R.id.tv_cancel)
    waitFor("home") { top() is MainActivity }
    return top()
}

/** From the nickname step through birthday, sex and the questionnaire to the start page. */
fun AppHost.register(): InputStartExperienceFragment {
    onPage<InputStepNickNameFragment>().run { type(R.id.et_name, "Tester"); click(R.id.tv_action) }
    onPage<InputStepBirthFragment>().click(R.id.tv_action)
    onPage<InputStepSexFragment>().click(R.id.tv_type1)
    // A single choice advances on the tap alone; the multiple-choice and text pages need
    // tv_action.
    onPage<com.renlator.ada.ui.login.InputSingleFragment>().tapItem(R.id.rv_list, 0)
    onPage<com.renlator.ada.ui.login.InputMultipleFragment>().run { tapItem(R.id.rv_list, 0); click(R.id.tv_action) }
    onPage<com.renlator.ada.ui.login.InputTextFragment>().run { type(R.id.et_answer, "hi"); click(R.id.tv_action) }
    // The page type is inferred from the return type: InputStartExperienceFragment.
    return onPage()
}
