package com.renlator.ada.explore

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.explore.ExploreSteps.card
import com.renlator.ada.explore.ExploreSteps.events
import com.renlator.ada.explore.ExploreSteps.putCard
import com.renlator.ada.explore.ExploreSteps.tap
import com.renlator.ada.explore.ExploreSteps.waitFor
import com.renlator.ada.ui.letter.AILetterListActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreRecommendTest : ExploreTestBase() {
    @Test
    fun todaysCardsTakeALikeAndADislikeAndOpenTheirPage() {
        val host = AppHost()
        ExploreSteps.storedUser("13800000101")
        putCard("""{"contentId":"t9","contentType":"topic","cardCategory":"topic","title":"Topic nine","subtitle":"s","content":"c",
            "interactable":true,"like":null,"showSendToAda":true,"sendToAda":false}""")
        putCard("""{"contentId":"l9","contentType":"letter","cardCategory":"letter","title":"Letter nine","subtitle":"s","content":"c",
            "jumpPath":"native://letter_list","interactable":true,"like":null}""")
        val rv = ExploreSteps.openExplore(host).requireView().findViewById<RecyclerView>(R.id.rv_recommend)
        waitFor("cards") { card(rv, "Topic nine") != null && card(rv, "Letter nine") != null }

        tap(card(rv, "Topic nine")!!.findViewById(R.id.ll_like))
        waitFor("like") { "topic/t9:true" in events("recommendationLike") && "CommentTopic" in events("taskEvent") }
        waitFor("liked card") { card(rv, "Topic nine")!!.findViewById<View>(R.id.ll_unlike).visibility == View.GONE }
        assertEquals(View.VISIBLE, card(rv, "Topic nine")!!.findViewById<View>(R.id.tv_action_chat).visibility)

        tap(card(rv, "Letter nine")!!.findViewById(R.id.ll_unlike))
        waitFor("dislike") { "letter/l9:false" in events("recommendationLike") }
        tap(card(rv, "Letter nine")!!.findViewById(R.id.card_root))
        assertEquals(AILetterListActivity::class.java, host.follow().javaClass)
    }
}
