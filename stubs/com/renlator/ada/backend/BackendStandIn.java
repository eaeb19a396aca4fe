// Stand-in for the app backend (the services in data/remote and AppVersionManager's version host):
// an in-memory HTTP server on loopback answering in BaseResponseBody {code, message, data}. As the real backend
// does, it keeps the user's IM profile entry "Credits" (on the IM stand-in) in step with the credits it holds.
package com.renlator.ada.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.imsdk.v2.V2TIMManager;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class BackendStandIn {
    /** The setting the app reads (BaseUrlProvider, AppVersionManager); start() sets it, stop() clears it. */
    public static final String URL_PROPERTY = "ada.backend.url";
    public static final int TOKEN_INVALID = 401, BAD_REQUEST = 400, NOT_FOUND = 404, UNAVAILABLE = 503;
    public static final int SMS_TOO_FREQUENT = 1002014100, NO_SESSION_IMAGE = 1040005000;
    static final long DAY = 86_400_000L, SMS_INTERVAL = 60_000L, SMS_TTL = 300_000L;
    static final String[] WORLD = {"recommendations", "letters", "notices", "tasks", "topics", "reports", "images"};
    static final Map<String, String> KEYS = Map.of("recommendations", "contentId", "letters", "id", "notices", "id",
            "tasks", "id", "topics", "id", "reports", "sessionId", "images", "sessionId", "plans", "id");
    static final String[] SOURCES = {"SUBSCRIPTION", "GIFT", "SUPPLY"};
    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static BackendStandIn instance;

    final SecureRandom random = new SecureRandom();
    final byte[] secret = new byte[32];
    final JsonObject data;
    final Map<String, User> users = new LinkedHashMap<>(), tokens = new HashMap<>(), byPhone = new HashMap<>(),
            guestByDevice = new HashMap<>();
    final Map<String, long[]> sms = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>(), inviteCodes = new HashMap<>();
    final Map<Long, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, JsonObject> messages = new HashMap<>();
    final Map<String, Object[]> files = new HashMap<>();
    final List<JsonObject> events = new ArrayList<>();
    final List<Route> routes = new ArrayList<>();
    HttpServer server;
    String base;
    long seq = 1000;

    // ---- API for tests and the start command ----

    /** Starts on a free loopback port with the data file; returns the base URL (also set as {@link #URL_PROPERTY}). */
    public static synchronized String start() { return start(loadData()); }

    public static synchronized String start(JsonObject data) {
        stop();
        BackendStandIn b = new BackendStandIn(data.deepCopy());
        try {
            b.server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        b.server.createContext("/", b::handle);
        b.server.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stand-in"); t.setDaemon(true); return t; }));
        b.server.start();
        b.base = "http://127.0.0.1:" + b.server.getAddress().getPort();
        instance = b;
        System.setProperty(URL_PROPERTY, b.base);
        return b.base;
    }

    public static synchronized void stop() {
        if (instance == null) return;
        instance.server.stop(0);
        instance = null;
        System.clearProperty(URL_PROPERTY);
    }

    public static synchronized String url() { return instance == null ? null : instance.base; }

    /** The SMS code last sent to a phone number (the SMS itself is not sent), or null. */
    public static String smsCode(String phone) { synchronized (b()) { return b().smsCodes.get(phone); } }

    /** Marks a pay order paid and grants its SKU's benefits; false if there is no such unpaid order. */
    public static boolean markPaid(long payOrderId) { synchronized (b()) { return b().pay(payOrderId); } }

    /** Puts an item into a list section (merged by its key field), in the data and in every user's copy. */
    public static void put(String section, JsonObject item) { synchronized (b()) { b().putItem(section, item); } }

    /** Replaces a whole entry of the data (e.g. "version", "sensitiveWords", "registerConfig"). */
    public static void set(String name, JsonElement value) { synchronized (b()) { b().data.add(name, value); } }

    /** Registers an IM message pair so bookmarking either message id knows its texts. */
    public static void putMessage(String botTimMessageId, String botMessage, String userTimMessageId, String userMessage) {
        synchronized (b()) {
            JsonObject m = obj("botTimMessageId", botTimMessageId, "botMessage", botMessage,
                    "userTimMessageId", userTimMessageId, "userMessage", userMessage);
            b().messages.put(botTimMessageId, m);
            if (userTimMessageId != null) b().messages.put(userTimMessageId, m);
        }
    }

    /** Grants (qty > 0) or uses (qty < 0) credits of creditType 1 (messages) or 2 (images); false if too few are left. */
    public static boolean credit(String userId, int creditType, int qty, String description) {
        synchronized (b()) {
            User u = b().users.get(userId);
            if (u == null) return false;
            if (qty >= 0) { b().grant(u, creditType, qty, "GIFT", "TEST", description, null); return true; }
            return b().use(u, creditType, -qty, "TEST", description);
        }
    }

    public static String userIdOfPhone(String phone) { synchronized (b()) { User u = b().byPhone.get(phone); return u == null ? null : u.id; } }

    /** Recorded interactions (likes, views, clicks, dismissals, sends, task events, generation requests, shares, feedback). */
    public static List<JsonObject> events() { synchronized (b()) { return new ArrayList<>(b().events); } }

    public static void main(String[] args) throws Exception {
        System.out.println(start());
        Thread.currentThread().join();
    }

    static BackendStandIn b() {
        BackendStandIn b = instance;
        if (b == null) throw new IllegalStateException("backend stand-in not started");
        return b;
    }

    static JsonObject loadData() {
        try (InputStream in = BackendStandIn.class.getResourceAsStream("/backend-data.json")) {
            if (in != null) return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            Path p = Path.of(System.getProperty("ada.backend.data", "stubs/backend-data.json"));
            return JsonParser.parseString(Files.readString(p)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- state ----

    static final class User {
        String id, phone = "", countryCode = "", nickname = "", avatar = "", botId, inviteCode, bindCode, migration = "NOT_REQUIRED", guestFrom, device;
        boolean guest, registered, granted;
        Integer sex = 0;
        Long birthday = 0L;
        JsonObject deletion, subscription;
        final Map<String, String> psych = new LinkedHashMap<>();
        final List<JsonObject> ledger = new ArrayList<>(), bookmarks = new ArrayList<>(), shares = new ArrayList<>();
        final Map<String, int[]> buckets = new HashMap<>(); // source:type -> {granted, used}
        final JsonObject world = new JsonObject();
    }

    static final class Err extends RuntimeException {
        final int code;
        Err(int code, String message) { super(message); this.code = code; }
    }

    interface Handler { Object on(Req r) throws Exception; }

    record Route(String method, Pattern path, boolean open, Handler h) {}

    static final class Req {
        String method, path, token;
        User user;
        byte[] raw;
        String contentType;
        final Map<String, String> q = new HashMap<>();
        final List<String> p = new ArrayList<>();
        JsonObject body() {
            if (raw.length == 0) return new JsonObject();
            JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }
        String q(String k) { return q.get(k); }
        Long qLong(String k) { String v = q.get(k); return v == null || v.isEmpty() ? null : Long.valueOf(v); }
        String need(String k) { String v = q.get(k); if (v == null || v.isEmpty()) throw new Err(BAD_REQUEST, k + " is required"); return v; }
        String p(int i) { return p.get(i); }
    }

    BackendStandIn(JsonObject data) {
        this.data = data;
        random.nextBytes(secret);
        for (String s : WORLD) if (data.has(s)) for (JsonElement e : data.getAsJsonArray(s)) e.getAsJsonObject().addProperty("_s", ++seq);
        routes();
    }

    // ---- HTTP ----

    synchronized void handle(HttpExchange ex) {
        int code = 0;
        String message = "";
        Object out = null;
        byte[] file = null;
        String fileType = null;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getRawPath();
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            try (InputStream in = ex.getRequestBody()) { r.raw = in.readAllBytes(); }
            String rq = ex.getRequestURI().getRawQuery();
            if (rq != null) for (String kv : rq.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.q.put(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
            }
            Route route = null;
            for (Route rt : routes) {
                Matcher m = rt.path.matcher(r.path);
                if (rt.method.equals(r.method) && m.matches()) {
                    for (int i = 1; i <= m.groupCount(); i++) r.p.add(dec(m.group(i)));
                    route = rt;
                    break;
                }
            }
            if (route == null) throw new Err(NOT_FOUND, "no endpoint " + r.method + " " + r.path);
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) auth = auth.substring(7);
            r.token = auth;
            r.user = auth == null ? null : tokens.get(auth);
            if (!route.open && r.user == null) throw new Err(TOKEN_INVALID, "token is missing or no longer valid");
            out = route.h.on(r);
            if (out instanceof Object[] f) { file = (byte[]) f[0]; fileType = (String) f[1]; }
        } catch (Err e) {
            code = e.code;
            message = e.getMessage();
        } catch (Exception e) {
            code = 500;
            message = String.valueOf(e);
        }
        try {
            byte[] bytes = file != null ? file
                    : GSON.toJson(obj("code", code, "message", message, "data", out)).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", file != null ? fileType : "application/json; charset=utf-8");
            ex.sendResponseHeaders(code == NOT_FOUND && message.startsWith("no endpoint") ? 404 : 200, bytes.length);
            ex.getResponseBody().write(bytes);
        } catch (java.io.IOException ignored) {
        } finally {
            ex.close();
        }
    }

    static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    void on(String method, String path, Handler h) { add(method, path, false, h); }

    void open(String method, String path, Handler h) { add(method, path, true, h); }

    void add(String method, String path, boolean open, Handler h) {
        routes.add(new Route(method, Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)")), open, h));
    }

    // ---- endpoints ----

    void routes() {
        String m = "/app-api/member/", c = "/app-api/chatbot/";
        // LoginApiService
        open("POST", m + "auth/send-sms-code", this::sendSms);
        open("POST", m + "auth/sms-login", this::smsLogin);
        open("POST", m + "auth/oneclick-login", r -> { throw new Err(UNAVAILABLE, "one-click login is unavailable"); });
        open("POST", m + "auth/guest-login", this::guestLogin);
        on("POST", m + "auth/logout", r -> { tokens.remove(r.token); return null; });
        on("GET", m + "user/im/sig", r -> imSig(r.user));
        open("GET", m + "user/registerConfig", r -> data.get("registerConfig"));
        open("GET", m + "user/wechat/customer", r -> data.get("wechatCustomer")); // asked from the login screen too
        on("POST", m + "user/register", this::register);
        on("GET", m + "user/get", r -> userBiz(r.user));
        on("PUT", m + "user/update", this::updateUser);
        on("GET", m + "user/psych", this::psych);
        on("POST", m + "user/psych/submit", r -> {
            for (JsonElement e : arr(r.body(), "answers")) r.user.psych.put(str(e, "question"), str(e, "answer"));
            return null;
        });
        on("GET", m + "user/has-started-experience", r -> r.user.botId != null);
        on("GET", "/app-api/trade/marketing/invite-code/get-my-invite-code", r -> obj("inviteCode", inviteCode(r.user), "bindCode", r.user.bindCode));
        on("POST", "/app-api/trade/marketing/invite-code/bind-code", this::bindInvite);
        on("GET", "/app-api/trade/marketing/invite-code/config", r -> data.get("inviteConfig"));
        on("POST", m + "logout/apply", this::applyDeletion);
        on("GET", m + "logout/status", r -> deletion(r.user));
        on("DELETE", m + "logout/withdraw", r -> {
            JsonObject d = deletion(r.user);
            if (d == null || d.get("status").getAsInt() != 0) return false;
            d.addProperty("status", 1);
            d.addProperty("finishTime", now());
            return true;
        });
        on("GET", m + "migration/check", r -> obj("status", r.user.migration));
        on("POST", m + "migration/execute", r -> obj("success", migrate(r.user, true)));
        on("POST", m + "migration/ignore", r -> obj("success", migrate(r.user, false)));
        // ChatApiService
        // The user's bot id is known before its instance is started (the guest path asks for it first).
        on("GET", c + "bot", r -> obj("id", r.user.botId == null ? botIdOf(r.user) : r.user.botId, "feedbackMessages", path(data, "bot", "feedbackMessages")));
        on("POST", c + "bot/instance", r -> {
            if (r.user.botId == null) r.user.botId = botIdOf(r.user);
            return null;
        });
        on("GET", c + "message/collections", r -> page(r.user.bookmarks, "_t", r, "collectMessages", this::bookmarkView));
        on("POST", c + "message/feedback", this::feedback);
        on("GET", c + "message/{id}", r -> bookmarkView(bookmark(r.user, r.p(0))));
        on("POST", c + "message/{id}/collection", this::collect);
        on("DELETE", c + "message/{id}/collection", r -> {
            if (!r.user.bookmarks.removeIf(b -> r.p(0).equals(str(b, "botTimMessageId")) || r.p(0).equals(str(b, "userTimMessageId"))))
                throw new Err(NOT_FOUND, "message is not bookmarked");
            record(r, "unbookmark", r.p(0));
            return null;
        });
        on("PUT", c + "session/message-chat/{botId}/stop", this::stopSession);
        // CommonApiService
        open("GET", "/admin/appversion/v/{tag}", this::version);
        on("GET", "/app-api/system/antispam/text/check", this::textCheck);
        on("GET", c + "share/red-note/status/{type}", r -> r.user.shares.stream()
                .anyMatch(s -> r.p(0).equals(str(s, "type")) && "RED_NOTE".equals(str(s, "platform"))));
        on("POST", c + "share/bots", this::shareBot);
        on("POST", c + "share/dialogs", this::shareDialog);
        on("POST", c + "share/images", this::shareImage);
        on("POST", "/app-api/infra/file/upload", this::upload);
        open("GET", "/files/{id}/{name}", r -> {
            Object[] f = files.get(r.p(0));
            if (f == null) throw new Err(NOT_FOUND, "no such file");
            return f;
        });
        // ExploreApiService
        on("POST", c + "image/generate", this::generateImage);
        on("GET", c + "recommendation/daily", this::daily);
        on("GET", c + "image/gallery", this::gallery);
        on("GET", c + "recommendation/history", r -> page(list(r, "recommendations"), "createTime", r, "cards", this::recView));
        on("GET", c + "letter/{id}", r -> pick(item(r, "letters", r.p(0)), "title", "content", "subTitle"));
        on("GET", c + "letter", r -> page(list(r, "letters"), "createTime", r, "letterDetailList", o -> pick(o, "id", "content")));
        on("GET", m + "notice/list", r -> page(list(r, "notices"), "createdAt", r, null,
                o -> pick(o, "id", "type", "hasInteracted", "viewed", "createdAt", "content")));
        on("GET", m + "notice/recommendation", r -> list(r, "notices").stream()
                .filter(n -> bool(n, "recommend") && !bool(n, "dismissed") && !bool(n, "hasInteracted"))
                .max(Comparator.comparingLong(n -> n.get("createdAt").getAsLong()))
                .map(n -> obj("id", n.get("id"), "content", pick(n.getAsJsonObject("content"), "title", "content", "label", "button"))).orElse(null));
        on("GET", c + "image/{sessionId}", this::sessionImage);
        on("GET", c + "session/reports", r -> page(list(r, "reports"), "createTime", r, "sessionReportDetailList", o -> obj(
                "sessionTime", fmt(o.get("createTime").getAsLong(), "HH:mm"), "sessionName", o.get("sessionName"),
                "summary", o.get("summary"), "encourage", o.get("encourage"), "sessionId", o.get("sessionId"), "status", o.get("status"))));
        on("GET", c + "session/{sessionId}/report", r -> pick(item(r, "reports", r.p(0)), "status", "failMsg", "createTime",
                "sessionName", "summary", "encourage", "suggestion", "suggestFunType", "topicDescription", "topic"));
        on("GET", m + "task/list", r -> {
            boolean done = Boolean.parseBoolean(r.need("completed"));
            return list(r, "tasks").stream().filter(t -> bool(t, "completed") == done).map(t -> pick(t, "id", "completed", "viewed", "view")).toList();
        });
        on("GET", c + "topic/dates", r -> {
            long from = Long.parseLong(r.need("startTime")), to = Long.parseLong(r.need("endTime"));
            return list(r, "topics").stream().map(t -> t.get("createTime").getAsLong()).filter(t -> t >= from && t <= to)
                    .sorted().map(t -> fmt(t, "yyyy-MM-dd")).distinct().toList();
        });
        on("GET", c + "topic", r -> page(list(r, "topics"), "createTime", r, "topics",
                o -> pick(o, "id", "content", "awareness", "mainTag", "mainTagColor", "subTag", "subTagColor")));
        on("GET", c + "topic/statistics", this::topicStatistics);
        on("PUT", c + "topic/awareness/{id}/like", r -> {
            JsonObject a = awareness(r, r.p(0));
            a.addProperty("complete", true);
            a.addProperty("like", Boolean.parseBoolean(r.need("like")));
            record(r, "awarenessLike", r.p(0) + ":" + r.q("like"));
            return null;
        });
        on("POST", m + "task/onEvent/{event}", this::taskEvent);
        on("POST", m + "task/viewed/{id}", r -> flag(r, item(r, "tasks", r.p(0)), "viewed", "taskViewed"));
        on("POST", c + "session/{sessionId}/report/regenerate", r -> {
            JsonObject rep = item(r, "reports", r.p(0));
            rep.addProperty("status", 10);
            rep.addProperty("failMsg", "");
            record(r, "reportRegenerate", r.p(0));
            return null;
        });
        on("POST", c + "topic/awareness/{id}/send-to-ada", r -> flag(r, awareness(r, r.p(0)), "sendToAda", "awarenessSend"));
        on("POST", c + "recommendation/{type}/{id}/send-to-ada", r -> flag(r, recommendation(r), "sendToAda", "recommendationSend"));
        on("PUT", c + "recommendation/{type}/{id}/like", r -> {
            recommendation(r).addProperty("like", Boolean.parseBoolean(r.need("like")));
            record(r, "recommendationLike", r.p(0) + "/" + r.p(1) + ":" + r.q("like"));
            return null;
        });
        on("POST", c + "recommendation/{type}/{id}/share", r -> {
            JsonObject o = recommendation(r);
            return share(r, "recommendation", r.need("platform"), str(o, "title"), str(o, "subtitle"), str(o, "imageUrl"));
        });
        on("POST", m + "notice/click/{id}", r -> {
            JsonObject n = item(r, "notices", r.p(0));
            n.addProperty("viewed", true);
            flag(r, n, "hasInteracted", "noticeClick");
            return obj("toast", path(n, "content", "button", "toast"));
        });
        on("POST", m + "notice/recommendation/dismiss/{id}", r -> flag(r, item(r, "notices", r.p(0)), "dismissed", "noticeDismiss"));
        on("POST", m + "notice/viewed/{id}", r -> flag(r, item(r, "notices", r.p(0)), "viewed", "noticeView"));
        // MemberApiService
        on("GET", m + "credit/statistic", r -> creditStatistic(r.user));
        on("GET", m + "credit/changLog/page", r -> page(r.user.ledger, "createTime", r, null, o -> pick(o, "id", "createTime",
                "changeType", "changeSubType", "creditType", "sourceCommonType", "expireTime", "description", "credit", "beforeBalance", "afterBalance")));
        // PayApiService
        on("GET", "/app-api/product/sku/list-by-category", r -> {
            String cat = r.need("category");
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement e : data.getAsJsonArray("plans")) if (cat.equals(str(e, "category"))) l.add(e.getAsJsonObject());
            l.sort(Comparator.comparingInt(o -> o.has("sort") ? o.get("sort").getAsInt() : 0));
            return l;
        });
        on("POST", "/app-api/trade/order/create", this::createOrder);
        on("POST", "/app-api/pay/order/submit", this::submitOrder);
        on("GET", "/app-api/pay/order/get", r -> obj("status", order(r.user, Long.parseLong(r.need("id"))).get("status")));
    }

    // login, account

    Object sendSms(Req r) {
        JsonObject b = r.body();
        String phone = str(b, "phone");
        if (phone == null || !phone.matches("\\d{5,15}")) throw new Err(BAD_REQUEST, "invalid phone number");
        long[] last = sms.get(phone);
        if (last != null && now() - last[1] < SMS_INTERVAL) throw new Err(SMS_TOO_FREQUENT, "verification codes are sent too often");
        int code = 100000 + random.nextInt(900000);
        sms.put(phone, new long[]{code, now()});
        smsCodes.put(phone, String.valueOf(code));
        return null;
    }

    Object smsLogin(Req r) {
        JsonObject b = r.body();
        String phone = str(b, "phone"), code = str(b, "code");
        long[] s = phone == null ? null : sms.get(phone);
        if (s == null || code == null || !code.equals(String.valueOf(s[0])) || now() - s[1] > SMS_TTL)
            throw new Err(BAD_REQUEST, "verification code is wrong or expired");
        sms.put(phone, new long[]{-1, s[1]});
        User u = byPhone.get(phone);
        if (u == null) {
            u = newUser(String.valueOf(++seq), false);
            u.phone = phone;
            u.countryCode = str(b, "countryCode") == null ? "" : str(b, "countryCode");
            byPhone.put(phone, u);
        }
        // An account of the old app under this phone number waits to be migrated (data "oldAccounts", by phone).
        if (u.guestFrom == null && data.has("oldAccounts") && data.getAsJsonObject("oldAccounts").has(phone)) u.migration = "PENDING";
        return login(u);
    }

    Object guestLogin(Req r) {
        String device = str(r.body(), "deviceId");
        User g = device == null ? null : guestByDevice.get(device);
        if (g == null) {
            g = newUser("GUEST" + (++seq), true);
            g.device = device;
            if (device != null) guestByDevice.put(device, g);
            grant(g, 1, path(data, "registerConfig", "guestUserTrialMessageCount").getAsInt(), "GIFT", "TRIAL", "guest trial", null);
        }
        return login(g);
    }

    User newUser(String id, boolean guest) {
        User u = new User();
        u.id = id;
        u.guest = guest;
        for (String s : WORLD) u.world.add(s, data.has(s) ? data.get(s).deepCopy() : new JsonArray());
        users.put(id, u);
        imCredits(u);
        return u;
    }

    /** The id of the bot a user's instance gets. */
    static String botIdOf(User u) { return "ada-" + u.id; }

    JsonObject login(User u) {
        String token = hex(16);
        tokens.put(token, u);
        return obj("userId", u.id, "accessToken", token, "refreshToken", hex(16), "registered", u.registered);
    }

    String imSig(User u) throws Exception {
        long expire = now() / 1000 + 7 * 86400;
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret, "HmacSHA256"));
        byte[] sig = mac.doFinal((u.id + ":" + expire).getBytes(StandardCharsets.UTF_8));
        return Base64.getUrlEncoder().withoutPadding().encodeToString((u.id + ":" + expire + ":").getBytes(StandardCharsets.UTF_8))
                + Base64.getUrlEncoder().withoutPadding().encodeToString(sig);
    }

    Object register(Req r) {
        JsonObject b = r.body();
        String nick = str(b, "nickname");
        if (nick == null || nick.isBlank()) throw new Err(BAD_REQUEST, "nickname is required");
        User u = r.user;
        u.nickname = nick.trim();
        u.registered = true;
        User g = users.get(str(b, "guestId"));
        if (g != null && g.guest && g != u && u.guestFrom == null) link(u, g);
        if (!u.granted) {
            u.granted = true;
            grant(u, 1, path(data, "registerConfig", "memberUserTrialMessageCount").getAsInt(), "GIFT", "REGISTER", "registration gift", null);
        }
        return null;
    }

    void link(User u, User guest) {
        if (guest.bookmarks.isEmpty() && guest.botId == null && guest.psych.isEmpty()) return;
        u.guestFrom = guest.id;
        u.migration = "PENDING";
    }

    boolean migrate(User u, boolean execute) {
        if (!"PENDING".equals(u.migration)) return false;
        User g = users.get(u.guestFrom);
        if (execute && g != null) {
            u.bookmarks.addAll(g.bookmarks);
            g.bookmarks.clear();
            g.psych.forEach(u.psych::putIfAbsent);
            if (u.botId == null) u.botId = g.botId;
            g.botId = null;
            g.migration = null;
        }
        JsonElement old = data.has("oldAccounts") ? data.getAsJsonObject("oldAccounts").remove(u.phone) : null;
        if (execute && old != null) for (JsonElement e : arr(old.getAsJsonObject(), "bookmarks")) {
            JsonObject bm = e.getAsJsonObject().deepCopy();
            bm.addProperty("id", ++seq);
            bm.addProperty("_t", now());
            bm.addProperty("_s", seq);
            u.bookmarks.add(bm);
        }
        u.migration = "NOT_REQUIRED";
        return true;
    }

    JsonObject userBiz(User u) {
        return obj("id", u.id, "nickname", u.nickname, "avatar", u.avatar, "countryCode", u.countryCode, "phone", u.phone,
                "sex", u.sex, "birthday", u.birthday);
    }

    Object updateUser(Req r) {
        JsonObject b = r.body();
        if (b.has("nickname") && !b.get("nickname").isJsonNull()) {
            String n = b.get("nickname").getAsString().trim();
            if (n.isEmpty() || !flagged(n).isEmpty()) throw new Err(BAD_REQUEST, "nickname is not allowed");
            r.user.nickname = n;
        }
        if (b.has("sex") && !b.get("sex").isJsonNull()) r.user.sex = b.get("sex").getAsInt();
        if (b.has("birthday") && !b.get("birthday").isJsonNull()) r.user.birthday = b.get("birthday").getAsLong();
        return true;
    }

    Object psych(Req r) {
        Map<String, String> all = new LinkedHashMap<>();
        JsonElement qs = path(data, "registerConfig", "questions");
        if (qs != null && qs.isJsonArray()) for (JsonElement q : qs.getAsJsonArray()) all.put(str(q, "title"), null);
        all.putAll(r.user.psych);
        List<JsonObject> l = new ArrayList<>();
        all.forEach((q, a) -> l.add(obj("question", q, "answer", a)));
        return l;
    }

    String inviteCode(User u) {
        while (u.inviteCode == null) {
            String c = Integer.toString(0x100000 + random.nextInt(0xEFFFFF), 36).toUpperCase();
            if (!inviteCodes.containsKey(c)) { inviteCodes.put(c, u.id); u.inviteCode = c; }
        }
        return u.inviteCode;
    }

    Object bindInvite(Req r) {
        String code = r.need("inviteCode").trim().toUpperCase();
        User inviter = users.get(inviteCodes.get(code));
        if (r.user.bindCode != null) throw new Err(BAD_REQUEST, "an invite code is already bound");
        if (inviter == null) throw new Err(NOT_FOUND, "invite code not found");
        if (inviter == r.user) throw new Err(BAD_REQUEST, "cannot bind your own invite code");
        r.user.bindCode = code;
        int gift = path(data, "inviteConfig", "giftMessageCount").getAsInt();
        grant(r.user, 1, gift, "GIFT", "INVITE", "invite code bound", null);
        grant(inviter, 1, gift, "GIFT", "INVITE", "friend bound your invite code", null);
        return code;
    }

    JsonObject deletion(User u) {
        JsonObject d = u.deletion;
        if (d != null && d.get("status").getAsInt() == 0 && now() >= d.get("expectedLogoutTime").getAsLong()) {
            d.addProperty("status", 2);
            d.addProperty("finishTime", now());
        }
        return d;
    }

    Object applyDeletion(Req r) {
        JsonObject d = deletion(r.user);
        if (d == null || d.get("status").getAsInt() != 0) {
            long t = now();
            d = obj("reson", "", "status", 0, "expectedLogoutTime", t + data.get("deletionDays").getAsLong() * DAY, "createTime", t, "finishTime", 0);
            r.user.deletion = d;
        }
        return d;
    }

    // chat

    JsonObject bookmark(User u, String id) {
        for (JsonObject b : u.bookmarks) if (id.equals(str(b, "id"))) return b;
        throw new Err(NOT_FOUND, "bookmark not found");
    }

    JsonObject bookmarkView(JsonObject b) {
        JsonObject o = pick(b, "id", "userMessage", "botMessage", "botTimMessageId", "userTimMessageId");
        o.addProperty("time", fmt(b.get("_t").getAsLong(), "HH:mm"));
        return o;
    }

    Object collect(Req r) {
        String id = r.p(0);
        for (JsonObject b : r.user.bookmarks) if (id.equals(str(b, "botTimMessageId"))) return null;
        JsonObject m = messages.get(id);
        JsonObject b = m == null ? obj("botTimMessageId", id) : m.deepCopy();
        b.addProperty("id", ++seq);
        b.addProperty("_t", now());
        b.addProperty("_s", seq);
        r.user.bookmarks.add(b);
        record(r, "bookmark", id);
        return null;
    }

    Object feedback(Req r) {
        JsonObject b = r.body();
        if (str(b, "msgId") == null) throw new Err(BAD_REQUEST, "msgId is required");
        if (r.user.botId == null || !r.user.botId.equals(str(b, "botId"))) throw new Err(NOT_FOUND, "bot not found");
        record(r, "feedback", GSON.toJson(b));
        return null;
    }

    Object stopSession(Req r) {
        if (!r.p(0).equals(r.user.botId)) throw new Err(NOT_FOUND, "bot not found");
        String sid = "S" + (++seq);
        addItem(r.user.world, "reports", obj("sessionId", sid, "createTime", now(), "status", 10, "failMsg", "", "sessionName", "",
                "summary", "", "encourage", "", "_s", seq));
        record(r, "sessionStop", sid);
        return sid;
    }

    // common

    Object version(Req r) {
        Matcher m = Pattern.compile("ada-([\\d.]+?)(?:\\.0)?-(.+)-android").matcher(r.p(0));
        if (!m.matches()) throw new Err(NOT_FOUND, "unknown version tag");
        JsonObject v = data.getAsJsonObject("version").deepCopy();
        if (compare(m.group(1), str(v, "allowLowestVersion")) < 0) v.addProperty("forceUpdate", 1);
        v.addProperty("downloadUrl", abs(str(v, "downloadUrl")));
        return v;
    }

    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    List<String> flagged(String text) {
        List<String> l = new ArrayList<>();
        for (JsonElement w : data.getAsJsonArray("sensitiveWords")) if (text.contains(w.getAsString())) l.add(w.getAsString());
        return l;
    }

    Object textCheck(Req r) {
        String content = r.need("content");
        r.need("scene");
        List<String> bad = flagged(content);
        String filtered = content;
        for (String w : bad) filtered = filtered.replace(w, "*".repeat(w.length()));
        return obj("isPass", bad.isEmpty(), "filteredContent", filtered);
    }

    JsonObject share(Req r, String type, String platform, String title, String content, String image) {
        JsonObject s = obj("id", ++seq, "title", title, "content", content, "image", abs(image),
                "ext", base + "/h5/ada-share?type=" + type + "&id=" + seq + "&platform=" + platform); // the link that is shared
        r.user.shares.add(obj("type", type, "platform", platform, "id", seq));
        record(r, "share", type + ":" + platform);
        return s;
    }

    Object shareBot(Req r) {
        JsonObject b = r.body();
        if (r.user.botId == null || !r.user.botId.equals(str(b, "botId"))) throw new Err(NOT_FOUND, "bot not found");
        JsonObject bot = data.getAsJsonObject("bot");
        return share(r, "2", platform(b), str(bot, "shareTitle"), str(bot, "shareContent"), str(bot, "shareImage"));
    }

    Object shareDialog(Req r) {
        JsonObject b = r.body(), m = bookmark(r.user, str(b, "messageCollectId"));
        return share(r, "3", platform(b), str(m, "userMessage"), str(m, "botMessage"), null);
    }

    Object shareImage(Req r) {
        JsonObject b = r.body();
        String id = str(b, "imageId");
        for (JsonObject i : list(r, "images"))
            if (id != null && id.equals(str(i, "id")) && i.get("status").getAsInt() == 20)
                return share(r, "1", platform(b), str(i, "name"), str(i, "imageExplain"), str(i, "image"));
        throw new Err(NOT_FOUND, "image not found");
    }

    static String platform(JsonObject b) {
        String p = str(b, "platform");
        if (p == null || !p.matches("RED_NOTE|WECHAT|MOMENTS")) throw new Err(BAD_REQUEST, "unknown platform");
        return p;
    }

    Object upload(Req r) {
        String ct = r.contentType == null ? "" : r.contentType;
        int bi = ct.indexOf("boundary=");
        if (!ct.startsWith("multipart/") || bi < 0) throw new Err(BAD_REQUEST, "multipart body expected");
        String boundary = "--" + ct.substring(bi + 9).replace("\"", "").split(";")[0].trim();
        String s = new String(r.raw, StandardCharsets.ISO_8859_1);
        int start = s.indexOf(boundary), head = s.indexOf("\r\n\r\n", start), end = s.indexOf("\r\n" + boundary, head);
        if (start < 0 || head < 0 || end < 0) throw new Err(BAD_REQUEST, "malformed multipart body");
        String headers = s.substring(start, head);
        Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers), type = Pattern.compile("(?i)content-type:\\s*(\\S+)").matcher(headers);
        String name = fn.find() && !fn.group(1).isEmpty() ? fn.group(1).replaceAll("[^\\w.-]", "_") : "file";
        String id = hex(8);
        files.put(id, new Object[]{s.substring(head + 4, end).getBytes(StandardCharsets.ISO_8859_1), type.find() ? type.group(1) : "application/octet-stream"});
        record(r, "upload", id + "/" + name);
        return base + "/files/" + id + "/" + name;
    }

    // explore

    List<JsonObject> list(Req r, String section) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : r.user.world.getAsJsonArray(section)) l.add(e.getAsJsonObject());
        return l;
    }

    JsonObject item(Req r, String section, String id) {
        for (JsonObject o : list(r, section)) if (id.equals(str(o, KEYS.get(section)))) return o;
        throw new Err(NOT_FOUND, section + " item " + id + " not found");
    }

    JsonObject recommendation(Req r) {
        for (JsonObject o : list(r, "recommendations"))
            if (r.p(0).equals(str(o, "contentType")) && r.p(1).equals(str(o, "contentId"))) return o;
        throw new Err(NOT_FOUND, "recommendation not found");
    }

    JsonObject awareness(Req r, String id) {
        for (JsonObject t : list(r, "topics"))
            for (JsonElement a : arr(t, "awareness")) if (id.equals(str(a, "id"))) return a.getAsJsonObject();
        throw new Err(NOT_FOUND, "awareness not found");
    }

    Object flag(Req r, JsonObject o, String field, String event) {
        o.addProperty(field, true);
        record(r, event, String.join("/", r.p));
        return null;
    }

    Object daily(Req r) {
        List<JsonObject> l = list(r, "recommendations");
        String last = l.stream().map(o -> fmt(o.get("createTime").getAsLong(), "yyyy-MM-dd")).max(String::compareTo).orElse("");
        return l.stream().filter(o -> fmt(o.get("createTime").getAsLong(), "yyyy-MM-dd").equals(last))
                .sorted(Comparator.comparingLong((JsonObject o) -> o.get("createTime").getAsLong()).reversed())
                .map(this::recView).toList();
    }

    JsonObject recView(JsonObject o) {
        JsonObject v = pick(o, "contentId", "contentType", "cardCategory", "title", "subtitle", "content", "createTime", "imageUrl",
                "primaryTag", "secondaryTag", "jumpPath", "shareable", "interactable", "like", "extData", "showSendToAda", "sendToAda");
        if (str(v, "imageUrl") != null) v.addProperty("imageUrl", abs(str(v, "imageUrl")));
        return v;
    }

    Object gallery(Req r) {
        return list(r, "images").stream().filter(i -> i.get("status").getAsInt() == 20)
                .sorted(Comparator.comparingLong((JsonObject i) -> num(i, "finishTime")).reversed())
                .map(i -> obj("id", i.get("id"), "sessionId", i.get("sessionId"), "imageUrl", abs(str(i, "image")), "name", i.get("name"),
                        "explain", i.get("imageExplain"), "maxim", i.get("maxim"), "finishTime", i.get("finishTime"))).toList();
    }

    Object sessionImage(Req r) {
        for (JsonObject i : list(r, "images"))
            if (r.p(0).equals(str(i, "sessionId"))) {
                JsonObject o = pick(i, "status", "failMsg", "imageExplain");
                o.addProperty("watermarkImage", abs(str(i, "watermarkImage")));
                o.addProperty("image", abs(str(i, "image")));
                o.addProperty("imageCredit", remaining(r.user, 2));
                return o;
            }
        throw new Err(NO_SESSION_IMAGE, "the session has no image");
    }

    Object generateImage(Req r) {
        String sid = r.need("sessionId");
        item(r, "reports", sid);
        for (JsonObject i : list(r, "images"))
            if (sid.equals(str(i, "sessionId")) && i.get("status").getAsInt() != 30) return null;
        if (!use(r.user, 2, 1, "IMAGE", "session image")) throw new Err(BAD_REQUEST, "no image credits left");
        addItem(r.user.world, "images", obj("id", "I" + (++seq), "sessionId", sid, "status", 10, "failMsg", "", "imageExplain", "",
                "watermarkImage", "", "image", "", "name", "", "maxim", "", "finishTime", null, "_s", seq));
        record(r, "imageGenerate", sid);
        return null;
    }

    Object topicStatistics(Req r) {
        int total = 0, done = 0, like = 0, unlike = 0, sent = 0;
        for (JsonObject t : list(r, "topics"))
            for (JsonElement e : arr(t, "awareness")) {
                JsonObject a = e.getAsJsonObject();
                total++;
                if (bool(a, "complete")) { done++; if (bool(a, "like")) like++; else unlike++; }
                if (bool(a, "sendToAda")) sent++;
            }
        float n = Math.max(total, 1);
        return obj("completedRate", done * 100f / n, "likeRate", like * 100f / n, "unlikeRate", unlike * 100f / n, "sendToAdaRate", sent * 100f / n);
    }

    Object taskEvent(Req r) {
        String event = r.p(0);
        record(r, "taskEvent", event);
        for (JsonObject t : list(r, "tasks"))
            if (event.equals(str(t, "event")) && !bool(t, "completed")) {
                t.addProperty("completed", true);
                JsonObject reward = t.getAsJsonObject("reward");
                if (reward != null) grant(r.user, reward.get("creditType").getAsInt(), reward.get("qty").getAsInt(), "GIFT", "TASK", str(path(t, "view", "title"), null), null);
                return obj("toast", t.get("toast"));
            }
        return obj("toast", null);
    }

    // credits

    int[] bucket(User u, String source, int type) { return u.buckets.computeIfAbsent(source + ":" + type, k -> new int[2]); }

    int remaining(User u, int type) {
        int n = 0;
        for (String s : SOURCES) { int[] b = bucket(u, s, type); n += b[0] - b[1]; }
        return n;
    }

    void ledger(User u, String change, String sub, int type, String source, Long expire, String desc, int credit, int before) {
        u.ledger.add(obj("id", ++seq, "_s", seq, "createTime", now(), "changeType", change, "changeSubType", sub, "creditType", type,
                "sourceCommonType", source, "expireTime", expire, "description", desc == null ? "" : desc, "credit", credit,
                "beforeBalance", before, "afterBalance", remaining(u, type)));
    }

    void grant(User u, int type, int qty, String source, String sub, String desc, Long expire) {
        int before = remaining(u, type);
        bucket(u, source, type)[0] += qty;
        ledger(u, "GRANT", sub, type, source, expire, desc, qty, before);
        imCredits(u);
    }

    /** Keeps the user's IM profile entry "Credits" ({"chat":messages,"image":images}) in step with the balance. */
    void imCredits(User u) {
        String credits = "{\"chat\":" + remaining(u, 1) + ",\"image\":" + remaining(u, 2) + "}";
        V2TIMManager.putUserCustomInfo(u.id, "Credits", credits.getBytes(StandardCharsets.UTF_8));
    }

    boolean use(User u, int type, int qty, String sub, String desc) {
        int before = remaining(u, type);
        if (before < qty) return false;
        String first = null;
        for (String s : SOURCES) {
            int[] b = bucket(u, s, type);
            int take = Math.min(qty, b[0] - b[1]);
            if (take > 0 && first == null) first = s;
            b[1] += take;
            qty -= take;
        }
        ledger(u, "CONSUME", sub, type, first == null ? "GIFT" : first, null, desc, before - remaining(u, type), before);
        imCredits(u);
        return true;
    }

    JsonObject credits(User u, String source) {
        JsonObject o = new JsonObject();
        for (int type = 1; type <= 2; type++) {
            int g = 0, used = 0;
            for (String s : SOURCES) if (source == null || s.equals(source)) { int[] b = bucket(u, s, type); g += b[0]; used += b[1]; }
            o.add(type == 1 ? "message" : "image", obj("remainingCount", g - used, "initialCredit", g));
        }
        return o;
    }

    Object creditStatistic(User u) {
        JsonObject sub = u.subscription;
        JsonObject info = sub == null || sub.get("until").getAsLong() < now() ? null : obj("memberName", sub.get("name"), "skuName", sub.get("name"),
                "subscriptionDay", (sub.get("until").getAsLong() - now() + DAY - 1) / DAY);
        return obj("totalCredit", credits(u, null), "subscriptionInfo", info, "subscriptionCredit", credits(u, "SUBSCRIPTION"),
                "giftCredit", credits(u, "GIFT"), "supplyCredit", credits(u, "SUPPLY"));
    }

    // pay

    Object createOrder(Req r) {
        JsonObject b = r.body();
        if (!b.has("skuId")) throw new Err(BAD_REQUEST, "skuId is required");
        JsonObject sku = null;
        for (JsonElement e : data.getAsJsonArray("plans")) if (b.get("skuId").getAsLong() == e.getAsJsonObject().get("id").getAsLong()) sku = e.getAsJsonObject();
        if (sku == null) throw new Err(NOT_FOUND, "sku not found");
        long id = ++seq;
        orders.put(id, obj("id", id, "userId", r.user.id, "skuId", sku.get("id"), "price", sku.get("payPrice"), "name", sku.get("name"),
                "status", 0, "channelCode", null));
        return obj("payOrderId", id);
    }

    JsonObject order(User u, long id) {
        JsonObject o = orders.get(id);
        if (o == null || !u.id.equals(str(o, "userId"))) throw new Err(NOT_FOUND, "order not found");
        return o;
    }

    Object submitOrder(Req r) {
        JsonObject b = r.body();
        String id = str(b, "id"), channel = str(b, "channelCode");
        if (id == null || !id.matches("\\d+")) throw new Err(BAD_REQUEST, "id is required");
        JsonObject o = order(r.user, Long.parseLong(id));
        if (o.get("status").getAsInt() == 10) throw new Err(BAD_REQUEST, "order is already paid");
        String content;
        if ("wx_app".equals(channel)) {
            // The sign here is random hex and the appid a fixed value, unlike WeChat Pay, whose
            // app-payment parameters carry a signature computed over appid, partnerid, prepayid,
            // package, noncestr and timestamp with the merchant key.
            String nonce = hex(8), ts = String.valueOf(now() / 1000), prepay = "wx" + id + hex(4);
            content = GSON.toJson(obj("appid", "standin-wx", "partnerid", "standin", "prepayid", prepay, "package", "Sign=WXPay",
                    "noncestr", nonce, "timestamp", ts, "sign", hex(16), "orderId", id));
        } else if ("alipay_app".equals(channel)) {
            // The sign is random hex and the string holds only these four fields, unlike Alipay,
            // whose app order string carries app_id and biz_content and is signed over its
            // parameters.
            content = "out_trade_no=" + id + "&total_amount=" + o.get("price") + "&subject=" + str(o, "name") + "&sign=" + hex(16);
        } else throw new Err(BAD_REQUEST, "unknown pay channel");
        o.addProperty("channelCode", channel);
        record(r, "orderSubmit", id + ":" + channel);
        return obj("status", o.get("status"), "displayMode", "app", "displayContent", content);
    }

    /**
     * An order is confirmed here only when a caller invokes markPaid, so a submitted order stays
     * at status 0 until then, unlike a live backend fed by WeChat Pay or Alipay, which learns of
     * payment from the channel's notification.
     */
    boolean pay(long id) {
        JsonObject o = orders.get(id);
        if (o == null || o.get("status").getAsInt() == 10) return false;
        o.addProperty("status", 10);
        User u = users.get(str(o, "userId"));
        JsonObject sku = null;
        for (JsonElement e : data.getAsJsonArray("plans")) if (e.getAsJsonObject().get("id").equals(o.get("skuId"))) sku = e.getAsJsonObject();
        if (sku == null) return true;
        boolean subscription = bool(sku.getAsJsonObject("subscriptionExtInfo"), "isSubscription");
        long until = now();
        for (JsonElement e : arr(sku, "benefits")) {
            JsonObject bf = e.getAsJsonObject();
            Long exp = bf.has("expDays") ? now() + bf.get("expDays").getAsLong() * DAY : null;
            if (exp != null) until = Math.max(until, exp);
            grant(u, "IMAGE".equals(str(bf, "creditType")) ? 2 : 1, bf.get("qty").getAsInt(), subscription ? "SUBSCRIPTION" : "SUPPLY",
                    "ORDER", str(sku, "name"), exp);
        }
        if (subscription) u.subscription = obj("name", sku.get("name"), "until", until);
        return true;
    }

    // data helpers

    void putItem(String section, JsonObject item) {
        item = item.deepCopy();
        item.addProperty("_s", ++seq);
        addItem(data, section, item);
        if (List.of(WORLD).contains(section)) for (User u : users.values()) addItem(u.world, section, item.deepCopy());
    }

    static void addItem(JsonObject holder, String section, JsonObject item) {
        if (!holder.has(section)) holder.add(section, new JsonArray());
        String key = KEYS.get(section);
        for (JsonElement e : holder.getAsJsonArray(section)) {
            JsonObject o = e.getAsJsonObject();
            if (key != null && item.has(key) && item.get(key).equals(o.get(key))) {
                item.entrySet().forEach(en -> { if (!en.getKey().equals("_s")) o.add(en.getKey(), en.getValue()); });
                return;
            }
        }
        holder.getAsJsonArray(section).add(item);
    }

    /** Cursor paging as the app sends it (direction PREV/NEXT/CURRENT, cursor, startTime, endTime), newest first. */
    JsonObject page(List<JsonObject> all, String timeField, Req r, String group, java.util.function.Function<JsonObject, JsonObject> view) {
        Long from = r.qLong("startTime"), to = r.qLong("endTime"), cursor = r.qLong("cursor");
        String dir = r.q("direction") == null ? "CURRENT" : r.q("direction");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject o : all) {
            long t = num(o, timeField);
            if ((from == null || t >= from) && (to == null || t <= to)) l.add(o);
        }
        l.sort(Comparator.comparingLong((JsonObject o) -> key(o, timeField)).reversed());
        int size = 10, n = l.size(), s, e;
        if (cursor == null || dir.equals("CURRENT")) { s = 0; e = Math.min(size, n); }
        else {
            int i = 0;
            while (i < n && key(l.get(i), timeField) > cursor) i++;
            if (dir.equals("PREV")) { e = i; s = Math.max(0, i - size); }
            else { while (i < n && key(l.get(i), timeField) == cursor) i++; s = i; e = Math.min(n, i + size); }
        }
        List<JsonObject> pg = l.subList(s, e);
        JsonArray items = new JsonArray();
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject o : pg) {
            JsonObject v = view.apply(o);
            if (group == null) items.add(v);
            else groups.computeIfAbsent(fmt(num(o, timeField), "yyyy-MM-dd"), k -> new JsonArray()).add(v);
        }
        groups.forEach((d, a) -> items.add(obj("date", d, group, a)));
        boolean empty = pg.isEmpty();
        return obj("nextCursor", empty ? cursor : Long.valueOf(key(pg.get(pg.size() - 1), timeField)), "prevCursor", empty ? cursor : Long.valueOf(key(pg.get(0), timeField)),
                "hasMore", e < n, "hasPrev", s > 0, "items", items);
    }

    static long key(JsonObject o, String timeField) { return num(o, timeField) * 1000 + num(o, "_s") % 1000; }

    void record(Req r, String type, String target) {
        events.add(obj("type", type, "target", target, "userId", r.user == null ? null : r.user.id, "time", now()));
    }

    String abs(String url) { return url != null && url.startsWith("/") ? base + url : url; }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static long now() { return System.currentTimeMillis(); }

    static String fmt(long millis, String pattern) {
        return DateTimeFormatter.ofPattern(pattern).format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement j ? j : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static JsonObject pick(JsonObject src, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) if (src.has(f)) o.add(f, src.get(f).deepCopy());
        return o;
    }

    static JsonElement path(JsonElement e, String... keys) {
        for (String k : keys) e = e != null && e.isJsonObject() ? e.getAsJsonObject().get(k) : null;
        return e == null ? JsonNull.INSTANCE : e;
    }

    static String str(JsonElement e, String k) {
        JsonElement v = k == null ? e : path(e, k);
        return v == null || v.isJsonNull() ? null : v.getAsString();
    }

    static boolean bool(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsBoolean(); }

    static long num(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsLong() : 0; }

    static JsonArray arr(JsonObject o, String k) { return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray(); }
}
