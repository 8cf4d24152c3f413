/*
 * Robolectric tests for the mine page and the screens it reaches: panel switching on login events,
 * row navigation, profile editing, following from a user centre, avatar upload and friend search
 * and picking. Helpers sign in through the app's own user-data load, open ARouter routes from a
 * plain host activity, read laid-out list rows and answer picture pickers with a generated PNG.
 * Server data is created once per class, statics are reset before and after each test, and picked
 * collects LiaisonBean events while a test is registered.
 */
package com.jaldavan.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jaldavan.AppServer;
import com.jaldavan.TestApp;
import com.jaldavan.Wait;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.main.bean.LiaisonBean;
import com.jaldavan.main.bean.LoginData;
import com.jaldavan.main.manager.OssManager;
import com.jaldavan.main.ui.MainActivity;
import com.jaldavan.main.ui.WebUrlActivity;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.fragment.MyFragment;
import com.jaldavan.user.set.FeedbackActivity;
import com.jaldavan.user.set.SettingActivity;
import com.jaldavan.user.ui.AddFriendActivity;
import com.jaldavan.user.ui.EditUserInfoActivity;
import com.jaldavan.user.ui.InviteCodeActivity;
import com.jaldavan.user.ui.LiaisonActivity;
import com.jaldavan.user.ui.MyPackageActivity;
import com.jaldavan.user.ui.NotificationActivity;
import com.jaldavan.user.ui.PrizeRecordActivity;
import com.jaldavan.user.ui.RedPacketActivity;
import com.jaldavan.user.ui.TicketBuyActivity;
import com.jaldavan.user.ui.UserDetailActivity;
import com.jaldavan.main.dialog.UserCodeDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The 'mine' page and what it opens: user centre, profile edit, contacts and friend search.
 */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {
    /**
     * userIds received as LiaisonBean events, filled only while a test is registered with
     * EventBus.
     */
    private final List<String> picked = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        AppServer.fresh();
    }

    @Before
    @After
    public void freshStaticsAround() throws Exception {
        TestApp.freshStatics();
    }

    @Subscribe
    public void onPick(LiaisonBean friend) {
        picked.add(friend.userId);
    }

    /** Signs in as LoginActivity does and loads the user as the app does after it. */
    static void signIn(String mobile) {
        // Stores the login first, then asks the app to fetch the user, waiting until the local
        // user data is set.
        TestApp.storeLogin(mobile);
        LoginUtils.getUserDataUpdata(RuntimeEnvironment.getApplication());
        Wait.until(() -> LoginUtils.getUserLocalData() != null);
    }

    /** A route opened from a plain activity, started as the app would start it. */
    static <T extends Activity> T open(Class<T> type, String path, Object... extras) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.alibaba.android.arouter.facade.Postcard card = ARouter.getInstance().build(path);
        // extras are key/value pairs in sequence; an odd count throws
        // ArrayIndexOutOfBoundsException. For example, ("isSendMsg", true, "topTab", 1) calls
        // withBoolean and then withInt.
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) {
                card.withInt((String) extras[i], (Integer) extras[i + 1]);
            } else if (extras[i + 1] instanceof Boolean) {
                card.withBoolean((String) extras[i], (Boolean) extras[i + 1]);
            } else {
                // Any value that is not an Integer or Boolean is cast to String, so other types
                // throw ClassCastException.
                card.withString((String) extras[i], (String) extras[i + 1]);
            }
        }
        card.navigation(host);
        // Builds the target activity from the intent that the navigation started, which carries
        // the extras.
        return Robolectric.buildActivity(type, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** A list item once laid out (layout passes run on the frame clock); null while the list shows its empty/loading view. */
    static View row(RecyclerView list, int position) {
        // Advances the clock by 50 ms so the frame-driven layout pass runs before holders are
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Returns null when the position has no holder or holds the adapter's empty view, so
        // callers can wait on a non-null result.
        if (holder == null || holder.getItemViewType() == BaseQuickAdapter.EMPTY_VIEW) {
            return null;
        }
        return holder.itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static Intent nextStarted(Activity activity) {
        // Starts made through the application context are queued on the application, and the rest
        // on the activity, so both queues are checked.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent != null ? intent : shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Answers a started picker with one picture file, once OssManager has the upload credentials
     * the screen asked for on opening (a pick before they arrive fails, as the app says).
     */
    static void pickPicture(Activity activity, boolean multi) throws IOException {
        // The private oss field is read reflectively; a pick made before it is set would fail.
        Wait.until(() -> {
            try {
                Field oss = OssManager.class.getDeclaredField("oss");
                oss.setAccessible(true);
                return oss.get(OssManager.newInstance(activity)) != null;
            } catch (ReflectiveOperationException e) {
                // A reflection failure becomes an AssertionError instead of a silent false that
                // would only time out.
                throw new AssertionError(e);
            }
        });
        // The picker request is the activity's next start-for-result, and the result is delivered
        // back against that same request.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A nanoTime suffix gives each pick its own file.
        File png = new File(activity.getCacheDir(), "pick" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // A 40x40 bitmap is written as a real PNG, so the upload has valid image bytes.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent data = new Intent();
        // Multi-select pickers answer through ClipData, single pickers through the data URI.
        if (multi) {
            data.setClipData(ClipData.newRawUri("", Uri.fromFile(png)));
        } else {
            data.setData(Uri.fromFile(png));
        }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, data);
    }

    static MyFragment minePage(MainActivity main) {
        // The header click switches to the mine page; the loop then returns its fragment, or
        // throws if none exists.
        main.findViewById(R.id.iv_mine_header).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return (MyFragment) f;
            }
        }
        throw new AssertionError("no mine page");
    }

    @Test
    public void minePageSwitchesPanelsOnLoginAndLogout() {
        // No signIn happens here, so the page starts with its logged-out panel.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = minePage(main).getView();
        View loggedIn = mine.findViewById(R.id.ly_login_data_content);
        View loggedOut = mine.findViewById(R.id.ly_logout_data_content);
        assertEquals(View.GONE, loggedIn.getVisibility());
        assertEquals(View.VISIBLE, loggedOut.getVisibility());
        mine.findViewById(R.id.tv_login_bt).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // what LoginActivity leaves behind: the token, then "login"
        LoginData login = new Gson().fromJson(AppServer.loginData("13900007101"), LoginData.class);
        MmkvHelper.getInstance().getMmkv().encode("token", login.token);
        EventBus.getDefault().post(MessageValueEvenbus.getInstance("login", "login"));
        Wait.until(() -> loggedIn.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, loggedOut.getVisibility());
        // The name is "用户" plus the last four digits of 13900007101.
        assertEquals("用户7101", text(mine, R.id.user_layout_tv_name));
        assertEquals("填写邀请码", text(mine, R.id.user_tv_code));

        // "haveMsg" shows the message dot and "enroll" hides it again.
        EventBus.getDefault().post(MessageValueEvenbus.getInstance("haveMsg", ""));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.message_point).getVisibility());
        EventBus.getDefault().post(MessageValueEvenbus.getInstance("enroll", ""));
        assertEquals(View.GONE, mine.findViewById(R.id.message_point).getVisibility());

        // what SettingActivity does on logout
        LoginUtils.clearToken();
        EventBus.getDefault().post(MessageValueEvenbus.getInstance("logout", "logout"));
        assertEquals(View.GONE, loggedIn.getVisibility());
        assertEquals(View.VISIBLE, loggedOut.getVisibility());
    }

    @Test
    public void minePageRowsOpenTheirScreens() {
        signIn("13900007102");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = minePage(main).getView();
        // Each entry pairs a row's view id with the activity its click should start.
        Object[][] rows = {
                {R.id.ll_userInfo, UserDetailActivity.class}, {R.id.mine_ll_follow, LiaisonActivity.class},
                {R.id.user_tv_message, NotificationActivity.class}, {R.id.user_tv_prize, PrizeRecordActivity.class},
                {R.id.user_tv_package, MyPackageActivity.class}, {R.id.user_tv_hongbao, RedPacketActivity.class},
                {R.id.user_tv_yaoqing, InviteCodeActivity.class}, {R.id.user_tv_feedback, FeedbackActivity.class},
                {R.id.user_tv_setting, SettingActivity.class}, {R.id.user_rl_vip, WebUrlActivity.class},
                {R.id.tv_ticket, TicketBuyActivity.class}};
        for (Object[] row : rows) {
            Wait.pause();
            mine.findViewById((Integer) row[0]).performClick();
            Intent intent = nextStarted(main);
            assertEquals(((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
            if (row[1] == LiaisonActivity.class) {
                // The contacts row opens with topTab 1, with -1 as the default if the extra is
                // missing.
                assertEquals(1, intent.getIntExtra("topTab", -1));
            }
            if (row[1] == WebUrlActivity.class) {
                // The VIP row opens a web page whose URL ends with the current token.
                assertTrue(intent.getStringExtra("url").endsWith("vipcenter.html?token=" + LoginUtils.getToken()));
            }
        }
        // the inviter's code is entered in its dialog
        Wait.pause();
        mine.findViewById(R.id.user_tv_code).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof UserCodeDialog);
    }

    @Test
    public void profileEditIsSavedAndMinePageReloads() {
        signIn("13900007103");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View mine = minePage(main).getView();
        UserDetailActivity centre = open(UserDetailActivity.class, "/user/Center");
        Wait.pause();
        centre.findViewById(R.id.user_tv_data).performClick();
        // The edit screen is built from the intent that the centre started.
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class,
                shadowOf(centre).getNextStartedActivity()).setup().get();

        ((EditText) edit.findViewById(R.id.et_name)).setText("");
        Wait.pause();
        // An empty name is refused when saving.
        edit.findViewById(R.id.base_header_right).performClick();
        assertEquals("昵称不能为空", LoginTest.toast());

        ((EditText) edit.findViewById(R.id.et_name)).setText("小鱼儿");
        edit.findViewById(R.id.rly_sex).performClick();
        // Chooses the second item of the sex dialog, which is saved as sex 0, as checked at the
        // end.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        edit.findViewById(R.id.rly_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 2 is displayed as the third month, followed
        // by the star sign computed for that day.
        picker.updateDate(1995, 2, 7);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1995-03-07 双鱼座", text(edit, R.id.tv_birthday));
        Wait.pause();
        edit.findViewById(R.id.base_header_right).performClick();
        // A successful save finishes the screen.
        Wait.until(edit::isFinishing);

        // "my_data" makes the mine page load the saved profile
        Wait.until(() -> "小鱼儿".equals(text(mine, R.id.user_layout_tv_name)));
        assertEquals("1995-03-07", LoginUtils.getUserLocalData().birthday);
        assertEquals("双鱼座", LoginUtils.getUserLocalData().starSign);
        assertEquals(0, LoginUtils.getUserLocalData().sex);
    }

    @Test
    public void userCentreFollowsUnfollowsAndOpensChat() {
        signIn("13900007104");
        // Opening with another user's id shows that user's centre, with the follow button at the
        // bottom.
        UserDetailActivity centre = open(UserDetailActivity.class, "/user/Center", "userId", "10002");
        TextView bottom = centre.findViewById(R.id.tv_bottom);
        Wait.until(() -> "丑鱼ID：10002".equals(text(centre, R.id.user_tv_id)));
        assertEquals("关注", bottom.getText().toString());
        RecyclerView trends = centre.findViewById(R.id.recylerview);
        Wait.until(() -> row(trends, 0) != null);
        assertEquals("有没有一起玩台球的？", text(row(trends, 0), R.id.tv_content));

        Wait.pause();
        bottom.performClick();
        // Once the follow succeeds, the same button becomes the message button.
        Wait.until(() -> "发消息".contentEquals(bottom.getText()));
        Wait.pause();
        bottom.performClick();
        // The chat opens through a "rong" scheme URI whose targetId is the viewed user.
        Intent chat = shadowOf(centre).getNextStartedActivity();
        assertEquals("rong", chat.getData().getScheme());
        assertEquals("10002", chat.getData().getQueryParameter("targetId"));

        Wait.pause();
        centre.findViewById(R.id.iv_head_right).performClick();
        AlertDialog more = ShadowAlertDialog.getLatestAlertDialog();
        // The first item of the more-menu unfollows, turning the button back to follow.
        shadowOf(more).clickOnItem(0);
        Wait.until(() -> "关注".contentEquals(bottom.getText()));
        LoginUtils.getUserDataUpdata(RuntimeEnvironment.getApplication());
        // The follow count is read only after user data is reloaded from the server.
        Wait.until(() -> "0".equals(LoginUtils.getUserLocalData().follows));
    }

    @Test
    public void ownCentreChangesAvatarThroughUpload() throws IOException {
        signIn("13900007105");
        // Granting these permissions up front lets the avatar choice go straight to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        UserDetailActivity centre = open(UserDetailActivity.class, "/user/Center");
        // On the user's own centre the bottom follow and message bar is hidden.
        assertEquals(View.GONE, centre.findViewById(R.id.ll_bottom).getVisibility());
        Wait.pause();
        centre.findViewById(R.id.user_iv_header).performClick();
        // The second item of the avatar dialog starts the picture picker answered below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        pickPicture(centre, false);
        Wait.until(() -> "修改成功".equals(LoginTest.toast()));
        LoginUtils.getUserDataUpdata(RuntimeEnvironment.getApplication());
        // String.valueOf keeps a null headPhoto from throwing while the reload is pending; it
        // becomes "null" and the wait goes on.
        Wait.until(() -> String.valueOf(LoginUtils.getUserLocalData().headPhoto).startsWith("https://avatars.example/"));
    }

    @Test
    public void friendFoundBySearchIsFollowedAndCanBePicked() {
        signIn("13900007106");
        LiaisonActivity liaison = open(LiaisonActivity.class, "/user/user_liaison", "topTab", 1);
        ViewPager tabs = liaison.findViewById(R.id.scroll_Viewpager);
        assertEquals(1, tabs.getCurrentItem());
        // The follows tab title carries its count after a newline, so it starts at 0 for a new
        // user.
        assertEquals("我关注的\n0", tabs.getAdapter().getPageTitle(1));

        Wait.pause();
        liaison.findViewById(R.id.base_header_right).performClick();
        AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class,
                shadowOf(liaison).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.et_search)).setText(" ");
        add.findViewById(R.id.tv_search_click).performClick();
        // A whitespace-only search is refused with a toast before any request is made.
        assertEquals("搜索内容不能为空", LoginTest.toast());
        ((EditText) add.findViewById(R.id.et_search)).setText("13800000002");
        add.findViewById(R.id.tv_search_click).performClick();
        RecyclerView found = fragmentList(add);
        Wait.until(() -> row(found, 0) != null);
        assertEquals("阿猫", text(row(found, 0), R.id.tv_liaison_name));
        row(found, 0).findViewById(R.id.btn_liaison).performClick();
        // Following from a search row raises the follows tab title's count to 1.
        Wait.until(() -> "我关注的\n1".contentEquals(tabs.getAdapter().getPageTitle(1)));

        // chosen to be invited from a game: the row is handed back, not opened
        EventBus.getDefault().register(this);
        try {
            // With isSendMsg true, clicking a row posts the friend as a LiaisonBean instead of
            // opening it, and onPick collects it.
            LiaisonActivity choose = open(LiaisonActivity.class, "/user/user_liaison", "isSendMsg", true, "topTab", 1);
            ViewPager chooseTabs = choose.findViewById(R.id.scroll_Viewpager);
            // The list is read from the follows page fragment, which the adapter returns for
            // position 1.
            RecyclerView follows = ((FragmentPagerAdapter) chooseTabs.getAdapter()).getItem(1).getView().findViewById(R.id.recylerview);
            Wait.until(() -> row(follows, 0) != null);
            Wait.pause();
            row(follows, 0).performClick();
            assertEquals(List.of("10002"), picked);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    static RecyclerView fragmentList(FragmentActivity activity) {
        // Returns the recylerview from the first fragment whose view contains one, and throws when
        // no fragment has such a list.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && f.getView().findViewById(R.id.recylerview) != null) {
                return f.getView().findViewById(R.id.recylerview);
            }
        }
        throw new AssertionError("no list");
    }
}
