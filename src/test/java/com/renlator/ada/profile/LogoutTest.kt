package com.renlator.ada.profile

import android.content.Intent
import android.view.View
import com.renlator.ada.R
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.ui.login.LoginActivity
import com.renlator.ada.widget.dialog.LogoutConfirmDialog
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
        main.findViewById<View>(R.id.item_logout).performClick()
        p.host.follow()
        val profile = main.supportFragmentManager.findFragmentByTag("tab_profile")!!
        val dialog = profile.childFragmentManager.fragments.filterIsInstance<LogoutConfirmDialog>().single()
        dialog.requireView().findViewById<View>(R.id.tv_cancel).performClick()
        p.host.follow()
        assertTrue(StorageManager().userInfo != null)
        p.afterTapGuard()
        main.findViewById<View>(R.id.item_logout).performClick()
        p.host.follow()
        profile.childFragmentManager.fragments.filterIsInstance<LogoutConfirmDialog>().single()
            .requireView().findViewById<View>(R.id.tv_confirm).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        p.waitFor("login started") { app.peekNextStartedActivity()?.component?.className == LoginActivity::class.java.name }
        val flags = app.peekNextStartedActivity()!!.flags
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, flags and (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        assertTrue(p.host.follow() is LoginActivity)
        assertNull(StorageManager().userInfo)
        assertEquals(401, p.call("GET", "/app-api/member/user/get")["code"].asInt)
    }
}
