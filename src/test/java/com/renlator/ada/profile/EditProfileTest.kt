/*
 * Edits nickname, sex and birthday from MyProfileActivity. Each result is checked on the backend's
 * user record, read through server, and on screen or in StorageManager. A refused nickname must
 * leave the stored name unchanged. A saved sex only marks the launcher for switching, and the
 * switch happens once the app goes to the background. The birthday test drags the year wheel and
 * compares the year of the saved epoch time.
 */
package com.renlator.ada.profile

import com.renlator.ada.login.press
import android.content.ComponentName
import android.content.pm.PackageManager
import android.view.MotionEvent
import android.widget.EditText
import com.contrarywind.view.WheelView
import com.renlator.ada.R
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.ui.home.user.EditBirthActivity
import com.renlator.ada.ui.home.user.EditNameActivity
import com.renlator.ada.ui.home.user.EditSexActivity
import com.renlator.ada.ui.home.user.MyProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.time.Instant
import java.time.ZoneId

@RunWith(RobolectricTestRunner::class)
class EditProfileTest : ProfileTestBase() {
    /**
     * Fetches the current user with the Profile's token, so assertions see what the server saved,
     * not what the screen shows.
     */
    private fun server(p: Profile) = p.call("GET", "/app-api/member/user/get")["data"].asJsonObject

    @Test
    fun nicknameIsCheckedThenSaved() {
        val p = Profile()
        p.user(nickname = "Lin")
        val profile = p.click(p.click(p.profileTab(), R.id.item_profile), R.id.item_nickname)
        assertTrue(profile is EditNameActivity)
        val input = profile.findViewById<EditText>(R.id.et_name)
        input.setText("")
        // An empty name must disable the action button before any request can be made.
        assertTrue(!profile.findViewById<android.view.View>(R.id.tv_action).isEnabled)
        input.setText("badword")
        press(profile.findViewById<android.view.View>(R.id.tv_action))
        // "badword" is refused after the tap; the server nickname is read next to prove nothing
        // was saved.
        p.waitFor("refused") { p.text(profile, R.id.tv_name_error) == profile.getString(R.string.sensitive_error) }
        assertEquals("Lin", server(p)["nickname"].asString)
        input.setText("Mei")
        p.afterTapGuard()
        p.click(profile, R.id.tv_action)
        p.waitFor("saved") { profile.isFinishing }
        val back = p.host.follow()
        assertTrue(back is MyProfileActivity)
        assertEquals("Mei", server(p)["nickname"].asString)
        assertTrue(p.texts(back).toString(), "Mei" in p.texts(back))
    }

    @Test
    fun sexSavedAndLauncherSwitchedInBackground() {
        val p = Profile()
        p.user()
        val edit = p.click(p.click(p.profileTab(), R.id.item_profile), R.id.item_sex)
        assertTrue(edit is EditSexActivity)
        // tv_type2 is the choice that the server then stores as sex 2, matching FemaleLauncher
        // being enabled below.
        press(edit.findViewById<android.view.View>(R.id.tv_type2))
        p.click(edit, R.id.tv_confirm)
        p.waitFor("saved") { edit.isFinishing }
        assertEquals(2, server(p)["sex"].asInt)
        // True means the launcher switch is pending; the final assertion shows it is cleared only
        // after background().
        assertTrue(StorageManager().needSetLauncher)
        p.host.follow()
        p.background()
        val pm = RuntimeEnvironment.getApplication().packageManager
        // Reads the enabled state of a launcher component under com.renlator.ada.launcher by its
        // simple name.
        fun state(n: String) = pm.getComponentEnabledSetting(ComponentName("com.renlator.ada", "com.renlator.ada.launcher.$n"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, state("FemaleLauncher"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("MaleLauncher"))
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, state("Default"))
        assertTrue(!StorageManager().needSetLauncher)
    }

    @Test
    fun birthdayPickedOnWheelIsSaved() {
        val p = Profile()
        p.user()
        val edit = p.click(p.click(p.profileTab(), R.id.item_profile), R.id.item_birth)
        assertTrue(edit is EditBirthActivity)
        val year = edit.findViewById<WheelView>(R.id.wv_year)
        // A drag from y 400 up to y 100 on the year wheel scrolls it away from its starting item.
        year.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 400f, 0))
        year.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_UP, 10f, 100f, 0))
        p.host.follow()
        // Items start at 1900, so index 105 would give 2005; the assertion requires the drag to
        // have left that year.
        val picked = 1900 + year.currentItem
        assertNotEquals(2005, picked)
        p.click(edit, R.id.tv_action)
        p.waitFor("saved") { edit.isFinishing }
        val saved = server(p)["birthday"].asLong
        // The saved birthday is epoch milliseconds; its year in the default zone must equal the
        // wheel's year.
        assertEquals(picked, Instant.ofEpochMilli(saved).atZone(ZoneId.systemDefault()).year)
        assertEquals(saved, StorageManager().userBizInfo!!.birthday)
        assertEquals(edit.getString(R.string.update_birth_success), ShadowToast.getTextOfLatestToast())
    }
}
