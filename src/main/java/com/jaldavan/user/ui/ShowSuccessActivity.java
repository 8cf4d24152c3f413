/*
 * Confirmation page shown after a coin recharge or a cash-out request. onCreate first styles the
 * status and navigation bars. It then picks the title and message from the "type" extra: exactly
 * "coin" gives the recharge text, and any other value or a missing extra gives the cash-out text.
 * The button only closes the page.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivitySuccessShowBinding;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Success page after a payment: extra "type" "coin" for a coin recharge, none for a cash-out
 * application.
 */
public class ShowSuccessActivity extends MvvmBaseActivity<UserActivitySuccessShowBinding, IMvvmBaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_success_show;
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
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .fitsSystemWindows(true).autoDarkModeEnable(true).init();
        // equals is called on the constant, so a missing extra (null) yields false instead of
        // throwing.
        boolean isCoin = "coin".equals(getIntent().getStringExtra("type"));
        binding.lyHeadView.initHeadData(this, isCoin ? "充值成功" : "提现申请");
        binding.lyHeadView.showLine(false);
        binding.tvSuccessMsg.setText(isCoin ? "充值成功，赛事币已到账" : "提现申请已提交，审核通过后将转入您的支付宝");
        // Nothing is handed back to the caller; finishing only removes this page.
        binding.tvSuccessBtn.setOnClickListener(v -> finish());
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void timeReceiver() {

    }
}
