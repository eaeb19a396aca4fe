/*
 * Covers the recommendation cards on the explore tab and the actions on them. Each test puts cards
 * into the backend's recommendations with putCard, which stamps each card with a createTime. It
 * then signs in its own user, opens the explore tab and finds cards in rv_recommend by their shown
 * title. Taps go through ExploreSteps.tap, which waits out the app's double-tap guard when the
 * same view is tapped again. Outcomes are read from the backend's recorded events, such as
 * "topic/t9:true" for a like, from toasts, and from the activity host.follow returns.
 * ExploreRecommendTest covers voting, filtering and opening cards. ExploreSendAndShareTest covers
 * sending a card to the chat, sharing, and the cached fallback when the server is unreachable.
 */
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
import com.renlator.ada.ui.chat.AdaC2CChatActivity
import com.renlator.ada.ui.plan.PlanListActivity
import org.robolectric.shadows.ShadowLooper
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.ui.share.AICollectionShareActivity
import com.renlator.ada.widget.dialog.CommonShareDialog
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog
import android.content.Intent
import com.renlator.ada.ui.home.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreRecommendTest : ExploreTestBase() {
    @Test
    fun todaysCardsTakeALikeAndADislikeAndOpenTheirPage() {
        val host = AppHost()
        putCard("""{"contentId":"t9","contentType":"topic","cardCategory":"topic","title":"Topic nine","subtitle":"s","content":"c",
            "interactable":true,"like":null,"showSendToAda":true,"sendToAda":false}""")
        putCard("""{"contentId":"l9","contentType":"letter","cardCategory":"letter","title":"Letter nine","subtitle":"s","content":"c",
            "jumpPath":"native://letter_list","interactable":true,"like":null}""")
        val rv = ExploreSteps.openExplore(host, "13800000101").requireView().findViewById<RecyclerView>(R.id.rv_recommend)
        // Cards load over the network on other threads, so both are polled for rather than
        // asserted at once.
        waitFor("cards") { card(rv, "Topic nine") != null && card(rv, "Letter nine") != null }

        tap(card(rv, "Topic nine")!!.findViewById(R.id.ll_like))
        // A like is recorded as contentType/contentId followed by :true, and liking a topic also
        // records the CommentTopic task event.
        waitFor("like") { "topic/t9:true" in events("recommendationLike") && "CommentTopic" in events("taskEvent") }
        // Once a card is liked its dislike button is hidden, while the send-to-chat action stays
        // shown because this card has showSendToAda true.
        waitFor("liked card") { card(rv, "Topic nine")!!.findViewById<View>(R.id.ll_unlike).visibility == View.GONE }
        assertEquals(View.VISIBLE, card(rv, "Topic nine")!!.findViewById<View>(R.id.tv_action_chat).visibility)

        tap(card(rv, "Letter nine")!!.findViewById(R.id.ll_unlike))
        // A dislike is recorded with :false after the same contentType/contentId target.
        waitFor("dislike") { "letter/l9:false" in events("recommendationLike") }
        tap(card(rv, "Letter nine")!!.findViewById(R.id.card_root))
        assertEquals(AILetterListActivity::class.java, host.follow().javaClass)
    }

    @Test
    fun defaultCardsAreDroppedAndOnlyInteractiveCardsTakeVotesOnlyPictureAndBookmarkCardsShare() {
        val host = AppHost()
        // A card of type default is put but is expected never to be shown.
        putCard("""{"contentId":"d1","contentType":"default","cardCategory":"default","title":"Default card","subtitle":"s","content":"c","interactable":true}""")
        // interactable false: every action on this card is expected to be hidden.
        putCard("""{"contentId":"q1","contentType":"topic","cardCategory":"topic","title":"Quiet card","subtitle":"s","content":"c","interactable":false}""")
        // An interactable image card: it shows votes, share and its picture instead of its text
        // content.
        putCard("""{"contentId":"img2","contentType":"image","cardCategory":"image","title":"Picture card","subtitle":"s","content":"c","interactable":true,"like":null}""")
        val rv = ExploreSteps.openExplore(host, "13800000110").requireView().findViewById<RecyclerView>(R.id.rv_recommend)
        waitFor("cards") { card(rv, "Quiet card") != null && card(rv, "Picture card") != null }
        // card returns null when no shown child carries the title, which is how a dropped card is
        // detected.
        assertEquals(null, card(rv, "Default card"))
        val quiet = card(rv, "Quiet card")!!
        for (id in listOf(R.id.ll_like, R.id.ll_unlike, R.id.tv_action_chat, R.id.iftv_func)) assertEquals(View.GONE, quiet.findViewById<View>(id).visibility)
        val picture = card(rv, "Picture card")!!
        for (id in listOf(R.id.ll_like, R.id.ll_unlike, R.id.iftv_func, R.id.iv_img)) assertEquals(View.VISIBLE, picture.findViewById<View>(id).visibility)
        assertEquals(View.GONE, picture.findViewById<View>(R.id.tv_content).visibility)
    }
}

@RunWith(RobolectricTestRunner::class)
class ExploreSendAndShareTest : ExploreTestBase() {
    @Test
    fun sendingACardAsksToBuyWithoutChatCreditsAndSendsWithThem() {
        val host = AppHost()
        putCard("""{"contentId":"t10","contentType":"topic","cardCategory":"topic","title":"Send ten","subtitle":"s","content":"c",
            "interactable":true,"like":true,"showSendToAda":true,"sendToAda":false}""")
        // This user starts without chat credits, so the first send is expected to ask the user to
        // buy a plan.
        val f = ExploreSteps.openExplore(host, "13800000102")
        val rv = f.requireView().findViewById<RecyclerView>(R.id.rv_recommend)
        waitFor("card") { card(rv, "Send ten") != null }
        tap(card(rv, "Send ten")!!.findViewById(R.id.tv_action_chat))
        ShadowLooper.idleMainLooper()
        // Confirming the purchase prompt opens the plan list; finishing that screen returns to the
        // explore tab.
        tap(ExploreSteps.dialogView(f, R.id.tv_confirm))
        host.follow().let { assertEquals(PlanListActivity::class.java, it.javaClass); it.finish() }
        host.follow()

        // The chat signs in to IM, where the server keeps the user's chat credits.
        tap(f.requireView().findViewById(R.id.ll_chat))
        // Opening the chat once is what brings the user's credits in from IM, so the second send
        // can go through.
        waitFor("chat") { host.follow() is AdaC2CChatActivity }
        host.top().finish()
        host.follow()
        // A second tap on the same view; tap first waits until more than 650 ms have passed since
        // the last tap.
        tap(card(rv, "Send ten")!!.findViewById(R.id.tv_action_chat))
        ShadowLooper.idleMainLooper()
        tap(ExploreSteps.dialogView(f, R.id.tv_confirm))
        // A successful send records topic/t10 and the SendTopic task event, and then opens the
        // chat.
        waitFor("sent") { "topic/t10" in events("recommendationSend") && "SendTopic" in events("taskEvent") }
        waitFor("chat again") { host.follow() is AdaC2CChatActivity }
    }

    @Test
    fun sharingAnImageCardGoesToWeChatAndABookmarkCardOpensItsShareScreen() {
        val host = AppHost()
        val f = ExploreSteps.openExplore(host, "13800000103")
        // A bot and user message pair is put on the backend, then bookmarked over HTTP with the
        // signed-in user's token.
        BackendStandIn.putMessage("bm-bot", "bot says", "bm-user", "user says")
        ExploreSteps.call("POST", "/app-api/chatbot/message/bm-bot/collection", ExploreSteps.token())
        // Reads the id of the first message in the first collection group; the collect card below
        // uses this id as its contentId.
        val bookmark = ExploreSteps.call("GET", "/app-api/chatbot/message/collections?direction=CURRENT", ExploreSteps.token()).asJsonObject["items"]
            .asJsonArray[0].asJsonObject["collectMessages"].asJsonArray[0].asJsonObject["id"].asString
        putCard("""{"contentId":"img1","contentType":"image","cardCategory":"image","title":"Picture one","subtitle":"","content":"",
            "imageUrl":"/files/img/s1.png","interactable":false}""")
        putCard("""{"contentId":"$bookmark","contentType":"collect","cardCategory":"collect","title":"Kept words","subtitle":"s","content":"c","interactable":false}""")
        // Registers the WeChat package with the shadow package manager.
        ExploreSteps.install("com.tencent.mm")
        tap(f.requireView().findViewById(R.id.ll_history)) // back from another screen, the tab reloads its cards
        // Finishes the history screen so the explore tab comes back to the front and reloads with
        // the new cards.
        host.follow().finish()
        host.follow()
        val rv = f.requireView().findViewById<RecyclerView>(R.id.rv_recommend)
        waitFor("cards") { card(rv, "Picture one") != null && card(rv, "Kept words") != null }

        tap(card(rv, "Picture one")!!.findViewById(R.id.iftv_func))
        // The image card's share button opens a CommonShareDialog rather than a new screen.
        val dialog = ShadowDialog.getLatestDialog() as CommonShareDialog
        assertTrue(dialog.isShowing)
        tap(dialog.findViewById<View>(R.id.ll_wechat)!!)
        // The share is recorded as 1:WECHAT, and the toast that follows is expected to contain
        // "not installed".
        waitFor("shared") { "1:WECHAT" in events("share") && ExploreSteps.toast()?.contains("not installed") == true }

        tap(card(rv, "Kept words")!!.findViewById(R.id.iftv_func))
        // A collect card's share button opens its own share screen instead of the dialog.
        waitFor("share screen") { host.follow() is AICollectionShareActivity }
    }

    @Test
    fun cachedCardsStillShowWhenTheServerCannotBeReached() {
        val host = AppHost()
        // A card without interactable, used only to check that it is kept and shown from cache.
        putCard("""{"contentId":"c11","contentType":"letter","cardCategory":"letter","title":"Cached eleven","subtitle":"s","content":"c"}""")
        val rv = ExploreSteps.openExplore(host, "13800000104").requireView().findViewById<RecyclerView>(R.id.rv_recommend)
        waitFor("cards") { card(rv, "Cached eleven") != null }
        BackendStandIn.start() // a new server elsewhere: the running app's calls now fail
        // Opening MainActivity again with nav_data 1 brings up the explore tab, which reloads
        // against the now-unreachable server.
        val main = host.open(Intent(host.top(), MainActivity::class.java).putExtra("nav_data", 1)) as MainActivity
        val again = main.supportFragmentManager.findFragmentByTag("tab_explore")!!.requireView().findViewById<RecyclerView>(R.id.rv_recommend)
        // The failed reload shows the network-error toast, yet the card loaded earlier is still
        // expected in the new list.
        waitFor("error") { ExploreSteps.toast() == "Network error, please try again" }
        waitFor("cached cards") { card(again, "Cached eleven") != null }
    }
}
