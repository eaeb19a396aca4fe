// Stand-in for APM Insight: records init and the start config; no monitoring runs.
package com.bytedance.apm.insight;

import android.app.Application;

public class ApmInsight {
    private static final ApmInsight INSTANCE = new ApmInsight();
    private volatile Application application;
    private volatile ApmInsightInitConfig config;

    public static ApmInsight getInstance() { return INSTANCE; }

    public void init(Application app) { application = app; }
    public void start(ApmInsightInitConfig c) { config = c; }

    public Application getApplication() { return application; }
    public ApmInsightInitConfig getConfig() { return config; }
}
