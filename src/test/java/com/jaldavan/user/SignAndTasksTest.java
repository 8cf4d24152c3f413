/*
 * Robolectric tests for daily sign-in and the task centre against a local server, with statics
 * reset around each test. They cover signing in and doubling the reward, making up a missed day
 * after a video, and claiming a share task once the WeChat reply arrives. They also check where
 * each task type's button leads. Two helpers find a daily task's button by its remark text and
 * count the loaded tasks. Sign results are awaited through visible text and visibility, because
 * every answer arrives asynchronously.
 */
package com.jaldavan.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.AppServer;
import com.jaldavan.TestApp;
import com.jaldavan.Wait;
import com.jaldavan.main.bean.WorkItemBean;
import com.jaldavan.main.dialog.WorkPrizeDialog;
import com.jaldavan.main.ui.MainActivity;
import com.jaldavan.main.wxapi.WXEntryActivity;
import com.jaldavan.user.adapter.WorkBelowtemAdapter;
import com.jaldavan.user.ui.AddFriendActivity;
import com.jaldavan.user.ui.ShopCenterActivity;
import com.jaldavan.user.ui.SignActivity;
import com.jaldavan.user.ui.WorkCenterActivity;
import com.jaldavan.user.ui.trends.PublishTrendsActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.greenrobot.eventbus.EventBus;
import org.junit.Assume;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.LocalDate;

@RunWith(RobolectricTestRunner.class)
public class SignAndTasksTest {

    @BeforeClass
    public static void startServer() {
        AppServer.fresh();
    }

    @Before
    @After
    public void freshStatics() throws Exception {
        TestApp.freshStatics();
    }

    @Test
    public void signInFromMinePageMarksTodayAndDoublesByVideo() {
        // Both sign-in tests load the server dictionary before the user and sign screens are
        // built.
        AppServer.loadDictionary();
        TestApp.storeLogin("13900080001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.pause();
        // On the mine page this icon starts SignActivity, while the task test below expects the
        // same id on the main activity to start WorkCenterActivity.
        MoneyScreens.minePage(main).findViewById(R.id.iv_top_sign).performClick();
        Intent intent = MoneyScreens.nextStarted();
        assertEquals(SignActivity.class.getName(), intent.getComponent().getClassName());

        SignActivity sign = Robolectric.buildActivity(SignActivity.class, intent).setup().get();
        TextView button = sign.findViewById(R.id.tv_bottom_sign);
        RecyclerView firstRow = sign.findViewById(R.id.recylerview_one);
        // The first row of days holds 4 entries once the sign list has loaded.
        Wait.until(() -> firstRow.getAdapter().getItemCount() == 4);
        assertEquals("立即签到", button.getText().toString());
        Wait.pause();
        button.performClick();
        View success = sign.findViewById(R.id.rl_success);
        TextView title = sign.findViewById(R.id.tv_success_title);
        // the list asked again after the sign shows today signed
        Wait.until(() -> success.getVisibility() == View.VISIBLE && "已签到".contentEquals(button.getText()));
        assertEquals("恭喜您签到成功", title.getText().toString());

        Wait.pause();
        // The success button plays the doubling step. The same success panel then shows a new
        // title.
        sign.findViewById(R.id.tv_success_btn).performClick();
        Wait.until(() -> success.getVisibility() == View.VISIBLE && "恭喜您奖励翻倍".contentEquals(title.getText()));
    }

    @Test
    public void missedDayIsMadeUpAfterAVideo() {
        // a Monday has no missed day in its week
        Assume.assumeFalse(LocalDate.now().getDayOfWeek() == DayOfWeek.MONDAY);
        AppServer.loadDictionary();
        TestApp.storeLogin("13900080004");
        MoneyScreens.userLoaded();
        SignActivity sign = Robolectric.buildActivity(SignActivity.class).setup().get();
        RecyclerView firstRow = sign.findViewById(R.id.recylerview_one);
        Wait.until(() -> firstRow.getAdapter().getItemCount() == 4);
        Wait.pause();
        // Row 0 is a past day of the current week, unsigned for this account, so tapping it offers
        // the make-up panel.
        MoneyScreens.row(firstRow, 0).performClick();
        assertEquals(View.VISIBLE, sign.findViewById(R.id.rl_sign_again).getVisibility());

        Wait.pause();
        sign.findViewById(R.id.rl_sign_video).performClick();
        TextView title = sign.findViewById(R.id.tv_success_title);
        // The make-up reuses the success title. Only the tapped day becomes signed, so the bottom
        // button still offers today's sign.
        Wait.until(() -> "恭喜您签到成功".contentEquals(title.getText()));
        Wait.until(() -> "已签到".contentEquals(((TextView) MoneyScreens.row(firstRow, 0)
                .findViewById(R.id.tv_sign_day)).getText()));
        assertEquals("立即签到", ((TextView) sign.findViewById(R.id.tv_bottom_sign)).getText().toString());
    }

    /** The button of the daily task named remark, scrolled into view. */
    static TextView taskButton(WorkCenterActivity work, String remark) {
        RecyclerView list = work.findViewById(R.id.recylerview_work);
        WorkBelowtemAdapter adapter = (WorkBelowtemAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).remark.equals(remark)) {
                return MoneyScreens.row(list, i).findViewById(R.id.tv_work_btn);
            }
        }
        throw new AssertionError("no task " + remark);
    }

    /**
     * Used as the readiness signal: the list has loaded once it holds all 6 tasks.
     */
    static int taskCount(WorkCenterActivity work) {
        return ((RecyclerView) work.findViewById(R.id.recylerview_work)).getAdapter().getItemCount();
    }

    @Test
    public void sharedTaskIsClaimedFromTaskCentre() {
        // MoneyScreens.splashLoaded runs before the login is stored and before the main screen is
        // built.
        MoneyScreens.splashLoaded();
        TestApp.storeLogin("13900080002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Wait.pause();
        main.findViewById(R.id.iv_top_sign).performClick();
        Intent intent = MoneyScreens.nextStarted();
        assertEquals(WorkCenterActivity.class.getName(), intent.getComponent().getClassName());
        WorkCenterActivity work = Robolectric.buildActivity(WorkCenterActivity.class, intent).setup().get();
        Wait.until(() -> taskCount(work) == 6);
        // An unfinished share task offers the go-do label.
        assertEquals("去完成", taskButton(work, "分享给好友").getText().toString());

        Wait.pause();
        taskButton(work, "分享给好友").performClick();
        assertNotNull(MoneyScreens.popup());
        // WeChat answers the share through the app's entry activity
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = 0;
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(resp);
        // After the share reply the task moves to its claim state. The button label is re-read
        // each poll, because the row is looked up again every time.
        Wait.until(() -> "去领取".contentEquals(taskButton(work, "分享给好友").getText()));

        Wait.pause();
        taskButton(work, "分享给好友").performClick();
        // Claiming marks the task done, shows the prize dialog and raises the top score from 0 to
        // 20.
        Wait.until(() -> "已完成".contentEquals(taskButton(work, "分享给好友").getText()));
        assertTrue(ShadowDialog.getLatestDialog() instanceof WorkPrizeDialog);
        assertEquals("20", ((TextView) work.findViewById(R.id.tv_top_score)).getText().toString());
        // 20 of the top milestone's 100
        assertEquals(20, ((android.widget.ProgressBar) work.findViewById(R.id.progress_work)).getProgress());
    }

    @Test
    public void taskTypesLeadWhereTheCodeSays() {
        TestApp.storeLogin("13900080003");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen is built first so it exists to receive the game-task event and change
        // its page.
        WorkCenterActivity work = Robolectric.buildActivity(WorkCenterActivity.class).setup().get();
        Wait.until(() -> taskCount(work) == 6);
        String[][] rows = {{"每日签到", SignActivity.class.getName()}, {"商城兑换一次", ShopCenterActivity.class.getName()},
                {"关注一位好友", AddFriendActivity.class.getName()}, {"发布一条动态", PublishTrendsActivity.class.getName()}};
        for (String[] row : rows) {
            Wait.pause();
            taskButton(work, row[0]).performClick();
            // The task remark is the failure message, so a mismatch names the task whose button
            // led elsewhere.
            assertEquals(row[0], row[1], MoneyScreens.nextStarted().getComponent().getClassName());
        }
        // a game task (type 9) closes the centre and turns the main screen to its third tab
        WorkItemBean game = new WorkItemBean();
        game.taskType = 9;
        // The event is posted straight to the default bus, with no tap, to exercise the handling
        // of task type 9 alone.
        EventBus.getDefault().post(game);
        assertEquals(MainActivity.class.getName(), MoneyScreens.nextStarted().getComponent().getClassName());
        assertTrue(work.isFinishing());
        assertEquals(2, ((ViewPager) main.findViewById(R.id.cv_content_view)).getCurrentItem());
    }
}
