/*
 * Shows the prize ranking list using BaseRecyclerActivity, which asks subclasses for a fragment, a
 * header and status-bar styling. This class supplies PrizeRankFragment, a titled header without a
 * divider line, and a right-side action that routes to the prize record screen.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.activity.Itemlistener;
import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.base.BaseRecyclerActivity;
import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.user.R;
import com.jaldavan.user.fragment.PrizeRankFragment;
import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/user/prize_rank")
public class PrizeRankActivity extends BaseRecyclerActivity {

    BaseRecyclerFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected Fragment initFragment() {
        // The fragment is kept in the field as well as returned to the base class.
        return fragment = PrizeRankFragment.newInstance();
    }


    @Override
    protected void initHeadView(HeaderViewLayout headerViewLayout) {
        headerViewLayout.initHeadData(this,"奖品排行榜");
        headerViewLayout.showLine(false);
        headerViewLayout.setRight("我的奖品", R.color.base_666666, 14, new Itemlistener() {
            @Override
            public void rightClick() {
                // Resolves by route path to PrizeRecordActivity.
                ARouter.getInstance().build("/user/prize_record").navigation();

            }
        });
        // binding comes from BaseRecyclerActivity; only the content area's background is changed
        // here.
        binding.content.setBackgroundColor(getResources().getColor(R.color.color_F4F2F7));
    }


    @Override
    protected void initStatusBar() {
        // Uses a white status bar with dark icons, so the status bar text stays readable on the
        // white background.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).statusBarDarkFont(true).navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2).init();
    }
}
