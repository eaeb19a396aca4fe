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
    fun aFailedReportIsRegenerated() {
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
    }
}
