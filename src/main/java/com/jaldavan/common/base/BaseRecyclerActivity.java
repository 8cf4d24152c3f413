/*
 * Base screen with a header bar and one fragment container; subclasses supply the header setup and
 * the fragment. onCreate scales the screen to a design width of 375, runs the parent setup, styles
 * the status and navigation bars, then fills the header through initHeadView and places the
 * fragment from initFragment into R.id.content. It has no view model and binding variable 0.
 */
package com.jaldavan.common.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.R;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.databinding.BaseActivityRecyclerLayoutBinding;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 有普通顶部,中间RecyclerView
 */
public abstract class BaseRecyclerActivity extends MvvmBaseActivity<BaseActivityRecyclerLayoutBinding, IMvvmBaseViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.base_activity_recycler_layout;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        // No view model is supplied, so subclasses cannot rely on one from the parent.
        return null;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Called before super.onCreate, so the scaling is in place before any setup the parent
        // does.
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        initStatusBar();
        // initView uses binding, so it must run after super.onCreate has set the binding up.
        initView();
    }

    protected void initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.common_white)
                .navigationBarColor(R.color.common_white).fitsSystemWindows(true).autoDarkModeEnable(true).init();
    }

    private void initView() {
        initClickView();
        initCollectFragment();
    }

    /**
     * Each call adds another view to lyListHeadView; nothing already there is removed.
     */
    public void addHeadView(View vie) {
        binding.lyListHeadView.addView(vie);
    }

    private void initClickView() {
        initHeadView(binding.lyHeadView);
    }

    /**
     * 初始化Fragment
     */
    void initCollectFragment() {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        Fragment albumFragment = initFragment();
        // Replace drops whatever fragment is in R.id.content, so calling this again swaps in a new
        // one from initFragment.
        beginTransaction.replace(R.id.content, albumFragment);
        // Does not throw if state was already saved, but the replace may then be lost.
        beginTransaction.commitAllowingStateLoss();
    }

    protected abstract void initHeadView(HeaderViewLayout headerView);

    protected abstract Fragment initFragment();

    @Override
    public void timeReceiver() {

    }

    @Override
    protected void onRetryBtnClick() {
    }
}
