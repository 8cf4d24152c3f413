/*
 * Hosts InviteCodeFragment in the common content container, reachable through the
 * "/user/invite_code" route. onCreate applies the 375 screen adaptation before super.onCreate,
 * sets dark status-bar text with a hidden navigation bar, and adds the fragment only on a fresh
 * start. Subclasses can override initFragment to put a different fragment in the container.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityInviteBinding;
import com.jaldavan.user.fragment.InviteCodeFragment;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/user/invite_code")
public class InviteCodeActivity extends MvvmBaseActivity<UserActivityInviteBinding, IMvvmBaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_invite;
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
    protected void onCreate(Bundle savedInstanceState) {
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        initStatusBar();
        // On recreation the fragment manager restores the fragment that was already added, so
        // adding one again here would stack a second copy.
        if (savedInstanceState == null) {
            initCollectFragment();
        }
    }

    @Override
    public void timeReceiver() {

    }

    protected void initStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true)    //设置黑色状态栏的字体
                .titleBar(findViewById(com.jaldavan.main.R.id.top_view))   //指定标题栏
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)//底部
                .init();
    }

    /**
     * 初始化FRAGMENT管理器
     */
    void initCollectFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment fragment = initFragment();
        transaction.add(com.jaldavan.common.R.id.content, fragment);
        // commitAllowingStateLoss does not throw if the activity state has already been saved, but
        // the add may then be lost.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 设置要加载的FRAGMENT 子fragment   及 带返回
     */
    protected Fragment initFragment() {
        // Passes true to InviteCodeFragment's factory. Overriding this method is how a subclass
        // changes what fills the container.
        return InviteCodeFragment.newInstance(true);
    }
}
