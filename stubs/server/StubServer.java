/*
 * Stand-in for the app's own backend (ApiUrlPath.Base_Url is a placeholder host): a JDK HttpServer on
 * 127.0.0.1, free port, in-memory state seeded from the class-path resource /server/data.json. Every answer
 * is an envelope {"code","msg","data"} (200 = ok) computed from the request and the state.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Routes each request path to a handler registered in the constructor (here and by MainRoutes,
 * HomeRoutes and UserRoutes) and runs it under the server's lock, so handlers use the shared
 * in-memory maps one at a time. A Refused becomes an envelope with its code while the HTTP status
 * stays 200; an unknown path gets 404 and any other runtime error 500. Callers name themselves by
 * the token header, which mobileYzlogin maps to a user id. No SMS leaves the machine:
 * sendVerifyCode only stores the code, which lastSmsCode reads back. All state lives only as long
 * as the instance.
 */
public class StubServer {
    public static final int OK = 200;
    public static final int BAD_REQUEST = 400;
    public static final int WRONG_CODE = 403;
    public static final int NOT_FOUND = 404;
    public static final int USED_UP = 405;
    /** The app logs out on these two. */
    public static final int NO_TOKEN = 501;
    public static final int BAD_TOKEN = 502;

    /** A handler answers an envelope, or throws Refused for a non-200 one. */
    interface Route {
        JsonObject answer(Req r);
    }

    static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final HttpServer http;
    static final String IMAGE_HOST = "http://img.example/";
    /** The PNG that image() serves for every picture. */
    private byte[] placeholder;
    final Gson gson = new GsonBuilder().serializeNulls().create();
    final Random random = new SecureRandom();
    private final Map<String, Route> routes = new HashMap<>();

    // seeded state
    final JsonObject dict;
    final JsonObject deviceConfig;
    final JsonObject playGame;
    final JsonObject newUser;
    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, Set<String>> follows = new HashMap<>();
    final Map<String, JsonObject> adverts = new LinkedHashMap<>();
    // runtime state
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    final Map<String, String> imTokens = new HashMap<>();
    final Map<String, String> smsSent = new HashMap<>();
    final Map<String, String> smsPending = new HashMap<>();

    private StubServer() throws IOException {
        JsonObject seed = readSeed();
        dict = seed.getAsJsonObject("dict");
        for (Map.Entry<String, JsonElement> e : dict.entrySet()) {
            for (JsonElement item : e.getValue().getAsJsonArray()) {
                item.getAsJsonObject().addProperty("typeCode", e.getKey());
            }
        }
        deviceConfig = seed.getAsJsonObject("device");
        playGame = seed.getAsJsonObject("playGame");
        newUser = seed.getAsJsonObject("newUser");
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            users.put(u.get("userId").getAsString(), u);
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("follows").entrySet()) {
            Set<String> ids = new HashSet<>();
            for (JsonElement id : e.getValue().getAsJsonArray()) {
                ids.add(id.getAsString());
            }
            follows.put(e.getKey(), ids);
        }
        for (JsonElement e : seed.getAsJsonArray("adverts")) {
            JsonObject ad = e.getAsJsonObject();
            adverts.put(ad.get("advertId").getAsString(), ad);
        }

        route("/systemDict/selectByTypeCode", this::selectByTypeCode);
        route("/user/initUserDevice", this::initUserDevice);
        route("/user/userInfo", this::userInfo);
        route("/advert/linkOpenScreenAdvert", this::linkOpenScreenAdvert);
        route("/gameToken/getShareNum", this::getShareNum);
        route("/gameToken/updateAddFreePlayGameNum", this::updateAddFreePlayGameNum);
        route("/gameToken/updateFreePlayGameNum", this::updateFreePlayGameNum);
        route("/login/sendVerifyCode", this::sendVerifyCode);
        route("/login/mobileYzlogin", this::mobileYzlogin);
        route("/login/logout", this::logout);
        MainRoutes.register(this);
        HomeRoutes.register(this);
        UserRoutes.register(this);

        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.createContext("/img/", this::image);
    }

    public static StubServer start() {
        try {
            StubServer server = new StubServer();
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("server stand-in did not start", e);
        }
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last code "sent" to this mobile, or null. */
    public synchronized String lastSmsCode(String mobile) {
        return smsSent.get(mobile);
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    // ---- dispatch ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JsonObject body;
        try {
            Route route = routes.get(ex.getRequestURI().getPath());
            if (route == null) {
                status = 404;
                body = envelope(NOT_FOUND, "no handler for " + ex.getRequestURI().getPath(), null);
            } else {
                Req r = new Req(ex);
                synchronized (this) {
                    body = route.answer(r);
                }
            }
        } catch (Refused e) {
            body = envelope(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            status = 500;
            body = envelope(500, String.valueOf(e), null);
        }
        // Seeded pictures name a placeholder host; they are served here instead.
        byte[] bytes = gson.toJson(body).replace(IMAGE_HOST, getBaseUrl() + "/img/").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** Any picture under /img/: one plain grey square, drawn on the first request. */
    private void image(HttpExchange ex) throws IOException {
        if (placeholder == null) {
            BufferedImage picture = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = picture.createGraphics();
            g.setColor(new Color(0x9AA3B5));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(picture, "png", png);
            placeholder = png.toByteArray();
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, placeholder.length);
        OutputStream out = ex.getResponseBody();
        out.write(placeholder);
        out.close();
    }

    static JsonObject envelope(int code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return envelope(OK, "success", data);
    }

    /** The user the token header names; 501 when it is missing or blank, 502 when it is unknown. */
    JsonObject user(Req r) {
        String token = r.header("token");
        if (token.isEmpty()) {
            throw new Refused(NO_TOKEN, "请先登录");
        }
        String userId = tokens.get(token);
        if (userId == null) {
            throw new Refused(BAD_TOKEN, "登录已失效，请重新登录");
        }
        return users.get(userId);
    }

    // ---- handlers ----

    /** typeCode "" answers every type; otherwise only the one asked (an unknown one as an empty list). */
    private JsonObject selectByTypeCode(Req r) {
        String typeCode = r.str("typeCode");
        if (typeCode.isEmpty()) {
            return ok(dict);
        }
        JsonObject one = new JsonObject();
        one.add(typeCode, dict.has(typeCode) ? dict.get(typeCode) : new JsonArray());
        return ok(one);
    }

    /** Records the device from the request headers (and its user, when the token is known). */
    private JsonObject initUserDevice(Req r) {
        String deviceId = r.header("deviceId");
        if (deviceId.isEmpty()) {
            deviceId = r.header("IMEI");
        }
        JsonObject device = devices.get(deviceId);
        if (device == null) {
            device = new JsonObject();
            device.addProperty("deviceId", deviceId);
            device.addProperty("initNum", 0);
            devices.put(deviceId, device);
        }
        for (String h : new String[]{"IMEI", "platform", "versionName", "versionCode", "channelCode",
                "channelName", "deviceBrand", "deviceModel", "Os-Version"}) {
            device.addProperty(h, r.header(h));
        }
        device.addProperty("initNum", device.get("initNum").getAsInt() + 1);
        String userId = tokens.get(r.header("token"));
        if (userId != null) {
            device.addProperty("userId", userId);
        }
        return ok(deviceConfig);
    }

    /** id "" (or none): the caller's own full profile; another id: that user's public profile. */
    private JsonObject userInfo(Req r) {
        JsonObject me = user(r);
        String myId = me.get("userId").getAsString();
        String id = r.str("id");
        if (id.isEmpty() || id.equals(myId)) {
            JsonObject view = me.deepCopy();
            view.addProperty("token", r.header("token"));
            addCounts(view, myId);
            view.addProperty("isAttention", 0);
            return ok(view);
        }
        JsonObject other = users.get(id);
        if (other == null) {
            throw new Refused(NOT_FOUND, "用户不存在");
        }
        JsonObject view = new JsonObject();
        for (String k : new String[]{"userId", "nikeName", "headPhoto", "sex", "birthday", "starSign", "location",
                "remark", "isMember", "isKyc", "dynamics", "oftenGames"}) {
            if (other.has(k)) {
                view.add(k, other.get(k).deepCopy());
            }
        }
        addCounts(view, id);
        view.addProperty("isAttention", followsOf(myId).contains(id) ? 1 : 0);
        return ok(view);
    }

    /** Counts a click on a seeded open-screen advert. */
    private JsonObject linkOpenScreenAdvert(Req r) {
        String advertId = r.str("advertId");
        JsonObject ad = adverts.get(advertId);
        if (ad == null) {
            throw new Refused(NOT_FOUND, "广告不存在");
        }
        int clicks = (ad.has("clickNum") ? ad.get("clickNum").getAsInt() : 0) + 1;
        ad.addProperty("clickNum", clicks);
        JsonObject data = new JsonObject();
        data.addProperty("advertId", advertId);
        data.addProperty("clickNum", clicks);
        return ok(data);
    }

    /** PlayNumBean: plays left, plays one share or video adds, today's shares and the daily limit. */
    private JsonObject getShareNum(Req r) {
        JsonObject u = user(r);
        JsonObject data = new JsonObject();
        data.addProperty("playNum", String.valueOf(u.get("playNum").getAsInt()));
        data.addProperty("rewardNum", String.valueOf(playGame.get("rewardNum").getAsInt()));
        data.addProperty("shareNum", playGame.get("shareNum").getAsInt());
        data.addProperty("alreadyShareNum", sharesToday(u));
        return ok(data);
    }

    /** type "1" = a share (at most shareNum a day), "0" = a watched video; each adds rewardNum plays. */
    private JsonObject updateAddFreePlayGameNum(Req r) {
        JsonObject u = user(r);
        String type = r.str("type");
        if (type.equals("1")) {
            int shares = sharesToday(u);
            if (shares >= playGame.get("shareNum").getAsInt()) {
                throw new Refused(USED_UP, "今日分享次数已用完");
            }
            u.addProperty("alreadyShareNum", shares + 1);
        } else if (!type.equals("0")) {
            throw new Refused(BAD_REQUEST, "type 只能是 0 或 1");
        }
        int add = playGame.get("rewardNum").getAsInt();
        u.addProperty("playNum", u.get("playNum").getAsInt() + add);
        return ok(gameNum(u, add));
    }

    /** Uses one free play. */
    private JsonObject updateFreePlayGameNum(Req r) {
        JsonObject u = user(r);
        int left = u.get("playNum").getAsInt();
        if (left <= 0) {
            throw new Refused(USED_UP, "游戏次数已用尽");
        }
        u.addProperty("playNum", left - 1);
        return ok(gameNum(u, 0));
    }

    /** Keeps a 6-digit code for an 11-digit mobile ("mobile", or "phone" as the Alipay page sends it). */
    private JsonObject sendVerifyCode(Req r) {
        String mobile = r.str("mobile");
        if (mobile.isEmpty()) {
            mobile = r.str("phone");
        }
        if (!isMobile(mobile)) {
            throw new Refused(BAD_REQUEST, "请输入正确的手机号码");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsSent.put(mobile, code);
        smsPending.put(mobile, code);
        return envelope(OK, "验证码已发送", null);
    }

    /** mobile + verifyCode (+ inviteCode for a new user): finds or creates the user and makes a token. */
    private JsonObject mobileYzlogin(Req r) {
        String mobile = r.str("mobile");
        String verifyCode = r.str("verifyCode");
        if (!isMobile(mobile)) {
            throw new Refused(BAD_REQUEST, "请输入正确的手机号码");
        }
        if (verifyCode.isEmpty() || !verifyCode.equals(smsPending.get(mobile))) {
            throw new Refused(WRONG_CODE, "验证码错误");
        }
        smsPending.remove(mobile);
        JsonObject u = null;
        for (JsonObject each : users.values()) {
            if (mobile.equals(str(each, "mobile"))) {
                u = each;
            }
        }
        if (u == null) {
            u = createUser(mobile, r.str("inviteCode"));
        }
        String userId = u.get("userId").getAsString();
        String token = newToken();
        tokens.put(token, userId);
        if (!imTokens.containsKey(userId)) {
            imTokens.put(userId, userId + "@" + newToken());
        }
        JsonObject counts = new JsonObject();
        addCounts(counts, userId);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("userId", userId);
        data.addProperty("nikeName", str(u, "nikeName"));
        data.addProperty("headPhoto", str(u, "headPhoto"));
        data.addProperty("sex", str(u, "sex"));
        data.addProperty("isKyc", str(u, "isKyc"));
        data.addProperty("dynamics", str(u, "dynamics"));
        data.addProperty("fans", str(counts, "fans"));
        data.addProperty("follows", str(counts, "follows"));
        data.addProperty("friends", str(counts, "friends"));
        data.addProperty("isBindPhone", "1");
        data.addProperty("imId", userId);
        data.addProperty("imPwd", imTokens.get(userId));
        return envelope(OK, "登录成功", data);
    }

    /** Drops the token the request carries. */
    private JsonObject logout(Req r) {
        user(r);
        tokens.remove(r.header("token"));
        return envelope(OK, "已退出登录", null);
    }

    // ---- helpers ----

    JsonObject createUser(String mobile, String inviteCode) {
        int max = 10000;
        for (String id : users.keySet()) {
            max = Math.max(max, Integer.parseInt(id));
        }
        String userId = String.valueOf(max + 1);
        JsonObject u = newUser.deepCopy();
        u.addProperty("userId", userId);
        u.addProperty("mobile", mobile);
        u.addProperty("nikeName", "用户" + mobile.substring(7));
        u.addProperty("inviteCode", newInviteCode());
        String who = "";
        for (JsonObject each : users.values()) {
            if (!inviteCode.isEmpty() && inviteCode.equalsIgnoreCase(str(each, "inviteCode"))) {
                who = str(each, "inviteCode");
            }
        }
        u.addProperty("whoInviteCode", who);
        users.put(userId, u);
        return u;
    }

    String newInviteCode() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        while (true) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                sb.append(letters.charAt(random.nextInt(letters.length())));
            }
            boolean taken = false;
            for (JsonObject each : users.values()) {
                taken |= sb.toString().equals(str(each, "inviteCode"));
            }
            if (!taken) {
                return sb.toString();
            }
        }
    }

    String newToken() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 32; i++) {
            sb.append(Integer.toHexString(random.nextInt(16)));
        }
        return sb.toString();
    }

    Set<String> followsOf(String userId) {
        Set<String> ids = follows.get(userId);
        return ids == null ? new HashSet<String>() : ids;
    }

    /** fans / follows (Strings in the beans) and friends (mutual follows) from the follow table. */
    void addCounts(JsonObject view, String userId) {
        int fans = 0;
        int friends = 0;
        for (Map.Entry<String, Set<String>> e : follows.entrySet()) {
            if (e.getValue().contains(userId)) {
                fans++;
                if (followsOf(userId).contains(e.getKey())) {
                    friends++;
                }
            }
        }
        view.addProperty("fans", String.valueOf(fans));
        view.addProperty("follows", String.valueOf(followsOf(userId).size()));
        view.addProperty("friends", friends);
    }

    /** Shares made today; the count starts again each day. */
    int sharesToday(JsonObject u) {
        String today = LocalDate.now().toString();
        if (!today.equals(str(u, "shareDay"))) {
            u.addProperty("shareDay", today);
            u.addProperty("alreadyShareNum", 0);
        }
        return u.get("alreadyShareNum").getAsInt();
    }

    private static JsonObject gameNum(JsonObject u, int addNum) {
        JsonObject data = new JsonObject();
        data.addProperty("playNum", u.get("playNum").getAsInt());
        data.addProperty("addNum", addNum);
        return data;
    }

    private static boolean isMobile(String mobile) {
        return mobile.matches("\\d{11}");
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
    }

    private static JsonObject readSeed() throws IOException {
        return readSeed("/server/data.json");
    }

    /** A seed file on the class path, e.g. "/server/data.json". */
    static JsonObject readSeed(String name) throws IOException {
        InputStream in = StubServer.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException("class-path resource " + name + " not found");
        }
        try {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            in.close();
        }
    }

    /** One request: its headers, and its params from the query string, a form body and a JSON body. */
    static class Req {
        final HttpExchange ex;
        final JsonObject params = new JsonObject();

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            addForm(ex.getRequestURI().getRawQuery());
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            InputStream in = ex.getRequestBody();
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buf.write(chunk, 0, n);
            }
            String body = new String(buf.toByteArray(), StandardCharsets.UTF_8).trim();
            if (body.startsWith("{")) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    params.add(e.getKey(), e.getValue());
                }
            } else {
                addForm(body);
            }
        }

        private void addForm(String text) throws UnsupportedEncodingException {
            if (text == null || text.isEmpty()) {
                return;
            }
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                params.addProperty(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }

        /** A param as trimmed text, "" when absent or null. */
        String str(String key) {
            return StubServer.str(params, key);
        }

        /** A header as trimmed text, "" when absent. */
        String header(String name) {
            String value = ex.getRequestHeaders().getFirst(name);
            return value == null ? "" : value.trim();
        }
    }
}
