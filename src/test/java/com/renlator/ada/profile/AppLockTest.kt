/*
 * Follows the app lock from first offer to unlock. The guide dialog on the profile tab turns the
 * lock on, and the setting screen then picks a one-minute frequency. After a background stay
 * longer than that, the lock screen must come first, both on a launch from the launcher intent and
 * on return to the running app. A biometric success then leads back to MainActivity. State passes
 * through the APP_CONFIG MMKV store, whose keys the test reads and writes directly.
 */
package com.renlator.ada.profile

import com.renlator.ada.login.press
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.RadioButton
import com.renlator.ada.R
import com.renlator.ada.ui.home.MainActivity
import com.renlator.ada.ui.home.lock.AppLockScreenActivity
import com.renlator.ada.ui.home.lock.AppLockSettingActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class AppLockTest : ProfileTestBase() {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Looked up on every access, so each read sees what the app has written since.
     */
    private val config get() = MMKV.mmkvWithID("APP_CONFIG")

    @Test
    fun lockOfferedOnceTurnedOnThenBiometricsUnlockAfterTimeout() {
        val p = Profile()
        p.user()
        // Reports biometrics as available before the profile tab opens and the guide is checked.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val main = p.profileTab()
        p.waitFor("guide") { main.supportFragmentManager.findFragmentByTag("AppLockGuideDialog")?.view != null }
        val guide = main.supportFragmentManager.findFragmentByTag("AppLockGuideDialog")!!
        // btn_secondary is the guide button that turns the lock on, as the APP_CONFIG flag read
        // next shows.
        press(guide.requireView().findViewById<View>(R.id.btn_secondary))
        p.host.follow()
        assertTrue(config.decodeBool("app_lock_setting_enabled", false))
        val setting = p.click(main, R.id.item_app_lock)
        assertTrue(setting is AppLockSettingActivity)
        press(setting.findViewById<View>(R.id.iv_enable))
        assertTrue(setting.findViewById<View>(R.id.radio_group_frequency).isShown)
        press(setting.findViewById<RadioButton>(R.id.radio_1_min))
        // The 1-minute choice is stored as the number 1 under app_lock_setting_time.
        assertEquals(1L, config.decodeLong("app_lock_setting_time", 0))
        setting.finish()
        assertTrue(p.host.follow() is MainActivity)
        // Once the lock is on, returning to MainActivity must not add the guide again.
        assertNull(main.supportFragmentManager.findFragmentByTag("AppLockGuideDialog")?.takeIf { it.isAdded })

        p.background()
        // Setting the last exit time two minutes back puts it past the one-minute setting, so the
        // next start counts as a timeout without a real wait.
        config.encode("app_last_exit_time", System.currentTimeMillis() - 2 * 60_000)
        val lock = p.host.open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(lock.javaClass.name, lock is AppLockScreenActivity)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        p.waitFor("unlocked") { p.host.follow() is MainActivity }
        assertTrue(lock.isFinishing)

        // Back to the running app after the timeout, without a new splash: the lock screen comes first.
        p.background()
        config.encode("app_last_exit_time", System.currentTimeMillis() - 2 * 60_000)
        p.host.follow()
        val again = p.host.follow()
        assertTrue(again.javaClass.name, again is AppLockScreenActivity)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        p.waitFor("unlocked again") { p.host.follow() is MainActivity }
    }
}
