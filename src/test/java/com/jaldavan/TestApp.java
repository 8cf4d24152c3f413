package com.jaldavan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.main.bean.LoginData;
import com.jaldavan.main.manager.GameLocalManarger;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.zhouyou.http.EasyHttp;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Dispatcher;

/**
 * What the screen tests share. Statics outlive a test while each test has its own Application and
 * fake clock: ARouter keeps the Application of its first init (the app's navigation() without a
 * context starts activities from it), DoubleClickUtils the time of the last tap, which would drop
 * a later test's first taps, GameLocalManarger the games an earlier test stored, and the default
 * EventBus the screens of earlier tests, which nothing destroys and which would answer this test's
 * events. The answers to a test's requests, and the results of its other threads, come to the main
 * thread of whichever test runs then; settle lets them arrive while the test and its screens are
 * alive. Screens opened here are destroyed by closeAll, after that.
 */
public final class TestApp {
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();
    /**
     * Names of the threads that run work for the app and hand its result to the main thread:
     * Glide's loads, OkDownload's downloads, the OSS stand-in's upload, the app's own new Thread()s
     * (unzip, file cleanup, requests sent from a thread) and AsyncTask.
     */
    private static final String[] WORKERS = {"glide-source", "glide-disk-cache", "OkDownload", "oss-put", "Thread-", "AsyncTask"};

    private TestApp() {
    }

    /**
     * Runs the main looper until no worker thread is busy (one in a pool waits for a task), EasyHttp
     * has no call under way and the main thread has nothing left to do: threads first, as a thread
     * may send a request, and a request's answer is posted before its call ends.
     */
    public static void settle() {
        Dispatcher calls = EasyHttp.getInstance().getOkHttpClient().dispatcher();
        Wait.until(() -> Thread.getAllStackTraces().entrySet().stream().noneMatch(TestApp::working)
                && calls.runningCallsCount() + calls.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    private static boolean working(Map.Entry<Thread, StackTraceElement[]> thread) {
        String name = thread.getKey().getName();
        return Arrays.stream(WORKERS).anyMatch(name::startsWith)
                && Arrays.stream(thread.getValue()).noneMatch(frame -> frame.getMethodName().equals("getTask"));
    }

    /**
     * Lets the work under way end (settle), then points ARouter at this test's Application, forgets
     * the last tap, reloads the game list from this test's storage and starts a new default EventBus.
     */
    public static void freshStatics() throws ReflectiveOperationException {
        settle();
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
        Field lastTap = DoubleClickUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.set(null, 0L);
        GameLocalManarger.getInstance().initGameList();
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** The activity started with the intent (null: none), set up to resumed, and kept for closeAll. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(0, screen);
        return screen.get();
    }

    /**
     * Lets the work under way end while the screens opened since the last call are alive, then
     * destroys them, newest first, then freshStatics.
     */
    public static void closeAll() throws ReflectiveOperationException {
        settle();
        for (ActivityController<?> screen : OPENED) {
            screen.pause().stop().destroy();
        }
        OPENED.clear();
        freshStatics();
    }

    /** Signs in as LoginActivity leaves a login: the token and the LoginData. */
    public static LoginData storeLogin(String mobile) {
        LoginData login = new Gson().fromJson(AppServer.loginData(mobile), LoginData.class);
        MmkvHelper.getInstance().getMmkv().encode("token", login.token);
        MmkvHelper.getInstance().putObject("loginInfo", login);
        return login;
    }
}
