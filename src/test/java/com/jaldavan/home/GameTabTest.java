/*
 * Robolectric tests for the main screen's first tab: the recommended games list, one pager page
 * per game category, banners that act by their skip type, and an IM game invite that opens a game
 * by its URL. openGameTab builds MainActivity directly and waits for the three lists it loads, the
 * recommended list, the category pager and the banner, before any test reads them. Download setup
 * comes from EsportsTest, and statics are reset both before and after each test.
 */
package com.jaldavan.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavan.AppServer;
import com.jaldavan.TestApp;
import com.jaldavan.Wait;
import com.jaldavan.home.bean.GameItemBean;
import com.jaldavan.home.fragment.GameListFragment;
import com.jaldavan.home.ui.PlayWebActivity;
import com.jaldavan.main.ui.MainActivity;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.ui.WebUrlActivity;
import com.zhpan.bannerview.BannerViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.bean.IMGameBean;

@RunWith(RobolectricTestRunner.class)
public class GameTabTest {
    /**
     * Set by openGameTab; the banner test reads it to check which tab the main screen moved to.
     */
    private MainActivity main;

    @BeforeClass
    public static void startServer() {
        AppServer.fresh();
    }

    /** What the device gives a game: storage mounted and granted, and okdownload's provider. */
    @Before
    public void device() throws ReflectiveOperationException {
        TestApp.freshStatics();
        EsportsTest.allowDownloads();
    }

    /** DoubleClickUtils' last tap time would drop the first taps of the tests after this one. */
    @After
    public void forgetLastTap() throws ReflectiveOperationException {
        TestApp.freshStatics();
    }

    /** The signed-in main screen on its first tab, the game tab, once its lists are in. */
    GameFragment openGameTab(String mobile) {
        AppServer.loadDictionary();
        TestApp.storeLogin(mobile);
        // Built directly with Robolectric instead of TestApp.open, and kept in the field for later
        // checks.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pages = main.findViewById(com.jaldavan.main.R.id.cv_content_view);
        assertEquals(0, pages.getCurrentItem());
        // The test relies on getItem returning the fragment already attached to the pager, since
        // it reads that fragment's view straight away.
        GameFragment game = (GameFragment) ((FragmentPagerAdapter) pages.getAdapter()).getItem(0);
        RecyclerView recommended = game.getView().findViewById(R.id.comm_recylerview);
        ViewPager categories = game.getView().findViewById(R.id.scroll_Viewpager);
        // Waits for all three loads: recommended rows laid out, the category adapter set, and an
        // adapter on the banner's inner ViewPager2.
        Wait.until(() -> recommended.getChildCount() > 0 && categories.getAdapter() != null
                && ((ViewPager2) ((BannerViewPager<?>) game.getView().findViewById(R.id.bv_top)).getChildAt(0))
                .getAdapter() != null);
        return game;
    }

    /**
     * Reads the adapter's data rather than views, so rows that are not laid out are included;
     * every item must be a GameItemBean or the cast fails.
     */
    static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (Object item : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) {
            names.add(((GameItemBean) item).gameName);
        }
        return names;
    }

    static RecyclerView listOf(ViewPager categories, int tab) {
        GameListFragment page = (GameListFragment) ((FragmentPagerAdapter) categories.getAdapter()).getItem(tab);
        RecyclerView list = page.getView().findViewById(R.id.recylerview);
        // Waits until the page's list has both an adapter and at least one game.
        Wait.until(() -> list.getAdapter() != null && !names(list).isEmpty());
        return list;
    }

    /** Shows banner page 0..2 (of the three served) and taps it, a second after the last tap. */
    static void tapBanner(GameFragment game, int page) {
        ViewPager2 pager = (ViewPager2) ((BannerViewPager<?>) game.getView().findViewById(R.id.bv_top)).getChildAt(0);
        // Moves to the given page within the current cycle of three. For example, current item 7
        // with page 2 gives 7 - 7 % 3 + 2 = 8.
        int item = pager.getCurrentItem() - pager.getCurrentItem() % 3 + page;
        pager.setCurrentItem(item, false);
        // Idling one second lets the page settle before the click and spaces this tap from the
        // last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(item).performClick();
    }

    @Test
    public void gameTabListsRecommendedGamesAndOneTabPerCategory() {
        GameFragment game = openGameTab("13800000001");
        RecyclerView recommended = game.getView().findViewById(R.id.comm_recylerview);
        assertEquals(List.of("消消乐", "台球", "跳一跳", "数独", "赛车"), names(recommended));
        assertEquals("消消乐", ((TextView) recommended.getLayoutManager().findViewByPosition(0)
                .findViewById(R.id.tv_game_name)).getText().toString());

        ViewPager categories = game.getView().findViewById(R.id.scroll_Viewpager);
        assertEquals(4, categories.getAdapter().getCount());
        assertEquals("热门", categories.getAdapter().getPageTitle(0).toString());
        assertEquals("竞技", categories.getAdapter().getPageTitle(3).toString());
        // Tab 0 holds the first two games of the recommended list, in the same order.
        assertEquals(List.of("消消乐", "台球"), names(listOf(categories, 0)));
        // The pager moves to the last tab before its list is read.
        categories.setCurrentItem(3);
        assertEquals(List.of("赛车", "飞刀"), names(listOf(categories, 3)));
    }

    @Test
    public void bannerTapFollowsItsSkipType() {
        GameFragment game = openGameTab("13800000001");

        // Each of the three banners opens a different target: a web URL, a game page, and the main
        // screen's third tab.
        tapBanner(game, 0);
        Intent web = EsportsTest.nextStarted();
        assertEquals(WebUrlActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://pages.example/production/h5/simple/NewGiftBag.html", web.getStringExtra("url"));

        tapBanner(game, 1);
        Intent play = EsportsTest.nextStarted();
        assertEquals(PlayWebActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("1", play.getStringExtra("gameId"));

        tapBanner(game, 2);
        assertEquals(MainActivity.class.getName(), EsportsTest.nextStarted().getComponent().getClassName());
        ViewPager pages = main.findViewById(com.jaldavan.main.R.id.cv_content_view);
        // The existing main screen's pager is checked, and it now sits on tab 2.
        assertEquals(2, pages.getCurrentItem());
    }

    @Test
    public void gameInviteOpensTheGameOnItsUrlWhenItHasNoPackage() {
        GameFragment game = openGameTab("13800000002");
        IMGameBean invite = new IMGameBean();
        invite.id = "9";
        invite.gameName = "在线五子棋";
        invite.gameUrl = AppServer.get().getBaseUrl() + "/games/wuziqi/index.html";
        invite.roomId = "r-7";
        invite.version = "1.0.0";
        invite.gameLogo = "http://img.example/game/9.png";
        // io.rong.eventbus delivers to this method by its name
        game.onEventMainThread(invite);

        Intent play = EsportsTest.nextStarted();
        assertEquals("9", play.getStringExtra("gameId"));
        assertEquals("r-7", play.getStringExtra("roomId"));
        assertEquals(invite.gameLogo, play.getStringExtra("gameLogo"));
        // The invite carries no local package path, so the page loads the game from its URL.
        assertNull(play.getStringExtra("gamePath"));
        PlayWebActivity page = Robolectric.buildActivity(PlayWebActivity.class, play).setup().get();
        assertEquals(invite.gameUrl, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
