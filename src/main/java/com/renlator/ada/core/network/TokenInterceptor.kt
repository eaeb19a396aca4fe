/*
 * Adds device, app and user identification headers to every outgoing request, plus the user token
 * when one is stored. StorageManager.userInfo is read on each request, so a login or logout takes
 * effect on the next call.
 */
package com.renlator.ada.core.network

import android.os.Build
import android.text.TextUtils
import com.renlator.ada.core.storage.StorageManager
import com.renlator.ada.core.util.AppUtils
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.Interceptor
import okhttp3.Response

@Singleton
class TokenInterceptor @Inject constructor(
    private val storageManager: StorageManager
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .addHeader("platform", "android")
            .addHeader(
                "app_version_num",
                AppUtils.getVersionSum("1.0.0")
            )
            .addHeader("device_brand", Build.BRAND)
            .addHeader("device_model", Build.MODEL)
            .addHeader("system_version", Build.VERSION.SDK_INT.toString())
            .addHeader("x_u_id", storageManager.userInfo?.userId ?: "")
            .addHeader("client_id", "android-client")
        // A null userInfo or token becomes an empty string, so Authorization is sent only for a
        // non-empty token, which also guarantees userInfo is non-null for the !! below.
        if (!TextUtils.isEmpty(storageManager.userInfo?.token ?: "")) {
            request.addHeader("Authorization", storageManager.userInfo!!.token)
        }
        return chain.proceed(request.build())
    }
}
