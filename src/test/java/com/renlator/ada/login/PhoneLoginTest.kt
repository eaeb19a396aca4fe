/*
 * Signs users in by SMS on BackendStandIn and checks the phone form's rules. The first test takes
 * signIn's full registration path and checks the three keys the app writes to KEY_USER_INFO. The
 * second drives the form by hand: the disabled login button, the second privacy prompt when a code
 * is asked for before the policy box is ticked, the server's message for a wrong code, and the
 * nickname check that keeps the user on that step.
 */
package com.renlator.ada.login

import android.widget.TextView
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.ui.home.MainActivity
import com.renlator.ada.ui.login.InputPhoneFragment
import com.renlator.ada.ui.login.InputStepNickNameFragment
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** Jobs 3 and 7-10: SMS login, then registration (nickname, birthday, sex, questionnaire, start) to home. */
@RunWith(RobolectricTestRunner::class)
class PhoneLoginTest {
    /**
     * Starts the backend once, before the application is built.
     */
    companion object {
        @JvmStatic @BeforeClass fun backend() = startBackend()
    }

    @Before fun fresh() = freshStorage()

    @Test
    fun newUserRegistersAndLandsOnHome() {
        val host = AppHost()
        // With registered left true, signIn cancels on the start page and must end on
        // MainActivity.
        assertEquals(MainActivity::class.java, host.signIn("13800000101").javaClass)
        val user = MMKV.mmkvWithID("KEY_USER_INFO")
        assertTrue(user.containsKey("KEY_USER_INFO") && user.containsKey("KEY_IM_TOKEN") && user.containsKey("KEY_USER_BIZ_INFO"))
    }

    @Test
    fun formRulesWrongCodeAndFlaggedNickname() {
        val host = AppHost()
        host.launch(); host.acceptPrivacy()
        val form = host.onPage<InputPhoneFragment>()
        // The login button is disabled while the form is empty.
        assertFalse(form.requireView().findViewById<TextView>(R.id.tv_login).isEnabled)
        form.type(R.id.et_phone, "13800000102")
        form.click(R.id.tv_get_code)
        // Advances the clock 150 ms so work posted with a short delay after the tap runs.
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS)
        host.waitFor("second privacy dialog") { host.dialog("SecondConfirmPrivacyDialog") != null }
        host.dialog("SecondConfirmPrivacyDialog")!!.dismiss()
        // Ticks the box, passes the captcha and waits for a real code, but types 000000 in its
        // place.
        host.enterPhoneAndCode("13800000102", "000000")
        host.waitFor("server message") { ShadowToast.getTextOfLatestToast() == "verification code is wrong or expired" }
        // Retypes the code the backend actually issued for this number.
        form.type(R.id.et_code, BackendStandIn.smsCode("13800000102"))
        form.click(R.id.tv_login)
        val nick = host.onPage<InputStepNickNameFragment>()
        // This nickname must be flagged: the page shows sensitive_error under the field and stays
        // on the nickname step.
        nick.type(R.id.et_name, "badword")
        nick.click(R.id.tv_action)
        val reason = nick.getString(R.string.sensitive_error)
        host.waitFor("nickname reason") { nick.requireView().findViewById<TextView>(R.id.tv_name_error).run { isShown && text == reason } }
        assertTrue(page(host.top()) is InputStepNickNameFragment)
    }
}
