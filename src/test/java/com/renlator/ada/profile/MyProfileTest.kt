package com.renlator.ada.profile

import android.widget.LinearLayout
import com.renlator.ada.R
import com.renlator.ada.ui.home.MainActivity
import com.renlator.ada.ui.home.user.MyProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyProfileTest : ProfileTestBase() {
    @Test
    fun profileShowsStoredUserAndAnswers() {
        val p = Profile()
        p.user(nickname = "Lin")
        // Submits one answer through the backend first, so the profile page has an answer to load.
        p.call("POST", "/app-api/member/user/psych/submit", """{"answers":[{"question":"Q1","answer":"Calm"}]}""")
        val main = p.profileTab()
        assertTrue(p.texts(main).toString(), p.texts(main).any { it.contains("Lin") })
        val profile = p.click(main, R.id.item_profile)
        assertTrue(profile is MyProfileActivity)
        val answers = profile.findViewById<LinearLayout>(R.id.ll_answers)
        // The answers load asynchronously, so the test waits until rows are added to the
        // container.
        p.waitFor("answers") { answers.childCount > 0 }
        val texts = p.texts(profile)
        assertTrue(texts.toString(), texts.containsAll(listOf("Lin", "Q1", "Calm")))
    }

    @Test
    fun turningTheScreenOnTheProfileTabShowsOneTab() {
        val p = Profile()
        p.user()
        p.profileTab()
        val main = p.host.recreate() as MainActivity
        val tabs = listOf("tab_home", "tab_explore", "tab_profile")
        // All three tab fragments must exist after the rebuild (the !! fails otherwise), and
        // exactly one of them, tab_home, may be visible.
        assertEquals(listOf("tab_home"), tabs.filter { main.supportFragmentManager.findFragmentByTag(it)!!.isVisible })
    }
}
