/*
 * Lists the user's prizes on BaseRecyclerActivity, with PrizeRecordFragment as its list and a
 * titled header without a divider line. The status and navigation bars share one color, with dark
 * mode handled automatically. A "bindAddSuccess" EventBus message makes the fragment reload.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.base.BaseRecyclerActivity;
import com.jaldavan.common.base.BaseRecyclerFragment;
import com.jaldavan.user.R;
import com.jaldavan.user.fragment.PrizeRecordFragment;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/prize_record")
public class PrizeRecordActivity extends BaseRecyclerActivity {


    /**
     * Set in initFragment and used by onUpdateView to trigger a reload.
     */
    BaseRecyclerFragment fragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected Fragment initFragment() {
        return fragment = PrizeRecordFragment.newInstance();
    }

    @Override
    protected void initHeadView(HeaderViewLayout headerViewLayout) {
        headerViewLayout.initHeadData(this, "我的奖品");
        headerViewLayout.showLine(false);
        // Tints the base class's content area to the same background used on the ranking screen.
        binding.content.setBackgroundColor(getResources().getColor(R.color.color_F4F2F7));
    }

    @Override
    protected void initStatusBar() {

        ImmersionBar.with(this)
                .statusBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();

    }



    /**
     * Sticky, so a matching event posted before registration is still delivered. It relies on
     * initFragment having already set fragment, and any other message is ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateView(MessageValueEvenbus messageValue) {
        if (messageValue.message.equals("bindAddSuccess")) {
            fragment.loading();
        }
    }
}
