/*
 * Robolectric tests for the Dynamic tab of MainActivity and for publishing a trend, each driving
 * real views by clicks and then polling with Wait.until until the list rows reflect what AppServer
 * returned. dynamicTab switches the pager to the tab and hands back its fragment, and likes reads
 * a row's like count from its time text, so the tests can compare counts before and after a click.
 * The static state is reset around every test, while the server is reset only once for the whole
 * class. The two signed-in tests each use their own phone number.
 */
package com.jaldavan.user;

import static com.jaldavan.user.MinePageTest.row;
import static com.jaldavan.user.MinePageTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.AppServer;
import com.jaldavan.TestApp;
import com.jaldavan.Wait;
import com.jaldavan.main.ui.MainActivity;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.fragment.TrendsFragment;
import com.jaldavan.user.ui.trends.PublishTrendsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;

/**
 * The Dynamic tab ("/dynamic/main" in MainActivity's pager) and publishing a trend.
 */
@RunWith(RobolectricTestRunner.class)
public class TrendsTest {
    @BeforeClass
    public static void startServer() {
        // Runs once before the first test of the class, not before each test, so the tests share
        // whatever server state earlier tests leave behind.
        AppServer.fresh();
    }

    /**
     * Carrying both annotations, this runs before and again after every test, so no test starts or
     * ends with another's static state.
     */
    @Before
    @After
    public void freshStaticsAround() throws Exception {
        TestApp.freshStatics();
    }

    /**
     * The click comes first so the tab's fragment is attached before the fragment manager is
     * scanned; if no TrendsFragment is found the test fails with an AssertionError rather than a
     * null.
     */
    static TrendsFragment dynamicTab(MainActivity main) {
        main.findViewById(R.id.main_rl_dynamic).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof TrendsFragment) {
                return (TrendsFragment) f;
            }
        }
        throw new AssertionError("no Dynamic tab");
    }

    static int likes(View row) {
        String time = text(row, R.id.tv_time);
        // Takes the text after "· " and drops its last character, so a time text ending in "· 12"
        // plus one trailing character gives 12; without "· " the start becomes 1 and parsing
        // fails.
        return Integer.parseInt(time.substring(time.indexOf("· ") + 2, time.length() - 1));
    }

    @Test
    public void dynamicTabPraisesFollowsAndShares() {
        MinePageTest.signIn("13900007301");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = dynamicTab(main).getView().findViewById(R.id.recylerview);
        // The list loads asynchronously, so nothing is read until the first row is bound.
        Wait.until(() -> row(list, 0) != null);
        int before = likes(row(list, 0));

        Wait.pause();
        row(list, 0).findViewById(R.id.ly_like).performClick();
        // A like toggles: the first click must raise the count by exactly one and the second must
        // bring it back to the starting value.
        Wait.until(() -> likes(row(list, 0)) == before + 1);
        Wait.pause();
        row(list, 0).findViewById(R.id.ly_like).performClick();
        Wait.until(() -> likes(row(list, 0)) == before);

        // The first item of the row's "more" menu follows the author; once the success toast
        // shows, the same slot must offer to unfollow.
        row(list, 0).findViewById(R.id.iv_more).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Wait.until(() -> "关注成功".equals(LoginTest.toast()));
        row(list, 0).findViewById(R.id.iv_more).performClick();
        assertEquals("取消关注", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[0].toString());

        // Sharing opens a popup window rather than a dialog, so it is checked through the
        // application shadow.
        row(list, 0).findViewById(R.id.iv_share).performClick();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
    }

    @Test
    public void loggedOutPraiseAsksForLogin() {
        // No signIn call here, so the tap is made while logged out.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = dynamicTab(main).getView().findViewById(R.id.recylerview);
        Wait.until(() -> row(list, 0) != null);
        int before = likes(row(list, 0));
        Wait.pause();
        row(list, 0).findViewById(R.id.ly_like).performClick();
        // A logged-out tap must send the user to LoginActivity and leave the like count unchanged.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(before, likes(row(list, 0)));
    }

    @Test
    public void publishedTrendWithPhotoAppearsAndCanBeDeleted() throws IOException {
        MinePageTest.signIn("13900007302");
        // The picture picker below needs camera and storage access, so these are granted before
        // any screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tab = dynamicTab(main).getView();
        RecyclerView list = tab.findViewById(R.id.recylerview);
        Wait.until(() -> row(list, 0) != null);

        Wait.pause();
        // The header image starts PublishTrendsActivity; its intent is taken from the main
        // activity and built by hand.
        tab.findViewById(R.id.base_header_right_img).performClick();
        PublishTrendsActivity publish = Robolectric.buildActivity(PublishTrendsActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        Wait.pause();
        // With no text and no picture, sending is refused with a toast.
        publish.findViewById(R.id.base_header_right).performClick();
        assertEquals("描述内容不能为空", LoginTest.toast());

        // the add slot opens the album; the picture is uploaded to OSS before it can be sent
        RecyclerView pictures = publish.findViewById(R.id.pic_recycler);
        Wait.until(() -> row(pictures, 0) != null);
        row(pictures, 0).findViewById(R.id.iv_vip_reread_image).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        MinePageTest.pickPicture(publish, true);
        // The picker adds one item, giving two; row 0 must also hide its loading view, which marks
        // the upload as done before sending is tried.
        Wait.until(() -> pictures.getAdapter().getItemCount() == 2 && row(pictures, 0) != null
                && row(pictures, 0).findViewById(R.id.ll_loading).getVisibility() == View.GONE);

        ((EditText) publish.findViewById(R.id.edit_content)).setText("t7 今天的第一条动态");
        Wait.pause();
        publish.findViewById(R.id.base_header_right).performClick();
        Wait.until(publish::isFinishing);
        Wait.until(() -> row(list, 0) != null && "t7 今天的第一条动态".equals(text(row(list, 0), R.id.tv_content)));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.iv_single_img).getVisibility());
        // no city was found, so the trend carries no location
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_city).getVisibility());
        // Refreshes the locally stored user data so the profile's trend count can be checked; it
        // rises to "1" after publishing and falls back to "0" after deleting.
        LoginUtils.getUserDataUpdata(RuntimeEnvironment.getApplication());
        Wait.until(() -> "1".equals(LoginUtils.getUserLocalData().dynamics));

        // The size is noted first, so the deletion can be checked as exactly one row fewer.
        int count = list.getAdapter().getItemCount();
        row(list, 0).findViewById(R.id.iv_more).performClick();
        // On the user's own trend, the first menu item is delete rather than follow.
        assertEquals("删除", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[0].toString());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        Wait.until(() -> list.getAdapter().getItemCount() == count - 1);
        LoginUtils.getUserDataUpdata(RuntimeEnvironment.getApplication());
        Wait.until(() -> "0".equals(LoginUtils.getUserLocalData().dynamics));
    }
}
