package com.renlator.ada.member

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.renlator.ada.AppHost
import com.renlator.ada.R
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.domain.model.UserInfo
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Shared steps of the member tests: a registered user stored as after login, waiting, and WeChat's answer. */
object Member {
    private fun call(path: String, body: String, token: String? = null): JsonObject {
        val rq = Request.Builder().url(BackendStandIn.url() + path).post(body.toRequestBody("application/json".toMediaType()))
        token?.let { rq.header("Authorization", it) }
        OkHttpClient().newCall(rq.build()).execute().use { return JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** Starts the backend stand-in before the app is created, so the app is built with the setting pointing at it. */
    fun startBackend() { if (BackendStandIn.url() == null) BackendStandIn.start() }

    /** Signs up [phone] on the backend stand-in over HTTP and stores the session as the app does; returns the user id. */
    fun storedUser(phone: String): String {
        call("/app-api/member/auth/send-sms-code", """{"phone":"$phone"}""")
        val login = call("/app-api/member/auth/sms-login", """{"phone":"$phone","code":"${BackendStandIn.smsCode(phone)}"}""")
            .getAsJsonObject("data")
        val token = login["accessToken"].asString
        call("/app-api/member/user/register", """{"nickname":"Mia"}""", token)
        StorageManager().userInfo = UserInfo(login["userId"].asString, token, true)
        return login["userId"].asString
    }

    /** Idles the main looper until [ok] holds (at most 5 s). */
    fun waitFor(host: AppHost, what: String, ok: () -> Boolean) {
        repeat(250) {
            host.follow()
            if (ok()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what on ${host.top().javaClass.simpleName}: ${host.texts(host.top())}, toasts ${ShadowToast.shownToastCount()} ${toast()}")
    }

    /** Closes every screen the test left open, as leaving the app does, so none of them sees a later test's events. */
    fun closeAll(host: AppHost) { runCatching { while (true) host.follow().finish() } }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    /** From the launcher to the member centre: the profile tab, then its member card. */
    fun openMemberCentre(host: AppHost): Activity {
        val main = host.launch()
        (main.findViewById<ViewGroup>(R.id.ll_nav_container)).getChildAt(2).performClick()
        host.follow()
        main.findViewById<View>(R.id.card_layout).performClick()
        return host.follow()
    }

    /** The pay order id of the last order submitted to the backend stand-in. */
    fun lastOrderId(): Long = BackendStandIn.events().last { it["type"].asString == "orderSubmit" }["target"].asString.substringBefore(':').toLong()

    /** What WeChat does after a payment: it sends the pay result to the app's WXPayEntryActivity. */
    fun weChatReturns(errCode: Int) {
        val ctx: Context = RuntimeEnvironment.getApplication()
        val bundle = android.os.Bundle()
        PayResp().apply { this.errCode = errCode }.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        MMessageActV2.send(ctx, MMessageActV2.Args().apply {
            targetPkgName = ctx.packageName
            targetClassName = "${ctx.packageName}.wxapi.WXPayEntryActivity"
            this.bundle = bundle
        })
    }
}
