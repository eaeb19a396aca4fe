/*
 * Checks that logout asks for confirmation and that cancel keeps the session. Confirm must start
 * LoginActivity in a cleared new task and remove the stored user. It must also empty the explore
 * tab's cached recommendations and leave the old token refused with 401. The explore tab is
 * visited first so the cache exists and its removal can be seen.
 */
package com.renlator.ada.profile

import com.renlator.ada.login.press
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.renlator.ada.R
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.ui.login.LoginActivity
import com.renlator.ada.widget.dialog.LogoutConfirmDialog
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LogoutTest : ProfileTestBase() {
    @Test
    fun logoutClearsSessionAndOpensLoginInNewTask() {
        val p = Profile()
        p.user()
        val main = p.profileTab()
        // The explore tab caches this user's cards; logging out empties that cache for the next user.
        val tabs = main.findViewById<ViewGroup>(R.id.ll_nav_container)
        val cache = MMKV.mmkvWithID("KEY_BIZ")
        // Child 1 of the tab bar is the explore tab; child 2 is the profile tab, as profileTab
        // also uses.
        press(tabs.getChildAt(1))
        p.waitFor("explore cards cached") { cache.containsKey("cache_key_explore_daily_recommend") }
        press(tabs.getChildAt(2))
        p.host.follow()
        press(main.findViewById<View>(R.id.item_logout))
        p.host.follow()
        val profile = main.supportFragmentManager.findFragmentByTag("tab_profile")!!
        // The confirm dialog is a child fragment of the profile tab fragment, not of the activity.
        val dialog = profile.childFragmentManager.fragments.filterIsInstance<LogoutConfirmDialog>().single()
        press(dialog.requireView().findViewById<View>(R.id.tv_cancel))
        p.host.follow()
        assertTrue(StorageManager().userInfo != null)
        p.afterTapGuard()
        press(main.findViewById<View>(R.id.item_logout))
        p.host.follow()
        press(profile.childFragmentManager.fragments.filterIsInstance<LogoutConfirmDialog>().single()
            .requireView().findViewById<View>(R.id.tv_confirm))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        p.waitFor("login started") { app.peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        val flags = app.peekNextStartedActivity()!!.flags
        // Only the two flags are masked, so other flags do not fail the check, but both must be
        // set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue(p.host.follow() is LoginActivity)
        assertNull(StorageManager().userInfo)
        assertTrue(!cache.containsKey("cache_key_explore_daily_recommend"))
        // Profile.token still holds the old token, so this call shows the server ended the
        // session.
        assertEquals(401, p.call("GET", "/app-api/member/user/get")["code"].asInt)
    }
}
