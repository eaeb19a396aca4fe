package com.renlator.ada.member

import com.renlator.ada.login.press
import com.renlator.ada.login.WAIT_MS
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.login.signIn
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mmkv.MMKV
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Shared steps of the member tests: the way to the member centre, waiting, closing, and WeChat's answer. */
object Member {
    /** Idles the main looper until [ok] holds (at most WAIT_MS). */
    fun waitFor(host: AppHost, what: String, ok: () -> Boolean) {
        // Unlike waitUntil, this follows the host each round and sleeps 20 ms; on timeout it
        // reports the screen's texts and the latest toast.
        val end = System.currentTimeMillis() + WAIT_MS
        while (System.currentTimeMillis() < end) {
            host.follow()
            if (ok()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what on ${host.top().javaClass.simpleName}: ${host.texts(host.top())}, toasts ${ShadowToast.shownToastCount()} ${toast()}")
    }

    /** Closes every screen the test left open, as leaving the app does, so none of them sees a later test's events. */
    fun closeAll(host: AppHost) { runCatching { while (true) host.follow().finish() } }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** Signs [phone] in through the login screen, then from the home screen to the member centre: the profile tab,
     * then its member card; [before] runs once the user exists. */
    fun openMemberCentre(host: AppHost, phone: String, before: (userId: String) -> Unit = {}): Activity {
        // Clears every store, so sign-in runs as on a first launch.
        MMKV.clearAllStores()
        val main = host.signIn(phone)
        // Runs with the user id the backend gave this phone, before the member centre loads its
        // data.
        before(BackendStandIn.userIdOfPhone(phone))
        // Child 2 of the nav bar is the profile tab.
        press((main.findViewById<ViewGroup>(R.id.ll_nav_container)).getChildAt(2))
        host.follow()
        press(main.findViewById<View>(R.id.card_layout))
        return host.follow()
    }

    /** The pay order id of the last order submitted to the backend stand-in. */
    fun lastOrderId(): Long = BackendStandIn.events().last { it["type"].asString == "orderSubmit" }["target"].asString.substringBefore(':').toLong()

    /** What WeChat does after a payment: it sends the pay result to the app's WXPayEntryActivity. WeChat pays only
     * once the app has handed it the order, when the loading dialog over the plans has closed. */
    fun weChatReturns(host: AppHost, errCode: Int) {
        // Waits until no dialog is showing, so the answer arrives after the app has handed WeChat
        // the order.
        waitFor(host, "the order handed to WeChat") { ShadowDialog.getLatestDialog()?.isShowing != true }
        val ctx: Context = RuntimeEnvironment.getApplication()
        val bundle = android.os.Bundle()
        PayResp().apply { this.errCode = errCode }.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        // Sent through WeChat's SDK to the app's pay entry activity, as WeChat's own answer would
        // be.
        MMessageActV2.send(ctx, MMessageActV2.Args().apply {
            targetPkgName = ctx.packageName
            targetClassName = "${ctx.packageName}.wxapi.WXPayEntryActivity"
            this.bundle = bundle
        })
    }
}
