/*
 * Walks a session report from failed to finished and then through its suggestions, with the report
 * data set directly on BackendStandIn. A retry tap on the error view sends a regenerate event and
 * shows the loading view. Once the stored report is replaced by a finished one and the looper
 * clock moves on, the summary appears. The share suggestion must then give exactly one share
 * event, and the topic button must open AITopicsActivity.
 */
package com.renlator.ada.toolbox

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.ui.report.detail.AiSessionReportActivity
import com.renlator.ada.ui.topic.AITopicsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ReportTest : ToolboxTest() {
    /**
     * Builds one report in which only status varies: in this test 30 is shown as the failed report
     * (error view) and 20 as a finished one (summary shown). createTime is read from the clock on
     * each call.
     */
    private fun report(status: Int) = JsonParser.parseString("""{"sessionId":"s9","createTime":${System.currentTimeMillis()},
        "status":$status,"failMsg":"","sessionName":"晚间","summary":"聊了工作。","encourage":"做得好","suggestion":"分享给朋友",
        "suggestFunType":"share","topicDescription":"","topic":null}""").asJsonObject

    @Test
    fun aFailedReportIsRegeneratedAndItsSuggestionsAreFollowed() {
        val host = AppHost()
        Toolbox.signIn(host)
        BackendStandIn.put("reports", report(30))
        val screen = Toolbox.openReport(host) as AiSessionReportActivity
        val report = screen.supportFragmentManager.fragments.first { it is com.renlator.ada.ui.report.detail.AIChatReportFragment }
        val v = { id: Int -> report.requireView().findViewById<View>(id) }
        Toolbox.waitFor { v(R.id.cl_error_status).isShown }
        v(R.id.gb_retry).tap()
        Toolbox.waitFor { v(R.id.ll_loading_status).isShown }
        assertTrue(Toolbox.events("reportRegenerate").isNotEmpty())
        // The server finishes the new report; the screen asks again every 2 s while it is loading.
        BackendStandIn.put("reports", report(20))
        // Moving the main looper's clock on by 2 s lets the screen's next request run and fetch
        // the status-20 report stored just above.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        Toolbox.waitFor { (v(R.id.tv_report_summary) as android.widget.TextView).text == "聊了工作。" }
        // Its suggestion is "share": the share dialog shares the bot on WeChat (installed on this device).
        com.renlator.ada.explore.ExploreSteps.install("com.tencent.mm")
        v(R.id.gb_suggestion_action).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_wechat).tap()
        Toolbox.waitFor { Toolbox.events("share").isNotEmpty() }
        assertEquals("2:WECHAT", Toolbox.events("share").single()["target"].asString)
        v(R.id.gb_topic_more).tap()
        assertEquals(AITopicsActivity::class.java, host.follow().javaClass)
    }
}
