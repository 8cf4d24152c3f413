/*
 * Drives two user-center flows against the test server, which is started once per class. In the
 * first, a follow notice lights the unread dots on the main screen and on the mine page until the
 * notification list is read. In the second, a recommended app's trial countdown opens a reward
 * screen that credits gold once claimed. Each test resets shared statics first and closes its
 * screens after. The events list is filled by onEvent only while the reward test keeps this
 * instance registered on EventBus, so it sees the "download_app" message that follows the claim.
 */
package com.jaldavan.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.jaldavan.AppServer;
import com.jaldavan.TestApp;
import com.jaldavan.Wait;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.main.bean.LoginData;
import com.jaldavan.main.manager.IMManager;
import com.jaldavan.main.ui.MainActivity;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.data.ThirdAppItem;
import com.jaldavan.user.ui.HotRecommendActivity;
import com.jaldavan.user.ui.NotificationActivity;
import com.jaldavan.user.ui.ShowRewardActivity;
import com.jaldavan.user.ui.thirdapp.ThirdAppAdapter0;
import com.jaldavan.user.utils.ThirdAppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    /**
     * Copy-on-write so the subscriber can append while Wait.until reads the list without a
     * ConcurrentModificationException.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageValueEvenbus event) {
        // Only the message text is kept; the reward test looks for "download_app" among these
        // strings.
        events.add(event.message);
    }
    @BeforeClass
    public static void startServer() {
        AppServer.fresh();
    }

    @Before
    public void freshStatics() throws ReflectiveOperationException {
        // The blankj utilcode Utils is given the application before each test, ahead of the static
        // reset.
        Utils.init(RuntimeEnvironment.getApplication());
        TestApp.freshStatics();
    }

    @After
    public void closeScreens() throws ReflectiveOperationException {
        TestApp.closeAll();
    }

    /**
     * Another user follows userId: the server leaves userId a message.
     */
    static void followedBy(String mobile, String userId) {
        // Signs in as the follower to get that user's token, so the follow is recorded from mobile
        // and not from the user under test.
        String token = AppServer.login(mobile);
        // operType "1" with majorUserId as the target posts a follow; any code but 200 fails the
        // test during setup.
        assertEquals(200, AppServer.post("/user/operAttention",
                "{\"majorUserId\":\"" + userId + "\",\"operType\":\"1\"}", token).get("code").getAsInt());
    }

    static void reloadUser() {
        // Drops the cached "userInfo" first; without it getUserLocalData would already be non-null
        // and the wait would return the old record instead of the refetched one.
        MmkvHelper.getInstance().putObject("userInfo", null);
        LoginUtils.getUserDataUpdata(RuntimeEnvironment.getApplication());
        Wait.until(() -> LoginUtils.getUserLocalData() != null);
    }

    @Test
    public void readingMessagesClearsBothDots() {
        LoginData me = TestApp.storeLogin("13900093001");
        // Worked example: the follower 13900093002 shows up as "用户3002", the last four digits of
        // its mobile, in the notice checked below.
        followedBy("13900093002", me.userId);
        MainActivity main = TestApp.open(MainActivity.class, null);
        // Connects the IM client for the signed-in user before a private message is sent to
        // "10001" through RongIM.
        IMManager.getInstance().initLoginRongIM();
        shadowOf(Looper.getMainLooper()).idle();
        RongIM.getInstance().sendMessage(Message.obtain("10001", Conversation.ConversationType.PRIVATE,
                TextMessage.obtain("hello")), null, null, null);
        View mainDot = main.findViewById(com.jaldavan.main.R.id.view_mine_point);
        // Waits for the main screen's mine dot to show while the notice is unread.
        Wait.until(() -> mainDot.getVisibility() == View.VISIBLE);

        main.findViewById(com.jaldavan.main.R.id.iv_mine_header).performClick();
        View messageDot = main.findViewById(R.id.message_point);
        Wait.until(() -> messageDot.getVisibility() == View.VISIBLE);
        // The message entry starts its screen through navigation, so the started intent is read
        // back and opened by hand.
        main.findViewById(R.id.user_tv_message).performClick();
        Intent route = MoneyScreens.nextStarted();
        assertEquals(NotificationActivity.class.getName(), route.getComponent().getClassName());
        NotificationActivity center = TestApp.open(NotificationActivity.class, route);
        RecyclerView list = center.findViewById(R.id.rv_notify_view);
        Wait.until(() -> list.getChildCount() > 0);
        assertEquals("用户3002 关注了你", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        // An unread notice carries its own dot in the row.
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.view_dot).getVisibility());

        // Marked read on the server; the reloaded user keeps the 'mine' dot off.
        Wait.until(() -> LoginUtils.getUserLocalData().myMessge == 0);
        assertEquals(View.GONE, mainDot.getVisibility());
        assertEquals(View.GONE, messageDot.getVisibility());
    }

    @Test
    public void recommendedAppRewardsAfterItsCountdown() {
        TestApp.storeLogin("13900093003");
        HotRecommendActivity hot = TestApp.open(HotRecommendActivity.class, null);
        ViewGroup content = hot.findViewById(R.id.ly_app_content);
        // The hot list fills one section; its grid must hold two apps with the title tips hidden.
        Wait.until(() -> content.getChildCount() == 1);
        RecyclerView grid = content.getChildAt(0).findViewById(R.id.recyclerview);
        assertEquals(View.GONE, content.getChildAt(0).findViewById(R.id.ly_title_tips).getVisibility());
        ThirdAppItem app = ((ThirdAppAdapter0) grid.getAdapter()).getData().get(0);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals("天天跑酷", app.getAppName());

        // Time of the download call, used below to give that request 500 ms to reach the server
        // before claiming.
        long sent = System.currentTimeMillis();
        ThirdAppUtils.downLoadApp(app);
        ThirdAppUtils.getRegDownload(app);
        // a second start before the first tick is ignored too
        ThirdAppUtils.getRegDownload(app);
        // Worked timing: 10 s plus 19 s is 29 s after the first start and nothing has started; 2 s
        // later, at 31 s, ShowRewardActivity is started, and a further 30 s starts nothing more,
        // so the repeated starts queued no extra reward.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        // A second start while the countdown runs is ignored.
        ThirdAppUtils.getRegDownload(app);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(19));
        assertNull(MoneyScreens.nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent reward = MoneyScreens.nextStarted();
        assertEquals(ShowRewardActivity.class.getName(), reward.getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertNull(MoneyScreens.nextStarted());

        ShowRewardActivity show = TestApp.open(ShowRewardActivity.class, reward);
        assertEquals("试玩天天跑酷完成，获得+100金币",
                ((TextView) show.findViewById(R.id.tv_reward_msg)).getText().toString());
        // The download call has no answer to wait on; give it time to reach the server.
        Wait.until(() -> System.currentTimeMillis() > sent + 500);
        // Registered only around the claim so the list holds events from this step alone, and
        // unregistered in finally even if an assertion fails.
        EventBus.getDefault().register(this);
        try {
            show.findViewById(R.id.tv_get).performClick();
            // Claiming closes the reward screen at once; the EventBus message arrives later and is
            // waited for.
            assertTrue(show.isFinishing());
            Wait.until(() -> events.contains("download_app"));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Refetches the user so goldNum reflects the server after the claim.
        reloadUser();
        // 200 is the balance after the +100 gold named in the reward text.
        assertEquals(200, LoginUtils.getUserLocalData().goldNum);
    }
}
