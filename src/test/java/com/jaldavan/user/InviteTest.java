/*
 * Robolectric tests that drive the invite screen against the local AppServer. Each test first
 * signs an inviter in and registers a friend with the inviter's code, so the screen has a real
 * invitee to list. The first test opens the screen directly and checks the code and its image, the
 * message ticker fed by a Rong IM message, the share dialog, and the three pager tabs including a
 * gold claim. The second test reaches the same screen from the mine page and opens a red packet
 * and the rules page. Server data persists across the class, while statics are reset and screens
 * closed around each test.
 */
package com.jaldavan.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.AppServer;
import com.jaldavan.TestApp;
import com.jaldavan.Wait;
import com.jaldavan.main.dialog.DialogBitmapShare;
import com.jaldavan.main.dialog.DialogRedPacket;
import com.jaldavan.main.manager.IMManager;
import com.jaldavan.main.ui.MainActivity;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.fragment.InviteCodeFragment;
import com.jaldavan.user.ui.InviteCodeActivity;
import com.jaldavan.user.ui.MonenyExplainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    @BeforeClass
    public static void startServer() {
        // The server is reset only once per class, so accounts from one test remain for the next;
        // the tests use different mobile numbers.
        AppServer.fresh();
    }

    @Before
    public void freshStatics() throws ReflectiveOperationException {
        // Clears static app state such as login data before each test, so one test's sign-in
        // cannot leak into another.
        TestApp.freshStatics();
    }

    @After
    public void closeScreens() throws ReflectiveOperationException {
        // Closes every screen opened through TestApp after each test.
        TestApp.closeAll();
    }

    /**
     * Signs the inviter in (as LoginActivity does), then a friend signs up with the inviter's code.
     * Answers the inviter's code.
     */
    static String inviterWithFriend(String mobile, String friendMobile) {
        MinePageTest.signIn(mobile);
        // Read only after signIn returns, because signIn waits until the local user data has
        // loaded.
        String code = LoginUtils.getUserLocalData().inviteCode;
        // The friend registers with two raw server calls: request an SMS code, then log in with
        // that code plus the inviter's code, which ties the friend to the inviter.
        AppServer.post("/login/sendVerifyCode", "{\"mobile\":\"" + friendMobile + "\"}", null);
        AppServer.post("/login/mobileYzlogin", "{\"mobile\":\"" + friendMobile + "\",\"verifyCode\":\""
                + AppServer.get().lastSmsCode(friendMobile) + "\",\"inviteCode\":\"" + code + "\"}", null);
        return code;
    }

    /**
     * Depth-first search over fragments and their child managers, returning the first resumed
     * fragment of the given type, or null when none is found. A matching fragment that is not
     * resumed is skipped, but its children are still searched. Only added fragments are descended
     * into.
     */
    static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isResumed()) {
                return type.cast(f);
            }
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /**
     * The first row of the invite tab at position, once loaded.
     */
    static View firstRow(ViewPager pager, int position) {
        pager.setCurrentItem(position);
        // Runs the page switch and the fragment work it queued on the main looper, so the page's
        // view exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The page's view is read directly, so the adapter's getItem must return the fragment
        // already shown at that position.
        Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position);
        RecyclerView list = page.getView().findViewById(R.id.recylerview);
        // Requires a tv_name inside the first child, so an empty or loading view in the list does
        // not satisfy the wait.
        Wait.until(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.tv_name) != null);
        return list.getChildAt(0);
    }

    /**
     * Throws if the id is absent from root or the view is not a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void inviteScreenShowsCodeSharesTickerAndClaimsGold() {
        String code = inviterWithFriend("13900091001", "13900091002");
        // The dictionary and device data must be loaded before the screen opens, because the
        // screen reads them when it starts.
        AppServer.loadDictionary();
        Wait.until(() -> LoginUtils.getDeviceResultData() != null);
        InviteCodeActivity invite = TestApp.open(InviteCodeActivity.class, null);
        shadowOf(Looper.getMainLooper()).idle();
        // The screen's views live in InviteCodeFragment, so lookups go through its view rather
        // than through the activity.
        View root = find(invite.getSupportFragmentManager(), InviteCodeFragment.class).getView();
        assertEquals(code, text(root, R.id.tv_code));
        assertTrue(((ImageView) root.findViewById(R.id.iv_code)).getDrawable() instanceof BitmapDrawable);

        // A text message carrying a ChatRoomMessage goes to the looping ticker.
        View ticker = root.findViewById(R.id.ll_top_msg);
        // The ticker stays hidden until the first message arrives.
        assertEquals(View.GONE, ticker.getVisibility());
        // The IM login has to be set up before the send below, which is delivered to this screen's
        // listener.
        IMManager.getInstance().initLoginRongIM();
        shadowOf(Looper.getMainLooper()).idle();
        // The JSON content carries a type and an amount; only the amount is checked, as shown in
        // the ticker row.
        RongIM.getInstance().sendMessage(Message.obtain("10001", Conversation.ConversationType.PRIVATE,
                TextMessage.obtain("{\"content\":\"用户1002 领取了红包\",\"type\":\"pack\",\"amount\":\"0.3\"}")), null, null, null);
        Wait.until(() -> ticker.getVisibility() == View.VISIBLE);
        RecyclerView messages = root.findViewById(R.id.recycler_msg_list);
        Wait.until(() -> messages.getChildCount() > 0);
        // The amount string "0.3" is displayed with a currency suffix, "0.3" + "元".
        assertEquals("0.3元", text(messages.getChildAt(0), R.id.tv_amount));

        Wait.pause();
        root.findViewById(R.id.iv_share_wx).performClick();
        // ShadowDialog.getLatestDialog returns the dialog shown most recently, which here is the
        // one the share button opened.
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof DialogBitmapShare && share.isShowing());
        assertEquals(code, ((TextView) share.findViewById(com.jaldavan.main.R.id.tv_code)).getText().toString());
        share.dismiss();

        ViewPager pager = root.findViewById(R.id.scroll_Viewpager);
        // Tab 0 lists invited friends, tab 1 red packets and tab 2 gold rewards.
        assertEquals(3, pager.getAdapter().getCount());
        // A new user's name is "用户" plus the last four digits of the mobile, so friend 13900091002
        // appears as "用户1002".
        assertEquals("用户1002", text(firstRow(pager, 0), R.id.tv_name));
        View gold = firstRow(pager, 2);
        assertEquals("x200", text(gold, R.id.tv_red_num));
        assertEquals("领取", text(gold, R.id.tv_state));
        Wait.pause();
        gold.findViewById(R.id.tv_state).performClick();
        // The row is fetched again on each check because the list rebinds after the claim, and the
        // old row view may no longer show the new state.
        Wait.until(() -> "已领取".equals(text(firstRow(pager, 2), R.id.tv_state)));
    }

    @Test
    public void minePageOpensInviteScreenWithRedPacketsAndRules() {
        inviterWithFriend("13900091003", "13900091004");
        AppServer.loadDictionary();
        Wait.until(() -> LoginUtils.getDeviceResultData() != null);
        MainActivity main = TestApp.open(MainActivity.class, null);
        // The header click switches MainActivity to the mine page, where the invite row sits.
        main.findViewById(com.jaldavan.main.R.id.iv_mine_header).performClick();
        Wait.pause();
        main.findViewById(R.id.user_tv_yaoqing).performClick();
        // The row starts the screen through the application context, so the intent is taken from
        // the application's queue. It is then built with the same intent to keep the route's
        // extras.
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InviteCodeActivity.class.getName(), route.getComponent().getClassName());
        InviteCodeActivity invite = TestApp.open(InviteCodeActivity.class, route);
        shadowOf(Looper.getMainLooper()).idle();
        // When the screen is opened from the route, its back button is shown.
        assertEquals(View.VISIBLE, invite.findViewById(R.id.base_header_back).getVisibility());

        ViewPager pager = invite.findViewById(R.id.scroll_Viewpager);
        View red = firstRow(pager, 1);
        assertEquals("x3", text(red, R.id.tv_red_num));
        Wait.pause();
        red.findViewById(R.id.tv_state).performClick();
        Dialog packet = ShadowDialog.getLatestDialog();
        assertTrue(packet instanceof DialogRedPacket);
        // Advances the main looper clock by two seconds so the dialog's delayed work runs before
        // its button is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        packet.findViewById(com.jaldavan.main.R.id.btn_red_packet).performClick();
        TextView page = packet.findViewById(com.jaldavan.main.R.id.tv_page);
        // After one packet is opened, the counter shows the first of three.
        Wait.until(() -> "(1/3)".contentEquals(page.getText()));
        packet.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the dialog is dismissed the tab reloads, and the packet count drops from three to
        // two.
        assertEquals("x2", text(firstRow(pager, 1), R.id.tv_red_num));

        Wait.pause();
        invite.findViewById(R.id.ll_top_alert).performClick();
        Intent rules = shadowOf(invite).getNextStartedActivity();
        assertEquals(MonenyExplainActivity.class.getName(), rules.getComponent().getClassName());
        MonenyExplainActivity explain = TestApp.open(MonenyExplainActivity.class, rules);
        // The rules screen is checked only for non-empty content.
        assertTrue(((TextView) explain.findViewById(R.id.tv_content)).getText().length() > 0);
    }
}
