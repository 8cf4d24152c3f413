/*
 * Robolectric tests for the shop centre, the shop tab on the main screen and the currency exchange
 * screen, run against a local server with statics reset around every test. Each test stores a
 * login for its own account, and that account's server-side balances decide the outcome: 100 gold
 * in the first test, 12 diamonds in the last. Purchases go through buy, which finds a row by name,
 * opens its popup and presses buy. Outcomes are then read from toasts, the on-screen balance and
 * whether the popup is still open. The last test checks that two quick taps on exchange lead to
 * only one conversion.
 */
package com.jaldavan.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.AppServer;
import com.jaldavan.TestApp;
import com.jaldavan.Wait;
import com.jaldavan.main.ui.MainActivity;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.fragment.ShopFragment;
import com.jaldavan.user.ui.ChangeMoneyActivity;
import com.jaldavan.user.ui.PayMoneyActivity;
import com.jaldavan.user.ui.ShopCenterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * List pages are looked up through MoneyScreens by the keys "0", "1" and "2", and rows by their
 * adapter index.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    @BeforeClass
    public static void startServer() {
        AppServer.fresh();
    }

    @Before
    @After
    public void freshStatics() throws Exception {
        TestApp.freshStatics();
    }

    /** Taps the row of the list whose name is title and the buy button of the popup it opens. */
    static void buy(RecyclerView list, String title) {
        // A linear scan over every adapter position. The first row whose name matches is used.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = MoneyScreens.row(list, i);
            if (title.contentEquals(((TextView) row.findViewById(R.id.tv_shop_name)).getText())) {
                Wait.pause();
                row.findViewById(R.id.ll_shop_content).performClick();
                View popup = MoneyScreens.popup();
                // The popup repeats the item name, which confirms the tapped row opened the
                // intended item.
                assertEquals(title, ((TextView) popup.findViewById(R.id.tv_shop_name)).getText().toString());
                popup.findViewById(R.id.btn_shop_buy).performClick();
                return;
            }
        }
        // Fails the test when no row matches, naming the missing item.
        throw new AssertionError("no item " + title);
    }

    @Test
    public void shopCentreBuysWithGoldOnlyWhileItLasts() {
        TestApp.storeLogin("13900080101");
        // This account starts with 100 gold, the exact price of the card bought below.
        assertEquals(100, MoneyScreens.userLoaded().goldNum);
        // Navigating by the router path checks that "/user/shop_center" resolves to
        // ShopCenterActivity. The started intent is then used to build the screen.
        ARouter.getInstance().build("/user/shop_center").navigation();
        Intent intent = MoneyScreens.nextStarted();
        assertEquals(ShopCenterActivity.class.getName(), intent.getComponent().getClassName());
        ShopCenterActivity shop = Robolectric.buildActivity(ShopCenterActivity.class, intent).setup().get();
        TextView gold = shop.findViewById(R.id.mine_tv_gold);
        assertEquals("100", gold.getText().toString());
        RecyclerView props = MoneyScreens.list(MoneyScreens.page(shop.getSupportFragmentManager(), "0"));
        // Items load asynchronously. The count of 4 signals that the page has its data.
        Wait.until(() -> props.getAdapter().getItemCount() == 4);

        buy(props, "复活卡");
        Wait.until(() -> "购买成功!".equals(MoneyScreens.toast()));
        // The balance goes from 100 to 0 and the popup closes, so a successful purchase dismisses
        // it.
        assertEquals("0", gold.getText().toString());
        assertNull(MoneyScreens.popup());

        // 100 gold more than the user has left: refused, the balance stays
        buy(props, "复活卡");
        Wait.until(() -> "金币不足".equals(MoneyScreens.toast()));
        assertEquals("0", gold.getText().toString());
    }

    @Test
    public void shopTabListsItsZonesAndRefusesPartsNotHeld() {
        // This account holds no parts, so every parts-priced item below is refused.
        TestApp.storeLogin("13900080102");
        MoneyScreens.userLoaded();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("商城", ((TextView) main.findViewById(R.id.main_tv_red)).getText().toString());
        main.findViewById(R.id.main_rl_red).performClick();
        Fragment shop = MoneyScreens.fragment(main.getSupportFragmentManager(), ShopFragment.class);
        FragmentManager pages = shop.getChildFragmentManager();
        RecyclerView red = MoneyScreens.list(MoneyScreens.page(pages, "2"));
        // The red-packet page (key "2") loads its 2 items. The goods page (key "1") is read after
        // the pager moves to it.
        Wait.until(() -> red.getAdapter().getItemCount() == 2);
        ViewPager pager = shop.getView().findViewById(R.id.scroll_Viewpager);
        pager.setCurrentItem(1);
        RecyclerView goods = MoneyScreens.list(MoneyScreens.page(pages, "1"));
        Wait.until(() -> goods.getAdapter().getItemCount() == 2);
        assertEquals("10", ((TextView) MoneyScreens.row(goods, 0).findViewById(R.id.tv_shop_prize)).getText().toString());

        // no parts: neither the physical prize nor the red packet is handed out
        buy(goods, "定制水杯");
        Wait.until(() -> "碎片不足".equals(MoneyScreens.toast()));
        // On a refusal the popup stays open for another attempt.
        assertNotNull(MoneyScreens.popup());
        // The next refusal shows the same text, so the earlier toast is cleared to keep it from
        // satisfying the next wait.
        ShadowToast.reset();
        // the main screen's own dialog (the new-user prize) is not the one looked for
        ShadowDialog.reset();
        pager.setCurrentItem(0);
        buy(red, "1元红包");
        Wait.until(() -> "碎片不足".equals(MoneyScreens.toast()));
        // The red-packet refusal opens no dialog, only the toast.
        assertNull(ShadowDialog.getLatestDialog());

        // the gold counter leads to the gold exchange
        Wait.pause();
        shop.getView().findViewById(R.id.mine_ll_gold).performClick();
        Intent change = MoneyScreens.nextStarted();
        assertEquals(ChangeMoneyActivity.class.getName(), change.getComponent().getClassName());
        // The gold counter opens the exchange on tab index 1.
        assertEquals(1, change.getIntExtra("tabIndex", -1));
    }

    @Test
    public void changeMoneyOpensOnItsTabAndExchangesOnlyWithDiamonds() {
        TestApp.storeLogin("13900080103");
        MoneyScreens.userLoaded();
        // Built without extras. The gold counter here sends tabIndex 1, which the exchange screen
        // honours as its starting page.
        ShopCenterActivity shop = Robolectric.buildActivity(ShopCenterActivity.class).setup().get();
        Wait.pause();
        shop.findViewById(R.id.mine_ll_gold).performClick();
        Intent intent = MoneyScreens.nextStarted();
        ChangeMoneyActivity change = Robolectric.buildActivity(ChangeMoneyActivity.class, intent).setup().get();
        ViewPager pager = change.findViewById(R.id.scroll_Viewpager);
        assertEquals(1, pager.getCurrentItem());
        RecyclerView gold = MoneyScreens.list(MoneyScreens.page(change.getSupportFragmentManager(), "1"));
        Wait.until(() -> gold.getAdapter().getItemCount() == 2);
        View row = MoneyScreens.row(gold, 0);
        assertEquals("1000金币", ((TextView) row.findViewById(R.id.tv_shop_name)).getText().toString());
        row.findViewById(R.id.tv_shop_btn).performClick();
        MoneyScreens.popup().findViewById(R.id.btn_shop_buy).performClick();
        // Exchanging gold needs diamonds this account lacks. The popup stays open after the
        // refusal.
        Wait.until(() -> "钻石不足".equals(MoneyScreens.toast()));
        assertNotNull(MoneyScreens.popup());

        // diamonds are bought with money on the payment screen
        pager.setCurrentItem(0);
        RecyclerView diamonds = MoneyScreens.list(MoneyScreens.page(change.getSupportFragmentManager(), "0"));
        Wait.until(() -> diamonds.getAdapter().getItemCount() == 2);
        // A diamond row opens no popup. Instead it starts the payment screen, passing the item
        // code and price as string extras.
        MoneyScreens.row(diamonds, 1).findViewById(R.id.tv_shop_btn).performClick();
        Intent pay = MoneyScreens.nextStarted();
        assertEquals(PayMoneyActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("diamond300", pay.getStringExtra("shopCode"));
        assertEquals("30", pay.getStringExtra("shopPrize"));
    }

    @Test
    public void exchangeTappedTwiceBeforeItsAnswerConvertsOnce() {
        TestApp.storeLogin("13800000001");
        // 12 diamonds cover one 10-diamond conversion but not two.
        assertEquals(12, MoneyScreens.userLoaded().diamondNum);
        ChangeMoneyActivity change = Robolectric.buildActivity(ChangeMoneyActivity.class,
                new Intent().putExtra("tabIndex", 1)).setup().get();
        RecyclerView gold = MoneyScreens.list(MoneyScreens.page(change.getSupportFragmentManager(), "1"));
        Wait.until(() -> gold.getAdapter().getItemCount() == 2);
        MoneyScreens.row(gold, 0).findViewById(R.id.tv_shop_btn).performClick();
        View buy = MoneyScreens.popup().findViewById(R.id.btn_shop_buy);
        // Clearing toasts here means the count below includes only toasts caused by these two
        // taps.
        ShadowToast.reset();
        buy.performClick();
        // The second tap comes before the first answer can arrive, which is the case under test.
        buy.performClick();
        Wait.until(() -> LoginUtils.getUserLocalData().diamondNum == 2);
        // Lets any remaining asynchronous work finish, so a late second answer would still be
        // counted.
        TestApp.settle();
        // one conversion of 10 diamonds: no second request, which 2 diamonds could not pay for
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("兑换成功!", MoneyScreens.toast());
    }
}
