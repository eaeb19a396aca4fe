/*
 * Votes on awareness cards in the topics screen and checks what the backend records, read through
 * Toolbox.events. card finds a card anywhere in the view tree by title or content text. voted taps
 * a vote and waits for the view model's answer for that id. confirm taps the confirm button of the
 * newest dialog of a given type. Without chat credits, the chat button leads through
 * TopicsNeed2BuyDialog to PlanListActivity and sends nothing. After an IM sign-in through the chat
 * screen, the same button sends the awareness.
 */
package com.renlator.ada.toolbox

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.ui.chat.AdaC2CChatActivity
import com.renlator.ada.ui.plan.PlanListActivity
import com.renlator.ada.ui.topic.AITopicsViewModel
import com.renlator.ada.widget.AIAwarenessView
import com.renlator.ada.widget.dialog.TopicsNeed2BuyDialog
import com.renlator.ada.widget.dialog.TopicsSendConfirmDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AwarenessTest : ToolboxTest() {
    /**
     * Depth-first search returning the first AIAwarenessView whose content or title equals the
     * text, or null when none does.
     */
    private fun card(v: View, text: String): View? = when {
        v is AIAwarenessView && listOf(R.id.tv_awareness_content, R.id.tv_awareness_title).any { v.findViewById<TextView>(it).text.toString() == text } -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { card(v.getChildAt(it), text) }
        else -> null
    }

    private inline fun <reified D : DialogFragment> confirm(screen: FragmentActivity) {
        Toolbox.waitFor { screen.supportFragmentManager.fragments.any { it is D } }
        // last picks the newest dialog of the type, so one shown earlier and not yet removed is
        // not chosen.
        val d = screen.supportFragmentManager.fragments.last { it is D }
        d.requireView().findViewById<View>(R.id.tv_confirm).tap()
    }

    /** A vote shows the loading dialog over the screen until its answer is in: a finger taps again after it. The
     * dialog also covers the vote's task event, which can answer first, so the wait is for the vote's own answer. */
    private fun voted(screen: FragmentActivity, v: View, awarenessId: String) {
        v.tap()
        val topics = ViewModelProvider(screen)[AITopicsViewModel::class.java]
        // Both must hold: the status names this card's id and the loading dialog is no longer
        // showing.
        Toolbox.waitFor { topics.topicStatus.value?.id == awarenessId && ShadowDialog.getLatestDialog()?.isShowing != true }
    }

    @Test
    fun likeDislikeAndWithoutChatCreditsThePlans() {
        val host = AppHost()
        val user = Toolbox.signIn(host)
        val screen = Toolbox.open(host) { it.llTopic } as FragmentActivity
        val root = screen.window.decorView
        Toolbox.waitFor { card(root, "你常在深夜处理工作") != null }
        voted(screen, card(root, "你常在深夜处理工作")!!.findViewById(R.id.tv_like), "aw1")
        voted(screen, card(root, "运动让你心情变好")!!.findViewById(R.id.tv_dislike), "aw2")
        // Likes arrive from separate requests, so both are awaited before their order is compared.
        Toolbox.waitFor { Toolbox.events("awarenessLike").size == 2 }
        // Each target is the id and the like flag, so the like on aw1 gives true and the dislike
        // on aw2 gives false.
        assertEquals(listOf("aw1:true", "aw2:false"), Toolbox.events("awarenessLike").map { it["target"].asString })
        // Each vote also reports a CommentTopic task event, giving two in all.
        assertEquals(2, Toolbox.events("taskEvent").count { it["target"].asString == "CommentTopic" })

        card(root, "你常在深夜处理工作")!!.findViewById<View>(R.id.tv_chat).tap()
        confirm<TopicsNeed2BuyDialog>(screen)
        assertTrue(host.follow() is PlanListActivity)
        assertTrue(Toolbox.events("awarenessSend").isEmpty())
    }

    @Test
    fun withChatCreditsTheAwarenessIsSentToTheChat() {
        val host = AppHost()
        Toolbox.signIn(host)
        val main = host.top() as FragmentActivity
        // The chat signs in to IM, where the server keeps the user's chat credits.
        (main.findViewById<View>(R.id.ll_nav_container) as ViewGroup).getChildAt(1).tap()
        host.follow()
        main.findViewById<View>(R.id.ll_chat).tap()
        Toolbox.waitFor { host.follow() is AdaC2CChatActivity }
        // The chat screen is closed once it is open; only the sign-in it performs is needed.
        host.top().finish()
        host.follow()
        val screen = Toolbox.open(host) { it.llTopic } as FragmentActivity
        Toolbox.waitFor { card(screen.window.decorView, "你常在深夜处理工作") != null }
        // Talking about it with Ada is offered once the user agrees with the awareness.
        voted(screen, card(screen.window.decorView, "你常在深夜处理工作")!!.findViewById(R.id.tv_like), "aw1")
        card(screen.window.decorView, "你常在深夜处理工作")!!.findViewById<View>(R.id.tv_chat).tap()
        confirm<TopicsSendConfirmDialog>(screen)
        Toolbox.waitFor { Toolbox.events("awarenessSend").isNotEmpty() }
        assertEquals(listOf("aw1"), Toolbox.events("awarenessSend").map { it["target"].asString })
    }
}
