/*
 * Drives the room list and the match web page against a stub server that is started fresh for this
 * class, logging users in by mobile through EsportsTest's helpers. The sign-up tests tap rows of
 * the gold and ticket tabs and check toasts, row state, balance popups and the intents that get
 * started. The arena tests open MatchWebActivity as the router would, feed JSON messages in
 * through its JavaScript interface and read the last javascript: URL it loaded as the reply.
 * Sign-ups and balances persist on the server across this class's tests, and each test uses its
 * own mobiles.
 */
package com.jaldavan.home;

import static com.jaldavan.home.EsportsTest.loggedInMain;
import static com.jaldavan.home.EsportsTest.nextStarted;
import static com.jaldavan.home.EsportsTest.roomList;
import static com.jaldavan.home.EsportsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavan.AppServer;
import com.jaldavan.TestApp;
import com.jaldavan.Wait;
import com.jaldavan.home.bean.RoomItemBean;
import com.jaldavan.home.dialog.RoomFailDialog;
import com.jaldavan.home.dialog.RoomLifeDialog;
import com.jaldavan.home.ui.GameRankActivity;
import com.jaldavan.home.ui.GameRoomListActivity;
import com.jaldavan.home.ui.MatchWebActivity;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.ui.WebUrlActivity;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.ui.ChangeMoneyActivity;
import com.jaldavan.user.ui.WorkCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ArenaTest {
    @BeforeClass
    public static void startServer() {
        // A new server for each class, started before any Application exists, so rooms and
        // balances changed here reach no other test class.
        AppServer.fresh();
    }

    @Before
    public void startClean() throws ReflectiveOperationException {
        TestApp.freshStatics();
    }

    @After
    public void closeScreens() throws ReflectiveOperationException {
        TestApp.closeAll();
    }

    /** Another phone signs this mobile up for a room. */
    static void signedUpElsewhere(String mobile, String roomId) {
        // The sign-up goes straight to the server under another login's token, as a second phone
        // would send it; any envelope code other than 200 fails the test.
        assertEquals(200, AppServer.post("/gameRoom/signUp", "{\"roomId\":\"" + roomId + "\"}",
                AppServer.login(mobile)).get("code").getAsInt());
    }

    /** The rooms of a ticket-type tab (0 gold, 1 tickets), once loaded. */
    static RecyclerView tab(GameRoomListActivity list, int tab, int count) {
        ViewPager pager = list.findViewById(R.id.scroll_Viewpager);
        // The pager's adapter is only set once the room list has loaded, and both ticket-type tabs
        // must be present before one is chosen.
        Wait.until(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        pager.setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        // instantiateItem gives back the tab's fragment, whose view holds that tab's recycler.
        RecyclerView recycler = ((Fragment) pager.getAdapter().instantiateItem(pager, tab)).getView().findViewById(R.id.recylerview);
        // Waits for the tab's own request to fill its list with the expected number of rooms.
        Wait.until(() -> recycler.getAdapter().getItemCount() == count);
        return recycler;
    }

    /**
     * The raw BaseQuickAdapter cast reads any tab's adapter without its generic types; its items
     * are expected to be RoomItemBean.
     */
    static RoomItemBean room(RecyclerView recycler, int position) {
        return (RoomItemBean) ((BaseQuickAdapter) recycler.getAdapter()).getItem(position);
    }

    static void tapSignUp(RecyclerView recycler, int position) {
        // pause moves the fake clock on ten seconds so DoubleClickUtils does not drop this tap as
        // a double click.
        Wait.pause();
        row(recycler, position).findViewById(R.id.tv_match_start).performClick();
    }

    @Test
    public void roomListShowsBalancesAndSignUpOpensTheArena() {
        loggedInMain("13900070001");
        GameRoomListActivity list = roomList("1");
        RecyclerView gold = tab(list, 0, 2);
        // The balance reads 100 before the sign-up, and the last wait expects 50, so signing up
        // for room 201 costs 50 gold.
        assertEquals("100", ((TextView) list.findViewById(R.id.tv_gold)).getText().toString());
        assertEquals("201", room(gold, 0).id);

        tapSignUp(gold, 0);
        Intent arena = nextStarted();
        assertEquals("报名成功！", Wait.lastToast());
        // the row now shows the room as signed up, so a second tap sends no second sign-up
        assertEquals(1, room(gold, 0).isSignUp);
        assertEquals(MatchWebActivity.class.getName(), arena.getComponent().getClassName());
        assertEquals("201", arena.getStringExtra("arena_id"));
        assertEquals("room_201", arena.getStringExtra("chatRoomId"));
        assertEquals(1, arena.getIntExtra("match_type", 0));
        // The local user data refreshes asynchronously after the sign-up, so the balance is polled
        // until it shows the deduction.
        Wait.until(() -> LoginUtils.getUserLocalData().goldNum == 50);
    }

    @Test
    public void signUpRefusedMarksTheRowSignedOrRunning() {
        loggedInMain("13900070002");
        GameRoomListActivity list = roomList("7");
        RecyclerView gold = tab(list, 0, 2);
        // This same user signs up for room 205 from another phone, so the tap on row 0 is refused
        // as already signed up.
        signedUpElsewhere("13900070002", "205");
        tapSignUp(gold, 0);
        // The refusal updates the row in place: isSignUp becomes 1 while state stays "0".
        Wait.until(() -> room(gold, 0).isSignUp == 1);
        assertEquals("您已报名", Wait.lastToast());
        assertEquals("0", room(gold, 0).state);

        RecyclerView tickets = tab(list, 1, 2);
        // room 206 fills up (it starts) before this phone's tap
        for (String other : new String[]{"13900070003", "13900070004", "13900070005"}) {
            signedUpElsewhere(other, "206");
        }
        // The room has already started, so this refusal sets the row's state to "1" and leaves
        // isSignUp at 0.
        tapSignUp(tickets, 0);
        Wait.until(() -> "1".equals(room(tickets, 0).state));
        assertEquals("比赛已开始", Wait.lastToast());
        assertEquals(0, room(tickets, 0).isSignUp);
    }

    @Test
    public void lowBalanceLeadsToTasksExchangeOrWebPage() {
        loggedInMain("13900070006");
        GameRoomListActivity list = roomList("7");
        RecyclerView gold = tab(list, 0, 2);
        assertEquals("207", room(gold, 1).id);
        tapSignUp(gold, 1);
        // A balance that is too low opens a PopupWindow instead of signing up; the latest popup
        // the application shadow recorded is read.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("金币不足", ((TextView) popup.getContentView().findViewById(R.id.tv_title_dialog)).getText().toString());
        // Another pause is needed because the popup button tap would otherwise come within the
        // double-click window of the row tap.
        Wait.pause();
        popup.getContentView().findViewById(R.id.bt_left_dialog).performClick();
        assertEquals(WorkCenterActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A second tap opens a new popup, and its right button opens ChangeMoneyActivity with
        // tabIndex 1.
        tapSignUp(gold, 1);
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Wait.pause();
        popup.getContentView().findViewById(R.id.bt_right_dialog).performClick();
        Intent exchange = nextStarted();
        assertEquals(ChangeMoneyActivity.class.getName(), exchange.getComponent().getClassName());
        assertEquals(1, exchange.getIntExtra("tabIndex", 0));

        RecyclerView tickets = tab(list, 1, 2);
        assertEquals("208", room(tickets, 1).id);
        tapSignUp(tickets, 1);
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("门票不足", ((TextView) popup.getContentView().findViewById(R.id.tv_title_dialog)).getText().toString());
        Wait.pause();
        // For tickets the popup's left button opens WebUrlActivity instead, with a url that ends
        // in the user's token as a query parameter.
        popup.getContentView().findViewById(R.id.bt_left_dialog).performClick();
        Intent web = nextStarted();
        assertEquals(WebUrlActivity.class.getName(), web.getComponent().getClassName());
        assertTrue(web.getStringExtra("url").endsWith("?token=" + LoginUtils.getToken()));
    }

    /** The arena as the room list opens it, with the game page's bridge. */
    static MatchWebActivity arena(String roomId) {
        // Navigates through ARouter with the same extras the room list sets; the page URL points
        // at the game page the stub server serves.
        ARouter.getInstance().build("/game/match_web").withString("url", AppServer.get().getBaseUrl() + "/games/xiaoxiaole/index.html")
                .withString("arena_id", roomId).withString("chatRoomId", "room_" + roomId).withInt("match_type", 1)
                .navigation();
        // ARouter starts the activity from the Application, so the started intent is taken from
        // there and built through TestApp.open so that closeAll destroys it.
        return TestApp.open(MatchWebActivity.class, nextStarted());
    }

    static void fromPage(MatchWebActivity arena, String json) {
        WebView web = arena.findViewById(R.id.web_view);
        ((MatchWebActivity.JsInteration) shadowOf(web).getJavascriptInterface("android")).sendMsgToMoblie(json);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toPage(MatchWebActivity arena) {
        // Replies to the page are loaded as javascript: URLs, so the last loaded URL holds the
        // latest message sent back.
        return shadowOf((WebView) arena.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void arenaAnswersThePageShowsPlayersAndQuits() {
        // The system dictionary is loaded first, as the splash would load it; the 1001 reply below
        // is checked for a gameMatching URL.
        AppServer.loadDictionary();
        loggedInMain("13900070007");
        signedUpElsewhere("13900070007", "201");
        String me = LoginUtils.getUserLocalData().userId;
        MatchWebActivity arena = arena("201");

        // The page's 1001 message gets a sendGameMessage reply carrying type "1001" as a string,
        // the arena id 201 and this user's id.
        fromPage(arena, "{\"type\":1001,\"data\":{}}");
        String info = toPage(arena);
        assertTrue(info, info.startsWith("javascript:sendGameMessage('{") && info.contains("\"type\":\"1001\"")
                && info.contains("\"arena_id\":\"201\"") && info.contains("\"userId\":\"" + me + "\"")
                && info.contains("\"gameMatching\":\"https://pages.example/production/h5/game/matching.html\""));

        // A 1200 message with players and watchers shows this user's score, 30, and the watcher
        // count, 2 entries.
        fromPage(arena, "{\"type\":1200,\"data\":{\"playerList\":[{\"playerId\":\"" + me + "\",\"score\":30},"
                + "{\"playerId\":\"10002\",\"score\":20}],\"watchPlayerList\":[{\"playerId\":\"20001\"},{\"playerId\":\"20002\"}]}}");
        assertEquals("30", ((TextView) arena.findViewById(R.id.room_tv_score)).getText().toString());
        assertEquals(View.VISIBLE, arena.findViewById(R.id.ll_web_frame).getVisibility());
        TextView watching = arena.findViewById(R.id.tv_look_num);
        assertEquals("2", watching.getText().toString());
        // 1206 with state 1 adds a watcher (2 to 3); with state 0 it removes one (3 to 2).
        fromPage(arena, "{\"type\":1206,\"data\":{\"playerId\":\"20003\",\"state\":1}}");
        assertEquals("3", watching.getText().toString());
        fromPage(arena, "{\"type\":1206,\"data\":{\"playerId\":\"20001\",\"state\":0}}");
        assertEquals("2", watching.getText().toString());

        // leaving before the start takes the sign-up back
        fromPage(arena, "{\"type\":1104,\"data\":{}}");
        Wait.until(arena::isFinishing);
        // An explicit refresh is needed to see the server's balance, and the gold is polled until
        // it is back at 100.
        LoginUtils.getUserDataUpdata(arena);
        Wait.until(() -> LoginUtils.getUserLocalData().goldNum == 100);
    }

    @Test
    public void arenaOverOffersReviveThenOutThenRank() {
        loggedInMain("13900070008");
        for (String mobile : new String[]{"13900070008", "13900070009", "13900070010"}) {
            signedUpElsewhere(mobile, "202");
        }
        // Waits for the refreshed user data to show diamondTicketNum at 0 before reading userId
        // from it.
        LoginUtils.getUserDataUpdata(RuntimeEnvironment.getApplication());
        Wait.until(() -> LoginUtils.getUserLocalData().diamondTicketNum == 0);
        UserDataViewModel user = LoginUtils.getUserLocalData();
        MatchWebActivity arena = arena("202");
        fromPage(arena, "{\"type\":1001,\"data\":{}}");
        // Template for a 1201 result message: %s fills in isArenaOver, and this user scores 40
        // against the winner's 90.
        String over = "{\"type\":1201,\"data\":{\"winPlayerId\":\"10002\",\"isArenaOver\":%s,\"gameType\":0,"
                + "\"playerResults\":[{\"playerId\":\"" + user.userId + "\",\"score\":40},{\"playerId\":\"10002\",\"score\":90}]}}";

        // out with a revive card left: the card keeps the player in
        fromPage(arena, String.format(over, false));
        Dialog life = ShadowDialog.getLatestDialog();
        assertTrue(life instanceof RoomLifeDialog);
        // Accepting the revive sends type 1204 to the page and leaves reviveNum at 0.
        life.findViewById(R.id.room_tv_ok).performClick();
        Wait.until(() -> "您已经复活！".equals(Wait.lastToast()));
        assertTrue(toPage(arena).contains("\"type\":\"1204\""));
        assertEquals(0, LoginUtils.getUserLocalData().reviveNum);

        // out again: eliminated, the server is told, and the page goes on watching
        fromPage(arena, String.format(over, false));
        // With no revive left, the same message brings RoomFailDialog with the score of 40 and
        // sends type 1205 to the page.
        Dialog fail = ShadowDialog.getLatestDialog();
        assertTrue(fail instanceof RoomFailDialog);
        assertEquals("获得积分：40,最终排名请查看排行榜", ((TextView) fail.findViewById(R.id.room_tv_score)).getText().toString());
        assertTrue(toPage(arena).contains("\"type\":\"1205\""));
        fail.findViewById(R.id.room_tv_ok).performClick();

        // the match ends; closing the page shows the room's ranking
        fromPage(arena, String.format(over, true));
        fromPage(arena, "{\"type\":1002,\"data\":{}}");
        assertTrue(arena.isFinishing());
        // The ranking screen is started only after a delay, so three seconds of the clock run
        // before nextStarted is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent intent = nextStarted();
        assertEquals("202", intent.getStringExtra("roomId"));
        // the two still in rank first: the server knows this player is out
        GameRankActivity rank = TestApp.open(GameRankActivity.class, intent);
        // Rank 3 is expected once the list loads; the text has a newline between the label and the
        // number.
        Wait.until(() -> "排名\n3".contentEquals(((TextView) rank.findViewById(R.id.tv_rank_num)).getText()));
    }

    @Test
    public void roomRankListsPlayersWithTheUsersOwnRowAtTheBottom() {
        loggedInMain("13800000002");
        RecyclerView gold = tab(roomList("1"), 0, 2);
        assertEquals("203", room(gold, 1).id);
        // The row's rank button opens GameRankActivity for room 203.
        row(gold, 1).findViewById(R.id.tv_rank).performClick();
        GameRankActivity rank = TestApp.open(GameRankActivity.class, nextStarted());
        RecyclerView list = rank.findViewById(R.id.recylerview);
        Wait.until(() -> list.getAdapter().getItemCount() == 3);
        // Three ranked players, plus a visible bottom bar with the user's own rank 1 and score
        // 120.
        assertEquals(View.VISIBLE, rank.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals("排名\n1", ((TextView) rank.findViewById(R.id.tv_rank_num)).getText().toString());
        assertEquals("积分\n120", ((TextView) rank.findViewById(R.id.tv_rank_score)).getText().toString());
    }
}
