/*
 * Serves user-side request paths from in-memory state kept per StubServer: of() builds one
 * instance lazily under a lock, and register() binds each path to a handler. The constructor loads
 * /server/user.json, turning its daysAgo and minutesAgo offsets into times counted from startup.
 * Handlers find the caller by token, check parameters, throw Refused with a status on bad input,
 * then edit the shared maps and the user objects in server.users. Balance moves go through grant,
 * pay and change, which logs each to the ledger; day() starts fresh counters on a new date, and
 * flags() recounts unread, prize and invite marks.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import server.StubServer.Refused;
import server.StubServer.Req;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The server stand-in's paths for com.jaldavan.user (login flows, user pages, tasks, shop, payments, invites).
 * Its state is seeded from /server/user.json; MainRoutes works on the same state through of(server).
 * Balances live on the user objects of StubServer, so /user/userInfo shows every change.
 */
final class UserRoutes {
    private static final Map<StubServer, UserRoutes> STATES = new WeakHashMap<>();
    private static final DateTimeFormatter MINUTES = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
    private static final DateTimeFormatter ORDER_TIME = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    final StubServer server;
    final JsonObject seed;
    private int seq = 1000;

    // balance changes, newest last
    private final Map<String, List<JsonObject>> ledger = new HashMap<>();
    // trends
    private final Map<String, JsonObject> dynamics = new LinkedHashMap<>();
    private final Map<String, Set<String>> likes = new HashMap<>();
    // sign-in and daily tasks
    private final Map<String, Set<LocalDate>> signed = new HashMap<>();
    private final Map<String, Set<LocalDate>> doubled = new HashMap<>();
    private final Map<String, Day> days = new HashMap<>();
    // red packets, cash-out
    private final List<JsonObject> withdrawLogs = new ArrayList<>();
    private final Map<String, Double> frozen = new HashMap<>();
    private final Map<String, Long> lastWithdraw = new HashMap<>();
    private final Map<String, Integer> redVideos = new HashMap<>();
    private final Map<String, Set<String>> withdrawnItems = new HashMap<>();
    private final Map<String, JsonObject> alipay = new HashMap<>();
    // account
    private final Map<String, JsonObject> kyc = new HashMap<>();
    private final Map<String, String> wxOpenIds = new HashMap<>();
    private final Map<String, String> qqOpenIds = new HashMap<>();
    private final Map<String, Map<String, JsonObject>> gameNames = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, Long> joinTimes = new HashMap<>();
    // goods
    private final Map<String, Map<String, Integer>> tickets = new HashMap<>();
    private final List<JsonObject> ticketLogs = new ArrayList<>();
    private final Map<String, Integer> clanCards = new HashMap<>();
    private final Map<String, Map<String, Integer>> packages = new HashMap<>();
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();
    private final Map<String, JsonObject> awardLogs = new LinkedHashMap<>();
    private final Map<String, JsonObject> addresses = new LinkedHashMap<>();
    // invites: red packets left per award, gold awards taken
    private final Map<String, Integer> invitePacks = new HashMap<>();
    private final Set<String> inviteGoldTaken = new HashSet<>();
    // messages, ranks, collections, third-party apps
    private final Map<String, List<JsonObject>> messages = new HashMap<>();
    private final List<JsonObject> scoreLogs = new ArrayList<>();
    private final Map<String, Map<String, JsonObject>> planScores = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> collects = new HashMap<>();
    private final Map<String, Set<String>> downloads = new HashMap<>();
    private final Map<String, Set<String>> downloadRewards = new HashMap<>();

    /** One user's counters for one day: task progress by taskType, claimed tasks, opened packets, videos. */
    static final class Day {
        final LocalDate date = LocalDate.now();
        final Map<Integer, Integer> progress = new HashMap<>();
        final Set<String> claimed = new HashSet<>();
        final Map<String, Integer> packs = new HashMap<>();
        int score;
        int videos;
        int shares;
    }

    private UserRoutes(StubServer server) {
        this.server = server;
        try {
            seed = StubServer.readSeed("/server/user.json");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        long now = System.currentTimeMillis();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("joinTimes").entrySet()) {
            joinTimes.put(e.getKey(), now + e.getValue().getAsLong() * 86400000L);
        }
        for (JsonElement e : seed.getAsJsonArray("dynamics")) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            String id = nextId("d");
            d.addProperty("dynamicId", id);
            d.addProperty("issueTime", now - d.remove("minutesAgo").getAsLong() * 60000L);
            Set<String> who = new HashSet<>();
            for (JsonElement l : d.remove("likes").getAsJsonArray()) {
                who.add(l.getAsString());
            }
            likes.put(id, who);
            dynamics.put(id, d);
        }
        for (JsonElement e : seed.getAsJsonArray("awardLogs")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            String id = nextId("a");
            a.addProperty("id", id);
            a.addProperty("createdAt", now - a.remove("daysAgo").getAsLong() * 86400000L);
            awardLogs.put(id, a);
        }
        for (JsonElement e : seed.getAsJsonArray("addresses")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            String id = nextId("ad");
            a.addProperty("id", id);
            addresses.put(id, a);
        }
        for (JsonElement e : seed.getAsJsonArray("messages")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.addProperty("id", nextId("m"));
            m.addProperty("time", now - m.remove("minutesAgo").getAsLong() * 60000L);
            listOf(messages, m.get("userId").getAsString()).add(0, m);
        }
        for (JsonElement e : seed.getAsJsonArray("scoreLogs")) {
            JsonObject s = e.getAsJsonObject();
            addScore(s.get("userId").getAsString(), LocalDate.now().minusDays(s.get("daysAgo").getAsLong()),
                    s.get("score").getAsInt());
        }
        for (JsonElement e : seed.getAsJsonArray("planScores")) {
            JsonObject s = e.getAsJsonObject();
            addPlanScore(s.get("planId").getAsString(), s.get("gameId").getAsString(), s.get("userId").getAsString(),
                    s.get("score").getAsInt());
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("packages").entrySet()) {
            for (JsonElement p : e.getValue().getAsJsonArray()) {
                JsonObject item = p.getAsJsonObject();
                mapOf(packages, e.getKey()).put(item.get("prizeCode").getAsString(), item.get("num").getAsInt());
            }
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("clanCard").getAsJsonObject("cards").entrySet()) {
            clanCards.put(e.getKey(), e.getValue().getAsInt());
        }
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("collects").entrySet()) {
            for (JsonElement g : e.getValue().getAsJsonArray()) {
                listOf(collects, e.getKey()).add(g.getAsJsonObject().deepCopy());
            }
        }
        for (JsonObject u : server.users.values()) {
            countDynamics(id(u));
            flags(u);
        }
    }

    static synchronized UserRoutes of(StubServer server) {
        UserRoutes s = STATES.get(server);
        if (s == null) {
            s = new UserRoutes(server);
            STATES.put(server, s);
        }
        return s;
    }

    static void register(StubServer server) {
        UserRoutes s = of(server);
        // sign-in
        server.route("/login/qqlogin", s::qqlogin);
        server.route("/login/wxlogin", s::wxlogin);
        server.route("/login/mobileYjlogin", s::mobileYjlogin);
        // user pages, contacts, trends, settings
        server.route("/user/updateUserInfo", s::updateUserInfo);
        server.route("/user/operAttention", s::operAttention);
        server.route("/user/getFriendList", s::getFriendList);
        server.route("/user/getFollowFanList", s::getFollowFanList);
        server.route("/user/searchUser", s::searchUser);
        server.route("/user/getDynamicList", s::getDynamicList);
        server.route("/user/issueDynamic", s::issueDynamic);
        server.route("/user/operPraise", s::operPraise);
        server.route("/user/deleteDymatic", s::deleteDymatic);
        server.route("/user/checkVersion", s::checkVersion);
        server.route("/user/userKyc", s::userKyc);
        server.route("/user/updateUserGameNickname", s::updateUserGameNickname);
        server.route("/user/saveUserFeedback", s::saveUserFeedback);
        server.route("/user/queryUserMessage", s::queryUserMessage);
        server.route("/user/updateMessageStatus", s::updateMessageStatus);
        // sign-in days and tasks
        server.route("/userTask/signList", s::signList);
        server.route("/userTask/sign", s::sign);
        server.route("/userTask/lookVideo", s::lookVideo);
        server.route("/userTask/taskList", s::taskList);
        server.route("/userTask/completeTask", s::completeTask);
        server.route("/userTask/share", s::share);
        // shop and goods
        server.route("/shopPrize/list", r -> s.shopList(r, "list"));
        server.route("/shopPrize/partlist", r -> s.shopList(r, "partlist"));
        server.route("/shopPrize/amountlist", r -> s.shopList(r, "amountlist"));
        server.route("/shopPrize/exchange", s::exchangeList);
        server.route("/shopPrize/pay", s::shopPay);
        server.route("/shopPrize/convert", s::convert);
        server.route("/userAccount/partExchange", s::partExchange);
        server.route("/userAccount/amountExchange", s::amountExchange);
        server.route("/userAccount/my", s::myPackage);
        server.route("/user/queryUserTicket", s::queryUserTicket);
        server.route("/user/queryUserClanCard", s::queryUserClanCard);
        server.route("/user/buyTicket", s::buyTicket);
        server.route("/user/queryTicketLog", s::queryTicketLog);
        server.route("/user/queryCoinWater", r -> s.ledgerList(r, false));
        server.route("/user/queryAccountRunningWater", r -> s.ledgerList(r, true));
        // payments: orders only; nothing is paid until a payment is reported
        server.route("/user/queryCoinList", s::queryCoinList);
        server.route("/wxPay/weixin_pay_unifiedorder_cz", r -> s.unifiedOrder(r, "wx", false));
        server.route("/wxPay/weixin_pay_unifiedorder_vip", r -> s.unifiedOrder(r, "wx", true));
        server.route("/alipay/ali_pay_unifiedorder_cz", r -> s.unifiedOrder(r, "ali", false));
        server.route("/alipay/ali_pay_unifiedorder_vip", r -> s.unifiedOrder(r, "ali", true));
        server.route("/pay/balancePay", s::balancePay);
        // red packets and cash-out
        server.route("/userWithDrawLog/list", s::redPacket);
        server.route("/userWithDrawLog/logs", s::withdrawLogList);
        server.route("/userWithDrawLog/withdraw", s::withdraw);
        server.route("/user/bindWxOpenId", s::bindWxOpenId);
        server.route("/user/v110/queryCashOutMoney", s::queryCashOutMoney);
        server.route("/user/queryUserAliPayAccount", s::queryUserAliPayAccount);
        server.route("/user/saveAlipayAccount", s::saveAlipayAccount);
        server.route("/user/applyCashOut", s::applyCashOut);
        // invites
        server.route("/userInvite/inviteList", s::inviteList);
        server.route("/userInvite/invitePrizeList", s::invitePrizeList);
        server.route("/userInvite/inviteGoldPrizeList", s::inviteGoldPrizeList);
        server.route("/userInvite/completeTaskGoldPrize", s::completeTaskGoldPrize);
        // ranks, prizes, addresses, collections, third-party apps
        server.route("/userGameScoreExp/selectRankList", s::scoreRankList);
        server.route("/userGameScoreExp/selectRankPrizeList", s::rankPrizeList);
        server.route("/gameList/selectRankList", s::planRankList);
        server.route("/gameList/selectAwardList", s::awardRankList);
        server.route("/userAwardLog/list", s::awardLogList);
        server.route("/userAwardLog/bind", s::bindAward);
        server.route("/userAddress/my", s::myAddresses);
        server.route("/userAddress/save", s::saveAddress);
        server.route("/userGameCollect/myCollect", s::myCollect);
        server.route("/third/queryThirdAppList", s::thirdAppList);
        server.route("/third/downLoadApp", s::downLoadApp);
        server.route("/third/getThirdAppDownLoadReward", s::thirdAppReward);
    }

    // ---- sign-in ----

    /** qqOpenId (+ nikeName, headPhoto, sex "1"/"0", inviteCode): the user bound to it, or a new one. */
    private JsonObject qqlogin(Req r) {
        String openId = need(r, "qqOpenId");
        return socialLogin(qqOpenIds, openId, r, "QQ登录成功");
    }

    /** wxOpenId (+ nikeName, headPhoto, sex, inviteCode): as QQ; the WeChat nickname becomes wxName. */
    private JsonObject wxlogin(Req r) {
        String openId = need(r, "wxOpenId");
        JsonObject answer = socialLogin(wxOpenIds, openId, r, "微信登录成功");
        JsonObject u = server.users.get(wxOpenIds.get(openId));
        if (!r.str("nikeName").isEmpty()) {
            u.addProperty("wxName", r.str("nikeName"));
        }
        return answer;
    }

    /**
     * aliToken comes from the carrier through Aliyun's one-click service, which cannot be reached to check
     * it, so every token is refused and the app falls back to the SMS login.
     */
    private JsonObject mobileYjlogin(Req r) {
        need(r, "aliToken");
        throw new Refused(StubServer.WRONG_CODE, "本机号码校验失败，请使用验证码登录");
    }

    private JsonObject socialLogin(Map<String, String> bound, String openId, Req r, String msg) {
        JsonObject u = server.users.get(bound.get(openId));
        if (u == null) {
            u = newSocialUser(r.str("nikeName"), r.str("headPhoto"), r.str("sex"), r.str("inviteCode"));
            bound.put(openId, id(u));
        }
        return StubServer.envelope(StubServer.OK, msg, loginData(u));
    }

    private JsonObject newSocialUser(String nikeName, String headPhoto, String sex, String inviteCode) {
        int max = 10000;
        for (String id : server.users.keySet()) {
            max = Math.max(max, Integer.parseInt(id));
        }
        String userId = String.valueOf(max + 1);
        JsonObject u = server.newUser.deepCopy();
        u.addProperty("userId", userId);
        u.addProperty("mobile", "");
        u.addProperty("nikeName", nikeName.isEmpty() ? "用户" + userId : nikeName);
        if (!headPhoto.isEmpty()) {
            u.addProperty("headPhoto", headPhoto);
        }
        u.addProperty("sex", sex.equals("1") ? 1 : 0);
        u.addProperty("inviteCode", server.newInviteCode());
        u.addProperty("whoInviteCode", inviterCode(inviteCode, ""));
        server.users.put(userId, u);
        joinTimes.put(userId, System.currentTimeMillis());
        return u;
    }

    /** The LoginData fields, with a new token. */
    JsonObject loginData(JsonObject u) {
        String userId = id(u);
        String token = server.newToken();
        server.tokens.put(token, userId);
        if (!server.imTokens.containsKey(userId)) {
            server.imTokens.put(userId, userId + "@" + server.newToken());
        }
        JsonObject counts = new JsonObject();
        server.addCounts(counts, userId);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("userId", userId);
        for (String k : new String[]{"nikeName", "headPhoto", "sex", "isKyc", "dynamics"}) {
            data.addProperty(k, StubServer.str(u, k));
        }
        data.addProperty("fans", StubServer.str(counts, "fans"));
        data.addProperty("follows", StubServer.str(counts, "follows"));
        data.addProperty("friends", StubServer.str(counts, "friends"));
        data.addProperty("isBindPhone", StubServer.str(u, "mobile").isEmpty() ? "0" : "1");
        data.addProperty("imId", userId);
        data.addProperty("imPwd", server.imTokens.get(userId));
        return data;
    }

    /** The invite code as its owner (other than exceptUserId) writes it, matched ignoring case; "" when none. */
    String inviterCode(String code, String exceptUserId) {
        if (code.isEmpty()) {
            return "";
        }
        for (JsonObject each : server.users.values()) {
            if (code.equalsIgnoreCase(StubServer.str(each, "inviteCode")) && !id(each).equals(exceptUserId)) {
                return StubServer.str(each, "inviteCode");
            }
        }
        return "";
    }

    // ---- user pages ----

    /** Sets the profile fields the request carries; a blank nikeName is refused, a blank headPhoto ignored. */
    private JsonObject updateUserInfo(Req r) {
        JsonObject u = me(r);
        if (r.params.has("nikeName") && r.str("nikeName").isEmpty()) {
            throw new Refused(StubServer.BAD_REQUEST, "昵称不能为空");
        }
        if (r.params.has("sex") && !r.str("sex").matches("[01]")) {
            throw new Refused(StubServer.BAD_REQUEST, "性别只能是 0 或 1");
        }
        String birthday = r.str("birthday");
        if (!birthday.isEmpty()) {
            try {
                LocalDate.parse(birthday);
            } catch (RuntimeException e) {
                throw new Refused(StubServer.BAD_REQUEST, "生日格式应为 yyyy-MM-dd");
            }
        }
        for (String k : new String[]{"nikeName", "starSign", "birthday", "location", "remark"}) {
            if (r.params.has(k) && !r.params.get(k).isJsonNull()) {
                u.addProperty(k, r.str(k));
            }
        }
        if (!r.str("headPhoto").isEmpty()) {
            u.addProperty("headPhoto", r.str("headPhoto"));
        }
        if (r.params.has("sex")) {
            u.addProperty("sex", Integer.parseInt(r.str("sex")));
        }
        return StubServer.envelope(StubServer.OK, "修改成功", null);
    }

    /** majorUserId + operType 1 (follow) / 0 (unfollow); answers FollowBean {state}. */
    private JsonObject operAttention(Req r) {
        JsonObject u = me(r);
        String myId = id(u);
        String other = need(r, "majorUserId");
        String operType = need(r, "operType");
        if (!operType.equals("0") && !operType.equals("1")) {
            throw new Refused(StubServer.BAD_REQUEST, "operType 只能是 0 或 1");
        }
        if (other.equals(myId)) {
            throw new Refused(StubServer.BAD_REQUEST, "不能关注自己哦~");
        }
        if (!server.users.containsKey(other)) {
            throw new Refused(StubServer.NOT_FOUND, "用户不存在");
        }
        Set<String> mine = server.follows.get(myId);
        if (mine == null) {
            mine = new HashSet<>();
            server.follows.put(myId, mine);
        }
        if (operType.equals("1")) {
            if (mine.add(other)) {
                bump(u, 19);
                message(other, 3, "新的关注", StubServer.str(u, "nikeName") + " 关注了你");
            }
        } else {
            mine.remove(other);
        }
        JsonObject data = new JsonObject();
        data.addProperty("state", mine.contains(other) ? 1 : 0);
        return ok(data);
    }

    /** Mutual follows, paged. */
    private JsonObject getFriendList(Req r) {
        JsonObject u = me(r);
        String myId = id(u);
        List<JsonObject> list = new ArrayList<>();
        for (String other : server.followsOf(myId)) {
            if (server.users.containsKey(other) && server.followsOf(other).contains(myId)) {
                list.add(liaison(myId, other));
            }
        }
        return ok(pageBean(list, r));
    }

    /** type "1": whom I follow; any other type: my fans. Paged. */
    private JsonObject getFollowFanList(Req r) {
        JsonObject u = me(r);
        String myId = id(u);
        List<JsonObject> list = new ArrayList<>();
        if (r.str("type").equals("1")) {
            for (String other : server.followsOf(myId)) {
                if (server.users.containsKey(other)) {
                    list.add(liaison(myId, other));
                }
            }
        } else {
            for (Map.Entry<String, Set<String>> e : server.follows.entrySet()) {
                if (e.getValue().contains(myId) && server.users.containsKey(e.getKey())) {
                    list.add(liaison(myId, e.getKey()));
                }
            }
        }
        return ok(pageBean(list, r));
    }

    /** keyWord matched against user id, mobile and nickname (not the caller). Paged. */
    private JsonObject searchUser(Req r) {
        JsonObject u = me(r);
        String key = need(r, "keyWord");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject each : server.users.values()) {
            String id = id(each);
            if (id.equals(id(u))) {
                continue;
            }
            if (id.equals(key) || key.equals(StubServer.str(each, "mobile"))
                    || StubServer.str(each, "nikeName").contains(key)) {
                list.add(liaison(id(u), id));
            }
        }
        return ok(pageBean(list, r));
    }

    private JsonObject liaison(String myId, String otherId) {
        JsonObject other = server.users.get(otherId);
        JsonObject b = new JsonObject();
        b.addProperty("userId", otherId);
        b.addProperty("nickName", StubServer.str(other, "nikeName"));
        b.addProperty("headPhoto", StubServer.str(other, "headPhoto"));
        b.addProperty("sex", intOf(other, "sex"));
        boolean follow = server.followsOf(myId).contains(otherId);
        b.addProperty("isFollow", follow ? 1 : 0);
        b.addProperty("isFriend", follow && server.followsOf(otherId).contains(myId) ? 1 : 0);
        return b;
    }

    // ---- trends ----

    /** currentUsrId "" or "0": everyone's trends, else that user's; newest first, paged. Token optional. */
    private JsonObject getDynamicList(Req r) {
        JsonObject viewer = viewer(r);
        String who = r.str("currentUsrId");
        boolean all = who.isEmpty() || who.equals("0");
        if (!all && !server.users.containsKey(who)) {
            throw new Refused(StubServer.NOT_FOUND, "用户不存在");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject d : dynamics.values()) {
            if (all || who.equals(StubServer.str(d, "userId"))) {
                list.add(dynamicView(d, viewer == null ? "" : id(viewer)));
            }
        }
        list.sort(Comparator.comparingLong((JsonObject d) -> d.get("issueTime").getAsLong()).reversed());
        return ok(pageBean(list, r));
    }

    private JsonObject dynamicView(JsonObject d, String viewerId) {
        String id = StubServer.str(d, "dynamicId");
        String authorId = StubServer.str(d, "userId");
        JsonObject author = server.users.get(authorId);
        JsonObject v = new JsonObject();
        v.addProperty("dynamicId", id);
        v.addProperty("userId", authorId);
        v.addProperty("imId", authorId);
        v.addProperty("nikeName", StubServer.str(author, "nikeName"));
        v.addProperty("headPhoto", StubServer.str(author, "headPhoto"));
        v.addProperty("sex", intOf(author, "sex"));
        v.addProperty("isMember", intOf(author, "isMember"));
        v.addProperty("content", StubServer.str(d, "content"));
        v.addProperty("location", StubServer.str(d, "location"));
        v.addProperty("sourceType", StubServer.str(d, "sourceType"));
        JsonArray sources = new JsonArray();
        for (JsonElement url : d.getAsJsonArray("sourceUrls")) {
            JsonObject s = new JsonObject();
            s.addProperty("sourceUrl", url.getAsString());
            s.addProperty("coverUrl", url.getAsString());
            sources.add(s);
        }
        v.add("sourceList", sources);
        v.addProperty("issueTime", d.get("issueTime").getAsLong());
        Set<String> who = likes.get(id);
        v.addProperty("likeNum", who.size());
        v.addProperty("likeState", who.contains(viewerId) ? 1 : 0);
        v.addProperty("isAttention", server.followsOf(viewerId).contains(authorId) ? 1 : 0);
        return v;
    }

    /** content (+ location, sourceType, sourceUrls list): a new trend of the caller. */
    private JsonObject issueDynamic(Req r) {
        JsonObject u = me(r);
        String content = need(r, "content");
        JsonArray urls = new JsonArray();
        JsonElement given = r.params.get("sourceUrls");
        if (given != null && given.isJsonArray()) {
            for (JsonElement url : given.getAsJsonArray()) {
                if (!url.isJsonNull() && !url.getAsString().trim().isEmpty()) {
                    urls.add(url.getAsString().trim());
                }
            }
        }
        if (urls.size() > 9) {
            throw new Refused(StubServer.BAD_REQUEST, "最多只能发布9张图片");
        }
        String id = nextId("d");
        JsonObject d = new JsonObject();
        d.addProperty("dynamicId", id);
        d.addProperty("userId", id(u));
        d.addProperty("content", content);
        d.addProperty("location", r.str("location"));
        d.addProperty("sourceType", r.str("sourceType").isEmpty() ? (urls.size() > 0 ? "1" : "0") : r.str("sourceType"));
        d.add("sourceUrls", urls);
        d.addProperty("issueTime", System.currentTimeMillis());
        dynamics.put(id, d);
        likes.put(id, new HashSet<String>());
        countDynamics(id(u));
        bump(u, 21);
        JsonObject data = new JsonObject();
        data.addProperty("dynamicId", id);
        return StubServer.envelope(StubServer.OK, "发布成功", data);
    }

    /** dynamicId + operType 1 (like) / 0 (take back); liking twice or taking back no like is refused. */
    private JsonObject operPraise(Req r) {
        JsonObject u = me(r);
        JsonObject d = dynamic(need(r, "dynamicId"));
        String operType = need(r, "operType");
        Set<String> who = likes.get(StubServer.str(d, "dynamicId"));
        if (operType.equals("1")) {
            if (!who.add(id(u))) {
                throw new Refused(StubServer.USED_UP, "已经点过赞了");
            }
            if (!StubServer.str(d, "userId").equals(id(u))) {
                message(StubServer.str(d, "userId"), 3, "新的点赞", StubServer.str(u, "nikeName") + " 赞了你的动态");
            }
        } else if (operType.equals("0")) {
            if (!who.remove(id(u))) {
                throw new Refused(StubServer.USED_UP, "还没有点赞");
            }
        } else {
            throw new Refused(StubServer.BAD_REQUEST, "operType 只能是 0 或 1");
        }
        JsonObject data = new JsonObject();
        data.addProperty("likeNum", who.size());
        data.addProperty("likeState", who.contains(id(u)) ? 1 : 0);
        return ok(data);
    }

    /** dynamicId of one of the caller's own trends. */
    private JsonObject deleteDymatic(Req r) {
        JsonObject u = me(r);
        JsonObject d = dynamic(need(r, "dynamicId"));
        if (!StubServer.str(d, "userId").equals(id(u))) {
            throw new Refused(StubServer.WRONG_CODE, "只能删除自己的动态");
        }
        dynamics.remove(StubServer.str(d, "dynamicId"));
        likes.remove(StubServer.str(d, "dynamicId"));
        countDynamics(id(u));
        return StubServer.envelope(StubServer.OK, "删除成功", null);
    }

    private JsonObject dynamic(String id) {
        JsonObject d = dynamics.get(id);
        if (d == null) {
            throw new Refused(StubServer.NOT_FOUND, "动态不存在");
        }
        return d;
    }

    private void countDynamics(String userId) {
        int n = 0;
        for (JsonObject d : dynamics.values()) {
            if (userId.equals(StubServer.str(d, "userId"))) {
                n++;
            }
        }
        JsonObject u = server.users.get(userId);
        if (u != null) {
            u.addProperty("dynamics", String.valueOf(n));
        }
    }

    // ---- settings ----

    /** The newest version for the "platform" header that is above the "versionCode" header, else 404. */
    private JsonObject checkVersion(Req r) {
        int current;
        try {
            current = Integer.parseInt(r.header("versionCode"));
        } catch (NumberFormatException e) {
            throw new Refused(StubServer.BAD_REQUEST, "缺少版本号");
        }
        String platform = r.header("platform").isEmpty() ? "1" : r.header("platform");
        JsonObject newest = null;
        for (JsonElement e : seed.getAsJsonArray("versions")) {
            JsonObject v = e.getAsJsonObject();
            if (platform.equals(StubServer.str(v, "platform")) && v.get("versionCode").getAsInt() > current
                    && (newest == null || v.get("versionCode").getAsInt() > newest.get("versionCode").getAsInt())) {
                newest = v;
            }
        }
        if (newest == null) {
            throw new Refused(StubServer.NOT_FOUND, "当前已是最新版本");
        }
        JsonObject data = newest.deepCopy();
        long time = System.currentTimeMillis() - data.remove("daysAgo").getAsLong() * 86400000L;
        data.addProperty("channelCode", r.header("channelCode"));
        data.addProperty("fileVersion", StubServer.str(data, "versionName"));
        data.addProperty("versionDescribe", StubServer.str(data, "des"));
        data.addProperty("forceUpdateFlag", StubServer.str(data, "isForce"));
        data.addProperty("state", "1");
        data.addProperty("createTime", format(time));
        data.addProperty("updateTime", format(time));
        return ok(data);
    }

    /** realName + idCard (18 characters with a valid check digit); once per user. */
    private JsonObject userKyc(Req r) {
        JsonObject u = me(r);
        String realName = need(r, "realName");
        String idCard = need(r, "idCard").toUpperCase();
        if (intOf(u, "isKyc") == 1) {
            throw new Refused(StubServer.USED_UP, "您已完成实名认证");
        }
        if (!validIdCard(idCard)) {
            throw new Refused(StubServer.BAD_REQUEST, "身份证号码格式不正确");
        }
        for (JsonObject k : kyc.values()) {
            if (idCard.equals(StubServer.str(k, "idCard"))) {
                throw new Refused(StubServer.USED_UP, "该身份证已认证其他账号");
            }
        }
        JsonObject k = new JsonObject();
        k.addProperty("realName", realName);
        k.addProperty("idCard", idCard);
        kyc.put(id(u), k);
        u.addProperty("isKyc", 1);
        return StubServer.envelope(StubServer.OK, "认证成功", null);
    }

    private static boolean validIdCard(String id) {
        if (!id.matches("\\d{17}[\\dX]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }

    /** districtService + gameType name one game account; nickName and serialNumber are stored for it. */
    private JsonObject updateUserGameNickname(Req r) {
        JsonObject u = me(r);
        String district = need(r, "districtService");
        String gameType = need(r, "gameType");
        JsonObject account = new JsonObject();
        account.addProperty("districtService", district);
        account.addProperty("gameType", gameType);
        account.addProperty("nickName", need(r, "nickName"));
        account.addProperty("serialNumber", need(r, "serialNumber"));
        mapOf(gameNames, id(u)).put(district + "/" + gameType, account);
        return ok(account);
    }

    /** message (+ phone); token optional. */
    private JsonObject saveUserFeedback(Req r) {
        JsonObject u = viewer(r);
        String message = need(r, "message");
        String phone = r.str("phone");
        if (!phone.isEmpty() && !phone.matches("\\d{11}")) {
            throw new Refused(StubServer.BAD_REQUEST, "请输入正确的手机号码");
        }
        JsonObject f = new JsonObject();
        f.addProperty("id", nextId("f"));
        f.addProperty("userId", u == null ? "" : id(u));
        f.addProperty("phone", phone);
        f.addProperty("message", message);
        f.addProperty("createTime", format(System.currentTimeMillis()));
        feedback.add(f);
        return StubServer.envelope(StubServer.OK, "提交成功", null);
    }

    // ---- messages ----

    /** NotifyMessageData list: the caller's messages (status 0 unread, 1 read), newest first, paged. */
    private JsonObject queryUserMessage(Req r) {
        JsonObject u = me(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : listOf(messages, id(u))) {
            JsonObject v = m.deepCopy();
            v.remove("userId");
            v.addProperty("createTime", format(m.get("time").getAsLong()));
            list.add(v);
        }
        return ok(arr(slice(list, r)));
    }

    /** id: that message read; no id: all the caller's messages read. Answers the unread count. */
    private JsonObject updateMessageStatus(Req r) {
        JsonObject u = me(r);
        String id = r.str("id");
        boolean found = id.isEmpty();
        for (JsonObject m : listOf(messages, id(u))) {
            if (id.isEmpty() || id.equals(StubServer.str(m, "id"))) {
                m.addProperty("status", 1);
                found = true;
            }
        }
        if (!found) {
            throw new Refused(StubServer.NOT_FOUND, "消息不存在");
        }
        flags(u);
        JsonObject data = new JsonObject();
        data.addProperty("unread", intOf(u, "myMessge"));
        return ok(data);
    }

    void message(String userId, int msgType, String title, String content) {
        JsonObject m = new JsonObject();
        m.addProperty("id", nextId("m"));
        m.addProperty("userId", userId);
        m.addProperty("msgType", msgType);
        m.addProperty("title", title);
        m.addProperty("content", content);
        m.addProperty("time", System.currentTimeMillis());
        m.addProperty("status", 0);
        listOf(messages, userId).add(0, m);
        JsonObject u = server.users.get(userId);
        if (u != null) {
            flags(u);
        }
    }

    // ---- sign-in days ----

    /** This week, Monday = taskId 1: 1 signed, 2 missed (can be made up), 0 today unsigned, 3 still to come. */
    private JsonObject signList(Req r) {
        JsonObject u = me(r);
        JsonObject sign = seed.getAsJsonObject("sign");
        LocalDate today = LocalDate.now();
        LocalDate monday = today.with(DayOfWeek.MONDAY);
        Set<LocalDate> done = setOf(signed, id(u));
        JsonArray list = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate d = monday.plusDays(i);
            JsonObject p = sign.getAsJsonArray("days").get(i).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("taskId", i + 1);
            item.addProperty("prizeId", "sign" + (i + 1));
            item.addProperty("prizeType", p.get("prizeType").getAsString());
            item.addProperty("prizeNum", p.get("prizeNum").getAsString());
            item.addProperty("logo", prizeType(p.get("prizeType").getAsInt()).get("logo").getAsString());
            item.addProperty("isSign", done.contains(d) ? 1 : d.isBefore(today) ? 2 : d.equals(today) ? 0 : 3);
            item.addProperty("isSignUrl", sign.get("isSignUrl").getAsString());
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("isSignUrl", sign.get("isSignUrl").getAsString());
        data.add("qiandao", list);
        return ok(data);
    }

    /**
     * taskPackId (or taskId, as the web page sends it) 1..7 of this week, none = today: signs that day (a past
     * one is a make-up) and grants its prize, twice for members. A day signed already or still to come is refused.
     */
    private JsonObject sign(Req r) {
        JsonObject u = me(r);
        LocalDate today = LocalDate.now();
        int todayIndex = today.getDayOfWeek().getValue();
        int day = weekDay(r, todayIndex);
        if (day > todayIndex) {
            throw new Refused(StubServer.BAD_REQUEST, "还未到签到时间");
        }
        LocalDate date = today.with(DayOfWeek.MONDAY).plusDays(day - 1);
        if (!setOf(signed, id(u)).add(date)) {
            throw new Refused(StubServer.USED_UP, day == todayIndex ? "今天已经签到" : "该天已签到");
        }
        if (day == todayIndex) {
            bump(u, 0);
        }
        JsonObject p = seed.getAsJsonObject("sign").getAsJsonArray("days").get(day - 1).getAsJsonObject();
        int times = intOf(u, "isMember") == 1 ? 2 : 1;
        JsonArray prizes = new JsonArray();
        prizes.add(grant(u, p.get("prizeType").getAsInt(), p.get("prizeNum").getAsInt() * times,
                day == todayIndex ? "签到奖励" : "补签奖励"));
        return StubServer.envelope(StubServer.OK, "签到成功", againBean(prizes));
    }

    private int weekDay(Req r, int todayIndex) {
        String given = r.str("taskPackId").isEmpty() ? r.str("taskId") : r.str("taskPackId");
        if (given.isEmpty()) {
            return todayIndex;
        }
        try {
            int day = Integer.parseInt(given);
            if (day >= 1 && day <= 7) {
                return day;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Refused(StubServer.BAD_REQUEST, "签到日期不正确");
    }

    // ---- videos and daily tasks ----

    /**
     * One watched video (at most videoDailyLimit a day; each counts for the video task). lookVideoType:
     * "0" the sign prize of taskPackId (default today) once more; "1" score again as rank score, "3" score
     * again on planId; "4" one more video towards a red-packet withdrawal; "2" or none only the task count.
     */
    private JsonObject lookVideo(Req r) {
        JsonObject u = me(r);
        Day day = day(u);
        if (day.videos >= seed.get("videoDailyLimit").getAsInt()) {
            throw new Refused(StubServer.USED_UP, "今日观看视频次数已达上限");
        }
        String type = r.str("lookVideoType");
        JsonArray prizes = new JsonArray();
        if (type.equals("0")) {
            LocalDate today = LocalDate.now();
            int d = weekDay(r, today.getDayOfWeek().getValue());
            LocalDate date = today.with(DayOfWeek.MONDAY).plusDays(d - 1);
            if (!setOf(signed, id(u)).contains(date)) {
                throw new Refused(StubServer.BAD_REQUEST, "请先签到");
            }
            if (!setOf(doubled, id(u)).add(date)) {
                throw new Refused(StubServer.USED_UP, "签到奖励已翻倍");
            }
            JsonObject p = seed.getAsJsonObject("sign").getAsJsonArray("days").get(d - 1).getAsJsonObject();
            prizes.add(grant(u, p.get("prizeType").getAsInt(), p.get("prizeNum").getAsInt(), "签到奖励翻倍"));
        } else if (type.equals("1") || type.equals("3")) {
            int score = intParam(r, "score", -1);
            if (score < 0) {
                throw new Refused(StubServer.BAD_REQUEST, "缺少参数 score");
            }
            if (type.equals("3")) {
                addPlanScore(need(r, "planId"), r.str("gameId"), id(u), score);
            } else {
                addScore(id(u), LocalDate.now(), score);
            }
            JsonObject p = new JsonObject();
            p.addProperty("name", "积分");
            p.addProperty("num", score);
            p.addProperty("amount", 0);
            p.addProperty("logo", "");
            prizes.add(p);
        } else if (type.equals("4")) {
            redVideos.put(id(u), redVideos.getOrDefault(id(u), 0) + 1);
        } else if (!type.equals("2") && !type.isEmpty()) {
            throw new Refused(StubServer.BAD_REQUEST, "lookVideoType 不正确");
        }
        day.videos++;
        bump(u, 6);
        return ok(againBean(prizes));
    }

    /** A share made: counts for the share task; isReward "1" while the task still needs it. */
    private JsonObject share(Req r) {
        JsonObject u = me(r);
        Day day = day(u);
        day.shares++;
        bump(u, 1);
        int total = 0;
        for (JsonElement e : seed.getAsJsonObject("tasks").getAsJsonArray("below")) {
            if (e.getAsJsonObject().get("taskType").getAsInt() == 1) {
                total = e.getAsJsonObject().get("taskTotal").getAsInt();
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("isReward", day.progress.get(1) <= total ? "1" : "0");
        data.addProperty("num", day.shares);
        return ok(data);
    }

    /** WorkCenterBean: today's activity milestones (topTask) and daily tasks (belowTask). */
    private JsonObject taskList(Req r) {
        JsonObject u = me(r);
        Day day = day(u);
        JsonObject tasks = seed.getAsJsonObject("tasks");
        JsonArray top = new JsonArray();
        int total = 0;
        for (JsonElement e : tasks.getAsJsonArray("top")) {
            JsonObject t = e.getAsJsonObject();
            String packId = t.get("taskPackId").getAsString();
            int score = t.get("score").getAsInt();
            total = Math.max(total, score);
            JsonObject item = taskItem(t);
            int opened = day.packs.getOrDefault(packId, 0);
            item.addProperty("alreadyPackNum", opened);
            item.addProperty("state", day.claimed.contains(packId) ? 2 : day.score >= score ? 1 : 0);
            item.addProperty("schedule", "");
            top.add(item);
        }
        JsonArray below = new JsonArray();
        for (JsonElement e : tasks.getAsJsonArray("below")) {
            JsonObject t = e.getAsJsonObject();
            String packId = t.get("taskPackId").getAsString();
            int need = t.get("taskTotal").getAsInt();
            int done = Math.min(need, day.progress.getOrDefault(t.get("taskType").getAsInt(), 0));
            JsonObject item = taskItem(t);
            item.addProperty("alreadyPackNum", 0);
            item.addProperty("schedule", "(" + done + "/" + need + ")");
            item.addProperty("state", day.claimed.contains(packId) ? 2 : done >= need ? 1 : 0);
            below.add(item);
        }
        JsonObject topTask = new JsonObject();
        topTask.addProperty("toalScore", total);
        topTask.addProperty("currentScore", day.score);
        topTask.add("tasks", top);
        JsonObject data = new JsonObject();
        data.add("topTask", topTask);
        data.add("belowTask", below);
        return ok(data);
    }

    private JsonObject taskItem(JsonObject t) {
        JsonObject item = new JsonObject();
        item.addProperty("taskPackId", t.get("taskPackId").getAsString());
        item.addProperty("score", t.get("score").getAsInt());
        item.addProperty("taskType", t.has("taskType") ? t.get("taskType").getAsInt() : -1);
        item.addProperty("taskTotal", t.has("taskTotal") ? t.get("taskTotal").getAsInt() : 1);
        item.addProperty("remark", t.has("remark") ? t.get("remark").getAsString() : "活跃度" + t.get("score").getAsInt());
        JsonArray prizes = new JsonArray();
        for (JsonElement p : t.getAsJsonArray("prizeList")) {
            prizes.add(prizeView(p.getAsJsonObject()));
        }
        item.add("prizeList", prizes);
        return item;
    }

    /**
     * taskPackId of a daily task whose count is reached (grants its prizes and adds its activity score) or of a
     * milestone whose activity score is reached (grants its prizes; a red-packet milestone opens one packet a
     * call). Unfinished or already taken is refused.
     */
    private JsonObject completeTask(Req r) {
        JsonObject u = me(r);
        Day day = day(u);
        String packId = need(r, "taskPackId");
        JsonObject tasks = seed.getAsJsonObject("tasks");
        for (JsonElement e : tasks.getAsJsonArray("below")) {
            JsonObject t = e.getAsJsonObject();
            if (!packId.equals(t.get("taskPackId").getAsString())) {
                continue;
            }
            if (day.claimed.contains(packId)) {
                throw new Refused(StubServer.USED_UP, "奖励已领取");
            }
            if (day.progress.getOrDefault(t.get("taskType").getAsInt(), 0) < t.get("taskTotal").getAsInt()) {
                throw new Refused(StubServer.USED_UP, "任务还未完成");
            }
            day.claimed.add(packId);
            day.score += t.get("score").getAsInt();
            return ok(againBean(grantAll(u, t.getAsJsonArray("prizeList"), t.get("remark").getAsString())));
        }
        for (JsonElement e : tasks.getAsJsonArray("top")) {
            JsonObject t = e.getAsJsonObject();
            if (!packId.equals(t.get("taskPackId").getAsString())) {
                continue;
            }
            if (day.claimed.contains(packId)) {
                throw new Refused(StubServer.USED_UP, "奖励已领取");
            }
            if (day.score < t.get("score").getAsInt()) {
                throw new Refused(StubServer.USED_UP, "活跃度不足");
            }
            JsonObject first = t.getAsJsonArray("prizeList").get(0).getAsJsonObject();
            String remark = "活跃度" + t.get("score").getAsInt() + "奖励";
            if (first.get("prizeType").getAsInt() == 6) {
                int opened = day.packs.getOrDefault(packId, 0) + 1;
                day.packs.put(packId, opened);
                if (opened >= first.get("prizeNum").getAsInt()) {
                    day.claimed.add(packId);
                }
                JsonArray prizes = new JsonArray();
                prizes.add(grant(u, 6, 1, remark));
                return ok(againBean(prizes));
            }
            day.claimed.add(packId);
            return ok(againBean(grantAll(u, t.getAsJsonArray("prizeList"), remark)));
        }
        throw new Refused(StubServer.NOT_FOUND, "任务不存在");
    }

    /** Today's counters of this user, new each day. */
    Day day(JsonObject u) {
        Day day = days.get(id(u));
        if (day == null || !day.date.equals(LocalDate.now())) {
            day = new Day();
            days.put(id(u), day);
        }
        return day;
    }

    /** One more of taskType today (0 sign, 1 share, 6 video, 10 exchange, 19 follow, 21 trend). */
    void bump(JsonObject u, int taskType) {
        Map<Integer, Integer> progress = day(u).progress;
        progress.put(taskType, progress.getOrDefault(taskType, 0) + 1);
    }

    // ---- prizes and balances ----

    JsonObject prizeType(int type) {
        JsonObject t = seed.getAsJsonObject("prizeTypes").getAsJsonObject(String.valueOf(type));
        if (t == null) {
            throw new IllegalStateException("unknown prize type " + type);
        }
        return t;
    }

    /** WorkPrizeBean / ExplainItemTwoBean fields of a seeded {prizeType, prizeNum}. */
    JsonObject prizeView(JsonObject p) {
        JsonObject t = prizeType(p.get("prizeType").getAsInt());
        JsonObject v = new JsonObject();
        v.addProperty("prizeType", p.get("prizeType").getAsInt());
        v.addProperty("prizeNum", p.get("prizeNum").getAsInt());
        v.addProperty("num", p.get("prizeNum").getAsInt());
        v.addProperty("name", t.get("name").getAsString());
        v.addProperty("prizeTitle", t.get("name").getAsString());
        v.addProperty("logo", t.get("logo").getAsString());
        return v;
    }

    JsonArray grantAll(JsonObject u, JsonArray prizes, String remark) {
        JsonArray out = new JsonArray();
        for (JsonElement p : prizes) {
            JsonObject prize = p.getAsJsonObject();
            out.add(grant(u, prize.get("prizeType").getAsInt(), prize.get("prizeNum").getAsInt(), remark));
        }
        return out;
    }

    /** Adds num of a prize type to the user's balance (type 6: num red packets of a random amount each). */
    JsonObject grant(JsonObject u, int type, int num, String remark) {
        JsonObject t = prizeType(type);
        JsonObject item = new JsonObject();
        item.addProperty("name", t.get("name").getAsString());
        item.addProperty("logo", t.get("logo").getAsString());
        item.addProperty("num", num);
        if (type == 6) {
            JsonObject range = seed.getAsJsonObject("redPacket");
            double min = range.get("min").getAsDouble();
            double max = range.get("max").getAsDouble();
            double amount = 0;
            for (int i = 0; i < num; i++) {
                amount += Math.max(0.01, round2(min + server.random.nextDouble() * (max - min)));
            }
            amount = round2(amount);
            change(u, "amountNum", amount, remark);
            item.addProperty("amount", amount);
        } else {
            change(u, t.get("field").getAsString(), num, remark);
            item.addProperty("amount", 0);
        }
        return item;
    }

    static JsonObject againBean(JsonArray prizes) {
        JsonObject data = new JsonObject();
        data.addProperty("flag", true);
        data.add("prizeInfo", prizes);
        return data;
    }

    /** Moves a balance field (amountNum in yuan, the others whole) and writes the ledger. */
    void change(JsonObject u, String field, double delta, String remark) {
        JsonObject e = new JsonObject();
        e.addProperty("id", nextId("l"));
        e.addProperty("field", field);
        if (field.equals("amountNum")) {
            double after = round2(dblOf(u, field) + delta);
            u.addProperty(field, after);
            e.addProperty("num", (delta >= 0 ? "+" : "") + money(round2(delta)));
            e.addProperty("balance", money(after));
        } else {
            int after = intOf(u, field) + (int) delta;
            u.addProperty(field, after);
            e.addProperty("num", (delta >= 0 ? "+" : "") + (int) delta);
            e.addProperty("balance", String.valueOf(after));
        }
        for (Map.Entry<String, JsonElement> t : seed.getAsJsonObject("prizeTypes").entrySet()) {
            if (field.equals(t.getValue().getAsJsonObject().get("field").getAsString())) {
                e.addProperty("name", t.getValue().getAsJsonObject().get("name").getAsString());
            }
        }
        e.addProperty("remark", remark);
        e.addProperty("createTime", format(System.currentTimeMillis()));
        listOf(ledger, id(u)).add(e);
    }

    /** Takes price of field away, or refuses with msg when the balance is short. */
    void pay(JsonObject u, String field, double price, String msg, String remark) {
        if (dblOf(u, field) < price) {
            throw new Refused(StubServer.USED_UP, msg);
        }
        change(u, field, -price, remark);
    }

    /**
     * amount: CashRecordData of the cash balance (amountNum) changes; otherwise CoinRecordData of the coin
     * (goldNum) changes. Newest first, paged.
     */
    private JsonObject ledgerList(Req r, boolean amount) {
        JsonObject u = me(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject e : listOf(ledger, id(u))) {
            if (!e.get("field").getAsString().equals(amount ? "amountNum" : "goldNum")) {
                continue;
            }
            JsonObject v = new JsonObject();
            v.addProperty("id", e.get("id").getAsString());
            v.addProperty("createTime", e.get("createTime").getAsString());
            v.addProperty("remark", e.get("remark").getAsString());
            if (amount) {
                v.addProperty("amount", e.get("num").getAsString());
                v.addProperty("surplusAmount", e.get("balance").getAsString());
            } else {
                v.addProperty("coinNum", e.get("num").getAsString());
            }
            list.add(0, v);
        }
        return ok(arr(slice(list, r)));
    }

    // ---- shop ----

    private JsonArray shop(String zone) {
        return seed.getAsJsonObject("shop").getAsJsonArray(zone);
    }

    private JsonObject shopItem(String zone, String key, String value) {
        for (JsonElement e : shop(zone)) {
            if (value.equals(StubServer.str(e.getAsJsonObject(), key))) {
                return e.getAsJsonObject();
            }
        }
        throw new Refused(StubServer.NOT_FOUND, "商品不存在");
    }

    /** ShopItemBean list of one zone; token optional. */
    private JsonObject shopList(Req r, String zone) {
        viewer(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : shop(zone)) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("status", "1");
            list.add(item);
        }
        return ok(arr(slice(list, r)));
    }

    /** prizeAttrType "0": diamonds bought with money, "1": gold bought with diamonds. */
    private JsonObject exchangeList(Req r) {
        viewer(r);
        String type = need(r, "prizeAttrType");
        if (!type.equals("0") && !type.equals("1")) {
            throw new Refused(StubServer.BAD_REQUEST, "prizeAttrType 只能是 0 或 1");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : shop("exchange")) {
            if (type.equals(StubServer.str(e.getAsJsonObject(), "prizeAttrType"))) {
                list.add(e.getAsJsonObject().deepCopy());
            }
        }
        return ok(arr(slice(list, r)));
    }

    /** prizeCode + prizeNum 1..99 of a prop, paid in gold (prizeExchangeType 0) or diamonds (1). */
    private JsonObject shopPay(Req r) {
        JsonObject u = me(r);
        JsonObject item = shopItem("list", "prizeCode", need(r, "prizeCode"));
        int num = intParam(r, "prizeNum", 0);
        if (num < 1 || num > 99) {
            throw new Refused(StubServer.BAD_REQUEST, "购买数量应为 1 到 99");
        }
        int type = item.get("prizeExchangeType").getAsInt();
        if (!r.str("prizeExchangeType").isEmpty() && !r.str("prizeExchangeType").equals(String.valueOf(type))) {
            throw new Refused(StubServer.BAD_REQUEST, "兑换方式不符");
        }
        String title = item.get("prizeTitle").getAsString();
        if (type == 0) {
            pay(u, "goldNum", Integer.parseInt(item.get("prizeGoldPrice").getAsString()) * num, "金币不足",
                    "购买" + title + "x" + num);
        } else {
            pay(u, "diamondNum", Integer.parseInt(item.get("prizeDiamondPrice").getAsString()) * num, "钻石不足",
                    "购买" + title + "x" + num);
        }
        if (item.has("grantType")) {
            grant(u, item.get("grantType").getAsInt(), item.get("grantNum").getAsInt() * num, "购买" + title);
        } else {
            Map<String, Integer> pack = mapOf(packages, id(u));
            pack.put(item.get("prizeCode").getAsString(), pack.getOrDefault(item.get("prizeCode").getAsString(), 0) + num);
        }
        bump(u, 10);
        JsonObject data = new JsonObject();
        data.addProperty("goldNum", intOf(u, "goldNum"));
        data.addProperty("diamondNum", intOf(u, "diamondNum"));
        return StubServer.envelope(StubServer.OK, "购买成功", data);
    }

    /** prizeCode of a gold pack (prizeAttrType "1") + prizeNum: diamonds for gold. */
    private JsonObject convert(Req r) {
        JsonObject u = me(r);
        JsonObject item = shopItem("exchange", "prizeCode", need(r, "prizeCode"));
        if (!StubServer.str(item, "prizeAttrType").equals("1")) {
            throw new Refused(StubServer.BAD_REQUEST, "该商品需要购买");
        }
        int num = intParam(r, "prizeNum", 1);
        if (num < 1 || num > 99) {
            throw new Refused(StubServer.BAD_REQUEST, "兑换数量应为 1 到 99");
        }
        String title = item.get("prizeTitle").getAsString();
        pay(u, "diamondNum", Integer.parseInt(item.get("prizeDiamondPrice").getAsString()) * num, "钻石不足",
                "兑换" + title + "x" + num);
        change(u, "goldNum", item.get("goldNum").getAsInt() * num, "兑换" + title + "x" + num);
        bump(u, 10);
        JsonObject data = new JsonObject();
        data.addProperty("goldNum", intOf(u, "goldNum"));
        data.addProperty("diamondNum", intOf(u, "diamondNum"));
        return StubServer.envelope(StubServer.OK, "兑换成功", data);
    }

    /** prizeId of a physical prize: parts (propPartNum) for a prize record waiting for an address. */
    private JsonObject partExchange(Req r) {
        JsonObject u = me(r);
        JsonObject item = shopItem("partlist", "id", need(r, "prizeId"));
        String title = item.get("prizeTitle").getAsString();
        pay(u, "propPartNum", Integer.parseInt(item.get("partNum").getAsString()), "碎片不足", "兑换" + title);
        JsonObject log = new JsonObject();
        String id = nextId("a");
        log.addProperty("id", id);
        log.addProperty("userId", id(u));
        log.addProperty("type", 2);
        log.addProperty("state", 0);
        log.addProperty("createdAt", System.currentTimeMillis());
        log.addProperty("prizeTitle", title);
        log.addProperty("logo", item.get("logo").getAsString());
        log.addProperty("prizeLogo", item.get("logo").getAsString());
        log.addProperty("gamePrize", title);
        log.addProperty("rewardNum", 1);
        awardLogs.put(id, log);
        bump(u, 10);
        flags(u);
        JsonObject data = new JsonObject();
        data.addProperty("userAwardLogId", id);
        return StubServer.envelope(StubServer.OK, "兑换成功", data);
    }

    /** prizeId of a red-packet prize: parts for money on the red-packet balance; AmountBean. */
    private JsonObject amountExchange(Req r) {
        JsonObject u = me(r);
        JsonObject item = shopItem("amountlist", "id", need(r, "prizeId"));
        String title = item.get("prizeTitle").getAsString();
        pay(u, "propPartNum", Integer.parseInt(item.get("prizePartPrice").getAsString()), "碎片不足", "兑换" + title);
        double amount = item.get("amount").getAsDouble();
        change(u, "amountNum", amount, "兑换" + title);
        bump(u, 10);
        JsonObject data = new JsonObject();
        data.addProperty("amount", amount);
        return StubServer.envelope(StubServer.OK, "兑换成功", data);
    }

    /** PackageItemBean list of the caller's props of prizeCategory (none: all), balance-held props included. */
    private JsonObject myPackage(Req r) {
        JsonObject u = me(r);
        String category = r.str("prizeCategory");
        Map<String, Integer> pack = mapOf(packages, id(u));
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : shop("list")) {
            JsonObject item = e.getAsJsonObject();
            if (!category.isEmpty() && !category.equals(StubServer.str(item, "prizeCategory"))) {
                continue;
            }
            String code = item.get("prizeCode").getAsString();
            int count = item.has("grantType")
                    ? intOf(u, prizeType(item.get("grantType").getAsInt()).get("field").getAsString())
                    : pack.getOrDefault(code, 0);
            if (count <= 0) {
                continue;
            }
            JsonObject b = new JsonObject();
            b.addProperty("id", code);
            b.addProperty("userId", id(u));
            b.addProperty("accountName", item.get("prizeTitle").getAsString());
            b.addProperty("accountNum", String.valueOf(count));
            b.addProperty("accountCode", code);
            b.addProperty("logo", item.get("logo").getAsString());
            list.add(b);
        }
        return ok(arr(slice(list, r)));
    }

    // ---- tickets and clan card ----

    private JsonObject ticketType(String type) {
        for (JsonElement e : seed.getAsJsonArray("tickets")) {
            if (type.equals(StubServer.str(e.getAsJsonObject(), "ticketType"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Refused(StubServer.NOT_FOUND, "门票不存在");
    }

    private int ticketCount(JsonObject u, JsonObject t) {
        return t.has("grantType") ? intOf(u, prizeType(t.get("grantType").getAsInt()).get("field").getAsString())
                : mapOf(tickets, id(u)).getOrDefault(t.get("ticketType").getAsString(), 0);
    }

    /** TicketData list: each ticket type with its gold price and how many the caller holds. */
    private JsonObject queryUserTicket(Req r) {
        JsonObject u = me(r);
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("tickets")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("ticketNum", ticketCount(u, e.getAsJsonObject()));
            t.remove("grantType");
            list.add(t);
        }
        return ok(list);
    }

    /** ClanCardData of the caller. */
    private JsonObject queryUserClanCard(Req r) {
        JsonObject u = me(r);
        JsonObject card = seed.getAsJsonObject("clanCard");
        JsonObject data = new JsonObject();
        data.addProperty("cardName", card.get("cardName").getAsString());
        data.addProperty("cardImg", card.get("cardImg").getAsString());
        data.addProperty("summary", card.get("summary").getAsString());
        data.addProperty("cardNum", clanCards.getOrDefault(id(u), 0));
        return ok(data);
    }

    /** ticketType + ticketNum, paid in gold; payTotal must match price x ticketNum. */
    private JsonObject buyTicket(Req r) {
        JsonObject u = me(r);
        JsonObject t = ticketType(need(r, "ticketType"));
        int num = intParam(r, "ticketNum", 0);
        if (num < 1) {
            throw new Refused(StubServer.BAD_REQUEST, "购买数量不正确");
        }
        int total = t.get("price").getAsInt() * num;
        if (intParam(r, "payTotal", -1) != total) {
            throw new Refused(StubServer.BAD_REQUEST, "价格已变动，请刷新后重试");
        }
        String name = t.get("ticketName").getAsString();
        pay(u, "goldNum", total, "金币不足", "购买" + name + "x" + num);
        if (t.has("grantType")) {
            grant(u, t.get("grantType").getAsInt(), num, "购买" + name);
        } else {
            Map<String, Integer> mine = mapOf(tickets, id(u));
            mine.put(t.get("ticketType").getAsString(), mine.getOrDefault(t.get("ticketType").getAsString(), 0) + num);
        }
        JsonObject log = new JsonObject();
        log.addProperty("id", nextId("t"));
        log.addProperty("userId", id(u));
        log.addProperty("ticketType", t.get("ticketType").getAsString());
        log.addProperty("ticketName", name);
        log.addProperty("ticketNum", "+" + num);
        log.addProperty("remark", "金币购买，消耗" + total + "金币");
        log.addProperty("createTime", format(System.currentTimeMillis()));
        ticketLogs.add(0, log);
        JsonObject data = new JsonObject();
        data.addProperty("ticketNum", ticketCount(u, t));
        data.addProperty("goldNum", intOf(u, "goldNum"));
        return StubServer.envelope(StubServer.OK, "兑换成功", data);
    }

    /** The caller's ticket purchases, newest first (page/size from 0). */
    private JsonObject queryTicketLog(Req r) {
        JsonObject u = me(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject log : ticketLogs) {
            if (id(u).equals(StubServer.str(log, "userId"))) {
                list.add(log);
            }
        }
        return ok(arr(slice(list, r)));
    }

    // ---- payments ----

    private boolean firstRecharge(String userId) {
        for (JsonObject o : orders.values()) {
            if (userId.equals(StubServer.str(o, "userId")) && "coin".equals(StubServer.str(o, "kind"))
                    && "paid".equals(StubServer.str(o, "status"))) {
                return false;
            }
        }
        return true;
    }

    /** CoinData list; the first-recharge bonus shows until the caller has a paid coin order. */
    private JsonObject queryCoinList(Req r) {
        JsonObject u = me(r);
        boolean first = firstRecharge(id(u));
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("coins")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            int give = first ? c.get("firstRechargeGiveCoinNum").getAsInt() : 0;
            c.addProperty("firstRechargeGiveCoinNum", give);
            c.addProperty("firstRechargeMessage", give > 0 ? "首充加送" + give : "");
            c.addProperty("isCheck", false);
            list.add(c);
        }
        return ok(list);
    }

    private JsonObject coin(String coinId) {
        for (JsonElement e : seed.getAsJsonArray("coins")) {
            if (coinId.equals(StubServer.str(e.getAsJsonObject(), "coinId"))) {
                return e.getAsJsonObject();
            }
        }
        throw new Refused(StubServer.NOT_FOUND, "充值档位不存在");
    }

    /**
     * An unpaid order: memberCode (vip), else prizeCode (diamonds bought with money) or coinId (+ coinPrice,
     * which must match). WeChat answers WxChatPayData; Alipay answers the order string, wrapped as
     * {aliPayCode} for the coin screen, which reads AliPayCode.
     */
    private JsonObject unifiedOrder(Req r, String channel, boolean vip) {
        JsonObject u = me(r);
        String kind;
        String code;
        double price;
        String subject;
        if (vip) {
            code = need(r, "memberCode");
            JsonObject m = null;
            for (JsonElement e : seed.getAsJsonArray("members")) {
                if (code.equals(StubServer.str(e.getAsJsonObject(), "memberCode"))) {
                    m = e.getAsJsonObject();
                }
            }
            if (m == null) {
                throw new Refused(StubServer.NOT_FOUND, "会员套餐不存在");
            }
            kind = "member";
            price = m.get("price").getAsDouble();
            subject = m.get("title").getAsString();
        } else if (!r.str("prizeCode").isEmpty()) {
            code = r.str("prizeCode");
            JsonObject item = shopItem("exchange", "prizeCode", code);
            if (!StubServer.str(item, "prizeAttrType").equals("0")) {
                throw new Refused(StubServer.BAD_REQUEST, "该商品需要用钻石兑换");
            }
            kind = "prize";
            price = Double.parseDouble(item.get("prizeRmbPrice").getAsString());
            subject = item.get("prizeTitle").getAsString();
        } else if (!r.str("coinId").isEmpty()) {
            code = r.str("coinId");
            JsonObject c = coin(code);
            price = c.get("price").getAsDouble();
            checkPrice(r, price);
            kind = "coin";
            subject = c.get("androidCoinNum").getAsInt() + "赛事币";
        } else {
            throw new Refused(StubServer.BAD_REQUEST, "缺少参数 prizeCode 或 coinId");
        }
        JsonObject order = newOrder(u, channel, kind, code, price, subject);
        JsonObject pay = seed.getAsJsonObject("pay");
        if (channel.equals("wx")) {
            JsonObject data = new JsonObject();
            data.addProperty("appid", pay.get("wxAppId").getAsString());
            data.addProperty("partnerid", pay.get("wxPartnerId").getAsString());
            data.addProperty("prepayid", "wx" + order.get("orderNo").getAsString() + hex(8));
            data.addProperty("packageValue", "Sign=WXPay");
            data.addProperty("noncestr", hex(32));
            data.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            data.addProperty("sign", md5("appid=" + StubServer.str(data, "appid") + "&noncestr=" + StubServer.str(data, "noncestr")
                    + "&package=Sign=WXPay&partnerid=" + StubServer.str(data, "partnerid") + "&prepayid="
                    + StubServer.str(data, "prepayid") + "&timestamp=" + StubServer.str(data, "timestamp") + "&key="
                    + pay.get("wxKey").getAsString()).toUpperCase());
            order.addProperty("prepayId", StubServer.str(data, "prepayid"));
            return ok(data);
        }
        JsonObject biz = new JsonObject();
        biz.addProperty("out_trade_no", order.get("orderNo").getAsString());
        biz.addProperty("total_amount", String.format("%.2f", price));
        biz.addProperty("subject", subject);
        biz.addProperty("product_code", "QUICK_MSECURITY_PAY");
        String unsigned = "app_id=" + pay.get("aliAppId").getAsString() + "&biz_content=" + enc(biz.toString())
                + "&charset=utf-8&method=alipay.trade.app.pay&timestamp=" + enc(LocalDateTime.now().format(MINUTES))
                + "&version=1.0";
        String orderString = unsigned + "&sign=" + md5(unsigned + pay.get("aliKey").getAsString());
        if (kind.equals("coin")) {
            JsonObject data = new JsonObject();
            data.addProperty("aliPayCode", orderString);
            return ok(data);
        }
        return ok(new JsonPrimitive(orderString));
    }

    /** coinPrice, when sent, must be the price of the chosen coins. */
    private static void checkPrice(Req r, double price) {
        if (r.str("coinPrice").isEmpty()) {
            return;
        }
        try {
            if (Double.parseDouble(r.str("coinPrice")) == price) {
                return;
            }
        } catch (NumberFormatException e) {
            // refused below
        }
        throw new Refused(StubServer.BAD_REQUEST, "价格已变动，请刷新后重试");
    }

    private JsonObject newOrder(JsonObject u, String channel, String kind, String code, double price, String subject) {
        JsonObject o = new JsonObject();
        String no = LocalDateTime.now().format(ORDER_TIME) + nextId("");
        o.addProperty("orderNo", no);
        o.addProperty("userId", id(u));
        o.addProperty("channel", channel);
        o.addProperty("kind", kind);
        o.addProperty("code", code);
        o.addProperty("price", price);
        o.addProperty("subject", subject);
        o.addProperty("status", "unpaid");
        o.addProperty("createTime", format(System.currentTimeMillis()));
        orders.put(no, o);
        return o;
    }

    /** coinId (+ coinPrice): coins paid from the cash balance (amountNum), first-recharge bonus included. */
    private JsonObject balancePay(Req r) {
        JsonObject u = me(r);
        JsonObject c = coin(need(r, "coinId"));
        double price = c.get("price").getAsDouble();
        checkPrice(r, price);
        int coins = c.get("androidCoinNum").getAsInt() + (firstRecharge(id(u)) ? c.get("firstRechargeGiveCoinNum").getAsInt() : 0);
        String subject = c.get("androidCoinNum").getAsInt() + "赛事币";
        pay(u, "amountNum", price, "余额不足", "余额支付" + subject);
        JsonObject order = newOrder(u, "balance", "coin", c.get("coinId").getAsString(), price, subject);
        order.addProperty("status", "paid");
        change(u, "goldNum", coins, "充值" + subject);
        JsonObject data = new JsonObject();
        data.addProperty("orderNo", order.get("orderNo").getAsString());
        data.addProperty("goldNum", intOf(u, "goldNum"));
        return StubServer.envelope(StubServer.OK, "支付成功", data);
    }

    // ---- red packets and cash-out ----

    private int invitedCount(JsonObject u) {
        return invitees(u).size();
    }

    private long withdrawWait(String userId) {
        Long last = lastWithdraw.get(userId);
        if (last == null) {
            return 0;
        }
        long until = last + seed.getAsJsonObject("withdraw").get("cooldownHours").getAsLong() * 3600000L;
        return Math.max(0, (until - System.currentTimeMillis() + 999) / 1000);
    }

    /** RedPacketBean: balance, pending, the withdrawal conditions met so far and the withdrawal amounts. */
    private JsonObject redPacket(Req r) {
        JsonObject u = me(r);
        String userId = id(u);
        JsonObject data = new JsonObject();
        data.addProperty("availAmount", dblOf(u, "amountNum"));
        data.addProperty("frozenAmount", round2(frozen.getOrDefault(userId, 0.0)));
        data.addProperty("time", withdrawWait(userId));
        data.addProperty("inviteUserNum", invitedCount(u));
        data.addProperty("isKyc", intOf(u, "isKyc"));
        data.addProperty("lookVideoNum", redVideos.getOrDefault(userId, 0));
        data.addProperty("isWxOpenId", StubServer.str(u, "wxName").isEmpty() ? 0 : 1);
        data.addProperty("isAliAccount", alipay.containsKey(userId) ? 1 : 0);
        data.addProperty("nviteCode", StubServer.str(u, "inviteCode"));
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonObject("withdraw").getAsJsonArray("items")) {
            JsonObject w = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            String amount = money(w.get("amount").getAsDouble());
            item.addProperty("id", w.get("id").getAsString());
            item.addProperty("amount", w.get("amount").getAsDouble());
            item.addProperty("prizeTitle", amount + "元");
            item.addProperty("remark", amount + "元");
            item.addProperty("prizeNum", "1");
            item.addProperty("logo", seed.getAsJsonObject("invite").get("redLogo").getAsString());
            item.addProperty("inviteUserNum", w.get("inviteUserNum").getAsInt());
            item.addProperty("videoNum", w.get("videoNum").getAsInt());
            item.addProperty("withdrawNum", w.get("withdrawNum").getAsInt());
            item.addProperty("isCheck", false);
            list.add(item);
        }
        data.add("prizeList", list);
        return ok(data);
    }

    /**
     * withDrawId + accountType "0" (WeChat, needs a bound WeChat) or "1" (+ aliAccount, realName). Every condition
     * of the amount must be met: balance, invites, real name, videos, the wait since the last withdrawal, and a
     * one-time amount not taken before. The money moves to pending review.
     */
    private JsonObject withdraw(Req r) {
        JsonObject u = me(r);
        String userId = id(u);
        String itemId = need(r, "withDrawId");
        String accountType = need(r, "accountType");
        JsonObject w = null;
        for (JsonElement e : seed.getAsJsonObject("withdraw").getAsJsonArray("items")) {
            if (itemId.equals(StubServer.str(e.getAsJsonObject(), "id"))) {
                w = e.getAsJsonObject();
            }
        }
        if (w == null) {
            throw new Refused(StubServer.NOT_FOUND, "提现档位不存在");
        }
        String account;
        if (accountType.equals("0")) {
            if (StubServer.str(u, "wxName").isEmpty()) {
                throw new Refused(StubServer.USED_UP, "请先绑定微信");
            }
            account = StubServer.str(u, "wxName");
        } else if (accountType.equals("1")) {
            account = need(r, "aliAccount");
            need(r, "realName");
        } else {
            throw new Refused(StubServer.BAD_REQUEST, "accountType 只能是 0 或 1");
        }
        double amount = w.get("amount").getAsDouble();
        if (dblOf(u, "amountNum") < amount) {
            throw new Refused(StubServer.USED_UP, "红包余额不足");
        }
        if (invitedCount(u) < w.get("inviteUserNum").getAsInt()) {
            throw new Refused(StubServer.USED_UP, "邀请好友人数不足");
        }
        if (intOf(u, "isKyc") != 1) {
            throw new Refused(StubServer.USED_UP, "请先完成实名认证");
        }
        if (redVideos.getOrDefault(userId, 0) < w.get("videoNum").getAsInt()) {
            throw new Refused(StubServer.USED_UP, "观看视频次数不足");
        }
        if (withdrawWait(userId) > 0) {
            throw new Refused(StubServer.USED_UP, "提现间隔未到，请稍后再试");
        }
        if (w.get("withdrawNum").getAsInt() == 1 && setOf(withdrawnItems, userId).contains(itemId)) {
            throw new Refused(StubServer.USED_UP, "该档位只能提现一次");
        }
        change(u, "amountNum", -amount, "红包提现审核中");
        frozen.put(userId, round2(frozen.getOrDefault(userId, 0.0) + amount));
        lastWithdraw.put(userId, System.currentTimeMillis());
        redVideos.put(userId, 0);
        setOf(withdrawnItems, userId).add(itemId);
        addWithdrawLog(u, "redPacket", accountType, amount, 0,
                (accountType.equals("0") ? "微信提现至 " : "支付宝提现至 ") + account);
        return StubServer.envelope(StubServer.OK, "提现申请已提交", null);
    }

    private void addWithdrawLog(JsonObject u, String kind, String accountType, double amount, double fee, String remark) {
        JsonObject log = new JsonObject();
        log.addProperty("id", nextId("w"));
        log.addProperty("userId", id(u));
        log.addProperty("kind", kind);
        log.addProperty("accountType", accountType);
        log.addProperty("tamount", money(amount));
        log.addProperty("fee", money(fee));
        log.addProperty("surplusAmount", money(dblOf(u, "amountNum")));
        log.addProperty("state", "审核中");
        log.addProperty("remark", remark);
        log.addProperty("createTime", format(System.currentTimeMillis()));
        withdrawLogs.add(0, log);
    }

    /** MoneyListBean: the caller's withdrawals and cash-outs, newest first, paged. */
    private JsonObject withdrawLogList(Req r) {
        JsonObject u = me(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject log : withdrawLogs) {
            if (id(u).equals(StubServer.str(log, "userId"))) {
                list.add(log);
            }
        }
        return ok(pageBean(list, r));
    }

    /** wxOpenId + nikeName: binds WeChat for withdrawals (wxName); one WeChat per user. */
    private JsonObject bindWxOpenId(Req r) {
        JsonObject u = me(r);
        String openId = need(r, "wxOpenId");
        String owner = wxOpenIds.get(openId);
        if (owner != null && !owner.equals(id(u))) {
            throw new Refused(StubServer.USED_UP, "该微信已绑定其他账号");
        }
        wxOpenIds.values().remove(id(u));
        wxOpenIds.put(openId, id(u));
        u.addProperty("wxName", r.str("nikeName").isEmpty() ? "微信用户" : r.str("nikeName"));
        return StubServer.envelope(StubServer.OK, "绑定成功", null);
    }

    private int cashOuts(String userId) {
        int n = 0;
        for (JsonObject log : withdrawLogs) {
            if (userId.equals(StubServer.str(log, "userId")) && "cashOut".equals(StubServer.str(log, "kind"))) {
                n++;
            }
        }
        return n;
    }

    /** PrizeData list ("10元"); nonFee 1 on a fee-free first cash-out amount until the caller's first cash-out. */
    private JsonObject queryCashOutMoney(Req r) {
        JsonObject u = me(r);
        boolean first = cashOuts(id(u)) == 0;
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonObject("cashOut").getAsJsonArray("amounts")) {
            JsonObject a = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.addProperty("money", a.get("money").getAsInt() + "元");
            item.addProperty("nonFee", first && a.has("freeFirst") && a.get("freeFirst").getAsBoolean() ? 1 : 0);
            item.addProperty("isCheck", false);
            list.add(item);
        }
        return ok(list);
    }

    /** AliPayInfoData: the bound Alipay account ("" if none), fee rate, balance, total bonus so far. */
    private JsonObject queryUserAliPayAccount(Req r) {
        JsonObject u = me(r);
        JsonObject account = alipay.get(id(u));
        double out = 0;
        for (JsonObject log : withdrawLogs) {
            if (id(u).equals(StubServer.str(log, "userId"))) {
                out += Double.parseDouble(log.get("tamount").getAsString());
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("alipayAccount", account == null ? "" : StubServer.str(account, "account"));
        data.addProperty("alipayAccountName", account == null ? "" : StubServer.str(account, "name"));
        data.addProperty("serviceFee", seed.getAsJsonObject("cashOut").get("serviceFee").getAsDouble());
        data.addProperty("accountBalance", dblOf(u, "amountNum"));
        data.addProperty("totalBonus", money(round2(dblOf(u, "amountNum") + out)));
        return ok(data);
    }

    /** aliPayAccountName + aliPayAccount (a mobile) + verifyCode last sent to that mobile. */
    private JsonObject saveAlipayAccount(Req r) {
        JsonObject u = me(r);
        String name = need(r, "aliPayAccountName");
        String account = need(r, "aliPayAccount");
        String code = need(r, "verifyCode");
        if (!code.equals(server.smsPending.get(account))) {
            throw new Refused(StubServer.WRONG_CODE, "验证码错误");
        }
        server.smsPending.remove(account);
        JsonObject a = new JsonObject();
        a.addProperty("name", name);
        a.addProperty("account", account);
        alipay.put(id(u), a);
        return StubServer.envelope(StubServer.OK, "设置成功", null);
    }

    /** cashOutMoney, one of the offered whole amounts, to the bound Alipay account; fee unless fee-free. */
    private JsonObject applyCashOut(Req r) {
        JsonObject u = me(r);
        int money = intParam(r, "cashOutMoney", 0);
        JsonObject offered = null;
        for (JsonElement e : seed.getAsJsonObject("cashOut").getAsJsonArray("amounts")) {
            if (e.getAsJsonObject().get("money").getAsInt() == money) {
                offered = e.getAsJsonObject();
            }
        }
        if (offered == null) {
            throw new Refused(StubServer.BAD_REQUEST, "提现金额不正确");
        }
        JsonObject account = alipay.get(id(u));
        if (account == null) {
            throw new Refused(StubServer.USED_UP, "请先绑定支付宝账号");
        }
        boolean free = cashOuts(id(u)) == 0 && offered.has("freeFirst") && offered.get("freeFirst").getAsBoolean();
        double fee = free ? 0 : round2(money * seed.getAsJsonObject("cashOut").get("serviceFee").getAsDouble());
        pay(u, "amountNum", money, "奖金余额不足", "奖金提现审核中");
        frozen.put(id(u), round2(frozen.getOrDefault(id(u), 0.0) + money));
        addWithdrawLog(u, "cashOut", "1", money, fee,
                "支付宝提现至 " + StubServer.str(account, "account") + "，手续费" + money(fee) + "元");
        return StubServer.envelope(StubServer.OK, "申请成功", null);
    }

    // ---- invites ----

    /** Users who signed up with this user's invite code, oldest first. */
    List<JsonObject> invitees(JsonObject u) {
        String code = StubServer.str(u, "inviteCode");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject each : server.users.values()) {
            if (!code.isEmpty() && code.equalsIgnoreCase(StubServer.str(each, "whoInviteCode"))) {
                list.add(each);
            }
        }
        return list;
    }

    long joinTime(String userId) {
        Long t = joinTimes.get(userId);
        if (t == null) {
            t = System.currentTimeMillis();
            joinTimes.put(userId, t);
        }
        return t;
    }

    /** Red packets left on the invite award "r" + invitee id. */
    int packsLeft(String awardId) {
        return invitePacks.getOrDefault(awardId, seed.getAsJsonObject("invite").get("redPackNum").getAsInt());
    }

    /** Opens one packet of the caller's invite award; answers its AgainItemBean. */
    JsonObject openInvitePack(JsonObject u, String awardId) {
        boolean mine = false;
        for (JsonObject each : invitees(u)) {
            mine |= awardId.equals("r" + id(each));
        }
        if (!mine) {
            throw new Refused(StubServer.NOT_FOUND, "奖励不存在");
        }
        int left = packsLeft(awardId);
        if (left <= 0) {
            throw new Refused(StubServer.USED_UP, "红包已全部领取");
        }
        invitePacks.put(awardId, left - 1);
        JsonObject item = grant(u, 6, 1, "邀请好友红包");
        flags(u);
        return item;
    }

    private JsonObject inviteList(Req r) {
        JsonObject u = me(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject each : invitees(u)) {
            JsonObject b = new JsonObject();
            b.addProperty("nikeName", StubServer.str(each, "nikeName"));
            b.addProperty("headPhoto", StubServer.str(each, "headPhoto"));
            b.addProperty("createTime", format(joinTime(id(each))));
            b.addProperty("remark", intOf(each, "isKyc") == 1 ? "已注册并实名" : "已注册");
            list.add(0, b);
        }
        return ok(pageBean(list, r));
    }

    /** One red-packet award per invitee: packNum left of totalPackNum, state 1 when all are open. */
    private JsonObject invitePrizeList(Req r) {
        JsonObject u = me(r);
        JsonObject invite = seed.getAsJsonObject("invite");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject each : invitees(u)) {
            String awardId = "r" + id(each);
            int left = packsLeft(awardId);
            JsonObject b = new JsonObject();
            b.addProperty("awardId", awardId);
            b.addProperty("type", 1);
            b.addProperty("nikeName", StubServer.str(each, "nikeName"));
            b.addProperty("headPhoto", StubServer.str(each, "headPhoto"));
            b.addProperty("createTime", format(joinTime(id(each))));
            b.addProperty("remark", "邀请好友红包");
            b.addProperty("totalPackNum", invite.get("redPackNum").getAsInt());
            b.addProperty("packNum", left);
            b.addProperty("state", left > 0 ? 0 : 1);
            JsonArray prizes = new JsonArray();
            JsonObject p = new JsonObject();
            p.addProperty("id", awardId);
            p.addProperty("prizeTitle", "红包");
            p.addProperty("prizeNum", String.valueOf(left));
            p.addProperty("logo", invite.get("redLogo").getAsString());
            prizes.add(p);
            b.add("prizes", prizes);
            list.add(0, b);
        }
        return ok(pageBean(list, r));
    }

    /** One gold award per invitee. */
    private JsonObject inviteGoldPrizeList(Req r) {
        JsonObject u = me(r);
        JsonObject invite = seed.getAsJsonObject("invite");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject each : invitees(u)) {
            String awardId = "g" + id(each);
            JsonObject b = new JsonObject();
            b.addProperty("awardId", awardId);
            b.addProperty("type", 2);
            b.addProperty("nikeName", StubServer.str(each, "nikeName"));
            b.addProperty("createTime", format(joinTime(id(each))));
            b.addProperty("remark", "邀请 " + StubServer.str(each, "nikeName") + " 奖励");
            b.addProperty("goldNum", invite.get("goldNum").getAsInt());
            b.addProperty("goldUrl", invite.get("goldUrl").getAsString());
            b.addProperty("state", inviteGoldTaken.contains(awardId) ? 1 : 0);
            list.add(0, b);
        }
        return ok(pageBean(list, r));
    }

    /** awardId of one of the caller's gold awards, once. */
    private JsonObject completeTaskGoldPrize(Req r) {
        JsonObject u = me(r);
        String awardId = need(r, "awardId");
        boolean mine = false;
        for (JsonObject each : invitees(u)) {
            mine |= awardId.equals("g" + id(each));
        }
        if (!mine) {
            throw new Refused(StubServer.NOT_FOUND, "奖励不存在");
        }
        if (!inviteGoldTaken.add(awardId)) {
            throw new Refused(StubServer.USED_UP, "奖励已领取");
        }
        JsonObject item = grant(u, 1, seed.getAsJsonObject("invite").get("goldNum").getAsInt(), "邀请好友奖励");
        flags(u);
        return StubServer.envelope(StubServer.OK, "领取成功", item);
    }

    // ---- ranks ----

    void addScore(String userId, LocalDate date, int score) {
        JsonObject s = new JsonObject();
        s.addProperty("userId", userId);
        s.addProperty("date", date.toString());
        s.addProperty("score", score);
        scoreLogs.add(s);
    }

    /**
     * Adds score to the user's total on one game of a match plan (the match ranking); a score without its
     * game goes to the user's latest game on the plan.
     */
    void addPlanScore(String planId, String gameId, String userId, int score) {
        Map<String, JsonObject> plan = planScores.get(planId);
        if (plan == null) {
            plan = new LinkedHashMap<>();
            planScores.put(planId, plan);
        }
        if (gameId.isEmpty()) {
            for (JsonObject s : plan.values()) {
                if (userId.equals(StubServer.str(s, "userId"))) {
                    gameId = StubServer.str(s, "gameId");
                }
            }
        }
        JsonObject s = plan.get(userId + "/" + gameId);
        if (s == null) {
            s = new JsonObject();
            s.addProperty("userId", userId);
            s.addProperty("gameId", gameId);
            s.addProperty("score", 0);
            plan.put(userId + "/" + gameId, s);
        }
        s.addProperty("score", s.get("score").getAsInt() + score);
    }

    /** Game score of everyone since the start of the day (rankType 0), week (1) or month (2). */
    private JsonObject scoreRankList(Req r) {
        String type = r.str("rankType").isEmpty() ? "0" : r.str("rankType");
        LocalDate today = LocalDate.now();
        LocalDate from;
        if (type.equals("0")) {
            from = today;
        } else if (type.equals("1")) {
            from = today.with(DayOfWeek.MONDAY);
        } else if (type.equals("2")) {
            from = today.withDayOfMonth(1);
        } else {
            throw new Refused(StubServer.BAD_REQUEST, "rankType 只能是 0、1 或 2");
        }
        Map<String, Integer> sums = new LinkedHashMap<>();
        for (JsonObject s : scoreLogs) {
            LocalDate date = LocalDate.parse(s.get("date").getAsString());
            String userId = s.get("userId").getAsString();
            if (!date.isBefore(from) && !date.isAfter(today) && server.users.containsKey(userId)) {
                sums.put(userId, sums.getOrDefault(userId, 0) + s.get("score").getAsInt());
            }
        }
        return ok(rankBean(sums, r, seed.getAsJsonObject("rankRemark").get(type).getAsString()));
    }

    /** Totals on planId (of gameId, when given). */
    private JsonObject planRankList(Req r) {
        String planId = need(r, "planId");
        String gameId = r.str("gameId");
        Map<String, Integer> sums = new LinkedHashMap<>();
        Map<String, JsonObject> plan = planScores.get(planId);
        if (plan != null) {
            for (JsonObject s : plan.values()) {
                String userId = StubServer.str(s, "userId");
                if ((gameId.isEmpty() || gameId.equals(StubServer.str(s, "gameId"))) && server.users.containsKey(userId)) {
                    sums.merge(userId, s.get("score").getAsInt(), Integer::sum);
                }
            }
        }
        return ok(rankBean(sums, r, ""));
    }

    /** ScoreRankBean: pageBean of the ranked users (high score first), userRank of "userId", remark. */
    private JsonObject rankBean(Map<String, Integer> sums, Req r, String remark) {
        List<Map.Entry<String, Integer>> ranked = new ArrayList<>(sums.entrySet());
        ranked.sort((a, b) -> b.getValue().equals(a.getValue()) ? a.getKey().compareTo(b.getKey()) : b.getValue() - a.getValue());
        String me = r.str("userId");
        List<JsonObject> list = new ArrayList<>();
        JsonObject mine = null;
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject row = rankUser(ranked.get(i).getKey(), String.valueOf(i + 1), ranked.get(i).getValue(), me);
            list.add(row);
            if (ranked.get(i).getKey().equals(me)) {
                mine = row;
            }
        }
        if (mine == null && server.users.containsKey(me)) {
            mine = rankUser(me, "未上榜", 0, me);
        }
        JsonObject data = new JsonObject();
        data.addProperty("remark", remark);
        data.add("userRank", mine == null ? null : mine.deepCopy());
        data.add("pageBean", pageBean(list, r));
        return data;
    }

    private JsonObject rankUser(String userId, String rownum, int score, String me) {
        JsonObject u = server.users.get(userId);
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("nikeName", StubServer.str(u, "nikeName"));
        row.addProperty("headPhoto", StubServer.str(u, "headPhoto"));
        row.addProperty("score", String.valueOf(score));
        row.addProperty("rownum", rownum);
        row.addProperty("seq", rownum);
        row.addProperty("isMember", intOf(u, "isMember"));
        row.addProperty("memberUrl", intOf(u, "isMember") == 1 ? seed.get("memberUrl").getAsString() : "");
        row.addProperty("isMine", userId.equals(me));
        return row;
    }

    /** ExplainBean: the prizes of the day, week and month ranks. */
    private JsonObject rankPrizeList(Req r) {
        JsonObject data = new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.getAsJsonObject("rankPrizes").entrySet()) {
            JsonArray list = new JsonArray();
            for (JsonElement level : e.getValue().getAsJsonArray()) {
                JsonObject item = new JsonObject();
                item.addProperty("name", level.getAsJsonObject().get("name").getAsString());
                JsonArray prizes = new JsonArray();
                for (JsonElement p : level.getAsJsonObject().getAsJsonArray("prizeMap")) {
                    JsonObject v = prizeView(p.getAsJsonObject());
                    v.addProperty("prizeNum", String.valueOf(p.getAsJsonObject().get("prizeNum").getAsInt()));
                    prizes.add(v);
                }
                item.add("prizeMap", prizes);
                list.add(item);
            }
            data.add(e.getKey(), list);
        }
        return ok(data);
    }

    /** PrizeRankBean: everyone's match prizes, newest first (createTime in epoch seconds), paged. */
    private JsonObject awardRankList(Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : awardLogs.values()) {
            if (a.get("type").getAsInt() == 1) {
                JsonObject v = awardView(a);
                v.addProperty("createTime", String.valueOf(a.get("createdAt").getAsLong() / 1000));
                list.add(v);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject v) -> Long.parseLong(v.get("createTime").getAsString())).reversed());
        return ok(pageBean(list, r));
    }

    // ---- prize records and addresses ----

    private int prizeDays() {
        try {
            return Integer.parseInt(server.dict.getAsJsonArray("prizeTime").get(0).getAsJsonObject().get("code").getAsString());
        } catch (RuntimeException e) {
            return 7;
        }
    }

    private boolean expired(JsonObject a) {
        return a.get("type").getAsInt() == 2
                && System.currentTimeMillis() > a.get("createdAt").getAsLong() + prizeDays() * 86400000L;
    }

    private JsonObject awardView(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.remove("createdAt");
        JsonObject owner = server.users.get(StubServer.str(a, "userId"));
        v.addProperty("nikeName", StubServer.str(owner, "nikeName"));
        v.addProperty("headPhoto", StubServer.str(owner, "headPhoto"));
        if (a.has("subPrize")) {
            JsonArray sub = new JsonArray();
            for (JsonElement p : a.getAsJsonArray("subPrize")) {
                sub.add(prizeView(p.getAsJsonObject()));
            }
            v.add("subPrize", sub);
        }
        return v;
    }

    /** MinePrizeBean: the caller's prizes, newest first; type 2 createTime in epoch seconds. */
    private JsonObject awardLogList(Req r) {
        JsonObject u = me(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : awardLogs.values()) {
            if (id(u).equals(StubServer.str(a, "userId"))) {
                JsonObject v = awardView(a);
                long at = a.get("createdAt").getAsLong();
                v.addProperty("createTime", a.get("type").getAsInt() == 2 ? String.valueOf(at / 1000) : format(at));
                list.add(0, v);
            }
        }
        return ok(pageBean(list, r));
    }

    /**
     * userAwardLogId of an unclaimed prize of the caller: a match prize (type 1) pays its sub-prizes; an
     * exchanged prize (type 2) needs addressId of one of the caller's addresses and must not have expired.
     */
    private JsonObject bindAward(Req r) {
        JsonObject u = me(r);
        JsonObject a = awardLogs.get(need(r, "userAwardLogId"));
        if (a == null || !id(u).equals(StubServer.str(a, "userId"))) {
            throw new Refused(StubServer.NOT_FOUND, "奖品不存在");
        }
        if (a.get("state").getAsInt() != 0) {
            throw new Refused(StubServer.USED_UP, "奖品已领取");
        }
        if (a.get("type").getAsInt() == 2) {
            String addressId = r.str("addressId");
            if (addressId.isEmpty()) {
                throw new Refused(StubServer.BAD_REQUEST, "请选择收货地址");
            }
            JsonObject address = addresses.get(addressId);
            if (address == null || !id(u).equals(StubServer.str(address, "userId"))) {
                throw new Refused(StubServer.NOT_FOUND, "收货地址不存在");
            }
            if (expired(a)) {
                throw new Refused(StubServer.USED_UP, "奖品已过期");
            }
            JsonObject snapshot = address.deepCopy();
            snapshot.remove("userId");
            a.add("address", snapshot);
        } else if (a.has("subPrize")) {
            grantAll(u, a.getAsJsonArray("subPrize"), StubServer.str(a, "prizeTitle"));
        }
        a.addProperty("state", 1);
        flags(u);
        return StubServer.envelope(StubServer.OK, "领取成功", null);
    }

    /** The caller's addresses, paged. */
    private JsonObject myAddresses(Req r) {
        JsonObject u = me(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject a : addresses.values()) {
            if (id(u).equals(StubServer.str(a, "userId"))) {
                JsonObject v = a.deepCopy();
                v.remove("userId");
                list.add(v);
            }
        }
        return ok(arr(slice(list, r)));
    }

    /** receiverName, receiverMobile (11 digits), receiverProvince, receiverCity, receiverArea, receiverAddress (+ id to edit). */
    private JsonObject saveAddress(Req r) {
        JsonObject u = me(r);
        JsonObject a = new JsonObject();
        a.addProperty("receiverName", need(r, "receiverName"));
        String mobile = need(r, "receiverMobile");
        if (!mobile.matches("\\d{11}")) {
            throw new Refused(StubServer.BAD_REQUEST, "请输入正确的手机号码");
        }
        a.addProperty("receiverMobile", mobile);
        a.addProperty("receiverProvince", need(r, "receiverProvince"));
        a.addProperty("receiverCity", r.str("receiverCity"));
        a.addProperty("receiverArea", r.str("receiverArea"));
        a.addProperty("receiverAddress", need(r, "receiverAddress"));
        String id = r.str("id");
        if (!id.isEmpty()) {
            JsonObject old = addresses.get(id);
            if (old == null || !id(u).equals(StubServer.str(old, "userId"))) {
                throw new Refused(StubServer.NOT_FOUND, "收货地址不存在");
            }
        } else {
            id = nextId("ad");
        }
        a.addProperty("id", id);
        a.addProperty("userId", id(u));
        addresses.put(id, a);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        return StubServer.envelope(StubServer.OK, "保存成功", data);
    }

    // ---- collections ----

    /** CollectBean list of the caller's collected games. */
    private JsonObject myCollect(Req r) {
        JsonObject u = me(r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : listOf(collects, id(u))) {
            list.add(g.deepCopy());
        }
        return ok(arr(slice(list, r)));
    }

    /** The caller's collected games (CollectBean fields, "id" = gameId), for the collect path to change. */
    List<JsonObject> collectsOf(String userId) {
        return listOf(collects, userId);
    }

    // ---- third-party apps ----

    /** ThirdApp modules; with a token each app says whether it was downloaded and rewarded. */
    private JsonObject thirdAppList(Req r) {
        JsonObject u = viewer(r);
        JsonArray modules = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("thirdApps")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject v = new JsonObject();
            v.addProperty("moduleListType", m.get("moduleListType").getAsString());
            v.addProperty("moduleName", m.get("moduleName").getAsString());
            JsonArray apps = new JsonArray();
            for (JsonElement a : m.getAsJsonArray("apps")) {
                JsonObject app = a.getAsJsonObject().deepCopy();
                String appId = app.get("thirdAppId").getAsString();
                app.addProperty("rewardDesc", "+" + app.get("rewardGold").getAsInt() + "金币");
                app.addProperty("isDownload", u != null && setOf(downloads, id(u)).contains(appId) ? 1 : 0);
                app.addProperty("isReward", u != null && setOf(downloadRewards, id(u)).contains(appId) ? 1 : 0);
                apps.add(app);
            }
            v.add("thirdAppList", apps);
            modules.add(v);
        }
        return ok(modules);
    }

    private JsonObject thirdApp(String appId) {
        for (JsonElement e : seed.getAsJsonArray("thirdApps")) {
            for (JsonElement a : e.getAsJsonObject().getAsJsonArray("apps")) {
                if (appId.equals(StubServer.str(a.getAsJsonObject(), "thirdAppId"))) {
                    return a.getAsJsonObject();
                }
            }
        }
        throw new Refused(StubServer.NOT_FOUND, "应用不存在");
    }

    /** thirdAppId: the caller started its download. */
    private JsonObject downLoadApp(Req r) {
        JsonObject u = me(r);
        JsonObject app = thirdApp(need(r, "thirdAppId"));
        setOf(downloads, id(u)).add(app.get("thirdAppId").getAsString());
        return ok(null);
    }

    /** thirdAppId of a downloaded app: its gold reward, once. */
    private JsonObject thirdAppReward(Req r) {
        JsonObject u = me(r);
        JsonObject app = thirdApp(need(r, "thirdAppId"));
        String appId = app.get("thirdAppId").getAsString();
        if (!setOf(downloads, id(u)).contains(appId)) {
            throw new Refused(StubServer.USED_UP, "请先下载应用");
        }
        if (!setOf(downloadRewards, id(u)).add(appId)) {
            throw new Refused(StubServer.USED_UP, "奖励已领取");
        }
        return StubServer.envelope(StubServer.OK, "领取成功",
                grant(u, 1, app.get("rewardGold").getAsInt(), "试玩" + app.get("appName").getAsString()));
    }

    // ---- red points ----

    /** myMessge (unread messages), myPrize (prizes to claim), myInvite (invite awards to claim). */
    void flags(JsonObject u) {
        int unread = 0;
        for (JsonObject m : listOf(messages, id(u))) {
            unread += m.get("status").getAsInt() == 0 ? 1 : 0;
        }
        u.addProperty("myMessge", unread);
        int prizes = 0;
        for (JsonObject a : awardLogs.values()) {
            if (id(u).equals(StubServer.str(a, "userId")) && a.get("state").getAsInt() == 0 && !expired(a)) {
                prizes++;
            }
        }
        u.addProperty("myPrize", prizes);
        int invites = 0;
        for (JsonObject each : invitees(u)) {
            if (packsLeft("r" + id(each)) > 0 || !inviteGoldTaken.contains("g" + id(each))) {
                invites++;
            }
        }
        u.addProperty("myInvite", invites);
    }

    // ---- helpers ----

    JsonObject me(Req r) {
        return server.user(r);
    }

    /** The caller when a token is sent (a bad one is refused), else null. */
    JsonObject viewer(Req r) {
        return r.header("token").isEmpty() ? null : server.user(r);
    }

    static String id(JsonObject u) {
        return u.get("userId").getAsString();
    }

    static JsonObject ok(JsonElement data) {
        return StubServer.ok(data);
    }

    static String need(Req r, String key) {
        String value = r.str(key);
        if (value.isEmpty()) {
            throw new Refused(StubServer.BAD_REQUEST, "缺少参数 " + key);
        }
        return value;
    }

    /** A whole-number param; dflt when absent, 400 when not a number. */
    static int intParam(Req r, String key, int dflt) {
        String value = r.str(key);
        if (value.isEmpty()) {
            return dflt;
        }
        try {
            return new BigDecimal(value).intValueExact();
        } catch (RuntimeException e) {
            throw new Refused(StubServer.BAD_REQUEST, key + " 应为整数");
        }
    }

    static int intOf(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : (int) Math.round(e.getAsDouble());
    }

    static double dblOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static double round2(double x) {
        return Math.round(x * 100) / 100.0;
    }

    static String money(double x) {
        return BigDecimal.valueOf(round2(x)).stripTrailingZeros().toPlainString();
    }

    static String format(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(MINUTES);
    }

    String nextId(String prefix) {
        return prefix + (++seq);
    }

    private String hex(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(Integer.toHexString(server.random.nextInt(16)));
        }
        return sb.toString();
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String enc(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<JsonObject> listOf(Map<String, List<JsonObject>> map, String key) {
        List<JsonObject> list = map.get(key);
        if (list == null) {
            list = new ArrayList<>();
            map.put(key, list);
        }
        return list;
    }

    static <T> Set<T> setOf(Map<String, Set<T>> map, String key) {
        Set<T> set = map.get(key);
        if (set == null) {
            set = new HashSet<>();
            map.put(key, set);
        }
        return set;
    }

    static <V> Map<String, V> mapOf(Map<String, Map<String, V>> map, String key) {
        Map<String, V> inner = map.get(key);
        if (inner == null) {
            inner = new LinkedHashMap<>();
            map.put(key, inner);
        }
        return inner;
    }

    /**
     * One page: currentPage/pageSize count from 1 (the list screens), page/size from 0 (the paging models);
     * with neither, the whole list.
     */
    static List<JsonObject> slice(List<JsonObject> all, Req r) {
        int page;
        int size;
        if (!r.str("currentPage").isEmpty()) {
            page = intParam(r, "currentPage", 1) - 1;
            size = intParam(r, "pageSize", 20);
        } else if (!r.str("page").isEmpty()) {
            page = intParam(r, "page", 0);
            size = intParam(r, "size", 10);
        } else {
            return all;
        }
        if (page < 0 || size < 1) {
            throw new Refused(StubServer.BAD_REQUEST, "分页参数不正确");
        }
        long from = (long) page * size;
        if (from >= all.size()) {
            return Collections.emptyList();
        }
        return all.subList((int) from, (int) Math.min(all.size(), from + size));
    }

    static JsonArray arr(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) {
            a.add(o);
        }
        return a;
    }

    /** GsonObject paging fields (page counted from 1) + beanList. */
    static JsonObject pageBean(List<JsonObject> all, Req r) {
        List<JsonObject> part = slice(all, r);
        int size = !r.str("currentPage").isEmpty() ? intParam(r, "pageSize", 20)
                : !r.str("page").isEmpty() ? intParam(r, "size", 10) : Math.max(1, all.size());
        int page = !r.str("currentPage").isEmpty() ? intParam(r, "currentPage", 1)
                : !r.str("page").isEmpty() ? intParam(r, "page", 0) + 1 : 1;
        JsonObject bean = new JsonObject();
        bean.addProperty("page", page);
        bean.addProperty("size", size);
        bean.addProperty("totalNumber", all.size());
        bean.addProperty("totalPage", (all.size() + size - 1) / size);
        bean.add("beanList", arr(part));
        return bean;
    }
}
