/*
 * Shows the locally recorded game list in a RecyclerView under a header titled "游戏管理". onCreate
 * applies the 375 screen adaptation before super.onCreate, styles the status and navigation bars,
 * then fills the list from GameLocalManarger. An empty-state view is attached before any data
 * arrives, so an empty or null list shows the placeholder.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;
import android.view.View;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.utils.RecyclerUtil;
import com.jaldavan.common.views.LoadingEmptyView;
import com.jaldavan.main.bean.GameLocalBean;
import com.jaldavan.main.manager.GameLocalManarger;
import com.jaldavan.user.R;
import com.jaldavan.user.adapter.GameManagerAdapter;
import com.jaldavan.user.databinding.UserActivityGameManagerBinding;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class GameManagerActivity extends MvvmBaseActivity<UserActivityGameManagerBinding, IMvvmBaseViewModel> {


    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_game_manager;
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

        // Applied before super.onCreate, so the adaptation is in place before the base activity
        // does any setup of its own.
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);

        //沉浸式状态栏
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)//底部
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        initView();
    }


    void initView() {
        binding.lyHeadView.initHeadData(this, "游戏管理");
        initListData();
    }


    @Override
    protected void onRetryBtnClick() {

    }

    void initListData() {
        GameManagerAdapter adapter = new GameManagerAdapter();
        List<GameLocalBean> data = GameLocalManarger.getInstance().initGameList();
        RecyclerUtil.bind(binding.recylerview, 0, false, true, adapter);
        // getEmptyView assigns mEmptyView, so it must run before showEmptyPage on the next line,
        // or mEmptyView would still be null there.
        adapter.setEmptyView(getEmptyView());
        mEmptyView.showEmptyPage("去玩游戏吧~", null, R.drawable.empty_studyrecord_icon, null);

        // With a null list the adapter gets no data, and the empty page configured above is what
        // the user sees.
        if (data != null)
            adapter.setNewData(data);
    }

    LoadingEmptyView mEmptyView;

    private View getEmptyView() {
        mEmptyView = new LoadingEmptyView(this);
        return mEmptyView;
    }

    @Override
    public void timeReceiver() {

    }
}
