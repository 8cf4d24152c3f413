/*
 * Robolectric tests of app start: the splash screen's first-run consent dialog, what accepting or
 * declining it does, skipping it on later runs, the main screen's tabs and play count, and the
 * guide pager leading to the main screen. Start-up state lives in MMKV under isFirst and token,
 * which the tests set or read directly. playSplash is the shared entry that builds the splash and
 * lets its timed work finish. AppServer.fresh() runs once for the class and TestApp.closeAll()
 * after each test.
 */
package com.jaldavan.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.jaldavan.AppServer;
import com.jaldavan.TestApp;
import com.jaldavan.Wait;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.main.dialog.DialogConceal;
import com.jaldavan.main.ui.GuidePageActivity;
import com.jaldavan.main.ui.MainActivity;
import com.jaldavan.main.ui.SplashActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void startServer() {
        AppServer.fresh();
    }

    @After
    public void closeScreens() throws ReflectiveOperationException {
        TestApp.closeAll();
    }

    /**
     * Launches the splash and plays its animation to the end.
     */
    static SplashActivity playSplash() {
        // setup() runs create through resume; idling the main looper for three seconds then runs
        // anything scheduled within that time before the activity is returned.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return controller.get();
    }

    @Test
    public void firstRunAsksConsentAndAcceptingOpensMain() {
        SplashActivity splash = playSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogConceal);
        // On first run the consent dialog shows and nothing has been started yet.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // btn_negative is the accepting button here: it starts MainActivity, finishes the splash
        // and stores isFirst as false.
        dialog.findViewById(R.id.btn_negative).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // true is the default, so reading false proves the flag was written.
        assertFalse(MmkvHelper.getInstance().getMmkv().getBoolean("isFirst", true));
    }

    @Test
    public void decliningClosesWithoutMainAndAsksAgain() {
        SplashActivity backed = playSplash();
        // Backing out of the dialog finishes the splash without starting anything; idling lets the
        // finish run.
        ShadowDialog.getLatestDialog().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backed.isFinishing());
        assertNull(shadowOf(backed).getNextStartedActivity());

        // A second splash shows the dialog again because nothing was stored; btn_cancel also
        // finishes with no next screen and leaves isFirst at its default of true.
        SplashActivity splash = playSplash();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(MmkvHelper.getInstance().getMmkv().getBoolean("isFirst", true));
    }

    @Test
    public void laterRunSkipsTheDialog() {
        // With isFirst stored as false, no dialog is shown and MainActivity starts straight after
        // the animation.
        MmkvHelper.getInstance().getMmkv().encode("isFirst", false);
        SplashActivity splash = playSplash();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mainShowsPlayCountAndSwitchesTabOnEvent() {
        // The token is written to MMKV before MainActivity is built, so it starts logged in: the
        // score shows 8 and the pager holds 6 pages, starting at 0.
        MmkvHelper.getInstance().getMmkv().encode("token", AppServer.login("13800000001"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView score = main.findViewById(R.id.main_tv_score);
        ViewPager pager = main.findViewById(R.id.cv_content_view);
        Wait.until(() -> "8".contentEquals(score.getText()));
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());

        // A tabIndex event with value 2 moves the pager at once, after which the esports tab is
        // disabled and the game tab enabled.
        EventBus.getDefault().post(MessageValueEvenbus.getInstance("tabIndex", "tabIndex", 2));
        assertEquals(2, pager.getCurrentItem());
        assertFalse(main.findViewById(R.id.main_rl_esports).isEnabled());
        assertTrue(main.findViewById(R.id.main_rl_game).isEnabled());

        main.findViewById(R.id.iv_mine_header).performClick();
        // The header image jumps to page 5, the last of the six.
        assertEquals(5, pager.getCurrentItem());
    }

    @Test
    public void guideLeadsToMainFromItsLastPage() {
        GuidePageActivity guide = Robolectric.buildActivity(GuidePageActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.scroll_Viewpager);
        assertEquals(3, pager.getAdapter().getCount());
        // Three guide pages; jumping to the last one without animation does not start anything
        // yet.
        pager.setCurrentItem(2, false);
        assertNull(shadowOf(guide).getNextStartedActivity());

        // Dragging 80 pixels left past the last page, then idling a second for it to settle,
        // starts MainActivity and finishes the guide.
        pager.beginFakeDrag();
        pager.fakeDragBy(-80);
        pager.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
