/*
 * Exercises the ranking screens against the test server. These cover daily and monthly score
 * ranks, each a three-place podium over a list, the own-place row for signed-in, unranked and
 * signed-out users, the prize-winner tab with its rules page, and the rank tab of a match page.
 * loadedRankPage is the shared wait: it finds the first ScoreRankFragment of a host and returns
 * its view once the podium holds three entries. The match test registers this instance on EventBus
 * so onOwnRank collects each own-rank record the page posts. It then checks that a logout reload
 * posts none.
 */
package com.jaldavan.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavan.AppServer;
import com.jaldavan.TestApp;
import com.jaldavan.Wait;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.main.bean.RankUserBean;
import com.jaldavan.main.ui.MainActivity;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.jaldavan.home.ui.GameMatchDetailActivity;
import com.jaldavan.user.fragment.PrizeRankFragment;
import com.jaldavan.user.fragment.RankTabFragment;
import com.jaldavan.user.fragment.ScoreRankFragment;
import com.jaldavan.user.ui.PrizeRankActivity;
import com.jaldavan.user.ui.PrizeRecordActivity;
import com.jaldavan.user.ui.ScoreExplainActivity;
import com.jaldavan.user.ui.ScoreRankActivity;
import com.jaldavan.user.ui.UserDetailActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RankTest {
    /**
     * Own-rank records received while registered; only the match test registers, and it
     * unregisters in finally.
     */
    private final List<RankUserBean> ownRanks = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        AppServer.fresh();
    }

    /**
     * Default thread mode, so the record is added on the posting thread.
     */
    @Subscribe
    public void onOwnRank(RankUserBean own) {
        ownRanks.add(own);
    }

    @Before
    public void freshStatics() throws ReflectiveOperationException {
        TestApp.freshStatics();
    }

    @After
    public void closeScreens() throws ReflectiveOperationException {
        TestApp.closeAll();
    }

    /**
     * The first loaded ScoreRankFragment of host, once its own-rank row has been filled.
     */
    static View loadedRankPage(FragmentActivity host) {
        // The fragment is looked up again after the wait, once it exists in the host's manager.
        Wait.until(() -> InviteTest.find(host.getSupportFragmentManager(), ScoreRankFragment.class) != null);
        View page = InviteTest.find(host.getSupportFragmentManager(), ScoreRankFragment.class).getView();
        RecyclerView top = page.findViewById(R.id.recylerview_top);
        // A podium of three entries marks the page as loaded; an empty place still counts, as
        // "虚位以待" in the match test shows.
        Wait.until(() -> top.getAdapter().getItemCount() == 3);
        return page;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void rankTabShowsPodiumOwnPlaceAndPrizeWinners() {
        MinePageTest.signIn("13800000001");
        MainActivity main = TestApp.open(MainActivity.class, null);
        // Opens the rank tab of the main screen.
        main.findViewById(com.jaldavan.main.R.id.main_rl_rank).performClick();
        View day = loadedRankPage(main);

        // The first page is the daily rank, settled at midnight.
        assertEquals("每日0点结算，前三名获得奖励", text(day, R.id.tv_title));
        assertEquals(View.VISIBLE, day.findViewById(R.id.rl_user_rank).getVisibility());
        // Signed in as 13800000001, the own row shows user id 10001.
        assertEquals("10001", text(day, R.id.tv_liaison_content));
        // The own row shows the place the user has on the podium or in the list below it.
        RecyclerView top = day.findViewById(R.id.recylerview_top);
        RecyclerView rest = day.findViewById(R.id.recylerview);
        // Podium and list are joined in adapter order, so the scan below covers every ranked user.
        List<Object> ranked = new ArrayList<>(((BaseQuickAdapter<?, ?>) top.getAdapter()).getData());
        ranked.addAll(((BaseQuickAdapter<?, ?>) rest.getAdapter()).getData());
        String place = null;
        for (Object each : ranked) {
            // Keeps the rownum of the last entry for 10001, or null when absent; the own row must
            // show that same value.
            place = "10001".equals(((RankUserBean) each).userId) ? ((RankUserBean) each).rownum : place;
        }
        assertEquals(place, text(day, R.id.tv_num));
        // The podium is second, first, third: first place sits in the middle and opens its owner's page.
        View first = top.getLayoutManager().findViewByPosition(1);
        assertTrue(text(first, R.id.tv_score).startsWith("积分"));
        Wait.pause();
        first.findViewById(R.id.apply_ll_content).performClick();
        Intent center = MoneyScreens.nextStarted();
        assertEquals(UserDetailActivity.class.getName(), center.getComponent().getClassName());
        // Data index 1 matches layout position 1, so the detail page opens for the user ranked
        // first.
        assertEquals(((RankUserBean) ranked.get(1)).userId, center.getStringExtra("userId"));

        RankTabFragment tabs = InviteTest.find(main.getSupportFragmentManager(), RankTabFragment.class);
        ((XTabLayout) tabs.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        assertTrue(((TextView) tabs.getView().findViewById(R.id.tv_tab1)).isEnabled());
        Wait.until(() -> InviteTest.find(main.getSupportFragmentManager(), PrizeRankFragment.class) != null);
        RecyclerView prizes = InviteTest.find(main.getSupportFragmentManager(), PrizeRankFragment.class).getView()
                .findViewById(R.id.recylerview);
        // Waits for at least two winners and a laid-out row.
        Wait.until(() -> prizes.getAdapter().getItemCount() >= 2 && prizes.getChildCount() > 0);
        assertTrue(text(prizes.getChildAt(0), R.id.tv_prize_time).startsWith("获奖时间："));

        Wait.pause();
        // The right bar action opens the score rules page.
        tabs.getView().findViewById(R.id.tv_bar_right).performClick();
        Intent explain = MoneyScreens.nextStarted();
        assertEquals(ScoreExplainActivity.class.getName(), explain.getComponent().getClassName());
        ScoreExplainActivity rules = TestApp.open(ScoreExplainActivity.class, explain);
        RecyclerView dayPrizes = rules.findViewById(R.id.recylerview_day);
        Wait.until(() -> dayPrizes.getAdapter() != null && dayPrizes.getAdapter().getItemCount() > 0);
        // The rules page lists day prizes and also shows the monthly section.
        assertEquals(View.VISIBLE, rules.findViewById(R.id.rl_month_view).getVisibility());
    }

    @Test
    public void newUserIsUnrankedAndLoggedOutHasNoOwnPlace() {
        MinePageTest.signIn("13900090001");
        // Worked example: 13900090001 has no score, so the own row says "未上榜" and its name is
        // "用户0001", the last four digits of the mobile.
        View unranked = loadedRankPage(TestApp.open(ScoreRankActivity.class, null));
        assertEquals("未上榜", text(unranked, R.id.tv_num));
        assertEquals("用户0001", text(unranked, R.id.tv_liaison_name));

        // Without a token, a newly opened page hides the own row altogether.
        LoginUtils.clearToken();
        View anonymous = loadedRankPage(TestApp.open(ScoreRankActivity.class, null));
        assertEquals(View.GONE, anonymous.findViewById(R.id.rl_user_rank).getVisibility());
    }

    @Test
    public void scoreRankOpensOnTopTabAndExplains() {
        MinePageTest.signIn("13800000002");
        Activity host = TestApp.open(Activity.class, null);
        // topTab 1 makes the pager open on its second page, the monthly rank.
        ARouter.getInstance().build("/user/score_rank").withInt("topTab", 1).navigation(host);
        ScoreRankActivity rank = TestApp.open(ScoreRankActivity.class, shadowOf(host).getNextStartedActivity());
        ViewPager pager = rank.findViewById(R.id.scroll_Viewpager);
        assertEquals(1, pager.getCurrentItem());
        View month = loadedRankPage(rank);
        assertEquals("每月1日0点结算，前三名获得奖励", text(month, R.id.tv_title));
        // 13800000002 is shown as user 10002.
        assertEquals("10002", text(month, R.id.tv_liaison_content));

        // The header image opens the same rules page.
        rank.findViewById(R.id.base_header_right_img).performClick();
        assertEquals(ScoreExplainActivity.class.getName(), MoneyScreens.nextStarted().getComponent().getClassName());
    }

    @Test
    public void matchRankShowsPodiumOwnPlaceAndPostsIt() {
        // a second game of the same plan leaves the user's place on this one
        assertEquals(200, AppServer.post("/gameRankPlan/signSportsGame", "{\"planId\":\"1\",\"gameId\":\"3\"}",
                AppServer.login("13800000002")).get("code").getAsInt());
        MinePageTest.signIn("13800000002");
        EventBus.getDefault().register(this);
        try {
            // the match page's rank tab, as a lobby game opens it
            Activity host = TestApp.open(Activity.class, null);
            ARouter.getInstance().build("/game/match").withString("gameId", "1").withString("planId", "1")
                    .withInt("state", 1).withString("gameName", "消消乐").withInt("sportsGold", 50).navigation(host);
            GameMatchDetailActivity match = TestApp.open(GameMatchDetailActivity.class, shadowOf(host).getNextStartedActivity());
            // Page 0 of the match pager is instantiated directly to reach its rank fragment.
            Fragment rank = (Fragment) ((ViewPager) match.findViewById(R.id.scroll_Viewpager)).getAdapter()
                    .instantiateItem(match.findViewById(R.id.scroll_Viewpager), 0);
            RecyclerView top = rank.getView().findViewById(R.id.recylerview_top);
            // Waits for both the posted own rank and a full podium.
            Wait.until(() -> !ownRanks.isEmpty() && top.getAdapter().getItemCount() == 3);
            assertEquals("10002", ownRanks.get(0).userId);
            // two scores on the plan: second, first, and an empty third place; nobody left below
            List<String> podium = new ArrayList<>();
            for (Object each : ((BaseQuickAdapter<?, ?>) top.getAdapter()).getData()) {
                // Display names in podium order: second, first, third.
                podium.add(((RankUserBean) each).nikeName);
            }
            assertEquals(Arrays.asList("阿猫", "小鱼儿", "虚位以待"), podium);
            RecyclerView list = rank.getView().findViewById(R.id.recylerview);
            assertEquals(0, ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size());
            assertEquals(View.VISIBLE, rank.getView().findViewById(R.id.rl_user_rank).getVisibility());
            // The user's place on the plan is 2, matching the second slot on the podium.
            assertEquals("2", text(rank.getView(), R.id.tv_num));

            // A logout (or an expired token) reloads the list without an own place.
            Object shown = ((BaseQuickAdapter<?, ?>) top.getAdapter()).getData().get(0);
            LoginUtils.clearToken();
            // Clearing the token before posting "logout" means the reload asks for the rank
            // without a user.
            EventBus.getDefault().post(MessageValueEvenbus.getInstance("logout", "logout"));
            // Compared by reference, so a reload with equal content still ends the wait.
            Wait.until(() -> ((BaseQuickAdapter<?, ?>) top.getAdapter()).getData().get(0) != shown);
            // Still one record: the reload without a token posted no own rank.
            assertEquals(1, ownRanks.size());
            assertEquals(View.GONE, rank.getView().findViewById(R.id.rl_user_rank).getVisibility());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void prizeRankLinksToOwnPrizes() {
        MinePageTest.signIn("13900090002");
        Activity host = TestApp.open(Activity.class, null);
        ARouter.getInstance().build("/user/prize_rank").navigation(host);
        PrizeRankActivity rank = TestApp.open(PrizeRankActivity.class, shadowOf(host).getNextStartedActivity());
        RecyclerView list = rank.findViewById(R.id.recylerview);
        Wait.until(() -> list.getChildCount() >= 2);
        // Prize rank rows show their game type prefixed with "- ".
        assertTrue(text(list.getChildAt(0), R.id.tv_game_type).startsWith("- "));

        // The header's right action opens the user's own prize records.
        rank.findViewById(R.id.base_header_right).performClick();
        assertEquals(PrizeRecordActivity.class.getName(), MoneyScreens.nextStarted().getComponent().getClassName());
    }
}
