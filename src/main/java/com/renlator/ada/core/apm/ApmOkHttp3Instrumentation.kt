/*
 * Builds an OkHttpClient from the given builder through the APM agent's OkHttp3 instrumentation.
 */
package com.renlator.ada.core.apm

import com.bytedance.apm.agent.instrumentation.OkHttp3Instrumentation
import okhttp3.OkHttpClient

object ApmOkHttp3Instrumentation {

    fun build(build: OkHttpClient.Builder): OkHttpClient {
        return OkHttp3Instrumentation.build(build)
    }
}
