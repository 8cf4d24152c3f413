package com.jaldavan.user;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.AppServer;
import com.jaldavan.Wait;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.ui.MainActivity;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.fragment.MyFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * What the tests of the sign-in, task, shop, payment and wallet screens share: a start as the splash,
 * LoginActivity and MainActivity make it, and finders for toasts, popups, pages and rows.
 */
final class MoneyScreens {
    private MoneyScreens() {
    }

    /** What the splash loads before anything else: the dictionary and the device answer (share links). */
    static void splashLoaded() {
        AppServer.loadDictionary();
        Wait.until(() -> LoginUtils.getDeviceResultData() != null);
    }

    /** The next activity started by a navigation() without a context. */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The user record as MainActivity's start stores it (the screens read balances and KYC from it). */
    static UserDataViewModel userLoaded() {
        LoginUtils.getUserDataUpdata(RuntimeEnvironment.getApplication());
        Wait.until(() -> LoginUtils.getUserLocalData() != null);
        return LoginUtils.getUserLocalData();
    }

    /** The text of the latest toast (DToastX shows its text in a custom view). */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tips_msg)).getText().toString();
    }

    /** The page fragment of a pager whose "source1" argument is code. */
    static Fragment page(FragmentManager manager, String code) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : manager.getFragments()) {
            if (f.getArguments() != null && code.equals(f.getArguments().getString("source1"))) {
                return f;
            }
        }
        throw new AssertionError("no page " + code);
    }

    /** The fragment of that class in manager. */
    static Fragment fragment(FragmentManager manager, Class<? extends Fragment> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The list of a BaseRecyclerFragment page. */
    static RecyclerView list(Fragment page) {
        return page.getView().findViewById(R.id.recylerview);
    }

    /** The row at position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The popup now showing (the buy and exchange dialogs are popups). */
    static View popup() {
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop != null && pop.isShowing() ? pop.getContentView() : null;
    }

    /** The 'mine' page of the main screen, opened from its header. */
    static View minePage(MainActivity main) {
        main.findViewById(R.id.iv_mine_header).performClick();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mine page");
    }
}
