package com.renlator.ada.login

import androidx.fragment.app.DialogFragment
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.ui.home.MainActivity
import com.renlator.ada.widget.dialog.MigrationGuideDialog
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 10-11: "start" on the last registration page offers the migration; skipping it enters home. */
@RunWith(RobolectricTestRunner::class)
class MigrationTest {
    companion object {
        @JvmStatic @BeforeClass fun backend() = startBackend()
    }

    @Before fun fresh() = freshStorage()

    @Test
    fun startOffersMigrationAndSkipEntersHome() {
        val host = AppHost()
        host.signIn("13800000201", registered = false)
        val start = host.register()
        start.click(R.id.tv_experience_action)
        host.waitFor("migration guide") { start.childFragmentManager.fragments.any { it is MigrationGuideDialog } }
        val guide = start.childFragmentManager.fragments.first { it is MigrationGuideDialog } as DialogFragment
        guide.requireDialog().findViewById<android.view.View>(R.id.tv_action_skip).performClick()
        host.waitFor("home") { host.top() is MainActivity }
        assertEquals(MainActivity::class.java, host.top().javaClass)
    }
}
