/*
 * Robolectric tests for the settings screen and the screens it opens, run against a local test
 * server that is started once per class: logout, version check, cache clearing, agreement links,
 * identity verification, local game deletion, game-account binding and feedback. Shared statics
 * are reset before and after every test, so one test's login or stored data cannot leak into the
 * next. Tests that check broadcasts register this object on the default EventBus and collect each
 * MessageValueEvenbus message into events. They always unregister in finally, so a failed
 * assertion leaves no stale subscriber. Answers from the server arrive asynchronously, so results
 * are awaited with Wait.until conditions rather than asserted straight after a click.
 */
package com.jaldavan.user;

import static com.jaldavan.user.MinePageTest.row;
import static com.jaldavan.user.MinePageTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.AppServer;
import com.jaldavan.TestApp;
import com.jaldavan.Wait;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.common.api.ApiUrlPath;
import com.jaldavan.main.bean.GameLocalBean;
import com.jaldavan.main.manager.GameLocalManarger;
import com.jaldavan.main.ui.WebUrlActivity;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.set.FeedbackActivity;
import com.jaldavan.user.set.SettingActivity;
import com.jaldavan.user.ui.GameAccountFragment;
import com.jaldavan.user.ui.GameManagerActivity;
import com.jaldavan.user.ui.KycActivity;
import com.jaldavan.user.views.FeedbackDialog;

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
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings (opened from the 'mine' page) and what it opens; feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Message strings received while this object is registered on the bus. JUnit 4 creates a new
     * instance for each test method, so the list starts empty in every test.
     */
    private final List<String> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        // The server is shared by all tests in the class, so each test signs in with its own phone
        // number to keep server-side account state apart.
        AppServer.fresh();
    }

    /**
     * The method carries both annotations so it runs on both sides of every test: a test that
     * fails midway still leaves clean statics behind.
     */
    @Before
    @After
    public void freshStaticsAround() throws Exception {
        TestApp.freshStatics();
    }

    /**
     * Only called while a test has registered this object. Other tests never see bus traffic.
     */
    @Subscribe
    public void onEvent(MessageValueEvenbus event) {
        events.add(event.message);
    }

    static SettingActivity settings() {
        // setup() drives the activity through its full start-up lifecycle. Tests call this again
        // to build a second screen, which picks up state changed since the first was built.
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /** Taps the right button of the app's confirm popup (DialogUtils). */
    static void confirm() {
        // Relies on the confirm popup being the most recently shown popup window, so it must be
        // called right after the click that opens it.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        Wait.pause();
        popup.getContentView().findViewById(R.id.bt_right_dialog).performClick();
    }

    @Test
    public void logoutClearsTokenAndTellsTheApp() {
        // A signed-in user is needed, because the logout row is hidden otherwise, as the last
        // assertion shows.
        MinePageTest.signIn("13900007401");
        SettingActivity set = settings();
        EventBus.getDefault().register(this);
        try {
            Wait.pause();
            set.findViewById(R.id.tv_logout).performClick();
            confirm();
            // The screen finishes itself only after the logout has gone through, so this wait also
            // covers the asynchronous part.
            Wait.until(set::isFinishing);
            assertFalse(LoginUtils.isLogin());
            assertTrue(events.contains("logout"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Built after logout, a fresh settings screen reads the signed-out state and hides the
        // row.
        assertEquals(View.GONE, settings().findViewById(R.id.tv_logout).getVisibility());
    }

    @Test
    public void versionCheckDownloadsOnlyANewerVersion() throws Exception {
        SettingActivity set = settings();
        // The label comes from the installed package version, which starts at 1.0.
        assertEquals("v1.0", text(set.getWindow().getDecorView(), R.id.tv_update_version));
        Wait.pause();
        set.findViewById(R.id.rly_update).performClick();
        // the server offers 1.1 (versionCode 2): the download starts (and fails offline)
        Wait.until(() -> !ShadowLog.getLogsForTag("DownloadManager").isEmpty());

        Context app = RuntimeEnvironment.getApplication();
        // Robolectric's mutable package info lets the test change the installed versionCode.
        // Raising it from 1 to 2 makes the server's offer of 2 no longer newer, so the second
        // check shows the up-to-date toast instead of downloading.
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.setLongVersionCode(2);
        Wait.pause();
        set.findViewById(R.id.rly_update).performClick();
        Wait.until(() -> "当前已是最新版本".equals(LoginTest.toast()));
    }

    @Test
    public void cacheIsClearedAndAgreementsOpen() throws IOException {
        SettingActivity set = settings();
        File junk = new File(set.getCacheDir(), "junk.bin");
        // A 50000-byte file makes the cache non-empty before clearing.
        Files.write(junk.toPath(), new byte[50000]);
        // Clearing runs synchronously. The file, the size label and the toast are all checked
        // straight after the click with no wait.
        set.findViewById(R.id.rly_cache).performClick();
        assertFalse(junk.exists());
        assertEquals("0KB", text(set.getWindow().getDecorView(), R.id.tv_cache));
        assertEquals("成功清除缓存", LoginTest.toast());

        set.findViewById(R.id.tv_user_xieyi).performClick();
        // nextStarted reads the intent the click started. The agreement page URL travels as the
        // "url" extra.
        assertEquals(ApiUrlPath.Agreement, MinePageTest.nextStarted(set).getStringExtra("url"));
        set.findViewById(R.id.tv_yisi_xieyi).performClick();
        android.content.Intent privacy = MinePageTest.nextStarted(set);
        assertEquals(WebUrlActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals(ApiUrlPath.Privacy, privacy.getStringExtra("url"));
    }

    @Test
    public void kycIsCheckedByTheServerAndThenShownDone() {
        MinePageTest.signIn("13900007402");
        SettingActivity set = settings();
        // A user who has not verified sees the unverified label, and a click opens KycActivity.
        assertEquals("实名认证", text(set.getWindow().getDecorView(), R.id.tv_game_kyc));
        Wait.pause();
        set.findViewById(R.id.tv_game_kyc).performClick();
        KycActivity kyc = Robolectric.buildActivity(KycActivity.class, shadowOf(set).getNextStartedActivity()).setup().get();
        Wait.pause();
        kyc.findViewById(R.id.btn_pay).performClick();
        // Validation stops at the first problem: with every field empty, only the name toast
        // appears.
        assertEquals("请输入真实姓名", LoginTest.toast());

        ((EditText) kyc.findViewById(R.id.et_name)).setText("张三");
        Wait.pause();
        kyc.findViewById(R.id.btn_pay).performClick();
        assertEquals("请输入手机号", LoginTest.toast());

        ((EditText) kyc.findViewById(R.id.et_code)).setText("110105194912310021");
        Wait.pause();
        kyc.findViewById(R.id.btn_pay).performClick();
        // This refusal arrives asynchronously after the request, unlike the two local checks
        // above. The screen stays open.
        Wait.until(() -> "身份证号码格式不正确".equals(LoginTest.toast()));
        assertFalse(kyc.isFinishing());

        ((EditText) kyc.findViewById(R.id.et_code)).setText("11010519491231002X");
        Wait.pause();
        kyc.findViewById(R.id.btn_pay).performClick();
        Wait.until(kyc::isFinishing);
        // The stored user data now carries isKyc 1, which later screens read.
        assertEquals(1, LoginUtils.getUserLocalData().isKyc);

        SettingActivity again = settings();
        // A settings screen built afterwards shows the verified label. Clicking it only shows a
        // toast and starts nothing.
        assertEquals("已经实名认证", text(again.getWindow().getDecorView(), R.id.tv_game_kyc));
        Wait.pause();
        again.findViewById(R.id.tv_game_kyc).performClick();
        assertEquals("已经实名认证！", LoginTest.toast());
    }

    @Test
    public void gameManagerDeletesARecordedGame() throws IOException {
        // A real folder with one file under files/games/g7, recorded through GameLocalManarger,
        // gives the manager screen an entry and something on disk to delete.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "games/g7");
        folder.mkdirs();
        Files.write(new File(folder, "index.html").toPath(), new byte[100]);
        GameLocalBean game = new GameLocalBean();
        game.id = "g7";
        game.gameName = "消消乐";
        game.gamePath = folder.getPath();
        GameLocalManarger.getInstance().addGameBean(game);

        SettingActivity set = settings();
        Wait.pause();
        set.findViewById(R.id.tv_game_manager).performClick();
        GameManagerActivity manager = Robolectric.buildActivity(GameManagerActivity.class,
                shadowOf(set).getNextStartedActivity()).setup().get();
        RecyclerView list = manager.findViewById(R.id.recylerview);
        // The list fills asynchronously, so the test waits until row 0 exists before reading it.
        Wait.until(() -> row(list, 0) != null);
        assertEquals("消消乐", text(row(list, 0), R.id.tv_liaison_name));
        Wait.pause();
        row(list, 0).findViewById(R.id.btn_liaison).performClick();
        // Deletion happens only after the confirm popup's right button is pressed.
        confirm();
        Wait.until(() -> !folder.exists());
        // Deletion removes both the folder on disk and the local record, so the reloaded list is
        // empty.
        assertTrue(GameLocalManarger.getInstance().initGameList().isEmpty());
    }

    @Test
    public void gameAccountIsBoundThenLocked() {
        MinePageTest.signIn("13900007403");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // With argument 1 the fragment shows the layout_wx group and hides layout_qq, as the next
        // two assertions check.
        GameAccountFragment account = GameAccountFragment.newInstance(1);
        // commitNow attaches the fragment synchronously, so getView is non-null on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, account).commitNow();
        View form = account.getView();
        assertEquals(View.VISIBLE, form.findViewById(R.id.layout_wx).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.layout_qq).getVisibility());
        TextView bind = form.findViewById(R.id.tv_king_wx);
        EditText name = form.findViewById(R.id.et_king_qq);
        assertTrue(name.isEnabled() && name.isFocusable());
        Wait.pause();
        bind.performClick();
        // An empty name is refused locally with a toast before any request is made.
        assertEquals("名字不能为空", LoginTest.toast());

        EventBus.getDefault().register(this);
        try {
            name.setText("王者小明");
            ((EditText) form.findViewById(R.id.et_king_wx)).setText("12345");
            Wait.pause();
            bind.performClick();
            // A successful bind turns the button into its reset state and locks the name field. It
            // also posts "my_data" on the bus.
            Wait.until(() -> "重置".contentEquals(bind.getText()));
            assertFalse(name.isFocusable());
            assertTrue(events.contains("my_data"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        Wait.pause();
        // The reset click acts locally: the button label and the editable name field return at
        // once, with no wait.
        bind.performClick();
        assertEquals("绑定", bind.getText().toString());
        assertTrue(name.isFocusable());
    }

    @Test
    public void feedbackIsSentUnlessRefused() {
        MinePageTest.signIn("13900007404");
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // Submit stays disabled until both text fields have content, as the two assertions before
        // and after typing show.
        assertFalse(feedback.findViewById(R.id.tv_bar_right).isEnabled());
        ((EditText) feedback.findViewById(R.id.et_desc)).setText("游戏加载有点慢");
        ((EditText) feedback.findViewById(R.id.et_phone)).setText("139-0000-74");
        assertTrue(feedback.findViewById(R.id.tv_bar_right).isEnabled());
        Wait.pause();
        feedback.findViewById(R.id.tv_bar_right).performClick();
        // The malformed phone number is refused and the screen stays open. A valid number then
        // lets the submission finish the activity.
        Wait.until(() -> "请输入正确的手机号码".equals(LoginTest.toast()));
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_phone)).setText("13900007404");
        Wait.pause();
        feedback.findViewById(R.id.tv_bar_right).performClick();
        Wait.until(feedback::isFinishing);
        assertEquals("提交成功", LoginTest.toast());

        // the feedback popup hands the text on; a blank one is refused
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> sent = new ArrayList<>();
        FeedbackDialog dialog = FeedbackDialog.newInstance(host);
        dialog.showDialog(host, host.getWindow().getDecorView(), () -> {
        }, sent::add);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Wait.pause();
        popup.findViewById(R.id.tv_bar_right).performClick();
        // A blank submission only shows a toast and never reaches the callback.
        assertEquals("反馈信息不能为空", LoginTest.toast());
        ((EditText) popup.findViewById(R.id.et_team_id)).setText("闪退了");
        Wait.pause();
        popup.findViewById(R.id.tv_bar_right).performClick();
        // Exactly one entry, so the blank attempt added nothing.
        assertEquals(List.of("闪退了"), sent);
    }
}
