/*
 * Checks that the profile tab's support entry opens the store page for the app's package through a
 * market URI. The tv_redbook entry must open its fixed deep link. Started intents are read from
 * the shadow application in order.
 */
package com.renlator.ada.profile

import com.renlator.ada.login.press
import android.content.Intent
import android.view.View
import com.renlator.ada.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SupportTest : ProfileTestBase() {
    @Test
    fun ratingAndFollowOpenTheStoreAndTheOtherApp() {
        val p = Profile()
        p.user()
        val main = p.profileTab()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        press(main.findViewById<View>(R.id.tv_support_us))
        // nextStartedActivity consumes the intent, so the next read returns the one started by the
        // second tap.
        val market = app.nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, market.action)
        assertEquals("market://details?id=com.renlator.ada", market.dataString)
        press(main.findViewById<View>(R.id.tv_redbook))
        assertEquals("xhsdiscover://user/placeholder", app.nextStartedActivity.dataString)
    }
}
