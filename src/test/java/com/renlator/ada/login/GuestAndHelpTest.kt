/*
 * Drives the login screen's exits other than SMS login through AppHost and the shared login
 * helpers: the guest trial chat, the country-code picker and the feedback dialog. Each test starts
 * on cleared stores and accepts the first-launch privacy dialog. All taps go through press or
 * click, which fail on hidden or disabled views. Results are checked against the server through
 * ExploreSteps and ChatSteps, against MMKV, and against Robolectric's records of toasts, started
 * activities and the clipboard.
 */
package com.renlator.ada.login

import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.widget.EditText
import com.renlator.ada.explore.ExploreSteps
import com.renlator.ada.chat.ChatSteps
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.AdaChatView
import org.robolectric.Shadows.shadowOf
import com.bytedance.applog.AppLog
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.ui.chat.AdaGuestChatActivity
import com.renlator.ada.ui.login.CountryPickerFragment
import com.renlator.ada.ui.login.InputPhoneFragment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Jobs 2, 4, 5, 6: what the phone form offers besides the SMS login. */
@RunWith(RobolectricTestRunner::class)
class GuestAndHelpTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() = startBackend()
    }

    /**
     * Clears the default store and KEY_USER_INFO before each test, so consent and user info from
     * an earlier test never carry over.
     */
    @Before fun fresh() = freshStorage()

    @Test
    fun guestGetsTheTrialChatWithTheStartDialogOnce() {
        val host = AppHost()
        host.launch(); host.acceptPrivacy()
        // tv_guest leaves the phone form without any SMS step.
        host.onPage<InputPhoneFragment>().click(R.id.tv_guest)
        host.waitFor("guest chat") { host.top() is AdaGuestChatActivity }
        val chat = host.top() as AdaGuestChatActivity
        // The start dialog is found by simple class name. start!! fails the test when the dialog
        // is missing on the first guest visit.
        val start = chat.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "GuestModeStartDialog" }
        press(start!!.requireView().findViewById(R.id.tv_start))
        // follow builds whatever the tap on tv_start started.
        host.follow()
        // The guest writes to Ada: the message reaches the bot that the server gives the guest.
        val input = (chat.supportFragmentManager.fragments.first { it.view is AdaChatView }.view as AdaChatView).inputLayout
        // Child 1 of the input layout is the text field. When it is hidden, child 0 is tapped
        // first so that it shows, since press would fail on a hidden view.
        if (!input.getChildAt(1).isShown) press(input.getChildAt(0))
        (input.getChildAt(1) as EditText).setText("Hello Ada")
        // Child 3 is pressed to send the typed text.
        press(input.getChildAt(3))
        // The bot id is read from the server's answer for the guest's token, so the check follows
        // whichever bot the server assigned.
        val bot = ExploreSteps.call("GET", "/app-api/chatbot/bot", ExploreSteps.token()).asJsonObject["id"].asString
        // The history must hold exactly one message, the one just sent.
        assertEquals(listOf("Hello Ada"), ChatSteps.history(bot).map { it.textElem.text })
        assertTrue(MMKV.mmkvWithID("KEY_USER_INFO").containsKey("KEY_USER_INFO"))
        // A second launch runs without clearing storage in between. The stored guest user must
        // lead straight back to the guest chat, and the start dialog must not show again.
        val again = AppHost().launch()
        assertEquals(AdaGuestChatActivity::class.java, again.javaClass)
        assertTrue((again as AdaGuestChatActivity).supportFragmentManager.fragments.none { it.javaClass.simpleName == "GuestModeStartDialog" })
    }

    @Test
    fun oneKeyUnavailableCountryCodeAndHelp() {
        val host = AppHost()
        host.launch(); host.acceptPrivacy()
        val form = host.onPage<InputPhoneFragment>()
        // The phone field must be enabled as soon as the form shows.
        assertTrue(form.requireView().findViewById<android.view.View>(R.id.et_phone).isEnabled)
        form.click(R.id.tv_phone_header)
        // Typing "Japan" filters the list, and position 0 is the first match. The form must then
        // show +81 as its country code.
        host.onPage<CountryPickerFragment>().run { type(R.id.et_search_keyword, "Japan"); tapItem(R.id.recyclerCountryPicker, 0) }
        val back = host.onPage<InputPhoneFragment>()
        val code = back.requireView().findViewById<android.widget.TextView>(R.id.tv_phone_header).text.toString()
        assertEquals("+81", code)
        back.click(R.id.tv_feedback)
        host.follow()
        // The feedback dialog is looked up by tag on the activity or its nav page; !! fails when
        // it is not shown.
        val help = host.dialog("LoginFeedbackDialog")!!.requireDialog()
        // A mail app on the device: the helper copies the address, says so and opens the chooser.
        val mail = Intent(Intent.ACTION_SEND).setType("message/rfc822")
        // Registers one activity for the mail intent, so the package manager resolves ACTION_SEND
        // with message/rfc822 when the helper asks.
        shadowOf(back.requireContext().packageManager).addResolveInfoForIntent(mail, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.example.mail"; name = "com.example.mail.Compose" }
        })
        press(help.findViewById(R.id.tv_email))
        // Runs the main looper so the toast posted by the tap is recorded.
        ShadowLooper.idleMainLooper()
        assertEquals(back.getString(R.string.login_feedback_action_email_tip), ShadowToast.getTextOfLatestToast())
        // nextStartedActivity pops the latest intent the application started. It must be a chooser
        // carrying FLAG_ACTIVITY_NEW_TASK.
        val chooser = shadowOf(back.requireActivity().application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        val clip = back.requireContext().getSystemService(ClipboardManager::class.java).primaryClip!!
        assertEquals("feedback@mail.example", clip.getItemAt(0).text)
        // WeChat customer service: the link of the login scene from the server, loaded in the in-app web view.
        press(help.findViewById(R.id.tv_wechat))
        // The page counts as loaded once AppLog's bridged URLs include the service link; waitFor
        // keeps idling the looper for up to WAIT_MS.
        host.waitFor("customer service page") { AppLog.getBridgedUrls().any { it.startsWith("https://work.weixin.qq.com/kfid/kf-standin") } }
    }
}
