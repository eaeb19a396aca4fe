// Stand-in for APM Insight's app start trace hook: keeps each trace point in memory.
package com.bytedance.apm.agent.v2.instrumentation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AppAgent {
    public static final List<String> TRACES = new CopyOnWriteArrayList<>();

    public static void onTrace(String trace, boolean start) { TRACES.add(trace + (start ? ":start" : ":end")); }
}
