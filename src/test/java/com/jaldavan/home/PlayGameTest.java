/*
 * Robolectric tests for the game page PlayWebActivity and the paths into it: downloading and
 * unpacking a game package, the JavaScript bridge, the game-over dialog's states, the play count,
 * and inviting a friend. The page's script is simulated by calling the bridge object registered on
 * its WebView, and the app's answers are read back from the last script evaluated there. Unlike
 * the other test classes, setup does not grant storage, so the download test sees the permission
 * request. Each test signs in first, and most then open a game page from the main screen through
 * its route.
 */
package com.jaldavan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jaldavan.AppServer;
import com.jaldavan.TestApp;
import com.jaldavan.Wait;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.home.dialog.GameOverDialog;
import com.jaldavan.home.ui.PlayWebActivity;
import com.jaldavan.main.dialog.AddScoreDialog;
import com.jaldavan.main.dialog.DialogBitmapShare;
import com.jaldavan.main.manager.IMManager;
import com.jaldavan.main.ui.MainActivity;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.ui.LiaisonActivity;
import com.liulishuo.okdownload.OkDownloadProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import io.rong.imkit.RongIM;
import io.rong.imkit.bean.IMGameBean;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlayGameTest {
    /**
     * Used both to grant the permissions and as the names in the simulated permission result.
     */
    static final String[] STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Set by signIn; openGame starts the game page from this activity.
     */
    private MainActivity main;

    @BeforeClass
    public static void startServer() {
        AppServer.fresh();
    }

    /** As GameTabTest: storage mounted, okdownload's provider, ARouter on this test's Application. */
    @Before
    public void device() throws ReflectiveOperationException {
        TestApp.freshStatics();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        AppServer.loadDictionary();
    }

    @After
    public void closeScreens() throws ReflectiveOperationException {
        TestApp.closeAll();
    }

    /** Signs in as LoginActivity does and starts the main screen, which loads the user. */
    void signIn(String mobile) {
        TestApp.storeLogin(mobile);
        main = TestApp.open(MainActivity.class, null);
        // Returns once the local user data exists, so later steps can read the user id and counts.
        Wait.until(() -> LoginUtils.getUserLocalData() != null);
    }

    /** A game page opened as WebLoadManager opens it, from the main screen. */
    PlayWebActivity openGame(Postcard route) {
        // Adds the game name and URL to the caller's route, then navigates from main so the start
        // is recorded on main's shadow.
        route.withString("gameName", "消消乐").withString("url", AppServer.get().getBaseUrl() + "/games/xiaoxiaole/index.html")
                .navigation(main);
        return TestApp.open(PlayWebActivity.class, shadowOf(main).getNextStartedActivity());
    }

    static PlayWebActivity.JsInteration bridge(PlayWebActivity page) {
        // The bridge is registered on the WebView under the name "android".
        return (PlayWebActivity.JsInteration) shadowOf((WebView) page.findViewById(R.id.web_view)).getJavascriptInterface("android");
    }

    /** What the page's JavaScript sends the app. */
    static void fromPage(PlayWebActivity page, String json) {
        bridge(page).sendMsgToMoblie(json);
        // Idling runs any work the bridge posted to the main thread before the test checks the
        // outcome.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last message the app handed the page's sendGameMessage. */
    static JsonObject toPage(PlayWebActivity page) {
        String script = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("sendGameMessage(") && script.endsWith(")"));
        String arg = script.substring("sendGameMessage(".length(), script.length() - 1);
        // The argument is JSON encoded twice. For example, sendGameMessage("{\"type\":1001}")
        // parses first to the string {"type":1001} and then to the object.
        return JsonParser.parseString(JsonParser.parseString(arg).getAsString()).getAsJsonObject();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    static int shown(Dialog dialog, int id) {
        return dialog.findViewById(id).getVisibility();
    }

    static int iconOf(Dialog dialog) {
        // Compares by the resource id the drawable was created from, so tests can match it to a
        // mipmap constant.
        return shadowOf(((ImageView) dialog.findViewById(R.id.over_iv_top)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappingAGameDownloadsUnzipsAndOpensItsLocalPage() {
        signIn("13800000001");
        ViewPager pages = main.findViewById(com.jaldavan.main.R.id.cv_content_view);
        GameFragment game = (GameFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(0);
        RecyclerView recommended = game.getView().findViewById(R.id.comm_recylerview);
        Wait.until(() -> recommended.getAdapter() != null && recommended.getChildCount() > 0);
        // an older version of the package is on the device
        String gameDir = Environment.getExternalStorageDirectory() + "/com.jaldavan.main/game/xiaoxiaole";
        File old = new File(gameDir + "/.1.0.1/web-mobile/index.html");
        // mkdirs returning true also shows the older version's folder was not there before the
        // test.
        assertTrue(old.getParentFile().mkdirs());

        View card = recommended.getLayoutManager().findViewByPosition(0);
        card.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the storage permission is asked for first; granting it lets the download start
        Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, ask.getAction());
        // The permission activity is also queued on the application, so it is consumed here;
        // otherwise the wait below would return it instead of the game page.
        assertEquals(ask, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        shadowOf(main).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, STORAGE)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED}));
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        String index = gameDir + "/.1.0.2/web-mobile/index.html";
        assertEquals(index, next[0].getStringExtra("gamePath"));
        assertTrue(new File(index).isFile());
        // After unpacking, the zip is deleted and only the web-mobile page is kept under the new
        // version's folder.
        assertFalse(new File(gameDir + "/.1.0.2/xiaoxiaole.zip").exists());
        // The old version's folder is removed after the new one is ready, so this is polled.
        Wait.until(() -> !new File(gameDir + "/.1.0.1").exists());
        // The stored game list records the new version 1.0.2.
        assertTrue(MmkvHelper.getInstance().getMmkv().getString("gameList", "").contains("\"version\":\"1.0.2\""));
        PlayWebActivity page = TestApp.open(PlayWebActivity.class, next[0]);
        assertEquals("file://" + index, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        // the package is there now: the next tap opens at once
        Wait.pause();
        card.performClick();
        // Asserted without waiting, so with the package present the game page starts during the
        // click.
        assertEquals(index, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("gamePath"));
    }

    @Test
    public void bridgeAnswersUserInfoToastsSharesAndExits() {
        signIn("13800000002");
        PlayWebActivity page = openGame(ARouter.getInstance().build("/game/game_web").withString("gameId", "1")
                .withString("roomId", "r-1"));

        // Type 1001 asks for user info; the answer carries the user's id together with the game
        // and room ids from the route.
        fromPage(page, "{\"type\":1001,\"data\":{}}");
        JsonObject info = toPage(page);
        assertEquals("1001", info.get("type").getAsString());
        JsonObject user = info.getAsJsonObject("data");
        assertEquals("10002", user.get("userId").getAsString());
        assertEquals("1", user.get("gameId").getAsString());
        assertEquals("r-1", user.get("roomId").getAsString());
        assertEquals("https://pages.example/production/h5/game/matching.html", user.get("gameMatching").getAsString());

        fromPage(page, "{\"type\":1009,\"data\":{\"text\":\"再接再厉\",\"time\":3}}");
        assertEquals("再接再厉", Wait.lastToast());

        fromPage(page, "{\"type\":1010,\"data\":{}}");
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogBitmapShare);

        Wait.pause();
        // The exit popup's left button makes the app send type 1106 to the page.
        fromPage(page, "{\"type\":1008,\"data\":{}}");
        View exit = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        exit.findViewById(R.id.bt_left_dialog).performClick();
        assertEquals("1106", toPage(page).get("type").getAsString());

        fromPage(page, "{\"type\":1002,\"data\":{}}");
        // Type 1002 finishes the game page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void winThenRematchStatesAndSwitchingGame() {
        signIn("13900050001");
        PlayWebActivity page = openGame(ARouter.getInstance().build("/game/game_web").withString("gameId", "1"));
        String me = LoginUtils.getUserLocalData().userId;

        fromPage(page, "{\"type\":1102,\"data\":{}}");
        // an opponent ready before any game has ended changes nothing
        fromPage(page, "{\"type\":1101,\"data\":{}}");
        // After the two messages the play count reaches 4, and the main screen's score shows the
        // same value.
        Wait.until(() -> LoginUtils.getUserLocalData().playNum == 4);
        assertEquals("4", ((TextView) main.findViewById(com.jaldavan.main.R.id.main_tv_score)).getText().toString());

        // winPlayerId is this user, so the dialog shows the success icon and the score of 15.
        fromPage(page, "{\"type\":1100,\"data\":{\"gameCode\":\"g1\",\"score\":15,\"gameType\":0,\"winPlayerId\":\"" + me + "\"}}");
        Dialog over = ShadowDialog.getLatestDialog();
        assertTrue(over instanceof GameOverDialog);
        assertEquals(R.mipmap.game_over_success_icon, iconOf(over));
        assertEquals("金币+15", text(over, R.id.over_tv_score));
        assertEquals(View.VISIBLE, shown(over, R.id.over_tv_time));
        assertEquals(View.GONE, shown(over, R.id.over_tv_start));
        // The start button stays hidden until four seconds have passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(View.VISIBLE, shown(over, R.id.over_tv_start));
        assertEquals("再来一局", text(over, R.id.over_tv_start));

        // the opponent is ready; accepting tells the page
        fromPage(page, "{\"type\":1101,\"data\":{}}");
        assertEquals("对方已准备，马上再战", text(over, R.id.over_tv_start));
        over.findViewById(R.id.over_tv_start).performClick();
        assertEquals("1101", toPage(page).get("type").getAsString());
        // the opponent left: the start button does nothing
        fromPage(page, "{\"type\":1103,\"data\":{}}");
        assertEquals("对方已离开", text(over, R.id.over_tv_start));
        // The change button sends 1105 to the page and dismisses the dialog.
        over.findViewById(R.id.over_tv_change).performClick();
        assertEquals("1105", toPage(page).get("type").getAsString());
        assertFalse(over.isShowing());
        // the game over was counted (the app's user reload shows it)
        LoginUtils.getUserDataUpdata(main);
        // The finished game is counted once, as matchNum 1 after the user data reloads.
        Wait.until(() -> LoginUtils.getUserLocalData().matchNum == 1);
    }

    @Test
    public void lossOffersTheVideoThatDoublesTheReward() {
        signIn("13900050002");
        PlayWebActivity page = openGame(ARouter.getInstance().build("/game/game_web").withString("gameId", "1"));

        // The winner is another player, so the fail icon shows.
        fromPage(page, "{\"type\":1201,\"data\":{\"gameCode\":\"g1\",\"score\":5,\"gameType\":0,\"winPlayerId\":\"10001\"}}");
        Dialog over = ShadowDialog.getLatestDialog();
        assertEquals(R.mipmap.game_over_fail_icon, iconOf(over));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals("不服，再来一局", text(over, R.id.over_tv_start));

        over.findViewById(R.id.ll_look_video).performClick();
        // Watching the video doubles the reward from 5 to 10.
        Wait.until(() -> "金币+10".equals(text(over, R.id.over_tv_score)));
        assertEquals(View.VISIBLE, shown(over, R.id.tv_looked_video));
        // The video offer is hidden after use and a watched marker is shown instead.
        assertEquals(View.GONE, shown(over, R.id.ll_look_video));
    }

    @Test
    public void noPlaysLeftOpensAddScoreDialogInsteadOfAGame() {
        signIn("13900050003");
        PlayWebActivity page = openGame(ARouter.getInstance().build("/game/game_web").withString("gameId", "1"));
        // Five 1200 messages take the play count down one at a time, 4, 3, 2, 1 and then 0, each
        // step waited for before the next.
        for (int left = 4; left >= 0; left--) {
            int expected = left;
            fromPage(page, "{\"type\":1200,\"data\":{}}");
            Wait.until(() -> LoginUtils.getUserLocalData().playNum == expected);
        }
        fromPage(page, "{\"type\":1100,\"data\":{\"gameCode\":\"g1\",\"score\":0,\"gameType\":0,\"winPlayerId\":\"10001\"}}");
        Dialog over = ShadowDialog.getLatestDialog();
        // With no plays left, the change button opens AddScoreDialog instead of another game.
        over.findViewById(R.id.over_tv_change).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AddScoreDialog);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        ViewPager pages = main.findViewById(com.jaldavan.main.R.id.cv_content_view);
        GameFragment game = (GameFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(0);
        RecyclerView recommended = game.getView().findViewById(R.id.comm_recylerview);
        Wait.until(() -> recommended.getAdapter() != null && recommended.getChildCount() > 0);
        Wait.pause();
        // Dialogs and started activities are cleared first, so only what this tap causes is
        // checked.
        ShadowDialog.reset();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        recommended.getLayoutManager().findViewByPosition(1).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AddScoreDialog);
        // The tap opens AddScoreDialog and starts no activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void matchPlayAgainPaysTheEntryGoldAndWaitsForTheOpponent() {
        signIn("13900050004");
        String me = LoginUtils.getUserLocalData().userId;
        // A match page: arena 1, match type 1 and a 50 gold entry fee.
        PlayWebActivity page = openGame(ARouter.getInstance().build("/game/game_web").withString("arena_id", "1")
                .withString("gameId", "1").withInt("match_type", 1).withInt("sportsGold", 50));

        fromPage(page, "{\"type\":1201,\"data\":{\"gameCode\":\"g1\",\"gameType\":0,\"winPlayerId\":\"" + me
                + "\",\"playerResults\":[{\"playerId\":\"20001\",\"score\":80},{\"playerId\":\"" + me + "\",\"score\":120}]}}");
        Dialog over = ShadowDialog.getLatestDialog();
        assertEquals("积分+120", text(over, R.id.over_tv_score));
        assertEquals("50", text(over, R.id.user_tv_cost_atm));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));

        over.findViewById(R.id.over_tv_start).performClick();
        // Playing again pays the entry fee, leaving 50 gold, then tells the page 1101 and waits
        // for the opponent.
        Wait.until(() -> LoginUtils.getUserLocalData().goldNum == 50);
        assertEquals("1101", toPage(page).get("type").getAsString());
        assertEquals("等待对方", text(over, R.id.over_tv_start));
    }

    /** The game an IM invite carries (the IM stand-in keeps the extra the app sets, with no getter). */
    static IMGameBean gameIn(Message message) {
        try {
            // The private extra field holds the invite as JSON; a reflection failure becomes an
            // AssertionError so the test fails.
            Field extra = TextMessage.class.getDeclaredField("extra");
            extra.setAccessible(true);
            return new Gson().fromJson((String) extra.get(message.getContent()), IMGameBean.class);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void inviteSendsTheGameToAFriendAndOpensTheirChat() {
        signIn("13800000001");
        IMManager.getInstance().initLoginRongIM();
        List<IMGameBean> invites = new ArrayList<>();
        RongIM.setOnReceiveMessageListener(new RongIMClient.OnReceiveMessageWrapperListener() {
            @Override
            public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
                // Every received message's invite is kept, so the search below can pick this
                // page's among them.
                return invites.add(gameIn(message));
            }
        });
        PlayWebActivity page = openGame(ARouter.getInstance().build("/game/game_web").withString("gameId", "1")
                .withString("packageName", "xiaoxiaole").withString("version", "1.0.2"));

        // Type 1011 asks to invite a friend to room r-9, which opens the contact picker in send
        // mode.
        fromPage(page, "{\"type\":1011,\"data\":{\"roomId\":\"r-9\"}}");
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LiaisonActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(pick.getBooleanExtra("isSendMsg", false));
        LiaisonActivity contacts = TestApp.open(LiaisonActivity.class, pick);
        ViewPager tabs = contacts.findViewById(R.id.scroll_Viewpager);
        RecyclerView friends = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(0).getView().findViewById(R.id.recylerview);
        Wait.until(() -> friends.getChildCount() > 0 && friends.getChildAt(0).findViewById(R.id.ll_content) != null);
        Wait.pause();
        friends.getChildAt(0).findViewById(R.id.ll_content).performClick();

        // game pages left open by earlier tests hear the pick too; this page's invite has its room
        Wait.until(() -> invites.stream().anyMatch(game -> "r-9".equals(game.roomId)));
        IMGameBean game = invites.stream().filter(g -> "r-9".equals(g.roomId)).findFirst().get();
        // The package name comes from the route, and userId 10001 is the sender.
        assertEquals("xiaoxiaole", game.packageName);
        assertEquals("10001", game.userId);
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // After sending, the app opens a chat with the picked friend.
        assertEquals("10002", chat.getData().getQueryParameter("targetId"));
    }
}
