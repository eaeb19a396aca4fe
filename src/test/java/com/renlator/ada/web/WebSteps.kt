package com.renlator.ada.web

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.renlator.ada.AppHost
import com.renlator.ada.backend.BackendStandIn
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.core.webview.utils.ActivityManageUtils
import com.renlator.ada.data.model.UserInfoDto
import com.renlator.ada.domain.model.UserInfo
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tim.push.TIMPushOpenActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.RuntimeEnvironment

/** Shared steps of the web tests: a fresh process, a signed-in user, a tap on a push notification. */
object WebSteps {
    fun freshProcess() {
        // Empties the stores and the activity list, so no login or screen from an earlier test
        // carries over.
        MMKV.clearAllStores()
        ActivityManageUtils.activityList.clear()
    }

    /** Logs in over HTTP on the backend stand-in and stores the user as the app's login does. */
    fun signIn(phone: String = "139" + System.nanoTime() % 100_000_000): UserInfo {
        val base = BackendStandIn.url() ?: BackendStandIn.start()
        post("$base/app-api/member/auth/send-sms-code", """{"countryCode":"86","phone":"$phone","captchaVerification":""}""")
        val data = post("$base/app-api/member/auth/sms-login", """{"countryCode":"86","phone":"$phone","code":"${BackendStandIn.smsCode(phone)}"}""")
        return Gson().fromJson(data, UserInfoDto::class.java).toDomainModel().also { StorageManager().userInfo = it }
    }

    /**
     * Returns only the "data" member, as JSON text; a reply without a body or a "data" member
     * throws.
     */
    private fun post(url: String, json: String): String = OkHttpClient().newCall(
        Request.Builder().url(url).post(json.toRequestBody("application/json".toMediaType())).build()
    ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.get("data").toString() }

    /** The app's process starts from a tapped push notification carrying [link]; returns the screen on top. */
    fun openPush(host: AppHost, link: String): Activity {
        val app = RuntimeEnvironment.getApplication()
        // Android creates content providers before the first activity of a process, so they are
        // made first here.
        host.createProviders()
        return host.open(Intent(app, TIMPushOpenActivity::class.java).setData(Uri.parse(link)))
    }
}
