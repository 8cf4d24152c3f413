/*
 * Static rules-explanation screen. onCreate sets the status and navigation bars to the same base
 * background colour. initView sets the header title and fills the content view from one string
 * resource, with no view model or network call.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityRedPaketExplainBinding;
import com.gyf.immersionbar.ImmersionBar;

public class MonenyExplainActivity extends MvvmBaseActivity<UserActivityRedPaketExplainBinding, IMvvmBaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_red_paket_explain;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .fitsSystemWindows(true).autoDarkModeEnable(true).init();
        initView();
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
    protected void onRetryBtnClick() {

    }

    @Override
    public void timeReceiver() {

    }

    /**
     * The text comes from the user_moneny_explain resource, so changing the rules means editing
     * that string, not this class.
     */
    private void initView() {
        binding.lyHeadView.initHeadData(this, "规则说明");
        binding.lyHeadView.showLine(false);
        binding.tvContent.setText(getString(R.string.user_moneny_explain));
    }
}
