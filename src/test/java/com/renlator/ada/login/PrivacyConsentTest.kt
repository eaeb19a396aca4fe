/*
 * Checks the first-launch privacy dialog on a fresh launch. Accepting stores KEY_PRIVACY_ACCEPTED
 * and fetches the config into KEY_USER_INFO, and a later launch does not show the dialog again.
 * Rejecting finishes the login activity and leaves no consent stored. The dialog's first link
 * opens AdaWebViewActivity.
 */
package com.renlator.ada.login

import android.view.View
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.ui.login.InputPhoneFragment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Job 1: the first-launch privacy dialog on the login screen. */
@RunWith(RobolectricTestRunner::class)
class PrivacyConsentTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() = startBackend()
    }

    /**
     * Clears the stores so every test sees a first launch.
     */
    @Before fun fresh() = freshStorage()

    @Test
    fun acceptStoresConsentLoadsConfigAndIsNotAskedAgain() {
        val host = AppHost()
        host.launch()
        host.onPage<InputPhoneFragment>()
        assertNotNull(host.dialog("FirstPrivacyDialog"))
        host.acceptPrivacy()
        assertTrue(MMKV.defaultMMKV().decodeBool("KEY_PRIVACY_ACCEPTED", false))
        // The config is written after a server reply, so the test polls for it.
        host.waitFor("register config") { MMKV.mmkvWithID("KEY_USER_INFO").containsKey("KEY_ADA_CONFIG") }
        // A new AppHost on the same stores stands for a second launch.
        val again = AppHost()
        again.launch()
        again.onPage<InputPhoneFragment>()
        assertNull(again.dialog("FirstPrivacyDialog"))
    }

    @Test
    fun rejectEndsTheAppAndTheLinksOpenTheWebPage() {
        val host = AppHost()
        val login = host.launch()
        host.onPage<InputPhoneFragment>()
        val dialog = host.dialog("FirstPrivacyDialog")!!.requireDialog()
        val content = dialog.findViewById<android.widget.TextView>(R.id.tv_content).text as android.text.Spanned
        // Invokes the first ClickableSpan in the text directly, as a tap on the link would.
        content.getSpans(0, content.length, android.text.style.ClickableSpan::class.java).first().onClick(dialog.findViewById(R.id.tv_content))
        val web = org.robolectric.Shadows.shadowOf(login.application).nextStartedActivity
        assertEquals("com.renlator.ada.ui.common.AdaWebViewActivity", web.component!!.className)
        press(dialog.findViewById(R.id.tv_cancel))
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        // After the main looper runs, cancelling must have finished the login activity.
        assertTrue(login.isFinishing)
        // decodeBool's default is false, so a missing key also counts as not accepted.
        assertTrue(!MMKV.defaultMMKV().decodeBool("KEY_PRIVACY_ACCEPTED", false))
    }
}
