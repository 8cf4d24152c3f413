package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import server.StubServer.Refused;
import server.StubServer.Req;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

/**
 * The server stand-in's paths for com.jaldavan.main (web pages, rewards, tasks met from the main screen, uploads).
 * Rewards and invites share the user area's state (UserRoutes.of).
 */
final class MainRoutes {
    private MainRoutes() {
    }

    static void register(StubServer server) {
        UserRoutes s = UserRoutes.of(server);
        server.route("/userTask/login", r -> newUserGift(s, r));
        server.route("/userInvite/completeTask", r -> openInviteRedPacket(s, r));
        server.route("/userInvite/bindWhoInviteCode", r -> bindWhoInviteCode(s, r));
        server.route("/user/getOssUploadAuth", r -> ossUploadAuth(s, r));
    }

    /** The new-user gift, once: grants it and sets isRlogin; SignOrAgainBean. */
    private static JsonObject newUserGift(UserRoutes s, Req r) {
        JsonObject u = s.me(r);
        if (UserRoutes.intOf(u, "isRlogin") == 1) {
            throw new Refused(StubServer.USED_UP, "新手礼包已领取");
        }
        JsonArray prizes = s.grantAll(u, s.seed.getAsJsonArray("newUserGift"), "新手礼包");
        u.addProperty("isRlogin", 1);
        return StubServer.envelope(StubServer.OK, "领取成功", UserRoutes.againBean(prizes));
    }

    /** awardId of one of the caller's invite red-packet awards: opens one packet; SignOrAgainBean. */
    private static JsonObject openInviteRedPacket(UserRoutes s, Req r) {
        JsonObject u = s.me(r);
        JsonArray prizes = new JsonArray();
        prizes.add(s.openInvitePack(u, UserRoutes.need(r, "awardId")));
        return UserRoutes.ok(UserRoutes.againBean(prizes));
    }

    /** inviteCode of another user, once per user: sets whoInviteCode (as the owner writes it). */
    private static JsonObject bindWhoInviteCode(UserRoutes s, Req r) {
        JsonObject u = s.me(r);
        String code = UserRoutes.need(r, "inviteCode");
        if (!StubServer.str(u, "whoInviteCode").isEmpty()) {
            throw new Refused(StubServer.USED_UP, "您已填写过邀请码");
        }
        if (code.equalsIgnoreCase(StubServer.str(u, "inviteCode"))) {
            throw new Refused(StubServer.BAD_REQUEST, "不能填写自己的邀请码");
        }
        String owned = s.inviterCode(code, UserRoutes.id(u));
        if (owned.isEmpty()) {
            throw new Refused(StubServer.NOT_FOUND, "邀请码不存在");
        }
        JsonObject inviter = null;
        for (JsonObject each : s.server.users.values()) {
            if (owned.equals(StubServer.str(each, "inviteCode"))) {
                inviter = each;
            }
        }
        if (StubServer.str(u, "inviteCode").equalsIgnoreCase(StubServer.str(inviter, "whoInviteCode"))) {
            throw new Refused(StubServer.BAD_REQUEST, "不能填写自己邀请的好友的邀请码");
        }
        u.addProperty("whoInviteCode", owned);
        s.flags(inviter);
        return StubServer.envelope(StubServer.OK, "填写邀请码成功", null);
    }

    /** STSInfoBean: temporary upload keys for the caller, valid one hour. */
    private static JsonObject ossUploadAuth(UserRoutes s, Req r) {
        JsonObject u = s.me(r);
        JsonObject data = new JsonObject();
        data.addProperty("accessKeyId", "STS." + UserRoutes.md5(s.server.newToken()).substring(0, 24));
        data.addProperty("accessKeySecret", UserRoutes.md5(s.server.newToken()));
        data.addProperty("securityToken", UserRoutes.md5(UserRoutes.id(u) + s.server.newToken()) + s.server.newToken());
        data.addProperty("expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString());
        return UserRoutes.ok(data);
    }
}
