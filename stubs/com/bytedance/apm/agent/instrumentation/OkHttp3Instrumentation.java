// Stand-in for APM Insight's OkHttp instrumentation: builds the client as given, no network monitoring.
package com.bytedance.apm.agent.instrumentation;

import okhttp3.OkHttpClient;

public class OkHttp3Instrumentation {
    public static OkHttpClient build(OkHttpClient.Builder builder) { return builder.build(); }
}
