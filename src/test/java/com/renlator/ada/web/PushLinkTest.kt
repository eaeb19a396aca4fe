/*
 * Starts the app from a tapped push notification carrying a link; each test first clears stored
 * data and the activity list and signs a user in over HTTP. Native links open their screens, and
 * web links open the in-app page with the user's id and token added. The page's router maps
 * invite, letter and topic-date links to intents and refuses unknown links with a toast. The last
 * test feeds a load error to the page's web client by hand and checks the error view and its
 * refresh.
 */
package com.renlator.ada.web

import com.renlator.ada.login.press
import android.view.View
import android.webkit.WebViewClient.ERROR_HOST_LOOKUP
import android.view.ViewGroup
import android.widget.TextView
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.core.config.AdaConst
import com.renlator.ada.core.util.DateUtil
import com.renlator.ada.core.webview.view.RenlatorWebView
import com.renlator.ada.ui.common.AdaWebViewActivity
import com.renlator.ada.ui.home.invite.MyInviteCodeActivity
import com.renlator.ada.ui.home.user.MyProfileActivity
import com.renlator.ada.ui.letter.LetterDetailActivity
import com.renlator.ada.ui.topic.AITopicsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PushLinkTest {
    @Test
    fun pushWithNativeLinkOpensThatScreen() {
        WebSteps.freshProcess()
        WebSteps.signIn()
        val screen = WebSteps.openPush(AppHost(), "native://my_profile")
        assertTrue(screen.javaClass.name, screen is MyProfileActivity)
    }

    @Test
    fun routerMapsInviteLetterAndQueryLinksAndRejectsUnknownOnes() {
        WebSteps.freshProcess()
        val user = WebSteps.signIn()
        val page = WebSteps.openPush(AppHost(), "https://h5.page.test/doc") as AdaWebViewActivity
        assertEquals("https://h5.page.test/doc?userId=${user.userId}&token=${user.token}", page.intent.getStringExtra("data"))
        val router = page.iRouterService
        val started = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity removes the intent it returns, so each check below sees only the
        // start caused by the call just before it, and after an unknown link it is null.
        router.navigationTo(AdaConst.getInviteUrl())
        assertEquals(MyInviteCodeActivity::class.java.name, started.nextStartedActivity.component!!.className)
        router.navigationTo(AdaConst.getLetterUrl(5))
        started.nextStartedActivity.let {
            assertEquals(LetterDetailActivity::class.java.name, it.component!!.className)
            // The 0 default makes a missing nav_id fail the check instead of matching.
            assertEquals(5L, it.getLongExtra("nav_id", 0))
        }
        router.navigationTo("native://topic_list?selectedDate=2025-01-02")
        started.nextStartedActivity.let {
            assertEquals(AITopicsActivity::class.java.name, it.component!!.className)
            assertEquals(DateUtil.getMilliTimeStamp("2025-01-02", "yyyy-MM-dd"), it.getLongExtra("nav_data", 0))
        }
        for (link in listOf("native://nowhere", "mailto:a@b.test")) {
            // Resetting first means the toast checked belongs to this link rather than to an
            // earlier one.
            ShadowToast.reset()
            router.navigationTo(link)
            assertNull(started.nextStartedActivity)
            assertEquals(page.getString(R.string.parse_route_url_error), ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun pageThatFailsToLoadShowsTheErrorViewUntilReloaded() {
        WebSteps.freshProcess()
        WebSteps.signIn()
        val page = WebSteps.openPush(AppHost(), "https://h5.page.test/broken") as AdaWebViewActivity
        val web = (page.findViewById<ViewGroup>(R.id.frame_layout).getChildAt(0) as RenlatorWebView).view as android.webkit.WebView
        val request = object : android.webkit.WebResourceRequest {
            override fun getUrl() = android.net.Uri.parse("https://h5.page.test/broken")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val failure = object : android.webkit.WebResourceError() {
            override fun getErrorCode() = ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        }
        // Calls the shadow's web client directly with a main-frame request for this page and a
        // host lookup error, as if the page had failed to load.
        shadowOf(web).webViewClient.onReceivedError(web, request, failure)
        val error = page.window.decorView.findViewById<TextView>(R.id.tv_error)
        assertEquals("This page could not be loaded", error.text.toString())
        assertTrue(error.isShown)
        press(page.window.decorView.findViewById<View>(R.id.tv_refresh))
        // findViewById returning null means the error view was removed from the window's views,
        // not only hidden.
        assertNull(page.window.decorView.findViewById<View>(R.id.tv_error))
    }
}
