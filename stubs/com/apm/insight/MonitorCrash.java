// Stand-in for APM Insight's crash monitor: keeps tags and reported custom errors in memory; installs no handler.
package com.apm.insight;

import android.content.Context;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MonitorCrash {
    public static final class CustomErr {
        public final String message, severity;
        public final Throwable throwable;

        CustomErr(String message, String severity, Throwable throwable) {
            this.message = message; this.severity = severity; this.throwable = throwable;
        }
    }

    private final Config config;
    private volatile boolean started;
    private final Map<String, String> tags = new ConcurrentHashMap<>();
    private final List<CustomErr> customErrs = new CopyOnWriteArrayList<>();

    private MonitorCrash(Config config) {
        this.config = config;
        started = config.autoStart;
    }

    /**
     * Here init ignores the context and only wraps the config, whereas APM Insight's init uses the
     * context to set up crash monitoring for the app.
     */
    public static MonitorCrash init(Context context, Config config) { return new MonitorCrash(config); }

    public void start() { started = true; }
    public MonitorCrash addTags(String key, String value) { tags.put(key, value); return this; }
    public void reportCustomErr(String message, String severity, Throwable t) { customErrs.add(new CustomErr(message, severity, t)); }

    public boolean isStarted() { return started; }
    public Config getConfig() { return config; }
    public Map<String, String> getTags() { return tags; }
    public List<CustomErr> getCustomErrs() { return customErrs; }

    public static class Config {
        public final String appId, token;
        public final IDynamicParams dynamicParams;
        public final boolean autoStart, debugMode;

        private Config(Builder b) {
            appId = b.appId; token = b.token; dynamicParams = b.dynamicParams; autoStart = b.autoStart; debugMode = b.debugMode;
        }

        public static Builder app(String appId) { Builder b = new Builder(); b.appId = appId; return b; }

        public interface IDynamicParams {
            String getUserId();
            String getDid();
        }

        public static class Builder {
            private String appId, token;
            private IDynamicParams dynamicParams;
            private boolean autoStart = true, debugMode;

            public Builder token(String v) { token = v; return this; }
            public Builder dynamicParams(IDynamicParams p) { dynamicParams = p; return this; }
            public Builder autoStart(boolean v) { autoStart = v; return this; }
            public Builder debugMode(boolean v) { debugMode = v; return this; }
            public Config build() { return new Config(this); }
        }
    }
}
