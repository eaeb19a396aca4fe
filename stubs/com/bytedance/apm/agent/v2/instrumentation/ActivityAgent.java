// Stand-in for APM Insight's activity trace hook: keeps each trace point in memory.
package com.bytedance.apm.agent.v2.instrumentation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ActivityAgent {
    public static final List<String> TRACES = new CopyOnWriteArrayList<>();

    public static void onTrace(String className, String trace, boolean start) {
        TRACES.add(className + "#" + trace + (start ? ":start" : ":end"));
    }
}
