/*
 * Shows the reward for having tried a recommended app and lets the user collect it. onCreate
 * builds the message from the app name and reward description of the ThirdAppItem passed in. The
 * collect button calls ThirdAppUtils.getThirdAppDownLoadReward and then closes the page. The
 * screen has no view model of its own, only its data binding.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.user.R;
import com.jaldavan.user.data.ThirdAppItem;
import com.jaldavan.user.databinding.UserActivityShowRewardBinding;
import com.jaldavan.user.utils.ThirdAppUtils;

/**
 * Opened when a recommended app has been used for its countdown (extra "appItem", a
 * ThirdAppItem): shows the reward, and collecting it asks the server for it.
 */
public class ShowRewardActivity extends MvvmBaseActivity<UserActivityShowRewardBinding, IMvvmBaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_show_reward;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        // Precondition: the starting Intent must carry a ThirdAppItem under "appItem". The next
        // line reads it with no null check, and the click handler keeps this same object.
        ThirdAppItem appItem = (ThirdAppItem) getIntent().getSerializableExtra("appItem");
        binding.tvRewardMsg.setText("试玩" + appItem.getAppName() + "完成，获得" + appItem.getRewardDesc());
        binding.tvGet.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            // The page finishes straight after starting the request and does not wait for its
            // result.
            ThirdAppUtils.getThirdAppDownLoadReward(appItem);
            finish();
        });
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void timeReceiver() {

    }
}
