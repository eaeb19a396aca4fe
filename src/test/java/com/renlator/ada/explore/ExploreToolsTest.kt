/*
 * Covers the explore tab's tools around the cards: the notice banner, the history of past
 * recommendations, the toolbox with its red dots, the WeChat contact card and the list of session
 * reports. Each test seeds the backend through BackendStandIn or the IM profile, then signs in its
 * own user through ExploreSteps.openExplore. It taps through the UI and waits for backend events,
 * toasts or the next activity. Two checks read app state directly: the IM user's custom info, and
 * RenlatorWebManager's private activeWebViewMap read by reflection.
 */
package com.renlator.ada.explore

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.core.webview.RenlatorWebManager
import com.renlator.ada.data.model.LoadDirection
import com.renlator.ada.domain.model.RecommendHistoryUiItem
import com.renlator.ada.explore.ExploreSteps.events
import com.renlator.ada.explore.ExploreSteps.putCard
import com.renlator.ada.explore.ExploreSteps.tap
import com.renlator.ada.explore.ExploreSteps.toast
import com.renlator.ada.explore.ExploreSteps.waitFor
import com.renlator.ada.ui.chat.AdaC2CChatActivity
import com.renlator.ada.ui.letter.AILetterListActivity
import com.renlator.ada.ui.recommend.RecommendHistoryActivity
import com.renlator.ada.ui.recommend.RecommendHistoryAdapter
import com.renlator.ada.ui.report.detail.AiSessionReportActivity
import com.renlator.ada.ui.report.list.AiSessionReportListActivity
import com.renlator.ada.ui.task.TaskListActivity
import com.renlator.ada.widget.ExploreRecommendView
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.smtt.sdk.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExploreToolsTest : ExploreTestBase() {
    @Test
    fun noticeBannerIsMarkedViewedClosesAndFollowsItsAction() {
        val host = AppHost()
        // Notice 77 is unviewed and recommended, so the banner shows it first and records a
        // noticeView event for it.
        BackendStandIn.put("notices", JsonParser.parseString("""{"id":77,"type":"Task","hasInteracted":false,"viewed":false,
            "createdAt":${System.currentTimeMillis()},"recommend":true,"content":{"title":"Notice 77","content":"later one",
            "label":null,"button":{"text":"Go","toast":null,"action":"native://letter_list"}}}""").asJsonObject)
        val banner = ExploreSteps.openExplore(host, "13800000105").requireView().findViewById<ExploreRecommendView>(R.id.recommend_notice)
        waitFor("banner") { banner.isShown && banner.findViewById<android.widget.TextView>(R.id.tv_title).text == "Notice 77" && "77" in events("noticeView") }
        tap(banner.findViewById(R.id.iftv_close))
        // Closing notice 77 records noticeDismiss, and the banner moves on to a notice the test
        // did not put, recorded below as id 1 and matched by its exact title.
        waitFor("next notice") { "77" in events("noticeDismiss") && banner.findViewById<android.widget.TextView>(R.id.tv_title).text == "完成今日任务" }
        waitFor("viewed") { "1" in events("noticeView") }
        tap(banner.findViewById(R.id.tv_action))
        // Its action button records noticeClick, shows a toast and then opens the task list.
        waitFor("clicked") { "1" in events("noticeClick") && toast() == "已前往任务列表" }
        waitFor("task list") { host.follow() is TaskListActivity }
    }

    @Test
    fun pastRecommendationsComeInPagesAndOpenTheirPage() {
        val host = AppHost()
        // Twelve cards, each createTime one day (86_400_000 ms) later than the one before it,
        // counted from a fixed base, so p1 is the oldest and p12 the newest.
        for (i in 1..12) putCard("""{"contentId":"p$i","contentType":"letter","cardCategory":"letter","title":"Past","subtitle":"",
            "content":"Past $i","jumpPath":"native://letter_list"}""", 1577836800000L + i * 86_400_000L)
        tap(ExploreSteps.openExplore(host, "13800000106").requireView().findViewById(R.id.ll_history))
        val history = host.follow() as RecommendHistoryActivity
        val rv = history.findViewById<RecyclerView>(R.id.rv_list)
        val contents = { (rv.adapter as RecommendHistoryAdapter).currentList.filterIsInstance<RecommendHistoryUiItem.ContentCard>().map { it.data.content } }
        // A page holds 10 cards, p3 to p12, so "Past 1" can only arrive with the second page.
        waitFor("first page") { contents().size == 10 }
        assertFalse("Past 1" in contents())
        // Each poll scrolls 5000 px further down, which is what triggers loading the next page.
        waitFor("second page") { rv.scrollBy(0, 5000); "Past 1" in contents() }
        // Scrolls to the last item so the "Past 1" row is bound to a shown child before it is
        // looked for and tapped.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        waitFor("shown") { (0 until rv.childCount).any { rv.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_content)?.text == "Past 1" } }
        tap((0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<android.widget.TextView>(R.id.tv_content)?.text == "Past 1" })
        // The past card's jumpPath opens the letter list, as it does for today's cards.
        assertEquals(AILetterListActivity::class.java, host.follow().javaClass)
    }

    @Test
    fun toolboxShowsTheProfileRedDotsAndATapClearsItsDotAndOpensTheEntry() {
        val host = AppHost()
        val f = ExploreSteps.openExplore(host, "13800000107")
        tap(f.requireView().findViewById(R.id.ll_chat)) // the chat signs in to IM, where the server keeps the dots
        waitFor("chat") { host.follow() is AdaC2CChatActivity }
        val me = V2TIMManager.getInstance().loginUser
        // Sets ReportRD to true on the signed-in IM user's profile, the flag behind the report
        // entry's red dot.
        V2TIMManager.putUserProfile(V2TIMUserFullInfo().apply { userID = me; customInfo = hashMapOf("ReportRD" to "true".toByteArray()) })
        host.top().finish()
        host.follow()
        // The dot shows on the tab once the app reads the profile after returning from the chat.
        waitFor("dot") { f.requireView().findViewById<View>(R.id.view_toolbox).isShown }
        tap(f.requireView().findViewById(R.id.iftv_toolbox))
        // Only the report entry has its dot shown; the gallery entry has none.
        assertTrue(ExploreSteps.dialogView<View>(f, R.id.view_report).isShown)
        assertFalse(ExploreSteps.dialogView<View>(f, R.id.view_gallery).isShown)
        tap(ExploreSteps.dialogView(f, R.id.ll_report))
        assertEquals(AiSessionReportListActivity::class.java, host.follow().javaClass)
        // After the report list opens, ReportRD is read back from the IM profile and must be
        // false, so the tap cleared the dot.
        V2TIMManager.getInstance().getUsersInfo(listOf(me), object : com.tencent.imsdk.v2.V2TIMValueCallback<List<V2TIMUserFullInfo>> {
            override fun onSuccess(l: List<V2TIMUserFullInfo>) = assertFalse(String(l[0].customInfo["ReportRD"]!!).toBoolean())
            override fun onError(code: Int, desc: String) = throw AssertionError(desc)
        })
    }

    @Test
    fun contactOnWeChatNeedsWeChatThenRecordsTheTaskAndLoadsTheContactPage() {
        val host = AppHost()
        val contact = ExploreSteps.openExplore(host, "13800000108").requireView().findViewById<View>(R.id.card_contact)
        tap(contact)
        // Without WeChat installed, the tap only shows this toast and records no task event.
        assertEquals("WeChat is not installed", toast())
        ExploreSteps.install("com.tencent.mm")
        tap(contact)
        // Exactly one AddWeChat event, from the second tap only.
        waitFor("task event") { events("taskEvent").count { it == "AddWeChat" } == 1 }
        // Reads the web manager's static map of open WebViews by reflection, to check that one of
        // them loaded the contact page's address.
        val pages = RenlatorWebManager::class.java.getDeclaredField("activeWebViewMap").apply { isAccessible = true }.get(null) as Map<*, *>
        assertTrue(pages.values.any { (it as WebView).url.startsWith("https://work.weixin.qq.com/ca/YOUR_CONTACT_ID") })
    }

    @Test
    fun sessionReportsListAndAnItemOpensItsReport() {
        val host = AppHost()
        val f = ExploreSteps.openExplore(host, "13800000109")
        tap(f.requireView().findViewById(R.id.iftv_toolbox))
        tap(ExploreSteps.dialogView(f, R.id.ll_report))
        val list = host.follow() as AiSessionReportListActivity
        val rv = list.findViewById<RecyclerView>(R.id.rv_list)
        // Waits until the first row shows the encouragement text the backend sends for the first
        // report.
        waitFor("reports") { rv.childCount > 0 && rv.getChildAt(0).findViewById<android.widget.TextView>(R.id.tv_encourage)?.text == "你已经在认真照顾自己了。" }
        tap(rv.getChildAt(0))
        val report = host.follow()
        assertEquals(AiSessionReportActivity::class.java, report.javaClass)
        // The first report opens with its id, s1, passed as nav_id.
        assertEquals("s1", report.intent.getStringExtra("nav_id"))
    }
}
