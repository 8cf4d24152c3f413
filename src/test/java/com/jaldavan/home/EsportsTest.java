/*
 * Robolectric tests drive the esports tab, the match tab and the shared list fragment against the
 * local AppServer, checking rows, collecting, the intents each tap starts, game package downloads,
 * and the error, empty and login pages. The server starts once per class, static state is reset
 * before each test, and open screens are closed after it. The static helpers here (sign-in,
 * download setup, started-intent capture, fragment search, hosting, row layout, text search) form
 * a toolkit that GameTabTest and PlayGameTest also call. Most steps poll with Wait.until, because
 * the screens load their data asynchronously from the server.
 */
package com.jaldavan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.AppServer;
import com.jaldavan.TestApp;
import com.jaldavan.Wait;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.home.fragment.EsportNewListFragment;
import com.jaldavan.home.fragment.EsportsListFragment;
import com.jaldavan.home.ui.GameMatchDetailActivity;
import com.jaldavan.home.ui.GameRankActivity;
import com.jaldavan.home.ui.GameRoomListActivity;
import com.jaldavan.home.ui.PlayWebActivity;
import com.jaldavan.main.bean.ChatRoomMessage;
import com.jaldavan.main.ui.MainActivity;
import com.jaldavan.main.utils.LoginUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavan.home.bean.PlanItemBean;
import com.jaldavan.user.LoginActivity;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhouyou.http.EasyHttp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EsportsTest {
    /**
     * JUnit runs this once before any test in the class, so every test here shares one server.
     */
    @BeforeClass
    public static void startServer() {
        AppServer.fresh();
    }

    /**
     * Each test starts from reset statics, so state such as a cached login or a tap time doesn't
     * leak between tests.
     */
    @Before
    public void startClean() throws ReflectiveOperationException {
        TestApp.freshStatics();
    }

    @After
    public void closeScreens() throws ReflectiveOperationException {
        TestApp.closeAll();
    }

    /** Signs in as LoginActivity does and opens the main screen (which caches the profile). */
    static MainActivity loggedInMain(String mobile) {
        TestApp.storeLogin(mobile);
        MainActivity main = TestApp.open(MainActivity.class, null);
        Wait.until(() -> MmkvHelper.getInstance().getMmkv().decodeString("userInfo", "").contains(mobile));
        return main;
    }

    /** Game packages are fetched with OkDownload into external storage, after the storage permission. */
    public static void allowDownloads() {
        // All three steps are needed before a game row is tapped: the provider is registered,
        // external storage reads as mounted, and both storage permissions are already granted, so
        // the download starts without a permission request (PlayGameTest skips the grant to see
        // that request).
        Robolectric.setupContentProvider(OkDownloadProvider.class);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    /**
     * Each call consumes one intent from the application's started-activity queue; the one-element
     * array lets the polling lambda keep the intent it took.
     */
    static Intent nextStarted() {
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /**
     * Depth-first search in list order: a fragment is checked before its children, and a child
     * manager is read only for fragments that are added. Returns the first instance of the type,
     * or null if none matches at any depth.
     */
    static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * commitNow applies the add at once, so the fragment's view exists when this returns.
     */
    static <T extends Fragment> T hosted(T fragment) {
        FragmentActivity host = TestApp.open(FragmentActivity.class, null);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** A game's room list, by its route. */
    static GameRoomListActivity roomList(String gameId) {
        // Navigating by route rather than building the intent directly means the extras come from
        // the real routing; the started intent is then captured and used to open the activity.
        ARouter.getInstance().build("/game/room_list").withString("gameId", gameId).navigation();
        return TestApp.open(GameRoomListActivity.class, nextStarted());
    }

    /** The row view at a position, after a layout pass. */
    static View row(RecyclerView recycler, int position) {
        // A 1080 by 20000 exact size is tall enough to lay out every row these lists hold (eight
        // at most here), so findViewByPosition returns a view even for rows beyond a phone-sized
        // screen. Callers call this again after data changes, because a rebind can replace the row
        // view.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 20000);
        return recycler.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void esportsTabListsGamesCollectsAndRowOpensMatchThatLoadsTheGame() {
        MainActivity main = loggedInMain("13900060001");
        allowDownloads();
        // Index 2 is the esports tab; idling the main looper lets the tab switch and the fragment
        // attach run before the search.
        EventBus.getDefault().post(MessageValueEvenbus.getInstance("tabIndex", "tabIndex", 2));
        shadowOf(Looper.getMainLooper()).idle();
        EsportsListFragment list = find(main.getSupportFragmentManager().getFragments(), EsportsListFragment.class);
        RecyclerView recycler = list.getView().findViewById(R.id.recylerview);
        Wait.until(() -> recycler.getAdapter().getItemCount() == 8);

        View first = row(recycler, 0);
        assertEquals("消消乐", ((TextView) first.findViewById(R.id.tv_game_name)).getText().toString());
        assertEquals("收藏", ((TextView) first.findViewById(R.id.tv_collect_title)).getText().toString());
        first.findViewById(R.id.layout_collect).performClick();
        // The row is fetched anew on each poll, because the adapter may rebind a different view
        // after the collect answer.
        Wait.until(() -> "已收藏".contentEquals(((TextView) row(recycler, 0).findViewById(R.id.tv_collect_title)).getText()));

        // the row downloads the game, then opens its match page with the plan and the game's path
        Wait.pause();
        row(recycler, 0).findViewById(R.id.rl_content).performClick();
        Intent match = nextStarted();
        assertEquals(GameMatchDetailActivity.class.getName(), match.getComponent().getClassName());
        assertEquals("1", match.getStringExtra("gameId"));
        assertEquals("1", match.getStringExtra("planId"));
        assertEquals(50, match.getIntExtra("sportsGold", 0));
        String gamePath = match.getStringExtra("gamePath");
        // The package file must already exist when the match page is started, so the download
        // finishes before navigation.
        assertTrue(gamePath, new java.io.File(gamePath).isFile());

        GameMatchDetailActivity detail = TestApp.open(GameMatchDetailActivity.class, match);
        TextView gold = detail.findViewById(R.id.user_tv_atm);
        // The user's gold shows 100 before entry; after the start tap it shows 50, which is 100
        // minus the 50 sportsGold entry fee carried in the intent.
        assertEquals("100", gold.getText().toString());
        ViewPager pager = detail.findViewById(R.id.scroll_Viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Gets the page fragment at position 1 from the pager's adapter, so its prize list can be
        // read once the page has been idled in.
        RecyclerView prizes = ((Fragment) pager.getAdapter().instantiateItem(pager, 1)).getView().findViewById(R.id.recylerview);
        // header + three places
        Wait.until(() -> prizes.getAdapter().getItemCount() == 4);

        Wait.pause();
        detail.findViewById(R.id.bt_start_game).performClick();
        Intent game = nextStarted();
        assertEquals("报名成功！", Wait.lastToast());
        assertEquals("50", gold.getText().toString());
        assertEquals(PlayWebActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("1", game.getStringExtra("arena_id"));
        assertEquals(1, game.getIntExtra("match_type", 0));
        PlayWebActivity page = TestApp.open(PlayWebActivity.class, game);
        // The game loads from the downloaded local file, not from a remote URL.
        assertEquals("file://" + gamePath, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    /** The esports tab opens on the lobby; MainJobsTest follows AlertGameDialog's "去玩游戏" into it. */
    @Test
    public void esportsTabOpensOnTheLobbySections() {
        AppServer.loadDictionary();
        MainActivity main = loggedInMain("13900060002");
        EventBus.getDefault().post(MessageValueEvenbus.getInstance("tabIndex", "tabIndex", 2));
        shadowOf(Looper.getMainLooper()).idle();
        EsportNewListFragment lobby = find(main.getSupportFragmentManager().getFragments(), EsportNewListFragment.class);
        // Both checks are needed: the lobby must be marked user-visible and also be resumed.
        assertTrue(lobby.getUserVisibleHint() && lobby.isResumed());
        RecyclerView recycler = lobby.getView().findViewById(R.id.recylerview);
        // header + the four "below" games
        Wait.until(() -> recycler.getAdapter().getItemCount() == 5);
        View header = row(recycler, 0);
        assertEquals("今日推荐", ((TextView) header.findViewById(R.id.tv_top_title)).getText().toString());
        assertEquals("热门赛事", ((TextView) header.findViewById(R.id.tv_center_title)).getText().toString());
        assertEquals("1268", ((TextView) header.findViewById(R.id.tv_top_left_num)).getText().toString());
        assertEquals(2, ((RecyclerView) header.findViewById(R.id.recyclerView_center)).getAdapter().getItemCount());
    }

    @Test
    public void matchTabPicksRunningPlanCountsDownAndOpensItsGame() {
        loggedInMain("13900060003");
        allowDownloads();
        // The fragment comes from its route, then is hosted in a bare activity, so no main-screen
        // tab is involved.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/game/game_match").navigation();
        View root = hosted(fragment).getView();
        RecyclerView plans = root.findViewById(R.id.recyclerView_top);
        RecyclerView games = root.findViewById(R.id.recylerview);
        Wait.until(() -> plans.getAdapter().getItemCount() == 3 && games.getAdapter().getItemCount() == 4);
        // the plans are asked for on creation and again on resume: the chips are bound anew on each answer
        TestApp.settle();

        // plan 1 runs all day (so it is the one picked); the last running chip counts down to its end
        assertEquals("1", ((PlanItemBean) ((BaseQuickAdapter) plans.getAdapter()).getItem(0)).id);
        // The picked plan is both first in the adapter and flagged as checked.
        assertTrue(((PlanItemBean) ((BaseQuickAdapter) plans.getAdapter()).getItem(0)).isCheck);
        TextView time = null;
        // Keeps the last enabled chip of the three. For example, with enabled flags true, false,
        // true, time ends on chip 2; if none is enabled, time stays null and the next line fails.
        for (int i = 0; i < 3; i++) {
            TextView chip = row(plans, i).findViewById(R.id.tv_game_time);
            time = chip.isEnabled() ? chip : time;
        }
        String before = time.getText().toString();
        assertTrue(before, before.endsWith("秒"));
        // Idling two seconds advances the looper clock, so a running countdown must show a
        // different text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotEquals(before, time.getText().toString());

        View ticker = root.findViewById(R.id.ll_top_msg);
        assertEquals(View.GONE, ticker.getVisibility());
        ChatRoomMessage message = new ChatRoomMessage();
        message.content = "小鱼儿 赢了 500 金币";
        EventBus.getDefault().post(message);
        // This is asserted without idling, so the ticker has to become visible during the post
        // itself.
        assertEquals(View.VISIBLE, ticker.getVisibility());

        Wait.pause();
        row(games, 0).performClick();
        Intent match = nextStarted();
        assertEquals(GameMatchDetailActivity.class.getName(), match.getComponent().getClassName());
        // The match opened from the game list carries the picked plan's id and its 50 gold entry
        // fee.
        assertEquals("1", match.getStringExtra("planId"));
        assertEquals(50, match.getIntExtra("sportsGold", 0));
    }

    /** BaseRecyclerFragment: the esports tab's list, an empty room list, a room ranking (it needs a login). */
    @Test
    public void listShowsErrorEmptyAndLoginPagesAndPagesToTheEnd() {
        MainActivity main = loggedInMain("13900060005");
        // Port 1 on localhost refuses connections, so the list's first request fails and the error
        // page is shown.
        EasyHttp.getInstance().setBaseUrl("http://127.0.0.1:1");
        EsportsListFragment list;
        try {
            list = hosted(EsportsListFragment.newInstance("1"));
            Wait.until(() -> findText(list.getView(), "网络不给力，请检查网络后重试") != null);
        } finally {
            // Restored in finally, so the reload below and later tests reach the server even if
            // the error wait fails.
            EasyHttp.getInstance().setBaseUrl(AppServer.get().getBaseUrl());
        }
        View root = list.getView();
        RecyclerView recycler = root.findViewById(R.id.recylerview);
        // The reload tap retries against the restored server, which fills the list with eight
        // rows.
        findText(root, "重新加载").performClick();
        Wait.until(() -> recycler.getAdapter().getItemCount() == 8);
        // a page of rows asks for the next; an empty next page ends the list
        assertTrue(list.hasNextPage);
        ((SmartRefreshLayout) root.findViewById(R.id.refreshLayout)).autoLoadMore(0, 1, 1, false);
        // The second page comes back empty, which clears hasNextPage and leaves the count at
        // eight.
        Wait.until(() -> !list.hasNextPage);
        assertEquals(8, recycler.getAdapter().getItemCount());

        // The room list for game 3 is expected to have no rooms, so the empty page is shown.
        View rooms = roomList("3").getWindow().getDecorView();
        Wait.until(() -> findText(rooms, "暂无房间哦~") != null);

        // Without a token the ranking request answers with a re-login page, whose button opens
        // LoginActivity.
        LoginUtils.clearToken();
        View rank = TestApp.open(GameRankActivity.class, new Intent(main, GameRankActivity.class).putExtra("roomId", "203"))
                .getWindow().getDecorView();
        Wait.until(() -> findText(rank, "请重新登录") != null);
        findText(rank, "登录").performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The shown TextView under root with this text, or null. */
    public static View findText(View root, String text) {
        // isShown is false if this view or any ancestor is not visible, so hidden matches are
        // skipped; contentEquals compares the characters of the CharSequence, including styled
        // text.
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            // Children are searched in order and the first match wins, so with duplicate texts the
            // earliest in the tree is returned.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = findText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }
}
