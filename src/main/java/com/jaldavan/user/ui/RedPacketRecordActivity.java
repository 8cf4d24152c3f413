/*
 * Lists the user's withdrawal records by hosting RedPacketRecordFragment inside
 * BaseRecyclerActivity, which asks this subclass for the fragment, the header setup and the status
 * bar styling through the three overrides.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.base.BaseRecyclerActivity;
import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.main.R;
import com.jaldavan.user.fragment.RedPacketRecordFragment;
import com.gyf.immersionbar.ImmersionBar;

public class RedPacketRecordActivity extends BaseRecyclerActivity {

    BaseRecyclerFragment fragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected Fragment initFragment() {
        // The fragment is kept in a field as well as returned to the base class.
        fragment = RedPacketRecordFragment.newInstance();
        return fragment;
    }

    @Override
    protected void initHeadView(HeaderViewLayout headerViewLayout) {
        headerViewLayout.initHeadData(this, "提现记录");
        headerViewLayout.showLine(false);
    }

    @Override
    protected void initStatusBar() {
        // A white status bar with dark text, while the navigation bar uses the main module's
        // background color.
        ImmersionBar.with(this).statusBarColor(com.jaldavan.user.R.color.white)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.main_base_bg_color2)
                .init();
    }
}
