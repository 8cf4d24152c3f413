/*
 * Robolectric tests for the login page, opened as the app opens it, through the "/user/Login"
 * route with a chosen SIM state. They cover a full SMS login that stores the token, emits "login",
 * records the clipboard invite code and connects IM. They also cover the page's refusals of bad
 * phones, wrong codes and unchecked terms, login from a WeChat answer event, missing-app toasts,
 * and the captcha screen sending the code. The toast and imSendError helpers are public or static
 * so other test classes can call them.
 */
package com.jaldavan.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ishumei.sdk.captcha.SmCaptchaWebView;
import com.jaldavan.AppServer;
import com.jaldavan.TestApp;
import com.jaldavan.Wait;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.main.bean.WxUserInfo;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.set.CodeDialogActivity;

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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Filled by onEvent only while a test has registered this instance with EventBus. JUnit
     * creates a new instance per test, so the list starts empty each time.
     */
    private final List<String> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() {
        AppServer.fresh();
    }

    /**
     * Runs both before and after each test, so static state is clean on both sides.
     */
    @Before
    @After
    public void freshStaticsAround() throws Exception {
        TestApp.freshStatics();
    }

    @Subscribe
    public void onEvent(MessageValueEvenbus event) {
        // Records only the message string of each event, so assertions check names such as
        // "login".
        events.add(event.message);
    }

    /** The text of the app's latest toast (DToastX.showX shows it in its own view, showToast as plain text). */
    static String toast() {
        // Toasts shown with a custom view carry their text in tips_msg. A toast with no view, or
        // no toast at all, falls back to Robolectric's recorded plain text.
        Toast t = ShadowToast.getLatestToast();
        if (t == null || t.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) t.getView().findViewById(R.id.tips_msg)).getText().toString();
    }

    /** The login page as the app opens it: the "/user/Login" route. */
    static LoginActivity openLogin(boolean simReady) {
        TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        // The SIM state decides which login path the page tries first when it opens.
        shadowOf(tm).setSimState(simReady ? TelephonyManager.SIM_STATE_READY : TelephonyManager.SIM_STATE_ABSENT);
        // ARouter navigation needs a starting activity; the intent it starts is captured and used
        // to build LoginActivity, so the route's extras are kept.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ARouter.getInstance().build("/user/Login").navigation(host);
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    static void sendCode(LoginActivity login, String mobile) {
        ((EditText) login.findViewById(R.id.et_phone_code)).setText(mobile);
        // Paused before the click, as before most clicks in these tests.
        Wait.pause();
        login.findViewById(R.id.send_code_tv).performClick();
    }

    /** Sends a message as the signed-in user: the send's error, or null when it went out. */
    public static RongIMClient.ErrorCode imSendError() {
        // Single-element arrays let the anonymous callback write results that the waiting code
        // then reads.
        RongIMClient.ErrorCode[] error = new RongIMClient.ErrorCode[1];
        boolean[] done = new boolean[1];
        RongIM.getInstance().sendMessage(Message.obtain("10001", Conversation.ConversationType.PRIVATE,
                TextMessage.obtain("")), null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                done[0] = true;
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                error[0] = errorCode;
                done[0] = true;
            }
        });
        // Blocks until either onSuccess or onError has run. The return value is null on success
        // and the error code on failure.
        Wait.until(() -> done[0]);
        return error[0];
    }

    @Test
    public void smsLoginStoresTokenAndConnectsIm() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The page picks up this clipboard text as the inviter's code, which is checked later as
        // whoInviteCode.
        clipboard.setPrimaryClip(ClipData.newPlainText("", "FISH01"));
        // Registered so onEvent can collect the "login" event, and unregistered in finally so a
        // failure cannot leave it subscribed in later tests.
        EventBus.getDefault().register(this);
        try {
            // with a SIM the one-click stand-in answers first; it fails and the SMS form takes over
            LoginActivity login = openLogin(true);
            sendCode(login, "13900007001");
            Wait.until(() -> "验证码发送成功".equals(toast()));
            ((EditText) login.findViewById(R.id.et_psw_code)).setText(AppServer.get().lastSmsCode("13900007001"));
            // Ticks the terms agreement; login is refused without it.
            login.findViewById(R.id.ll_bottom_xieyi).performClick();
            Wait.pause();
            login.findViewById(R.id.login_bt).performClick();
            // A successful login finishes the activity.
            Wait.until(login::isFinishing);

            assertTrue(LoginUtils.isLogin());
            assertEquals(LoginUtils.getToken(), LoginUtils.getLoginData().token);
            assertTrue(events.contains("login"));
            Wait.until(() -> LoginUtils.getUserLocalData() != null && "13900007001".equals(LoginUtils.getUserLocalData().mobile));
            assertEquals("FISH01", LoginUtils.getUserLocalData().whoInviteCode);
            // A null send error shows that the login also connected the IM client.
            assertNull(imSendError());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void smsLoginRefusesBadPhoneWrongCodeAndUnreadTerms() {
        LoginActivity login = openLogin(false);
        // The login button stays disabled until both phone and code fields have text.
        assertFalse(login.findViewById(R.id.login_bt).isEnabled());
        sendCode(login, "");
        assertEquals("请输入手机号码", toast());
        // Seven digits are rejected by the page itself, so no SMS code is ever recorded on the
        // server.
        sendCode(login, "1390000");
        assertEquals("请输入正确的手机号码", toast());
        assertNull(AppServer.get().lastSmsCode("1390000"));
        // long enough for the page, refused by the server: no countdown
        ShadowToast.reset();
        // This input is 11 characters long, so it passes the page's own check, but the server
        // refuses it. The button text therefore never changes to a countdown.
        sendCode(login, "139-0000-70");
        Wait.until(() -> "请输入正确的手机号码".equals(toast()));
        assertEquals("获取验证码", ((TextView) login.findViewById(R.id.send_code_tv)).getText().toString());

        sendCode(login, "13900007002");
        Wait.until(() -> "验证码发送成功".equals(toast()));
        ((EditText) login.findViewById(R.id.et_psw_code)).setText("000000".equals(AppServer.get().lastSmsCode("13900007002")) ? "111111" : "000000");
        assertTrue(login.findViewById(R.id.login_bt).isEnabled());
        Wait.pause();
        login.findViewById(R.id.login_bt).performClick();
        // Terms are not yet ticked, so the page refuses before contacting the server.
        assertEquals("请同意服务条款", toast());

        login.findViewById(R.id.ll_bottom_xieyi).performClick();
        Wait.pause();
        login.findViewById(R.id.login_bt).performClick();
        Wait.until(() -> "验证码错误".equals(toast()));
        assertFalse(LoginUtils.isLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void weChatAnswerLogsInAndMissingAppsAreNamed() {
        LoginActivity login = openLogin(false);
        login.findViewById(R.id.ll_bottom_xieyi).performClick();
        Wait.pause();
        login.findViewById(R.id.wx_login_iv).performClick();
        // Without the apps installed, each button only shows a toast naming the missing app.
        assertEquals("您还没有安装微信", toast());
        Wait.pause();
        login.findViewById(R.id.qq_login_iv).performClick();
        assertEquals("请先安装QQ，再登录", toast());

        // what the WeChat entry screen posts once WeChat has answered
        WxUserInfo info = new WxUserInfo();
        info.wxOpenId = "wx-open-t7";
        info.nikeName = "微信用户";
        info.headPhoto = "";
        info.sex = "1";
        // Posting the user info directly drives the same login the page runs once WeChat has
        // answered.
        EventBus.getDefault().post(info);
        Wait.until(login::isFinishing);
        assertTrue(LoginUtils.isLogin());
        assertEquals("微信用户", LoginUtils.getLoginData().nikeName);
    }

    @Test
    public void passedCaptchaSendsTheCode() {
        LoginActivity login = openLogin(false);
        ((EditText) login.findViewById(R.id.et_phone_code)).setText("13900007003");
        CodeDialogActivity captcha = Robolectric.buildActivity(CodeDialogActivity.class).setup().get();
        SmCaptchaWebView.ResultListener listener = ((SmCaptchaWebView) captcha.findViewById(R.id.web_code)).getResultListener();
        // A success with false as the second argument leaves the captcha screen open; only the
        // call with true finishes it.
        listener.onSuccess("rid-1", false);
        assertFalse(captcha.isFinishing());
        listener.onSuccess("rid-2", true);
        assertTrue(captcha.isFinishing());
        // The code is sent for the phone number already typed into the login page.
        Wait.until(() -> "验证码发送成功".equals(toast()));
    }
}
