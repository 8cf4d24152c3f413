/*
 * Robolectric tests for the money screens: the red-packet page, withdrawal to WeChat or Alipay,
 * cash-out of prizes, buying tickets with gold and the backpack. Each test stores a login with its
 * own phone number, builds the activity it needs from the intent the previous screen started,
 * clicks views and polls with Wait.until for the server's answer, which shows in texts, toasts,
 * dialogs and the next started activity. Static state is reset before and after every test, while
 * the server is reset only once for the class. One test points EasyHttp at an unreachable address
 * to force a failure and must restore the base URL afterwards.
 */
package com.jaldavan.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.jaldavan.home.EsportsTest.findText;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.AppServer;
import com.jaldavan.TestApp;
import com.jaldavan.Wait;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.main.bean.WxUserInfo;
import com.jaldavan.main.dialog.DialogBitmapShare;
import com.jaldavan.main.ui.MainActivity;
import com.jaldavan.user.fragment.SubmitWxFragment;
import com.jaldavan.user.fragment.SubmitZfbFragment;
import com.jaldavan.user.ui.AliPaySetActivity;
import com.jaldavan.user.ui.CoinRecordActivity;
import com.jaldavan.user.ui.CoinToAddActivity;
import com.jaldavan.user.ui.MyPackageActivity;
import com.jaldavan.user.ui.TicketBuyActivity;
import com.jaldavan.user.ui.TicketsRecordActivity;
import com.jaldavan.user.ui.MyAwardActivity;
import com.jaldavan.user.ui.RedPacketActivity;
import com.jaldavan.user.ui.RedPacketExplainActivity;
import com.jaldavan.user.ui.RedPacketRecordActivity;
import com.jaldavan.user.ui.SubmitMoneyActivity;

import com.zhouyou.http.EasyHttp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before the first test of the class, so the tests share server state; each one
        // uses a different phone number.
        AppServer.fresh();
    }

    @Before
    @After
    public void freshStatics() throws Exception {
        // Both annotations make this run before and after every test.
        TestApp.freshStatics();
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void redPacketPageCountsVideosTowardsWithdrawal() {
        // The splash data is loaded before the login is stored and MainActivity is built.
        MoneyScreens.splashLoaded();
        TestApp.storeLogin("13900080301");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.pause();
        MoneyScreens.minePage(main).findViewById(R.id.tv_money).performClick();
        Intent intent = MoneyScreens.nextStarted();
        assertEquals(RedPacketActivity.class.getName(), intent.getComponent().getClassName());
        // a first load that fails offers a reload in place of the loading view
        EasyHttp.getInstance().setBaseUrl("http://127.0.0.1:1");
        RedPacketActivity red;
        try {
            // Port 1 on the local host refuses connections, so the first load fails; the finally
            // block restores the server URL even if the wait times out, so the reload below and
            // any later test reach AppServer again.
            red = Robolectric.buildActivity(RedPacketActivity.class, intent).setup().get();
            Wait.until(() -> findText(red.getWindow().getDecorView(), "网络不给力，请检查网络后重试") != null);
        } finally {
            EasyHttp.getInstance().setBaseUrl(AppServer.get().getBaseUrl());
        }
        // The reload works only because the base URL was restored above.
        findText(red.getWindow().getDecorView(), "重新加载").performClick();
        // A fresh account has watched 0 of 3 videos, so the amount is shown as not yet met and
        // withdrawal stays disabled.
        Wait.until(() -> text(red, R.id.tv_bottom_video).startsWith("0/3"));
        assertEquals("0.3元（未满足）", text(red, R.id.tv_bottom_amount));
        assertFalse(red.findViewById(R.id.tv_submit).isEnabled());

        Wait.pause();
        // One watched video raises the counter to 1/3.
        red.findViewById(R.id.tv_bottom_video_btn).performClick();
        Wait.until(() -> text(red, R.id.tv_bottom_video).startsWith("1/3"));

        Wait.pause();
        // The share button must open the bitmap share dialog itself, not any other dialog.
        red.findViewById(R.id.tv_red_share_btn).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogBitmapShare);
        Wait.pause();
        red.findViewById(R.id.tv_red_moneny_record).performClick();
        assertEquals(RedPacketRecordActivity.class.getName(),
                shadowOf(red).getNextStartedActivity().getComponent().getClassName());
        // the rules page spells out the conditions checked above
        Wait.pause();
        red.findViewById(R.id.tv_red_moneny_explain).performClick();
        RedPacketExplainActivity rules = Robolectric.buildActivity(RedPacketExplainActivity.class,
                shadowOf(red).getNextStartedActivity()).setup().get();
        assertTrue(text(rules, R.id.tv_content).contains("观看次数达到要求"));
    }

    @Test
    public void withdrawalRefusesMissingFieldsAndShortBalance() {
        TestApp.storeLogin("13900080302");
        // User data is loaded after the login is stored.
        MoneyScreens.userLoaded();
        // as the red-packet page starts it for its first amount
        Intent intent = new Intent().putExtra("redAmt", "0.3元").putExtra("prizeId", "w1");
        SubmitMoneyActivity submit = Robolectric.buildActivity(SubmitMoneyActivity.class, intent).setup().get();
        ViewPager pager = submit.findViewById(R.id.scroll_Viewpager);
        View wx = MoneyScreens.fragment(submit.getSupportFragmentManager(), SubmitWxFragment.class).getView();
        TextView wxSubmit = wx.findViewById(R.id.tv_submit);
        // The amount shown comes straight from the redAmt extra; with no WeChat account bound, the
        // button offers to bind one.
        assertEquals("0.3元", ((TextView) wx.findViewById(R.id.tv_amt)).getText().toString());
        assertEquals("去绑定", wxSubmit.getText().toString());
        // WeChat's answer to the sign-in it asks for, as its entry activity posts it
        WxUserInfo info = new WxUserInfo();
        info.wxOpenId = "wx-13900080302";
        info.nikeName = "小明";
        // Posted on the default EventBus, the same bus the fragment listens on; once it is
        // received, the button switches to withdraw.
        EventBus.getDefault().post(info);
        Wait.until(() -> "立即提现".contentEquals(wxSubmit.getText()));
        Wait.pause();
        wxSubmit.performClick();
        // The server refuses for lack of balance, and the activity must stay open rather than
        // finish.
        Wait.until(() -> "红包余额不足".equals(MoneyScreens.toast()));
        assertFalse(submit.isFinishing());

        pager.setCurrentItem(1);
        // The toast is cleared so the toast() checks below cannot pick up the earlier WeChat
        // refusal.
        ShadowToast.reset();
        View zfb = MoneyScreens.fragment(submit.getSupportFragmentManager(), SubmitZfbFragment.class).getView();
        Wait.pause();
        // The Alipay form checks its fields in order, account and then name, each with an
        // immediate toast; only when both are filled does it reach the server, which refuses for
        // lack of balance.
        zfb.findViewById(R.id.tv_submit).performClick();
        assertEquals("支付宝账号不能为空！", MoneyScreens.toast());
        ((EditText) zfb.findViewById(R.id.et_phone_code)).setText("13900080302");
        Wait.pause();
        zfb.findViewById(R.id.tv_submit).performClick();
        assertEquals("用户名不能为空！", MoneyScreens.toast());
        ((EditText) zfb.findViewById(R.id.et_phone_name)).setText("李小明");
        Wait.pause();
        zfb.findViewById(R.id.tv_submit).performClick();
        Wait.until(() -> "红包余额不足".equals(MoneyScreens.toast()));
        assertFalse(submit.isFinishing());
    }

    @Test
    public void cashOutAsksForAlipayAccountSetByRightSmsCode() {
        TestApp.storeLogin("13900080303");
        MyAwardActivity award = Robolectric.buildActivity(MyAwardActivity.class).setup().get();
        RecyclerView amounts = award.findViewById(R.id.recyclerview);
        // The list must show four amounts and the current prize balance "0.0" before anything is
        // clicked.
        Wait.until(() -> amounts.getAdapter().getItemCount() == 4 && "0.0".equals(text(award, R.id.tv_cur_money)));

        Wait.pause();
        // Without an Alipay account set, picking an amount starts AliPaySetActivity for a result
        // instead of cashing out.
        MoneyScreens.row(amounts, 1).findViewById(R.id.tv_item_money).performClick();
        Intent setIntent = shadowOf(award).getNextStartedActivityForResult().intent;
        assertEquals(AliPaySetActivity.class.getName(), setIntent.getComponent().getClassName());
        AliPaySetActivity set = Robolectric.buildActivity(AliPaySetActivity.class, setIntent).setup().get();
        ((EditText) set.findViewById(R.id.et_name)).setText("李小明");
        ((EditText) set.findViewById(R.id.et_phone)).setText("13900080303");
        Wait.pause();
        set.findViewById(R.id.send_code_tv).performClick();
        Wait.until(() -> "验证码发送成功".equals(MoneyScreens.toast()));
        // The code the server generated for this number, read back so the test can type it.
        String code = AppServer.get().lastSmsCode("13900080303");

        ((EditText) set.findViewById(R.id.et_phone_code)).setText(code.equals("000000") ? "111111" : "000000");
        Wait.pause();
        set.findViewById(R.id.tv_bar_right).performClick();
        Wait.until(() -> "验证码错误".equals(MoneyScreens.toast()));
        // A wrong code leaves the activity open.
        assertFalse(set.isFinishing());

        ((EditText) set.findViewById(R.id.et_phone_code)).setText(code);
        Wait.pause();
        set.findViewById(R.id.tv_bar_right).performClick();
        Wait.until(set::isFinishing);
        assertEquals(GlobalData.UPDATE_ALIPAY, shadowOf(set).getResultCode());
        // The result is handed to the award page by hand, as it would be when the set page
        // returns, so the page sees the account as set.
        shadowOf(award).receiveResult(setIntent, shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());

        // account set: the amount now asks to confirm, and the empty balance refuses it
        Wait.pause();
        MoneyScreens.row(amounts, 1).findViewById(R.id.tv_item_money).performClick();
        View pop = MoneyScreens.popup();
        // Row 1 now opens a confirm popup for 10元.
        assertEquals("提现金额：10元", ((TextView) pop.findViewById(R.id.tv_cash_total)).getText().toString());
        Wait.pause();
        pop.findViewById(R.id.tv_cash_sure).performClick();
        // Confirming is refused at once, because the balance is 0.0.
        assertEquals("奖金余额不足", MoneyScreens.toast());
    }

    /** The row text of list at position, scrolled into view. */
    static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) MoneyScreens.row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void ticketBoughtWithGoldWhileItLastsAndRecorded() {
        TestApp.storeLogin("13900080304");
        MoneyScreens.userLoaded();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.pause();
        MoneyScreens.minePage(main).findViewById(R.id.tv_ticket).performClick();
        TicketBuyActivity page = Robolectric.buildActivity(TicketBuyActivity.class, MoneyScreens.nextStarted()).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerview);
        // Two ticket kinds are listed; the first is held once already and costs 100 gold.
        Wait.until(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("持有数量 1", rowText(list, 0, R.id.tv_ticket_num));
        assertEquals("100赛事币兑换", rowText(list, 0, R.id.tv_ticket_buy));

        Wait.pause();
        MoneyScreens.row(list, 0).findViewById(R.id.tv_ticket_buy).performClick();
        Wait.until(() -> "兑换成功".equals(MoneyScreens.toast()));
        // A successful exchange must raise the held count from 1 to 2.
        Wait.until(() -> "持有数量 2".equals(rowText(list, 0, R.id.tv_ticket_num)));

        // the 100 gold are spent: the next one is refused
        Wait.pause();
        MoneyScreens.row(list, 0).findViewById(R.id.tv_ticket_buy).performClick();
        // The second exchange is refused for lack of gold, and the count stays at 2.
        Wait.until(() -> "金币不足".equals(MoneyScreens.toast()));
        assertEquals("持有数量 2", rowText(list, 0, R.id.tv_ticket_num));

        Wait.pause();
        page.findViewById(R.id.base_header_right).performClick();
        Intent intent = shadowOf(page).getNextStartedActivity();
        TicketsRecordActivity records = Robolectric.buildActivity(TicketsRecordActivity.class, intent).setup().get();
        RecyclerView recorded = records.findViewById(R.id.rv_notify_view);
        // The ticket record lists exactly one entry, +1 of the first ticket.
        Wait.until(() -> recorded.getAdapter().getItemCount() == 1);
        assertEquals("钻石门票", rowText(recorded, 0, R.id.tv_record_title));
        assertEquals("+1", rowText(recorded, 0, R.id.tv_record_num));

        // the gold paid shows in the coin records of the top-up page
        CoinToAddActivity coins = Robolectric.buildActivity(CoinToAddActivity.class).setup().get();
        Wait.pause();
        coins.findViewById(R.id.rly_bar_right).performClick();
        CoinRecordActivity coinRecords = Robolectric.buildActivity(CoinRecordActivity.class,
                shadowOf(coins).getNextStartedActivity()).setup().get();
        RecyclerView spent = coinRecords.findViewById(R.id.rv_notify_view);
        Wait.until(() -> spent.getAdapter().getItemCount() == 1);
        // The single coin record is the 100 gold paid for the ticket.
        assertEquals("-100", rowText(spent, 0, R.id.tv_record_num));
    }

    @Test
    public void backpackListsHeldPropsByCategory() {
        // The dictionary is loaded before login, ahead of the backpack page.
        AppServer.loadDictionary();
        TestApp.storeLogin("13900080305");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.pause();
        MoneyScreens.minePage(main).findViewById(R.id.user_tv_package).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(MyPackageActivity.class.getName(), intent.getComponent().getClassName());
        MyPackageActivity pack = Robolectric.buildActivity(MyPackageActivity.class, intent).setup().get();
        // The page keyed "1" holds two props: a revival card held once, and the diamond ticket.
        RecyclerView props = MoneyScreens.list(MoneyScreens.page(pack.getSupportFragmentManager(), "1"));
        Wait.until(() -> props.getAdapter().getItemCount() == 2);
        assertEquals("复活卡", rowText(props, 0, R.id.tv_shop_name));
        assertEquals("x1", rowText(props, 0, R.id.tv_shop_num));
        assertEquals("钻石门票", rowText(props, 1, R.id.tv_shop_name));
    }
}
