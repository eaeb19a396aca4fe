package com.renlator.ada.chat

import com.renlator.ada.login.press
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.widget.dialog.Guide2BuyDialog
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.AdaChatView
import com.renlator.ada.login.startBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChatCreditsTest {
    companion object { @BeforeClass @JvmStatic fun backend() = startBackend() }

    /**
     * Every MMKV store is cleared after each test, so stored session data cannot carry over into
     * the next test.
     */
    @After fun clean() = MMKV.clearAllStores()

    @Test
    fun outOfCreditsTheBannerLeadsToPlansAndTheFirstBuyOfferFollowsItsLink() {
        val host = AppHost()
        val user = ChatSteps.signedIn(host, "13800000621")
        assertTrue(BackendStandIn.credit(user, 1, -30, "registration gift used"))
        // This JSON link is what the test expects the dialog's action button to follow into
        // PlanExtListActivity.
        ChatSteps.profile(user, "FstBuyPp" to """{"type":"FIRST","title":"Half price","content":"For you","button":"Refill","link":"native://refill_plan"}""")
        val chat = ChatSteps.openChat(host)
        val view = ChatSteps.room(chat).view as AdaChatView
        assertEquals(View.GONE, view.inputLayout.visibility)
        // The offer is looked up by tag on the room fragment's child manager; the cast fails the
        // test if no such dialog was added.
        val offer = ChatSteps.room(chat).childFragmentManager.findFragmentByTag("Guide2BuyDialog") as DialogFragment
        press(offer.requireView().findViewById<TextView>(R.id.tv_action))
        // The lambda yields null while the chat activity is still on top, and the top activity's
        // simple name once it has moved on.
        assertEquals("PlanExtListActivity", ChatSteps.waitFor(host) { host.top().javaClass.simpleName.takeIf { it != "AdaC2CChatActivity" } })
        var left: ByteArray? = null
        V2TIMManager.getInstance().getUsersInfo(listOf(user), object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            // onError leaves left null, and the read below runs right after the call, so it
            // depends on onSuccess having already run.
            override fun onSuccess(t: List<V2TIMUserFullInfo>) { left = t[0].customInfo["FstBuyPp"] }
            override fun onError(code: Int, desc: String?) {}
        })
        // An empty value means the offer field was cleared once its link was followed.
        assertEquals(0, left!!.size)
        // The banner's first child is pressed on the chat view taken before leaving the chat.
        press(view.bottomCustomLayout.getChildAt(0))
        assertEquals("PlanListActivity", ChatSteps.waitFor(host) { host.top().javaClass.simpleName.takeIf { it != "PlanExtListActivity" } })
    }
}
