// Stand-in for APM Insight's start config: keeps the options it is given.
package com.bytedance.apm.insight;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ApmInsightInitConfig {
    private final Map<String, Object> options;
    private final IDynamicParams dynamicParams;

    private ApmInsightInitConfig(Map<String, Object> options, IDynamicParams dynamicParams) {
        this.options = Collections.unmodifiableMap(options);
        this.dynamicParams = dynamicParams;
    }

    public static Builder builder() { return new Builder(); }

    public Map<String, Object> getOptions() { return options; }
    public IDynamicParams getDynamicParams() { return dynamicParams; }

    public static class Builder {
        private final Map<String, Object> options = new LinkedHashMap<>();
        private IDynamicParams dynamicParams;

        private Builder put(String key, Object v) { options.put(key, v); return this; }

        public Builder aid(String v) { return put("aid", v); }
        public Builder token(String v) { return put("token", v); }
        public Builder blockDetect(boolean v) { return put("blockDetect", v); }
        public Builder seriousBlockDetect(boolean v) { return put("seriousBlockDetect", v); }
        public Builder fpsMonitor(boolean v) { return put("fpsMonitor", v); }
        public Builder enableWebViewMonitor(boolean v) { return put("enableWebViewMonitor", v); }
        public Builder memoryMonitor(boolean v) { return put("memoryMonitor", v); }
        public Builder batteryMonitor(boolean v) { return put("batteryMonitor", v); }
        public Builder debugMode(boolean v) { return put("debugMode", v); }
        public Builder enableLogRecovery(boolean v) { return put("enableLogRecovery", v); }
        public Builder cpuMonitor(boolean v) { return put("cpuMonitor", v); }
        public Builder diskMonitor(boolean v) { return put("diskMonitor", v); }
        public Builder trafficMonitor(boolean v) { return put("trafficMonitor", v); }
        public Builder setDynamicParams(IDynamicParams p) { dynamicParams = p; return this; }

        public ApmInsightInitConfig build() { return new ApmInsightInitConfig(new LinkedHashMap<>(options), dynamicParams); }
    }
}
