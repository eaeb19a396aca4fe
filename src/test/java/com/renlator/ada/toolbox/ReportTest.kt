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
    private fun report(status: Int) = JsonParser.parseString("""{"sessionId":"s9","createTime":${System.currentTimeMillis()},
        "status":$status,"failMsg":"","sessionName":"晚间","summary":"聊了工作。","encourage":"做得好","suggestion":"分享给朋友",
        "suggestFunType":"share","topicDescription":"","topic":null}""").asJsonObject

    @Test
    fun readRegenerateAndFollowTheSuggestions() {
        val host = AppHost()
        Toolbox.storeUser()
        BackendStandIn.put("reports", report(30))
        val screen = Toolbox.openReport(host) as AiSessionReportActivity
        val report = screen.supportFragmentManager.fragments.first { it is com.renlator.ada.ui.report.detail.AIChatReportFragment }
        val v = { id: Int -> report.requireView().findViewById<View>(id) }
        Toolbox.waitFor { v(R.id.cl_error_status).isShown }
        println("DBG report ${screen.intent.extras} ${host.texts(screen)}")
        println("DBG rep1 ${v(R.id.gb_retry).hasOnClickListeners()} ${v(R.id.cl_error_status).isShown} ${v(R.id.ll_loading_status).isShown}")
        v(R.id.gb_retry).tap()
        println("DBG rep3 ${BackendStandIn.events().takeLast(3)}")
        Toolbox.waitFor { v(R.id.ll_loading_status).isShown }
        println("DBG report2 ${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()} ${BackendStandIn.events()}")
        assertTrue(Toolbox.events("reportRegenerate").isNotEmpty())
        BackendStandIn.put("reports", report(20))
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        Toolbox.waitFor { v(R.id.tv_report_summary).isShown }
        assertTrue(host.texts(screen).containsAll(listOf("聊了工作。", "做得好")))
        v(R.id.gb_suggestion_action).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_wechat).tap()
        Toolbox.waitFor { Toolbox.events("share").isNotEmpty() }
        assertEquals("2:WECHAT", Toolbox.events("share").last()["target"].asString)
        v(R.id.gb_chat).tap()
        assertTrue(Toolbox.chatOpened()!!.startsWith("ada-"))
        v(R.id.gb_topic_more).tap()
        val topics = host.follow() as FragmentActivity
        assertTrue(topics is AITopicsActivity)
    }
}
