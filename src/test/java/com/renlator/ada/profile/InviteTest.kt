/*
 * Covers both sides of invite codes. The first test shows, shares and copies a user's own code. In
 * the second, a new user binds another user's code. Codes are read straight from the backend with
 * the current token. That lets the first test expect exactly that code on screen. It also lets the
 * second test take one user's code, then call user() to switch token and storage before entering
 * it.
 */
package com.renlator.ada.profile

import com.renlator.ada.login.press
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.EditText
import com.renlator.ada.R
import com.renlator.ada.ui.home.MainActivity
import com.renlator.ada.ui.home.invite.InputInviteCodeActivity
import com.renlator.ada.ui.home.invite.MyInviteCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class InviteTest : ProfileTestBase() {
    @Test
    fun myInviteCodeIsShownSharedAndCopied() {
        val p = Profile()
        p.user()
        val code = p.call("GET", "/app-api/trade/marketing/invite-code/get-my-invite-code")["data"].asJsonObject["inviteCode"].asString
        val mine = p.click(p.profileTab(), R.id.item_invite)
        assertTrue(mine is MyInviteCodeActivity)
        p.waitFor("code") { p.text(mine, R.id.tv_invite_code) == code }
        // The description formats the number 20 into its string; the copied link must carry 20 as
        // well.
        assertEquals(mine.getString(R.string.my_invite_code_desc).format(20), p.text(mine, R.id.tv_desc))
        press(mine.findViewById<View>(R.id.tv_share))
        val dialog = ShadowDialog.getLatestDialog()
        // Tapping ll_wechat must end in the not-installed toast rather than a share.
        press(dialog.findViewById<View>(R.id.ll_wechat))
        p.host.follow()
        assertEquals(mine.getString(R.string.wechat_is_not_install), ShadowToast.getTextOfLatestToast())
        // Waits out the 600 ms tap guard so the second share tap is not dropped.
        p.afterTapGuard()
        press(mine.findViewById<View>(R.id.tv_share))
        press(ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_copy_links))
        val clip = (mine.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(clip, clip.contains("invitationCode=$code") && clip.contains("20"))
    }

    @Test
    fun friendsCodeBindsOnceAndTheItemHides() {
        val p = Profile()
        p.user()
        val friendCode = p.call("GET", "/app-api/trade/marketing/invite-code/get-my-invite-code")["data"].asJsonObject["inviteCode"].asString
        // A second user() clears storage and replaces the token, so friendCode belongs to a
        // different user.
        p.user()
        val main = p.profileTab()
        val item = main.findViewById<View>(R.id.item_input_invite)
        p.waitFor("item shown") { item.isShown }
        val input = p.click(main, R.id.item_input_invite)
        assertTrue(input is InputInviteCodeActivity)
        val et = input.findViewById<EditText>(R.id.et_code)
        et.setText("NOSUCH")
        press(input.findViewById<View>(R.id.tv_action))
        // The backend's message for an unknown code is shown unchanged in tv_error.
        p.waitFor("server message") { p.text(input, R.id.tv_error) == "invite code not found" }
        et.setText(friendCode)
        p.afterTapGuard()
        p.click(input, R.id.tv_action)
        p.waitFor("bound") { input.isFinishing }
        val back = p.host.follow() as MainActivity
        // Once a code is bound, the entry item must be hidden back on MainActivity.
        p.waitFor("item hidden") { !back.findViewById<View>(R.id.item_input_invite).isShown }
        assertEquals(input.getString(R.string.input_invite_code_success), ShadowToast.getTextOfLatestToast())
    }
}
