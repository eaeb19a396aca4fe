/*
 * Checks the image tab of a finished report in two rounds against BackendStandIn. With no credits,
 * the generate dialog shows its pay section, and buying makes an order but starts no image
 * generation. After the user is credited, the same dialog hides the pay section, shows a credit
 * count of 1 and starts generation, and a later poll picks up the finished image. The local
 * payDialog helper opens the dialog the same way in both rounds, so the first dialog must be gone
 * before the second opens.
 */
package com.renlator.ada.toolbox

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonParser
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.ui.report.AiImagePayViewModel
import com.renlator.ada.ui.report.detail.AIChatImageFragment
import com.renlator.ada.widget.dialog.AiImagePayDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SessionImageTest : ToolboxTest() {
    @Test
    fun withoutCreditsThePlanStaysUnpaidWithCreditsThePictureIsMade() {
        val host = AppHost()
        val user = Toolbox.signIn(host)
        BackendStandIn.put("reports", JsonParser.parseString("""{"sessionId":"s10","createTime":${System.currentTimeMillis()},
            "status":20,"sessionName":"午后","summary":"","encourage":"","suggestFunType":"none"}""").asJsonObject)
        val screen = Toolbox.openReport(host) as FragmentActivity
        screen.findViewById<View>(R.id.tv_tab_image).tap()
        val image = screen.supportFragmentManager.fragments.first { it is AIChatImageFragment }
        val v = { id: Int -> image.requireView().findViewById<View>(id) }
        Toolbox.waitFor { v(R.id.cl_status_empty).isShown }
        // Waits out the tap interval with Toolbox.pause before tapping generate. It then finds the
        // dialog by tag among the image fragment's child fragments and waits for its type text, so
        // the returned view is filled in.
        fun payDialog(): View {
            Toolbox.pause()
            v(R.id.gb_generate).tap()
            val d = image.childFragmentManager.findFragmentByTag("AiImagePayDialog") as DialogFragment
            Toolbox.waitFor { d.view?.findViewById<TextView>(R.id.tv_type)?.text?.isNotEmpty() == true }
            return d.requireView()
        }
        var dialog = payDialog()
        // The price shows once the image plan has come; a tap before that has no plan to order.
        Toolbox.waitFor { "null" !in dialog.findViewById<TextView>(R.id.tv_credits).text }
        assertTrue(dialog.findViewById<View>(R.id.ll_pay).isShown)
        dialog.findViewById<View>(R.id.tv_buy).tap()
        val pay = image.childFragmentManager.findFragmentByTag("AiImagePayDialog") as AiImagePayDialog
        val vm = ViewModelProvider(pay)[AiImagePayViewModel::class.java]
        Toolbox.waitFor { (vm.state.value as AiImagePayViewModel.State).orderId != null }
        val order = (vm.state.value as AiImagePayViewModel.State).orderId
        // The order made by the tap is read back from BackendStandIn. Its status must not be 10,
        // and no imageGenerate event may exist for this user, so buying without credits leaves
        // generation unstarted.
        assertTrue(Toolbox.get("/app-api/pay/order/get?id=$order").asJsonObject["status"].asInt != 10)
        assertTrue(Toolbox.events("imageGenerate").isEmpty())
        pay.dismiss()
        // Idling the looper lets the dismissal's fragment transaction run, so the next
        // findFragmentByTag finds the new dialog instead of this one.
        ShadowLooper.idleMainLooper()

        BackendStandIn.credit(user, 2, 1, "test")
        dialog = payDialog()
        assertFalse(dialog.findViewById<View>(R.id.ll_pay).isShown)
        assertEquals("1", dialog.findViewById<TextView>(R.id.tv_credits).text.toString())
        dialog.findViewById<View>(R.id.tv_buy).tap()
        Toolbox.waitFor { Toolbox.events("imageGenerate").isNotEmpty() && v(R.id.cl_status_view).isShown }
        BackendStandIn.put("images", JsonParser.parseString("""{"sessionId":"s10","status":20,"imageExplain":"月光",
            "image":"/files/img/s1.png","watermarkImage":"/files/img/s1-w.png"}""").asJsonObject)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        Toolbox.waitFor { v(R.id.frame_content).isShown }
        assertEquals("月光", (v(R.id.tv_explain) as TextView).text.toString())
    }
}
