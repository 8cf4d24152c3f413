/*
 * Walks the Alipay purchase screens against the test server. In the diamond order, an unverified
 * user is first sent through real-name KYC; payment then ends cancelled until a result is staged
 * with PayTask.setNextResultForTest. In the coin top-up, the balance grows only once a payment
 * succeeds. Statics are reset both before and after each test. Screens are built with Robolectric
 * controllers from the intents that ARouter starts.
 */
package com.jaldavan.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.jaldavan.AppServer;
import com.jaldavan.TestApp;
import com.jaldavan.Wait;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.ui.CoinToAddActivity;
import com.jaldavan.user.ui.KycActivity;
import com.jaldavan.user.ui.PayMoneyActivity;
import com.jaldavan.user.ui.ShowSuccessActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {

    @BeforeClass
    public static void startServer() {
        AppServer.fresh();
    }

    /**
     * Carrying both annotations, this one method resets statics on each side of every test.
     */
    @Before
    @After
    public void freshStatics() throws Exception {
        TestApp.freshStatics();
    }

    @Test
    public void diamondsAreAskedKycFirstThenLeftUnpaidByAlipay() {
        // Loads the dictionary and device data the splash would, before the user record.
        MoneyScreens.splashLoaded();
        TestApp.storeLogin("13900080201");
        MoneyScreens.userLoaded();
        // The same extras a shop item passes; the price "6.00" is shown below as "￥6".
        ARouter.getInstance().build("/user/play_shop").withString("shopTitle", "60钻石")
                .withString("shopCode", "diamond60").withString("shopPrize", "6.00").navigation();
        ActivityController<PayMoneyActivity> controller = Robolectric.buildActivity(PayMoneyActivity.class,
                MoneyScreens.nextStarted()).setup();
        PayMoneyActivity pay = controller.get();
        assertEquals("购买：60钻石", ((TextView) pay.findViewById(R.id.tv_pay_title)).getText().toString());
        assertEquals("￥6", ((TextView) pay.findViewById(R.id.tv_pay_atm)).getText().toString());

        // not verified: the real-name check comes first
        Wait.pause();
        pay.findViewById(R.id.btn_pay).performClick();
        // With no verification stored, paying starts KycActivity instead of any payment.
        Intent kycIntent = shadowOf(pay).getNextStartedActivity();
        assertEquals(KycActivity.class.getName(), kycIntent.getComponent().getClassName());
        KycActivity kyc = Robolectric.buildActivity(KycActivity.class, kycIntent).setup().get();
        ((EditText) kyc.findViewById(R.id.et_name)).setText("李小明");
        ((EditText) kyc.findViewById(R.id.et_code)).setText("440304199008080813");
        Wait.pause();
        kyc.findViewById(R.id.btn_pay).performClick();
        Wait.until(kyc::isFinishing);
        // Pause then resume puts the pay screen through onResume, as returning from KycActivity
        // would, before paying again.
        controller.pause().resume();

        // Selects Alipay; the first click ends in the "取消支付" toast and starts no activity.
        pay.findViewById(R.id.rl_zfb_pay).performClick();
        Wait.pause();
        pay.findViewById(R.id.btn_pay).performClick();
        Wait.until(() -> "取消支付".equals(MoneyScreens.toast()));
        assertNull(shadowOf(pay).getNextStartedActivity());

        // Staged result for the next PayTask call, which this time ends in the "支付成功！" toast.
        PayTask.setNextResultForTest("9000");
        Wait.pause();
        pay.findViewById(R.id.btn_pay).performClick();
        Wait.until(() -> "支付成功！".equals(MoneyScreens.toast()));
    }

    @Test
    public void coinTopUpLeftUnpaidAddsNothing() {
        TestApp.storeLogin("13900080202");
        MoneyScreens.userLoaded();
        ARouter.getInstance().build("/user/add_coin").navigation();
        CoinToAddActivity coins = Robolectric.buildActivity(CoinToAddActivity.class, MoneyScreens.nextStarted())
                .setup().get();
        TextView mine = coins.findViewById(R.id.tv_coin_num_my);
        // A new user starts with 100 coins.
        assertEquals("剩余赛事币：100", mine.getText().toString());
        RecyclerView list = coins.findViewById(R.id.recyclerview);
        Wait.until(() -> list.getAdapter().getItemCount() == 3);
        Wait.pause();
        // Row 1 is the pack the sums below assume: 100 plus 3000 plus the 1000 first-recharge
        // bonus gives 4100.
        MoneyScreens.row(list, 1).findViewById(R.id.ly_coin_content).performClick();

        Wait.pause();
        coins.findViewById(R.id.bt_buy).performClick();
        Wait.until(() -> "取消支付".equals(MoneyScreens.toast()));
        assertEquals("剩余赛事币：100", mine.getText().toString());

        // paid: 3000 coins and the first-recharge 1000 on top
        ShadowToast.reset();
        PayTask.setNextResultForTest("9000");
        Wait.pause();
        coins.findViewById(R.id.bt_buy).performClick();
        Wait.until(() -> "剩余赛事币：4100".contentEquals(mine.getText()));
        // A paid top-up starts ShowSuccessActivity with type "coin".
        Intent success = shadowOf(coins).getNextStartedActivity();
        assertEquals(ShowSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals("coin", success.getStringExtra("type"));
        assertEquals(4100, LoginUtils.getUserLocalData().goldNum);

        // a second top-up on the same page gets no first-recharge bonus
        PayTask.setNextResultForTest("9000");
        Wait.pause();
        coins.findViewById(R.id.bt_buy).performClick();
        // The second paid top-up adds 3000 with no bonus: 4100 plus 3000 gives 7100, both on
        // screen and in the stored user.
        Wait.until(() -> "剩余赛事币：7100".contentEquals(mine.getText()));
        assertEquals(7100, LoginUtils.getUserLocalData().goldNum);
    }
}
