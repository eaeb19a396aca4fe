/*
 * Tests the group notice page: a managing member opens it with a notice, enters editing from the
 * title bar's right button, types new text and saves, and is shown the save error as a toast.
 */
package com.renlator.ada.chat

import android.content.Intent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.renlator.ada.AppHost
import com.renlator.ada.login.press
import com.tencent.qcloud.tuikit.timcommon.bean.GroupProfileBean
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout
import com.tencent.qcloud.tuikit.tuichat.R
import com.tencent.qcloud.tuikit.tuichat.classicui.page.GroupNoticeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GroupNoticeTest {
    @Test
    fun aManagerEditsTheNoticeOnTheKeyboardAndIsToldWhenSavingFails() {
        val app = RuntimeEnvironment.getApplication()
        val group = GroupProfileBean().apply { groupID = "g1"; notification = "Old notice"; setCanManage(true) }
        // The page reads the group from the "groupInfo" extra; setCanManage(true) is what lets
        // this member edit the notice.
        val page = AppHost().open(Intent(app, GroupNoticeActivity::class.java).putExtra("groupInfo", group))
        val bar = page.findViewById<TitleBarLayout>(R.id.group_notice_title_bar)
        // The first press on the right button switches to editing and must bring up the soft
        // keyboard.
        press(bar.rightGroup)
        assertTrue(shadowOf(app.getSystemService(InputMethodManager::class.java)).isSoftInputVisible)
        page.findViewById<EditText>(R.id.group_notice_text).setText("New notice")
        // The chat service is not logged in here, so the save fails and the manager is told.
        press(bar.rightGroup)
        // Runs the queued main-thread work so the failed save can post its toast before it is
        // read.
        ShadowLooper.idleMainLooper()
        assertEquals("not logged in", ShadowToast.getTextOfLatestToast())
    }
}
