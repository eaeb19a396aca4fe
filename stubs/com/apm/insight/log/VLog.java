// Stand-in for APM Insight's VLog: keeps log lines in memory ("L/tag: message"); flush and upload do nothing.
package com.apm.insight.log;

import android.content.Context;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class VLog {
    public static final List<String> LINES = new CopyOnWriteArrayList<>();
    private static volatile int maxDirSizeMb;

    public static void init(Context context, int maxSizeMb) { maxDirSizeMb = maxSizeMb; }

    private static void log(String level, String tag, String msg) { LINES.add(level + "/" + tag + ": " + msg); }

    public static void v(String tag, String msg) { log("V", tag, msg); }
    public static void d(String tag, String msg) { log("D", tag, msg); }
    public static void i(String tag, String msg) { log("I", tag, msg); }
    public static void w(String tag, String msg) { log("W", tag, msg); }
    public static void e(String tag, String msg) { log("E", tag, msg); }
    public static void flush() {}
}
