/*
 * Robolectric tests of jobs started from the main screen and its helpers: earning plays, the chat
 * unread dot, the web route and its share bridge, the new-user prize flow, invite codes, file
 * upload, the picture gallery and the WeChat pay answer. Most tests begin with loggedInMain, which
 * stores a login for a phone number and brings MainActivity up, then they drive views and dialogs
 * and poll with Wait.until for results that arrive later. The test instance also acts as an
 * EventBus subscriber that collects posted events, but only while one test has it registered.
 * AppServer.fresh() runs once for the class and TestApp.closeAll() after each test.
 */
package com.jaldavan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.AppServer;
import com.jaldavan.TestApp;
import com.jaldavan.Wait;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.main.bean.ImageItemBean;
import com.jaldavan.main.dialog.AddScoreDialog;
import com.jaldavan.main.manager.IMManager;
import com.jaldavan.main.ui.MainActivity;
import com.jaldavan.main.ui.PicGalleryActivity;
import com.jaldavan.main.ui.WebUrlActivity;
import com.jaldavan.main.wxapi.WXEntryActivity;
import com.jaldavan.main.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.widget.EditText;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jaldavan.home.EsportsTest;
import com.jaldavan.home.ui.GameMatchDetailActivity;
import com.jaldavan.main.dialog.AlertGameDialog;
import com.jaldavan.main.dialog.NewUserDialog;
import com.jaldavan.main.dialog.PrizeSuccessDialog;
import com.jaldavan.main.dialog.UserCodeDialog;
import com.jaldavan.main.manager.OssManager;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.LoginTest;
import org.robolectric.shadows.ShadowLog;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    /**
     * Filled by onEvent with "message=value" strings; JUnit makes a new instance for each test, so
     * the list starts empty every time.
     */
    private final List<String> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        AppServer.fresh();
    }

    @After
    public void closeScreens() throws ReflectiveOperationException {
        TestApp.closeAll();
    }

    /**
     * Receives posts only while registered; a pay answer with message wx_pay and value 0 is stored
     * as "wx_pay=0".
     */
    @Subscribe
    public void onEvent(MessageValueEvenbus event) {
        events.add(event.message + "=" + event.value);
    }

    /**
     * Static so other tests can reuse it. The login is stored before the activity is built, so it
     * is present when the activity starts, and setup() takes the activity through create, start
     * and resume, so its views can be looked up at once.
     */
    static MainActivity loggedInMain(String mobile) {
        TestApp.storeLogin(mobile);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void videoAndWeChatShareAddPlaysShownOnMain() {
        // Called before MainActivity is built; with it and this account the score starts at 8.
        AppServer.loadDictionary();
        MainActivity main = loggedInMain("13800000001");
        TextView score = main.findViewById(R.id.main_tv_score);
        Wait.until(() -> "8".contentEquals(score.getText()));

        main.findViewById(R.id.main_iv_add_score).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AddScoreDialog);
        TextView share = dialog.findViewById(R.id.tv_ok);
        // The share button's label carries the shares used out of three, and it must read (0/3)
        // before anything is done.
        Wait.until(() -> share.getText().toString().contains("(0/3)"));

        Wait.pause();
        // Tapping tv_cancel raises the score by 3, from 8 to 11, without touching the share count.
        dialog.findViewById(R.id.tv_cancel).performClick();
        Wait.until(() -> "11".contentEquals(score.getText()));

        // a share to WeChat adds plays when WeChat answers through the app's entry activity
        Wait.pause();
        main.findViewById(R.id.main_iv_add_score).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        Wait.until(() -> ((TextView) again.findViewById(R.id.tv_ok)).getText().toString().contains("(0/3)"));
        again.findViewById(R.id.tv_ok).performClick();
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = 0;
        // WeChat's answer is delivered by calling onResp on a newly built entry activity; after a
        // share begun from the dialog this adds 3, from 11 to 14.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        Wait.until(() -> "14".contentEquals(score.getText()));

        // a later WeChat answer, for a share the play-count dialog did not start, adds none
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        Wait.pause();
        main.findViewById(R.id.main_iv_add_score).performClick();
        Dialog third = ShadowDialog.getLatestDialog();
        // The count now reads (1/3): only the share begun from the dialog counted, and the second
        // answer left the score at 14.
        Wait.until(() -> ((TextView) third.findViewById(R.id.tv_ok)).getText().toString().contains("(1/3)"));
        assertEquals("14", score.getText().toString());
    }

    @Test
    public void chatMessageRaisesUnreadDotUntilLogoutDisconnects() {
        MainActivity main = loggedInMain("13800000002");
        View dot = main.findViewById(R.id.view_mine_point);
        assertEquals(View.GONE, dot.getVisibility());
        // Connects the IM for the logged-in user; idling the main looper runs whatever the
        // connection queued there before a message is sent.
        IMManager.getInstance().initLoginRongIM();
        shadowOf(Looper.getMainLooper()).idle();

        // A private text to user 10001 with no callbacks; the dot is polled for because it changes
        // only after the message is handled.
        RongIM.getInstance().sendMessage(Message.obtain("10001", Conversation.ConversationType.PRIVATE,
                TextMessage.obtain("hello")), null, null, null);
        Wait.until(() -> dot.getVisibility() == View.VISIBLE);

        // logging out (what SettingActivity posts) disconnects the IM: nothing more is sent
        EventBus.getDefault().post(MessageValueEvenbus.getInstance("logout", "logout"));
        // Checked straight after the post with no waiting, so the dot must already be cleared by
        // the time the logout event has been delivered.
        assertEquals(View.GONE, dot.getVisibility());
        // Once the IM is disconnected, the error that LoginTest.imSendError() returns must be
        // RC_NET_CHANNEL_INVALID.
        assertEquals(RongIMClient.ErrorCode.RC_NET_CHANNEL_INVALID, LoginTest.imSendError());
    }

    @Test
    public void webRouteCarriesExtrasAndBridgeSharesLink() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // url and title travel as intent extras; about:blank gives the WebView an empty page to
        // load.
        ARouter.getInstance().build("/main/Web").withString("url", "about:blank").withString("title", "Rules")
                .navigation(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(WebUrlActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the activity's creation, which fills the header from title (Rules) and
        // loads url into the WebView.
        WebUrlActivity web = Robolectric.buildActivity(WebUrlActivity.class, intent).setup().get();
        assertEquals("Rules", ((TextView) web.findViewById(R.id.base_header_title)).getText().toString());
        WebView webView = web.findViewById(R.id.web_view);
        assertEquals("about:blank", shadowOf(webView).getLastLoadedUrl());

        ((WebUrlActivity.JsInteration) shadowOf(webView).getJavascriptInterface("android")).shareDialog();
        // Idling lets any work the bridge queued on the main thread run before the popup is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        pop.getContentView().findViewById(R.id.ly_copy_link).performClick();
        ClipboardManager clipboard = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy link must put text containing channelcode= on the clipboard.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("channelcode="));
    }

    @Test
    public void newUserGetsPrizeThenGamePromptOpensFirstLobbyGame() throws ReflectiveOperationException {
        TestApp.freshStatics();
        MainActivity main = loggedInMain("13900004001");
        EsportsTest.allowDownloads();
        // The new-user dialog appears after start-up work, so it is polled for; its prize button
        // then leads to the success dialog.
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof NewUserDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_prize_btn).performClick();
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof PrizeSuccessDialog);
        // Claiming the prize sets isRlogin to 1 in the locally stored user data.
        assertEquals(1, LoginUtils.getUserLocalData().isRlogin);

        ShadowDialog.getLatestDialog().dismiss();
        // Dismissing the success dialog and idling the looper brings up the game prompt in its
        // place.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt instanceof AlertGameDialog);
        prompt.findViewById(R.id.tv_prize_btn).performClick();
        ViewPager pager = main.findViewById(R.id.cv_content_view);
        // The prompt's button moves the main pager to item 2.
        assertEquals(2, pager.getCurrentItem());
        // the lobby on that tab opens its first top game's match page
        Intent[] match = new Intent[1];
        // The one-element array lets the lambda keep the intent it took: getNextStartedActivity
        // removes each intent it returns, so a later call would not see it again.
        Wait.until(() -> (match[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(GameMatchDetailActivity.class.getName(), match[0].getComponent().getClassName());
        // The first top game here has gameId "1", and its gamePath must end in
        // /web-mobile/index.html.
        assertEquals("1", match[0].getStringExtra("gameId"));
        assertTrue(match[0].getStringExtra("gamePath").endsWith("/web-mobile/index.html"));
    }

    @Test
    public void inviteCodeIsRefusedEmptyAndBoundOnce() {
        loggedInMain("13900004002");
        // The dialog is built directly on the application context rather than from a screen.
        UserCodeDialog dialog = new UserCodeDialog(RuntimeEnvironment.getApplication());
        dialog.findViewById(R.id.bt_right_dialog).performClick();
        // Confirming with the code field empty is refused with this toast.
        assertEquals("邀请码不能为空！", Wait.lastToast());

        ((EditText) dialog.findViewById(R.id.et_user_code)).setText("FISH01");
        // With FISH01 entered, confirming closes the dialog, shows the success toast and, a little
        // later, stores FISH01 as whoInviteCode in the local user data.
        dialog.findViewById(R.id.bt_right_dialog).performClick();
        Wait.until(() -> !dialog.isShowing());
        assertEquals("填写邀请码成功", Wait.lastToast());
        Wait.until(() -> "FISH01".equals(LoginUtils.getUserLocalData().whoInviteCode));
    }

    @Test
    public void uploadStoresFileOrFails() throws Exception {
        loggedInMain("13800000001");
        OssManager oss = OssManager.newInstance(RuntimeEnvironment.getApplication());
        oss.init();
        // init() must run before any upload; the test waits until it has written a log line under
        // the tag accessKeyId.
        Wait.until(() -> !ShadowLog.getLogsForTag("accessKeyId").isEmpty());
        File picture = File.createTempFile("pic", ".png");
        // A three-byte temp file is enough for a put to succeed.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // A thread-safe list, so the callback can add from whatever thread the OSS client uses
        // while the test thread polls its size.
        List<String> results = new CopyOnWriteArrayList<>();
        OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback = new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                results.add("ok " + request.getObjectKey());
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException client, ServiceException service) {
                // Records only whether a client-side exception came with the failure.
                results.add("failed " + (client != null));
            }
        };
        // getFileName() gives the object key, and the success line must echo it back.
        String key = oss.getFileName();
        oss.ossPutFile(key, picture.getPath(), callback);
        Wait.until(() -> results.size() == 1);
        assertEquals("ok " + key, results.get(0));
        // Same key, but the path does not exist: the put fails with a ClientException, recorded as
        // "failed true".
        oss.ossPutFile(key, picture.getPath() + ".missing", callback);
        Wait.until(() -> results.size() == 2);
        assertEquals("failed true", results.get(1));
    }

    @Test
    public void galleryPagesTheListAtItsPosition() {
        ArrayList<ImageItemBean> items = new ArrayList<>();
        for (String url : new String[]{"file:///a.png", "file:///b.png"}) {
            ImageItemBean item = new ImageItemBean();
            item.sourceUrl = url;
            items.add(item);
        }
        // Two items opened at position 1: the pager must hold both and show the second.
        Intent intent = new Intent().putExtra("chatItemInfoes", items).putExtra("position", 1);
        PicGalleryActivity gallery = Robolectric.buildActivity(PicGalleryActivity.class, intent).setup().get();
        ViewPager pager = gallery.findViewById(R.id.content_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void weChatPayAnswerIsPostedAsWxPay() {
        // Registers so onEvent collects what the pay entry posts; unregistering in finally keeps a
        // failed assert from leaving this instance subscribed.
        EventBus.getDefault().register(this);
        try {
            WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
            PayResp resp = new PayResp();
            resp.errCode = 0;
            entry.onResp(resp);
            // errCode 0 must be posted as message wx_pay with value 0, with no other event, and
            // the entry activity then finishes itself.
            assertEquals(List.of("wx_pay=0"), events);
            assertTrue(entry.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
