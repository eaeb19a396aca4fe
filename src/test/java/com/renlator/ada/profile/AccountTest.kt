/*
 * Drives account deletion through the screens against the backend, checking the logout-status
 * endpoint along the way. applyDeletion walks from the profile tab through account security and
 * the deletion screen to the confirm dialog, and returns the ready screen that each test continues
 * from. One test reverts the request and expects status 1 and the home screen. The other logs out
 * and expects the stored user gone and the old token refused with 401.
 */
package com.renlator.ada.profile

import com.renlator.ada.login.press
import android.view.View
import android.widget.CheckBox
import com.renlator.ada.R
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.ui.home.MainActivity
import com.renlator.ada.ui.home.account.AccountDeletionActivity
import com.renlator.ada.ui.home.account.AccountDeletionReadyActivity
import com.renlator.ada.ui.home.account.AccountSecurityActivity
import com.renlator.ada.ui.login.LoginActivity
import com.renlator.ada.widget.dialog.AccountDeletionConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AccountTest : ProfileTestBase() {
    /**
     * Data of the logout-status endpoint: JSON null before any deletion request, then an object
     * with a status number.
     */
    private fun status(p: Profile) = p.call("GET", "/app-api/member/logout/status")["data"]

    /** From the profile tab through account security to the deletion screen, agreeing, confirming: the ready screen. */
    private fun applyDeletion(p: Profile, phone: String): AccountDeletionReadyActivity {
        val security = p.click(p.profileTab(), R.id.item_account_security)
        assertTrue(security is AccountSecurityActivity)
        assertTrue(p.texts(security).toString(), p.texts(security).any { it.contains(phone) })
        val deletion = p.click(security, R.id.item_deletion) as AccountDeletionActivity
        // The first tap comes before the policy box is checked, so it must only show the privacy
        // tip; the null status then proves nothing was sent.
        press(deletion.findViewById<View>(R.id.tv_action))
        p.host.follow()
        assertEquals(deletion.getString(R.string.account_security_privacy_tip), ShadowToast.getTextOfLatestToast())
        assertTrue(status(p).isJsonNull)
        deletion.findViewById<CheckBox>(R.id.cb_agree_policy).isChecked = true
        // The app drops taps within 600 ms of the last one, so without this wait the next tap on
        // tv_action would be ignored.
        p.afterTapGuard()
        p.click(deletion, R.id.tv_action)
        val dialog = deletion.supportFragmentManager.fragments.filterIsInstance<AccountDeletionConfirmDialog>().single()
        press(dialog.requireView().findViewById<View>(R.id.tv_confirm))
        // Confirming starts a call on a real socket, so the screen change is polled rather than
        // expected at once.
        p.waitFor("ready screen") { p.host.follow() is AccountDeletionReadyActivity }
        assertEquals(0, status(p).asJsonObject["status"].asInt)
        return p.host.follow() as AccountDeletionReadyActivity
    }

    @Test
    fun deletionAppliedThenRevertedReturnsHome() {
        val p = Profile()
        p.user(phone = "13911112222")
        val ready = applyDeletion(p, "13911112222")
        // tv_time fills in after loading; revert is tapped only once the screen shows it.
        p.waitFor("time shown") { p.text(ready, R.id.tv_time).isNotEmpty() }
        press(ready.findViewById<View>(R.id.tv_revert))
        p.waitFor("home") { p.host.follow() is MainActivity }
        assertEquals(1, status(p).asJsonObject["status"].asInt)
        assertTrue(ready.isFinishing)
    }

    @Test
    fun deletionReadyScreenLogsOut() {
        val p = Profile()
        p.user(phone = "13911113333")
        val ready = applyDeletion(p, "13911113333")
        press(ready.findViewById<View>(R.id.tv_logout))
        p.waitFor("login") { p.host.follow() is LoginActivity }
        assertNull(StorageManager().userInfo)
        assertEquals(401, p.call("GET", "/app-api/member/user/get")["code"].asInt)
    }
}
