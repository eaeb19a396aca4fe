/*
 * Tests the web page screen and the calls its page makes to the app. A signed-in user's push opens
 * the page, which loads the link with the user's id and token added. The test then calls the
 * bridge by name, as the page would, and checks each effect on the screen, the clipboard, the
 * pictures folder, the share platform and navigation. The steps share one page and one host, so
 * they run in order: the back step comes before setNavigationBar hides the back button, and close
 * comes last.
 */
package com.renlator.ada.web

import com.renlator.ada.login.press
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Environment
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.core.webview.view.RenlatorWebView
import com.renlator.ada.ui.common.AdaWebViewActivity
import com.renlator.ada.ui.home.about.AboutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Native graphics mode lets the PNG step further down compress a real bitmap.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WebPageTest {
    @Test
    fun webPageOpensWithTheUserAndItsBridgeCallsAct() {
        WebSteps.freshProcess()
        val user = WebSteps.signIn()
        val host = AppHost()
        val page = WebSteps.openPush(host, "https://h5.page.test/event?id=7") as AdaWebViewActivity
        val web = page.findViewById<ViewGroup>(R.id.frame_layout).getChildAt(0) as RenlatorWebView
        // The page's own query is kept, and userId and token are appended after it.
        assertEquals("https://h5.page.test/event?id=7&userId=${user.userId}&token=${user.token}",
            shadowOf(web.view as android.webkit.WebView).lastLoadedUrl)
        assertEquals("""{"visitorId":"${user.userId}"}""", web.callFromPage("getAimUserInfo", "{}"))
        // Back on a second page goes back to the first one; the screen stays.
        val system = shadowOf(web.view as android.webkit.WebView)
        // With two history entries the page can go back, so back steps the web view back once
        // instead of closing the screen.
        system.pushEntryToHistory("https://h5.page.test/event?id=7")
        system.pushEntryToHistory("https://h5.page.test/event/rules")
        press(page.findViewById(R.id.tv_back))
        assertEquals(1, system.goBackInvocations)
        assertTrue(!page.isFinishing)

        // A null left item hides the back button; the right item's name becomes the label, and
        // pressing it calls its funcName in the page.
        web.callFromPage("setNavigationBar", """{"left":null,"right":{"funcName":"onShare","isIconFont":false,"name":"Share"}}""")
        val right = page.findViewById<TextView>(R.id.tv_right_1)
        assertEquals(View.GONE, page.findViewById<View>(R.id.tv_back).visibility)
        assertEquals("Share", right.text.toString())
        press(right)
        assertEquals("onShare.apply(null,[])", web.handlerCalls.last())
        // "0" hides the whole title bar.
        web.callFromPage("showToolbar", "\"0\"")
        assertEquals(View.GONE, page.findViewById<View>(R.id.title_bar_root).visibility)

        // The bridge answers "1" on success; the copied text must then be the clipboard's first
        // item.
        assertEquals("1", web.callFromPage("copyTextToClipboard", "\"code 42\""))
        val clip = (page.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("code 42", clip.getItemAt(0).text.toString())

        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The image goes in as Base64 without line breaks, and exactly one file must appear under
        // Pictures/ada/image.
        assertEquals("1", web.callFromPage("saveImageBase64", "\"${Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)}\""))
        assertEquals(1, File(page.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "ada/image").list()!!.size)

        // Clearing the listener first shows that it is the shareToWechat call that sets a new one.
        ShareSDK.getPlatform(Wechat.NAME)!!.platformActionListener = null
        web.callFromPage("shareToWechat", """{"title":"Invite","text":"Join","url":"https://h5.page.test/i"}""")
        assertNotNull(ShareSDK.getPlatform(Wechat.NAME)!!.platformActionListener)

        web.callFromPage("jumpNativePage", "\"native://about\"")
        // follow builds the about screen that the native link started.
        val about = host.follow()
        assertTrue(about is AboutActivity)
        about.onBackPressed()
        // After back on the about screen, follow must return the same web page instance.
        assertEquals(page, host.follow())
        // With isStackPop "0", close finishes the page.
        web.callFromPage("close", """{"isStackPop":"0"}""")
        assertTrue(page.isFinishing)
    }
}
