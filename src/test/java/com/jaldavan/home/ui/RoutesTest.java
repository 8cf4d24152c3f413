/*
 * Checks with Robolectric that the ARouter path strings used for navigation resolve to the
 * expected activity and fragment classes, and that extras given to a route reach their target. The
 * route-table test resolves each path without navigating, then navigates one fragment route for
 * real to read its arguments. The injection test starts an activity from a plain host, takes the
 * intent that was fired and injects it into a newly built detail activity.
 */
package com.jaldavan.home.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.AppServer;
import com.jaldavan.home.GameFragment;
import com.jaldavan.home.EsportsFragment;
import com.jaldavan.main.ui.MainActivity;
import com.jaldavan.main.ui.WebUrlActivity;
import com.jaldavan.user.LoginActivity;
import com.jaldavan.user.fragment.MatchRankFragment;
import com.jaldavan.user.fragment.MyFragment;
import com.jaldavan.user.fragment.RankTabFragment;
import com.jaldavan.user.fragment.InviteCodeFragment;
import com.jaldavan.user.ui.AddFriendActivity;
import com.jaldavan.user.ui.ChangeMoneyActivity;
import com.jaldavan.user.ui.InviteCodeActivity;
import com.jaldavan.user.ui.LiaisonActivity;
import com.jaldavan.user.ui.NotificationActivity;
import com.jaldavan.user.ui.PayMoneyActivity;
import com.jaldavan.user.ui.PrizeRecordActivity;
import com.jaldavan.user.ui.RedPacketActivity;
import com.jaldavan.user.ui.ScoreExplainActivity;
import com.jaldavan.user.ui.ShopCenterActivity;
import com.jaldavan.user.ui.SignActivity;
import com.jaldavan.user.ui.UserDetailActivity;
import com.jaldavan.user.ui.WorkCenterActivity;
import com.jaldavan.user.ui.trends.PublishTrendsActivity;
import com.jaldavan.user.fragment.TrendsFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RoutesTest {
    /**
     * Runs once, before any test in the class, so AppServer.fresh() is in place for every lookup
     * and navigation below.
     */
    @BeforeClass
    public static void startServer() {
        AppServer.fresh();
    }

    /**
     * Every path string the code navigates by, with the class it must open.
     */
    @Test
    public void everyUsedPathOpensItsClass() {
        // Each row pairs a path with the class its route must name; activities and fragments share
        // one table because only the destination is compared.
        Object[][] routes = {
                {"/main/Main", MainActivity.class}, {"/main/Web", WebUrlActivity.class},
                {"/game/Game", GameFragment.class}, {"/game/esport", EsportsFragment.class},
                {"/game/match", GameMatchDetailActivity.class}, {"/game/game_web", PlayWebActivity.class},
                {"/game/match_web", MatchWebActivity.class}, {"/user/Login", LoginActivity.class},
                {"/user/My", MyFragment.class}, {"/user/rank_tab", RankTabFragment.class},
                {"/user/code", InviteCodeFragment.class}, {"/dynamic/main", TrendsFragment.class},
                {"/user/game_rank", MatchRankFragment.class}, {"/user/Center", UserDetailActivity.class},
                {"/user/add_friend", AddFriendActivity.class}, {"/user/change_money", ChangeMoneyActivity.class},
                {"/user/invite_code", InviteCodeActivity.class}, {"/user/msg_center", NotificationActivity.class},
                {"/user/play_shop", PayMoneyActivity.class}, {"/user/prize_record", PrizeRecordActivity.class},
                {"/user/publish_trends", PublishTrendsActivity.class}, {"/user/score_explain", ScoreExplainActivity.class},
                {"/user/shop_center", ShopCenterActivity.class}, {"/user/user_liaison", LiaisonActivity.class},
                {"/user/user_red_amount", RedPacketActivity.class}, {"/user/user_sign", SignActivity.class},
                {"/user/work_center", WorkCenterActivity.class},
        };
        for (Object[] route : routes) {
            // build only makes a Postcard holding the path; completion looks the path up in the
            // generated route table and fills in its destination, throwing if no route is
            // registered.
            Postcard postcard = ARouter.getInstance().build((String) route[0]);
            LogisticsCenter.completion(postcard);
            // The path is the failure message, so a wrong row names itself.
            assertEquals((String) route[0], route[1], postcard.getDestination());
        }
        // With no context, navigation() on a fragment route returns a new fragment with the
        // withString extras as its arguments, so gameId "7" comes back from getArguments().
        Object page = ARouter.getInstance().build("/user/game_rank").withString("gameId", "7").withString("planId", "2").navigation();
        assertEquals("7", ((Fragment) page).getArguments().getString("gameId"));
    }

    @Test
    public void injectedExtrasArrive() {
        // A bare Activity is the launching context, so the started intent can be read back from
        // its shadow.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/game/match").withString("gameId", "3").withString("planId", "1")
                .withInt("state", 1).withInt("sportsGold", 20).withString("bgLogo", "logo.png").navigation(host);
        // Robolectric records the start instead of running it; this returns the intent ARouter
        // built, with each extra under its key.
        Intent intent = shadowOf(host).getNextStartedActivity();
        // get() without setup() returns the activity before onCreate runs, so its fields are
        // filled only by the inject call below.
        GameMatchDetailActivity detail = Robolectric.buildActivity(GameMatchDetailActivity.class, intent).get();
        // inject copies the intent extras into the activity's autowired fields; the asserts check
        // that strings and an int arrive by name.
        ARouter.getInstance().inject(detail);
        assertEquals("3", detail.gameId);
        assertEquals("1", detail.planId);
        assertEquals(20, detail.sportsGold);
        assertEquals("logo.png", detail.bgLogo);
    }
}
