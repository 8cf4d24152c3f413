/*
 * Covers the prize and address screens of the user center on the test server. The first test
 * claims an exchanged prize by adding a new delivery address and then picking it. The second
 * checks the order in which the address form refuses missing fields. The third has a collected
 * game open its match page. Screens are opened through TestApp, rows are read from each list's
 * recylerview once loaded, and text checks go through the helpers text and shows.
 */
package com.jaldavan.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.AppServer;
import com.jaldavan.TestApp;
import com.jaldavan.Wait;
import com.jaldavan.main.dialog.ReceivePrizeDialog;
import com.jaldavan.home.ui.GameMatchDetailActivity;
import com.jaldavan.user.ui.AddAddressActivity;
import com.jaldavan.user.ui.AddressListActivity;
import com.jaldavan.user.ui.CollectActivity;
import com.jaldavan.user.ui.PrizeRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PrizeAddressTest {
    @BeforeClass
    public static void startServer() {
        AppServer.fresh();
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
     * Waits until the list has a child at position that contains a btn_liaison view, then returns
     * it. Position counts laid-out children, not adapter items, and a child without that button
     * does not end the wait.
     */
    static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recylerview);
        Wait.until(() -> list.getChildCount() > position && list.getChildAt(position).findViewById(R.id.btn_liaison) != null);
        return list.getChildAt(position);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * True when a TextView under root shows text.
     */
    static boolean shows(View root, String text) {
        // Depth-first search: a TextView matches on exact text, a ViewGroup matches if any
        // descendant does, and any other view never matches.
        if (root instanceof TextView) {
            return text.contentEquals(((TextView) root).getText());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Tapping the area field opens an alert dialog and index picks one of its items; index 5 gives
     * "广东省广州市天河区" in the test below.
     */
    static void pickArea(AddAddressActivity form, int index) {
        form.findViewById(R.id.tv_address1).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
    }

    @Test
    public void exchangedPrizeIsBoundToANewAddress() {
        TestApp.storeLogin("13800000002");
        // A bare host activity gives ARouter a context to start the record screen from.
        Activity host = TestApp.open(Activity.class, null);
        ARouter.getInstance().build("/user/prize_record").navigation(host);
        PrizeRecordActivity record = TestApp.open(PrizeRecordActivity.class, MoneyScreens.nextStarted());
        View prize = row(record, 0);
        assertEquals("定制水杯", text(prize, R.id.tv_prize_name));
        // An unclaimed prize shows its time left and a "领取奖品" button.
        assertTrue(text(prize, R.id.tv_prize_time_old).startsWith("剩余："));
        assertEquals("领取奖品", text(prize, R.id.btn_liaison));

        prize.findViewById(R.id.btn_liaison).performClick();
        AddressListActivity addresses = TestApp.open(AddressListActivity.class, MoneyScreens.nextStarted());
        // The header's right action opens the empty address form.
        addresses.findViewById(R.id.base_header_right).performClick();
        AddAddressActivity form = TestApp.open(AddAddressActivity.class, MoneyScreens.nextStarted());
        ((EditText) form.findViewById(R.id.et_name)).setText("余大鱼");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) form.findViewById(R.id.et_address2)).setText("天河路1号");
        pickArea(form, 5);
        // The picked area is written back into the field the dialog was opened from.
        assertEquals("广东省广州市天河区", text(form.getWindow().getDecorView(), R.id.tv_address1));
        form.findViewById(R.id.tv_submit).performClick();
        Wait.until(form::isFinishing);
        // Saving an address closes the form and shows this toast.
        assertEquals("收货地址添加成功！", Wait.lastToast());

        View address = row(addresses, 0);
        assertEquals("广东省广州市天河区", text(address, R.id.tv_address1));
        // Tapping an address while choosing one for a prize asks for confirmation in a
        // ReceivePrizeDialog.
        address.findViewById(R.id.rl_content).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof ReceivePrizeDialog);
        confirm.findViewById(com.jaldavan.main.R.id.tv_ok).performClick();
        // Confirming closes the address list, after which the record's row must turn to "已领取".
        Wait.until(addresses::isFinishing);
        assertEquals("领取成功！", Wait.lastToast());
        Wait.until(() -> "已领取".equals(text(row(record, 0), R.id.btn_liaison)));
    }

    @Test
    public void addressFormRefusesMissingFieldsInOrder() {
        TestApp.storeLogin("13900092001");
        AddAddressActivity form = TestApp.open(AddAddressActivity.class, null);
        View submit = form.findViewById(R.id.tv_submit);
        // Checks run name, phone, area, detail; each submit stops at the first missing field and
        // shows that field's toast.
        submit.performClick();
        assertEquals("请输入收货人姓名", Wait.lastToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("  ");
        submit.performClick();
        // A name of only spaces is refused like an empty one.
        assertEquals("请输入收货人姓名", Wait.lastToast());
        ((EditText) form.findViewById(R.id.et_name)).setText("余大鱼");
        submit.performClick();
        assertEquals("请输入收货人手机号", Wait.lastToast());
        ((EditText) form.findViewById(R.id.et_phone)).setText("13900092001");
        submit.performClick();
        assertEquals("请输入省、市、区", Wait.lastToast());
        pickArea(form, 0);
        submit.performClick();
        assertEquals("请输入详细收货地址", Wait.lastToast());
        // After all four refusals the form is still open.
        assertFalse(form.isFinishing());

        // Nothing was sent: the user still has no address.
        AddressListActivity addresses = TestApp.open(AddressListActivity.class, null);
        // Searches every TextView under the list for the empty-state text.
        Wait.until(() -> shows(addresses.findViewById(R.id.recylerview), "您还没有地址哦~"));
    }

    @Test
    public void collectedGameOpensItsMatchPageWithBackground() {
        TestApp.storeLogin("13800000001");
        CollectActivity collect = TestApp.open(CollectActivity.class, null);
        RecyclerView list = collect.findViewById(R.id.recylerview);
        // Waits for a bound game row, not just any child.
        Wait.until(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.game_iv_bg) != null);
        // The header count must equal the adapter's item count.
        assertEquals("已收藏" + list.getAdapter().getItemCount() + "个游戏",
                ((TextView) collect.findViewById(R.id.collect_tv_num)).getText().toString());
        assertEquals("消消乐", text(list.getChildAt(0), R.id.tv_game_name));

        list.getChildAt(0).findViewById(R.id.game_iv_bg).performClick();
        Intent match = MoneyScreens.nextStarted();
        assertEquals(GameMatchDetailActivity.class.getName(), match.getComponent().getClassName());
        // Worked example: game "1" passes gameId "1" and a background URL of the server base plus
        // "/img/game/1_bg.png".
        assertEquals("1", match.getStringExtra("gameId"));
        assertEquals(AppServer.get().getBaseUrl() + "/img/game/1_bg.png", match.getStringExtra("bgLogo"));
    }
}
