// Stand-in for ByteDance AppLog: nothing is uploaded; events, user id and settings are kept in memory.
package com.bytedance.applog;

import android.content.Context;
import android.view.View;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;

public class AppLog {
    public static final class Event {
        public final String name;
        public final JSONObject params;

        Event(String name, JSONObject params) { this.name = name; this.params = params; }
    }

    private static final List<Event> EVENTS = new CopyOnWriteArrayList<>();
    private static final List<String> BRIDGED_URLS = new CopyOnWriteArrayList<>();
    private static volatile InitConfig initConfig;
    private static volatile boolean started, encryptAndCompress;
    private static volatile String userUniqueID;
    private static volatile String did = "";

    public static synchronized void init(Context context, InitConfig config) {
        initConfig = config;
        // The device id here is a random UUID made locally; the real SDK gets it by registering
        // the device with its server.
        if (did.isEmpty()) did = UUID.randomUUID().toString();
        if (config.isAutoStart()) started = true;
    }

    public static void start() { started = true; }
    public static void setEncryptAndCompress(boolean enable) { encryptAndCompress = enable; }
    public static void setUserUniqueID(String id) { userUniqueID = id; }
    /**
     * Only kept in memory here; the real SDK queues events for upload.
     */
    public static void onEventV3(String event, JSONObject params) { EVENTS.add(new Event(event, params)); }
    public static void initWebViewBridge(View webView, String url) { BRIDGED_URLS.add(url); }

    /** Local device id, made at init (empty before). */
    public static String getDid() { return did; }
    public static String getUserUniqueID() { return userUniqueID; }
    public static InitConfig getInitConfig() { return initConfig; }
    public static boolean isStarted() { return started; }
    public static boolean isEncryptAndCompress() { return encryptAndCompress; }
    public static List<Event> getEvents() { return Collections.unmodifiableList(EVENTS); }
    public static List<String> getBridgedUrls() { return Collections.unmodifiableList(BRIDGED_URLS); }
}
