/*
 * Buys plans from the member centre through WeChat and Alipay against BackendStandIn. openPlans
 * stores the signed-in user id in user, and submitted() uses it to keep only this user's
 * orderSubmit targets. confirm taps buy and picks a channel in PayConfirmDialog.
 * Member.weChatReturns plays WeChat's result into WXPayEntryActivity. The toast then shows what
 * the app's order check found, and BackendStandIn.markPaid changes the order between two checks.
 */
package com.renlator.ada.member

import com.renlator.ada.login.press
import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.login.startBackend
import com.renlator.ada.ui.plan.PlanExtListActivity
import com.renlator.ada.ui.plan.PlanListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PlanPayTest {
    companion object {
        @BeforeClass @JvmStatic
        fun backend() = startBackend()
    }

    private val host = AppHost()
    /**
     * Filled by openPlans' callback; empty until a user has signed in.
     */
    private var user = ""

    @After
    fun close() = Member.closeAll(host)

    private fun openPlans(phone: String): FragmentActivity {
        val vip = Member.openMemberCentre(host, phone) { user = it }
        press(vip.findViewById<View>(R.id.ll_normal_more))
        val plans = host.follow() as FragmentActivity
        assertEquals(PlanListActivity::class.java, plans.javaClass)
        // The plan list must hold exactly one plan.
        Member.waitFor(host, "plans") { plans.findViewById<RecyclerView>(R.id.rv_plan_list).adapter!!.itemCount == 1 }
        return plans
    }

    private fun confirm(plans: FragmentActivity, channel: Int) {
        // Lets main-looper work due within a second run before the real-time wait below.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        Thread.sleep(600) // the buy button ignores a tap within 600 ms (real time) of the last one
        press(plans.findViewById<View>(R.id.tv_buy_now))
        host.follow()
        // The cast fails the test when the confirm dialog is not shown.
        val dialog = plans.supportFragmentManager.findFragmentByTag("PayConfirmDialog") as DialogFragment
        press(dialog.requireView().findViewById<View>(channel))
        press(dialog.requireView().findViewById<View>(R.id.tv_action))
    }

    /**
     * Each target has the form "orderId:channel". lastOrderId reads the part before the colon.
     */
    private fun submitted() = BackendStandIn.events().filter { it["type"].asString == "orderSubmit" && it["userId"].asString == user }
        .map { it["target"].asString }

    @Test
    fun subscriptionPaidWithWeChatShowsWhatTheOrderSays() {
        val plans = openPlans("13800000003")
        assertTrue(host.texts(plans).contains("29.0"))
        confirm(plans, R.id.constrain_wechat_pay)
        Member.waitFor(host, "order") { submitted().size == 1 }
        // WeChat reports success, but the order is still unpaid on the server, so the app's check
        // must toast ada_pay_failure.
        Member.weChatReturns(host, 0)
        Member.waitFor(host, "unpaid check") { Member.toast() == plans.getString(R.string.ada_pay_failure) }
        // After markPaid, the same WeChat answer must now toast ada_pay_success.
        assertTrue(BackendStandIn.markPaid(Member.lastOrderId()))
        Member.weChatReturns(host, 0)
        Member.waitFor(host, "paid check") { Member.toast() == plans.getString(R.string.ada_pay_success) }
    }

    @Test
    fun refillPackGoesThroughWeChatAndTheOrderCheck() {
        val plans = openPlans("13800000004")
        press(plans.findViewById<View>(R.id.ll_more_plan))
        val ext = host.follow()
        assertEquals(PlanExtListActivity::class.java, ext.javaClass)
        Member.waitFor(host, "refill plans") { ext.findViewById<RecyclerView>(R.id.rv_plan_list).adapter!!.itemCount == 1 }
        // A refill pack submits straight from tv_buy_now, with no confirm dialog, and over wx_app.
        press(ext.findViewById<View>(R.id.tv_buy_now))
        Member.waitFor(host, "order") { submitted().size == 1 }
        assertEquals(listOf("${Member.lastOrderId()}:wx_app"), submitted())
        assertTrue(BackendStandIn.markPaid(Member.lastOrderId()))
        Member.weChatReturns(host, 0)
        Member.waitFor(host, "paid check") { Member.toast() == ext.getString(R.string.ada_pay_success) }
    }

    private fun noPayToast(a: FragmentActivity) =
        assertTrue(Member.toast() !in listOf(a.getString(R.string.ada_pay_failure), a.getString(R.string.ada_pay_success)))

    @Test
    fun cancelledWeChatAndAlipayPaymentsCheckNothingAndStayUnpaid() {
        val plans = openPlans("13800000005")
        confirm(plans, R.id.constrain_wechat_pay)
        Member.waitFor(host, "wx order") { submitted().size == 1 }
        // errCode -2 is a cancelled payment. Opening WXPayEntryActivity must hand back the plans
        // screen, and no pay toast may show.
        Member.weChatReturns(host, -2)
        host.follow()
        assertEquals(plans, host.open(Intent().setClassName(plans, "${plans.packageName}.wxapi.WXPayEntryActivity")))
        noPayToast(plans)
        confirm(plans, R.id.constrain_ali_pay)
        Member.waitFor(host, "alipay order") { submitted().size == 2 }
        // The second order must have gone out over alipay_app.
        assertTrue(submitted()[1].endsWith(":alipay_app"))
        host.follow()
        noPayToast(plans)
        // markPaid must still succeed for the Alipay order after the cancel.
        assertTrue(BackendStandIn.markPaid(Member.lastOrderId()))
    }
}
