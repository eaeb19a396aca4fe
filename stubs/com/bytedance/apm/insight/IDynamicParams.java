// Stand-in for APM Insight's per-report parameter provider.
package com.bytedance.apm.insight;

public interface IDynamicParams {
    String getUserId();
    String getAbSdkVersion();
    String getDid();
    String getSsid();
    String getUserUniqueID();
}
