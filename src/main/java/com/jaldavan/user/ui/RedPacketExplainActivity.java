/*
 * Shows the static withdrawal rules: it colors the status and navigation bars, sets the header
 * title, and fills the content view from a string resource, with no view model and no network
 * calls.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityRedPaketExplainBinding;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Static withdrawal-rules page: the status bar, the header title and the rules text.
 */
public class RedPacketExplainActivity extends MvvmBaseActivity<UserActivityRedPaketExplainBinding, IMvvmBaseViewModel> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        initView();
    }

    protected int getLayoutId(){
        return R.layout.user_activity_red_paket_explain;
    }

    private void initView() {
        // The header title is fixed and the divider line under it is hidden.
        binding.lyHeadView.initHeadData(this, "提现规则");
        binding.lyHeadView.showLine(false);
        // The rules come from one string resource, so they can be changed without touching this
        // code.
        binding.tvContent.setText(getString(R.string.user_red_packet_explain));



    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        // This page has no view model; the base activity receives null.
        return null;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    public void timeReceiver() {

    }
}
