// Stand-in for APM Insight's agent: keeps performance tags and vlog upload requests in memory.
package com.bytedance.apm.insight;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApmInsightAgent {
    public static final Map<String, String> PERF_TAGS = new ConcurrentHashMap<>();
    public static final List<long[]> VLOG_UPLOADS = new CopyOnWriteArrayList<>();

    public static void addPerfTag(String key, String value) { PERF_TAGS.put(key, value); }
    public static void uploadVlog(long startTime, long endTime) { VLOG_UPLOADS.add(new long[] {startTime, endTime}); }
}
