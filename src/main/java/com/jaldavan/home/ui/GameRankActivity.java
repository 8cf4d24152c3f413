/*
 * Shows a leaderboard. onCreate reads roomId from the Intent, styles the status bar and header,
 * then replaces the content container with a GameRankFragment for that room. The bottom bar for
 * the current user's own entry is filled from RankUserBean events handled on the main thread.
 */
package com.jaldavan.home.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.home.R;
import com.jaldavan.home.databinding.GameActivityRankViewBinding;
import com.jaldavan.home.fragment.GameRankFragment;
import com.jaldavan.main.bean.RankUserBean;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GameRankActivity extends MvvmBaseActivity<GameActivityRankViewBinding, IMvvmBaseViewModel> {
    /**
     * Set in onCreate before initView, because initFragment passes it to the fragment; it is null
     * if the launch Intent has no roomId extra.
     */
    public String roomId;

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_rank_view;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Scaling to the 375-unit design width runs before super.onCreate, so it applies to the
        // layout the base class builds.
        int width = 375;
        ScreenAutoAdapter.match(this, width);
        super.onCreate(savedInstanceState);
        roomId = getIntent().getStringExtra("roomId");
        initStatusBar();
        initView();
    }

    @Override
    protected void onRetryBtnClick() {

    }

    /**
     * 初始化页面
     */
    private void initView() {
        initHeadView();
        initCollectFragment();
    }

    /**
     * 添加排行榜Fragment
     */
    void initCollectFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment mFragment = initFragment();
        transaction.replace(com.jaldavan.common.R.id.content, mFragment);
        // Allowing state loss means the commit does not throw after state is saved, but the
        // replace may then be lost.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Overridable hook for the fragment placed in the container; the default relies on roomId
     * having been read already.
     */
    protected Fragment initFragment() {
        return GameRankFragment.newInstance(roomId);
    }

    /**
     * 初始化头部UI
     */
    protected void initHeadView() {
        binding.lyHeadView.initHeadData(this, "排行榜");
        binding.lyHeadView.setHeadColor(R.color.white);
        binding.lyHeadView.showLine(false);
        // The leaderboard background is set on the content area, not on the fragment.
        binding.lyContent.setBackgroundResource(R.mipmap.game_rank_bg);
    }

    /**
     * 设置状态栏颜色
     */
    protected void initStatusBar() {
        ImmersionBar
                .with(this)
                .statusBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RankUserBean value2) {
        initMineUser(value2);
    }

    @Override
    public void timeReceiver() {

    }

    /**
     * A null event, or one with an empty userId, hides the bar with INVISIBLE, which keeps its
     * space. Otherwise each label puts its number on a second line, so seq 5 shows as 排名 with 5
     * below it.
     */
    void initMineUser(RankUserBean value2){
        if (value2 == null || TextUtils.isEmpty(value2.userId)){
            binding.llBottom.setVisibility(View.INVISIBLE);
        }else {
            binding.llBottom.setVisibility(View.VISIBLE);
            binding.tvRankName.setText(value2.nikeName);
            binding.tvRankNum.setText("排名\n" + value2.seq);
            binding.tvRankScore.setText("积分\n" + value2.score);
            CommonBindingAdapters.loadImage(binding.ivRankHead, value2.headPhoto);
        }
    }
}
