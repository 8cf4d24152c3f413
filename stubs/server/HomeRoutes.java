/*
 * Answers the home-screen HTTP paths from in-memory maps of games, plans and rooms, built once
 * from the seed when register runs. Each handler is wrapped by route, which on its first call also
 * mounts the /games/ file context on the running HttpServer. The handlers find the caller through
 * server.user, or through viewer where a login is optional, and change the shared JsonObjects in
 * place: balances, revive cards, room players and room state. Missing ids and rule breaks are
 * thrown as StubServer.Refused. A plan's state is worked out from the local clock on every call. A
 * room moves from state 0 to 1 when it is full, and from 1 to 2 when knockOut leaves at most one
 * player still in.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.jaldavan.main.utils.SecurityUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The server stand-in's paths for com.jaldavan.home (games, esports, matches, rooms, ranks), seeded from
 * /server/home.json. Balances are those of the user objects; collected games and plan rankings are the
 * lists UserRoutes keeps (myCollect, selectRankList); rooms keep their players. Game packages are served at
 * /games/&lt;packageName&gt;.zip (a zip holding web-mobile/index.html, where WebLoadManager looks) and the same
 * page online at /games/&lt;packageName&gt;/index.html.
 */
final class HomeRoutes {
    /** The seed has no image files; pictures are placeholder URLs made from the game id. */
    private static final String IMG = "http://img.example/game/";

    private final StubServer server;
    private final Map<String, JsonObject> games = new LinkedHashMap<>();
    private final Map<String, JsonObject> plans = new LinkedHashMap<>();
    private final Map<String, JsonObject> rooms = new LinkedHashMap<>();
    private final JsonArray banners;
    /** The /games/ context, added on the first home request (the HttpServer is made after register). */
    private boolean contexts;

    private HomeRoutes(StubServer server) throws IOException {
        this.server = server;
        JsonObject seed = StubServer.readSeed("/server/home.json");
        for (JsonElement e : seed.getAsJsonArray("games")) {
            games.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("plans")) {
            plans.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("rooms")) {
            rooms.put(e.getAsJsonObject().get("id").getAsString(), e.getAsJsonObject());
        }
        banners = seed.getAsJsonArray("banners");
    }

    static void register(StubServer server) throws IOException {
        HomeRoutes home = new HomeRoutes(server);
        home.route("/gameList/recommendList", home::recommendList);
        home.route("/gameList/indexList", home::indexList);
        home.route("/gameList/sportList", home::sportList);
        home.route("/gameList/sportListNew", home::sportListNew);
        home.route("/gameList/planList", home::planList);
        home.route("/gameList/planGameList", home::planGameList);
        home.route("/gameList/selectRankPrizeList", home::selectRankPrizeList);
        home.route("/gameRankPlan/signSportsGame", home::signSportsGame);
        home.route("/userGameCollect/collect", home::collect);
        home.route("/systemRotatePic/pic", home::banners);
        home.route("/queryBannerList", home::banners);
        home.route("/gameRoom/roomList", home::roomList);
        home.route("/gameRoom/signUp", home::signUp);
        home.route("/gameRoom/gameOver1v1", home::gameOver1v1);
        home.route("/gameRoom/useRevive", home::useRevive);
        home.route("/gameRoom/quit", home::quit);
        home.route("/gameRoom/removeRoomUser", home::removeRoomUser);
        home.route("/gameRoom/rankList", home::rankList);
    }

    private void route(String path, StubServer.Route route) {
        server.route(path, r -> {
            addContexts(r.ex.getHttpContext().getServer());
            return route.answer(r);
        });
    }

    /** Encodes a package URL the way main/utils/SecurityUtils.decode reads it (3DES + Base64). */
    static String encodeUrl(String url) {
        return SecurityUtils.encode(url);
    }

    // ---- games ----

    /** Recommended games, paged. */
    private JsonObject recommendList(StubServer.Req r) {
        JsonObject viewer = viewer(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : games.values()) {
            if (g.get("recommend").getAsBoolean()) {
                rows.add(gameRow(g, viewer));
            }
        }
        return ok(beanList(page(rows, r)));
    }

    /** The games of one dictionary gameType code (gameCategory), paged; no category gives all. */
    private JsonObject indexList(StubServer.Req r) {
        JsonObject viewer = viewer(r);
        String category = r.str("gameCategory");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : games.values()) {
            if (category.isEmpty() || category.equals(StubServer.str(g, "gameType"))) {
                rows.add(gameRow(g, viewer));
            }
        }
        return ok(beanList(page(rows, r)));
    }

    /** Every game that has an arena section, paged into "below". */
    private JsonObject sportList(StubServer.Req r) {
        JsonObject viewer = viewer(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : games.values()) {
            if (!StubServer.str(g, "sports").isEmpty()) {
                rows.add(sportsRow(g, viewer));
            }
        }
        JsonObject data = new JsonObject();
        data.add("below", beanList(page(rows, r)));
        return ok(data);
    }

    /** The arena lobby: "top" and "middle" whole, "below" paged. */
    private JsonObject sportListNew(StubServer.Req r) {
        JsonObject viewer = viewer(r);
        JsonArray top = new JsonArray();
        JsonArray middle = new JsonArray();
        List<JsonObject> below = new ArrayList<>();
        for (JsonObject g : games.values()) {
            String section = StubServer.str(g, "sports");
            if (section.equals("top")) {
                top.add(sportsRow(g, viewer));
            } else if (section.equals("middle")) {
                middle.add(sportsRow(g, viewer));
            } else if (section.equals("below")) {
                below.add(sportsRow(g, viewer));
            }
        }
        JsonObject data = new JsonObject();
        data.add("top", top);
        data.add("middle", middle);
        data.add("below", beanList(page(below, r)));
        return ok(data);
    }

    /** gameId: collects the game, or uncollects it when it is collected; type is the new state (1/0). */
    private JsonObject collect(StubServer.Req r) {
        JsonObject u = server.user(r);
        JsonObject game = game(r.str("gameId"));
        String id = game.get("id").getAsString();
        List<JsonObject> collects = UserRoutes.of(server).collectsOf(u.get("userId").getAsString());
        int type = 1;
        for (Iterator<JsonObject> it = collects.iterator(); it.hasNext(); ) {
            if (id.equals(StubServer.str(it.next(), "id"))) {
                it.remove();
                type = 0;
            }
        }
        if (type == 1) {
            // a CollectBean, as myCollect lists it
            JsonObject c = new JsonObject();
            c.addProperty("id", id);
            c.addProperty("gameName", StubServer.str(game, "gameName"));
            c.addProperty("logo", IMG + id + ".png");
            c.addProperty("bgLogo", IMG + id + "_bg.png");
            c.addProperty("gameCategory", StubServer.str(game, "gameType"));
            c.addProperty("playNum", StubServer.str(game, "playNum"));
            c.addProperty("sports", StubServer.str(game, "sports").isEmpty() ? "0" : "1");
            c.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
            collects.add(c);
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.addProperty("flag", true);
        return ok(data);
    }

    /** Banners: skipType 0 a web page, 1 a game (the game's own fields), 2 the main screen. */
    private JsonObject banners(StubServer.Req r) {
        JsonObject viewer = viewer(r);
        JsonArray list = new JsonArray();
        for (JsonElement e : banners) {
            JsonObject b = e.getAsJsonObject();
            JsonObject row = b.get("skipType").getAsInt() == 1 ? gameRow(game(StubServer.str(b, "gameId")), viewer)
                    : new JsonObject();
            if (!row.has("id")) {
                row.addProperty("id", StubServer.str(b, "id"));
            }
            row.addProperty("picUrl", StubServer.str(b, "picUrl"));
            row.addProperty("skipType", b.get("skipType").getAsInt());
            row.addProperty("skipUrl", StubServer.str(b, "skipUrl"));
            list.add(row);
        }
        return ok(list);
    }

    // ---- match plans ----

    /** The plans with their state from the clock: 0 not started, 1 running (time = ms left), 2 over. */
    private JsonObject planList(StubServer.Req r) {
        viewer(r);
        JsonArray list = new JsonArray();
        for (JsonObject p : plans.values()) {
            JsonObject row = new JsonObject();
            row.addProperty("id", p.get("id").getAsString());
            int state = planState(p);
            row.addProperty("state", state);
            row.addProperty("stateRemark", state == 0 ? "未开始" : state == 1 ? "进行中" : "已结束");
            row.addProperty("time", state == 1 ? String.valueOf(minutes(p, "end") * 60000L - nowMillis())
                    : StubServer.str(p, "start") + "-" + StubServer.str(p, "end"));
            list.add(row);
        }
        return ok(list);
    }

    /** planId: the plan's games, paged, each with the plan's id, state and entry gold. */
    private JsonObject planGameList(StubServer.Req r) {
        JsonObject viewer = viewer(r);
        JsonObject plan = plan(r.str("planId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : plan.getAsJsonArray("games")) {
            rows.add(planRow(game(id.getAsString()), plan, viewer));
        }
        return ok(beanList(page(rows, r)));
    }

    /** planId: the plan's prizes by place, paged. */
    private JsonObject selectRankPrizeList(StubServer.Req r) {
        viewer(r);
        JsonObject plan = plan(r.str("planId"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : plan.getAsJsonArray("prizes")) {
            rows.add(e.getAsJsonObject().deepCopy());
        }
        return ok(page(rows, r));
    }

    /**
     * planId + gameId: one paid entry to a running plan; the plan's sportsGold leaves the user's gold and
     * the user is on the plan's ranking (UserRoutes' selectRankList).
     */
    private JsonObject signSportsGame(StubServer.Req r) {
        JsonObject u = server.user(r);
        JsonObject plan = plan(r.str("planId"));
        String gameId = r.str("gameId");
        if (!plan.getAsJsonArray("games").contains(new JsonPrimitive(gameId))) {
            throw new StubServer.Refused(StubServer.NOT_FOUND, "该赛事没有这个游戏");
        }
        int state = planState(plan);
        if (state != 1) {
            throw new StubServer.Refused(StubServer.USED_UP, state == 0 ? "比赛还没有开始，请稍后" : "比赛已结束");
        }
        int cost = plan.get("sportsGold").getAsInt();
        int gold = u.get("goldNum").getAsInt();
        if (gold < cost) {
            throw new StubServer.Refused(412, "金币不足");
        }
        u.addProperty("goldNum", gold - cost);
        String planId = plan.get("id").getAsString();
        UserRoutes.of(server).addPlanScore(planId, gameId, u.get("userId").getAsString(), 0);
        JsonObject data = new JsonObject();
        data.addProperty("planId", planId);
        data.addProperty("gameId", gameId);
        data.addProperty("goldNum", gold - cost);
        return envelope("报名成功", data);
    }

    // ---- rooms ----

    /** gameId and ticketType filter the rooms (blank = any), paged; isSignUp is the caller's own. */
    private JsonObject roomList(StubServer.Req r) {
        JsonObject viewer = viewer(r);
        String gameId = r.str("gameId");
        String ticketType = r.str("ticketType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject room : rooms.values()) {
            if ((gameId.isEmpty() || gameId.equals(StubServer.str(room, "gameId")))
                    && (ticketType.isEmpty() || ticketType.equals(StubServer.str(room, "ticketType")))) {
                rows.add(roomRow(room, viewer));
            }
        }
        return ok(beanList(page(rows, r)));
    }

    /**
     * roomId: joins a room that has not started, paying its ticketNum in gold ("jinbi") or tickets
     * ("menpiao"); the room starts when full. Refusals, as RoomIemtAdapter reads them: 411 already signed
     * up, 413 the match is already running; 412 too little gold or too few tickets.
     */
    private JsonObject signUp(StubServer.Req r) {
        JsonObject u = server.user(r);
        JsonObject room = room(r.str("roomId"));
        String userId = u.get("userId").getAsString();
        if (player(room, userId) != null) {
            throw new StubServer.Refused(411, "您已报名");
        }
        String state = StubServer.str(room, "state");
        if (state.equals("1")) {
            throw new StubServer.Refused(413, "比赛已开始");
        }
        if (state.equals("2")) {
            throw new StubServer.Refused(StubServer.USED_UP, "比赛已结束");
        }
        boolean gold = StubServer.str(room, "ticketType").equals("jinbi");
        String purse = gold ? "goldNum" : "diamondTicketNum";
        int cost = room.get("ticketNum").getAsInt();
        int have = u.get(purse).getAsInt();
        if (have < cost) {
            throw new StubServer.Refused(412, gold ? "金币不足" : "门票不足");
        }
        u.addProperty(purse, have - cost);
        JsonObject p = new JsonObject();
        p.addProperty("userId", userId);
        p.addProperty("score", 0);
        room.getAsJsonArray("players").add(p);
        if (room.getAsJsonArray("players").size() >= room.get("roomMaxNum").getAsInt()) {
            room.addProperty("state", "1");
        }
        JsonObject data = roomRow(room, u);
        data.addProperty(purse, have - cost);
        return envelope("报名成功", data);
    }

    /** The end of a free 1v1 game: counts one more game played. */
    private JsonObject gameOver1v1(StubServer.Req r) {
        JsonObject u = server.user(r);
        int matchNum = u.get("matchNum").getAsInt() + 1;
        u.addProperty("matchNum", matchNum);
        JsonObject data = new JsonObject();
        data.addProperty("matchNum", matchNum);
        return ok(data);
    }

    /** roomId: a player still in a running match uses one revive card and stays in. */
    private JsonObject useRevive(StubServer.Req r) {
        JsonObject u = server.user(r);
        JsonObject room = room(r.str("roomId"));
        JsonObject p = player(room, u.get("userId").getAsString());
        if (p == null || p.has("out")) {
            throw new StubServer.Refused(StubServer.NOT_FOUND, "您不在比赛中");
        }
        if (!StubServer.str(room, "state").equals("1")) {
            throw new StubServer.Refused(StubServer.USED_UP, "比赛未在进行");
        }
        int revives = u.get("reviveNum").getAsInt();
        if (revives <= 0) {
            throw new StubServer.Refused(StubServer.USED_UP, "复活卡不足");
        }
        u.addProperty("reviveNum", revives - 1);
        p.addProperty("revives", (p.has("revives") ? p.get("revives").getAsInt() : 0) + 1);
        JsonObject data = new JsonObject();
        data.addProperty("reviveNum", revives - 1);
        return envelope("复活成功", data);
    }

    /** roomId + userId (the caller's own): the player is out; the last one left wins the room. */
    private JsonObject removeRoomUser(StubServer.Req r) {
        JsonObject u = server.user(r);
        String userId = u.get("userId").getAsString();
        String asked = r.str("userId");
        if (!asked.isEmpty() && !asked.equals(userId)) {
            throw new StubServer.Refused(StubServer.WRONG_CODE, "只能移出自己");
        }
        JsonObject room = room(r.str("roomId"));
        JsonObject p = player(room, userId);
        if (p == null) {
            throw new StubServer.Refused(StubServer.NOT_FOUND, "您不在该房间");
        }
        knockOut(room, p);
        return ok(roomRow(room, u));
    }

    /** roomId: leaving before the start takes the sign-up back (and returns the ticket); later it is a loss. */
    private JsonObject quit(StubServer.Req r) {
        JsonObject u = server.user(r);
        String userId = u.get("userId").getAsString();
        JsonObject room = room(r.str("roomId"));
        JsonObject p = player(room, userId);
        if (p == null) {
            throw new StubServer.Refused(StubServer.NOT_FOUND, "您不在该房间");
        }
        if (StubServer.str(room, "state").equals("0")) {
            room.getAsJsonArray("players").remove(p);
            String purse = StubServer.str(room, "ticketType").equals("jinbi") ? "goldNum" : "diamondTicketNum";
            u.addProperty(purse, u.get(purse).getAsInt() + room.get("ticketNum").getAsInt());
        } else {
            knockOut(room, p);
        }
        return envelope("已退出", roomRow(room, u));
    }

    /** roomId: the room's ranking (players still in first, by score) and the caller's own row. */
    private JsonObject rankList(StubServer.Req r) {
        JsonObject u = server.user(r);
        JsonObject room = room(r.str("roomId"));
        String userId = u.get("userId").getAsString();
        List<JsonObject> ranked = ranked(room);
        List<JsonObject> rows = new ArrayList<>();
        JsonObject mine = null;
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject row = rankRow(ranked.get(i), userId);
            row.addProperty("seq", String.valueOf(i + 1));
            row.addProperty("rownum", String.valueOf(i + 1));
            rows.add(row);
            if (row.get("isMine").getAsBoolean()) {
                mine = row.deepCopy();
            }
        }
        if (mine == null) {
            JsonObject me = new JsonObject();
            me.addProperty("userId", userId);
            me.addProperty("score", 0);
            mine = rankRow(me, userId);
            mine.addProperty("seq", "未入榜");
            mine.addProperty("rownum", "未入榜");
        }
        JsonObject data = new JsonObject();
        data.add("userRank", mine);
        data.add("rankList", page(rows, r));
        return ok(data);
    }

    // ---- rows ----

    /** A game as GameItemBean reads it; the package URL is encoded for SecurityUtils.decode. */
    private JsonObject gameRow(JsonObject g, JsonObject viewer) {
        String id = g.get("id").getAsString();
        String pkg = StubServer.str(g, "packageName");
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("gameId", id);
        row.addProperty("gameName", StubServer.str(g, "gameName"));
        row.addProperty("gameType", StubServer.str(g, "gameType"));
        row.addProperty("gameRemark", StubServer.str(g, "gameRemark"));
        row.addProperty("colour", StubServer.str(g, "colour"));
        row.addProperty("playNum", StubServer.str(g, "playNum"));
        row.addProperty("logo", IMG + id + ".png");
        row.addProperty("gameLogo", IMG + id + ".png");
        row.addProperty("bgLogo", IMG + id + "_bg.png");
        row.addProperty("sportsLogo", IMG + id + "_sports.png");
        row.addProperty("packageName", pkg);
        row.addProperty("version", StubServer.str(g, "version"));
        row.addProperty("downLoadUrl", encodeUrl(server.getBaseUrl() + "/games/" + pkg + ".zip"));
        row.addProperty("gameUrl", server.getBaseUrl() + "/games/" + pkg + "/index.html");
        row.addProperty("isCollect", viewer != null && collected(viewer, id) ? 1 : 0);
        return row;
    }

    /** An arena game, with the plan it plays in now (a running one first). */
    private JsonObject sportsRow(JsonObject g, JsonObject viewer) {
        JsonObject best = null;
        for (JsonObject p : plans.values()) {
            if (p.getAsJsonArray("games").contains(g.get("id"))
                    && (best == null || planState(p) == 1 && planState(best) != 1)) {
                best = p;
            }
        }
        return best == null ? gameRow(g, viewer) : planRow(g, best, viewer);
    }

    private JsonObject planRow(JsonObject g, JsonObject plan, JsonObject viewer) {
        JsonObject row = gameRow(g, viewer);
        row.addProperty("planId", plan.get("id").getAsString());
        row.addProperty("state", planState(plan));
        row.addProperty("sportsGold", plan.get("sportsGold").getAsInt());
        return row;
    }

    /** A room as RoomItemBean reads it (counts as text, as the bean has them). */
    private JsonObject roomRow(JsonObject room, JsonObject viewer) {
        JsonObject game = game(StubServer.str(room, "gameId"));
        JsonObject row = new JsonObject();
        row.addProperty("id", room.get("id").getAsString());
        row.addProperty("gameId", game.get("id").getAsString());
        row.addProperty("ticketType", StubServer.str(room, "ticketType"));
        row.addProperty("ticketNum", room.get("ticketNum").getAsInt());
        row.addProperty("signUpNum", String.valueOf(room.getAsJsonArray("players").size()));
        row.addProperty("roomMaxNum", StubServer.str(room, "roomMaxNum"));
        row.addProperty("roomMinNum", StubServer.str(room, "roomMinNum"));
        row.addProperty("gamePrize", StubServer.str(room, "gamePrize"));
        row.addProperty("rewardNum", room.get("rewardNum").getAsInt());
        row.addProperty("prizeLogo", StubServer.str(room, "prizeLogo"));
        row.addProperty("chatRoomCode", StubServer.str(room, "chatRoomCode"));
        row.addProperty("state", StubServer.str(room, "state"));
        row.addProperty("gameUrl", server.getBaseUrl() + "/games/" + StubServer.str(game, "packageName") + "/index.html");
        row.addProperty("isSignUp", viewer != null && player(room, viewer.get("userId").getAsString()) != null ? 1 : 0);
        if (StubServer.str(room, "state").equals("2") && !ranked(room).isEmpty()) {
            JsonObject winner = profile(ranked(room).get(0));
            JsonObject award = new JsonObject();
            award.addProperty("userId", StubServer.str(winner, "userId"));
            award.addProperty("nikeName", StubServer.str(winner, "nikeName"));
            award.addProperty("headPhoto", StubServer.str(winner, "headPhoto"));
            row.add("awardUser", award);
        }
        return row;
    }

    private JsonObject rankRow(JsonObject player, String viewerId) {
        JsonObject who = profile(player);
        JsonObject row = new JsonObject();
        row.addProperty("userId", StubServer.str(who, "userId"));
        row.addProperty("nikeName", StubServer.str(who, "nikeName"));
        row.addProperty("headPhoto", StubServer.str(who, "headPhoto"));
        row.addProperty("isMember", who.has("isMember") ? who.get("isMember").getAsInt() : 0);
        row.addProperty("score", String.valueOf(player.get("score").getAsInt()));
        row.addProperty("isMine", viewerId.equals(StubServer.str(who, "userId")));
        return row;
    }

    /** A room player with the name and photo of the server's user of that id, else the seed's own. */
    private JsonObject profile(JsonObject player) {
        JsonObject u = server.users.get(StubServer.str(player, "userId"));
        return u != null ? u : player;
    }

    // ---- state ----

    /** Players still in, by score, then those out, the last one out first. */
    private static List<JsonObject> ranked(JsonObject room) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : room.getAsJsonArray("players")) {
            list.add(e.getAsJsonObject());
        }
        list.sort((a, b) -> {
            int outA = a.has("out") ? a.get("out").getAsInt() : 0;
            int outB = b.has("out") ? b.get("out").getAsInt() : 0;
            if ((outA == 0) != (outB == 0)) {
                return outA == 0 ? -1 : 1;
            }
            if (outA != outB) {
                return outB - outA;
            }
            return b.get("score").getAsInt() - a.get("score").getAsInt();
        });
        return list;
    }

    /** Marks a player of a running room out (in order); with one player left in, the room is over. */
    private static void knockOut(JsonObject room, JsonObject p) {
        if (!StubServer.str(room, "state").equals("1") || p.has("out")) {
            return;
        }
        int outs = 0;
        int in = 0;
        for (JsonElement e : room.getAsJsonArray("players")) {
            if (e.getAsJsonObject().has("out")) {
                outs++;
            } else {
                in++;
            }
        }
        p.addProperty("out", outs + 1);
        if (in - 1 <= 1) {
            room.addProperty("state", "2");
        }
    }

    private static JsonObject player(JsonObject room, String userId) {
        for (JsonElement e : room.getAsJsonArray("players")) {
            if (userId.equals(StubServer.str(e.getAsJsonObject(), "userId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private boolean collected(JsonObject u, String gameId) {
        for (JsonObject c : UserRoutes.of(server).collectsOf(u.get("userId").getAsString())) {
            if (gameId.equals(StubServer.str(c, "id"))) {
                return true;
            }
        }
        return false;
    }

    private static int planState(JsonObject plan) {
        long now = nowMillis();
        if (now < minutes(plan, "start") * 60000L) {
            return 0;
        }
        return now < minutes(plan, "end") * 60000L ? 1 : 2;
    }

    /** "HH:mm" as minutes of the day ("24:00" is the day's end). */
    private static int minutes(JsonObject plan, String key) {
        String[] hm = StubServer.str(plan, key).split(":");
        return Integer.parseInt(hm[0]) * 60 + Integer.parseInt(hm[1]);
    }

    private static long nowMillis() {
        return LocalTime.now().toSecondOfDay() * 1000L;
    }

    private JsonObject game(String id) {
        JsonObject g = games.get(id);
        if (g == null) {
            throw new StubServer.Refused(StubServer.NOT_FOUND, "游戏不存在");
        }
        return g;
    }

    private JsonObject plan(String id) {
        JsonObject p = plans.get(id);
        if (p == null) {
            throw new StubServer.Refused(StubServer.NOT_FOUND, "赛事不存在");
        }
        return p;
    }

    private JsonObject room(String id) {
        JsonObject room = rooms.get(id);
        if (room == null) {
            throw new StubServer.Refused(StubServer.NOT_FOUND, "房间不存在");
        }
        return room;
    }

    /** The caller when a token is sent (a bad one is refused), null when none is: lists need no login. */
    private JsonObject viewer(StubServer.Req r) {
        return r.header("token").isEmpty() ? null : server.user(r);
    }

    /** One page of rows by currentPage (from 1) and pageSize (20 when not sent). */
    private static JsonArray page(List<JsonObject> rows, StubServer.Req r) {
        int current = intParam(r, "currentPage", 1);
        int size = intParam(r, "pageSize", 20);
        JsonArray out = new JsonArray();
        for (int i = (current - 1) * size; i >= 0 && i < rows.size() && i < current * size; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    private static int intParam(StubServer.Req r, String key, int fallback) {
        try {
            return Integer.parseInt(r.str(key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static JsonObject beanList(JsonArray list) {
        JsonObject o = new JsonObject();
        o.add("beanList", list);
        return o;
    }

    private static JsonObject ok(JsonElement data) {
        return StubServer.ok(data);
    }

    private static JsonObject envelope(String msg, JsonElement data) {
        return StubServer.envelope(StubServer.OK, msg, data);
    }

    // ---- own HTTP contexts ----

    private synchronized void addContexts(HttpServer http) {
        if (contexts) {
            return;
        }
        contexts = true;
        http.createContext("/games/", this::gameFile);
    }

    /** /games/&lt;packageName&gt;.zip: the package; /games/&lt;packageName&gt;/index.html: the page itself. */
    private void gameFile(HttpExchange ex) throws IOException {
        String rest = ex.getRequestURI().getPath().substring("/games/".length());
        String pkg = rest.endsWith(".zip") ? rest.substring(0, rest.length() - 4)
                : rest.endsWith("/index.html") ? rest.substring(0, rest.length() - "/index.html".length()) : "";
        JsonObject game = null;
        for (JsonObject g : games.values()) {
            if (!pkg.isEmpty() && pkg.equals(StubServer.str(g, "packageName"))) {
                game = g;
            }
        }
        if (game == null) {
            send(ex, 404, "text/plain;charset=utf-8", "no such game".getBytes(StandardCharsets.UTF_8));
        } else if (rest.endsWith(".zip")) {
            send(ex, 200, "application/zip", zip(html(game)));
        } else {
            send(ex, 200, "text/html;charset=utf-8", html(game));
        }
    }

    /** A tiny game page: its name, the sendGameMessage the app calls, and a 1001 "who am I" to the app. */
    private static byte[] html(JsonObject game) {
        String name = StubServer.str(game, "gameName");
        return ("<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>\n"
                + "<body><h1>" + name + "</h1>\n<script>\n"
                + "function sendGameMessage(json) { document.body.setAttribute('data-last', json); }\n"
                + "if (window.android) { android.sendMsgToMoblie(JSON.stringify({type: 1001, data: {}})); }\n"
                + "</script></body></html>\n").getBytes(StandardCharsets.UTF_8);
    }

    /** A zip made in memory holding web-mobile/index.html. */
    private static byte[] zip(byte[] index) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(buf);
        zip.putNextEntry(new ZipEntry("web-mobile/index.html"));
        zip.write(index);
        zip.closeEntry();
        zip.close();
        return buf.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        OutputStream out = ex.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
