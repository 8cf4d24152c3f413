/*
 * Hosts CoinRecordViewModel behind a CoinRecordAdapter. Load results arrive through the
 * NotificationView callbacks, which update the adapter and close the refresh or load-more
 * indicator. The flow matches CashRecordListActivity, differing only in title, adapter and view
 * model.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.contract.BaseCustomViewModel;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityListBinding;
import com.jaldavan.user.ui.coin.CoinRecordAdapter;
import com.jaldavan.user.ui.coin.CoinRecordViewModel;
import com.jaldavan.user.ui.notification.NotificationView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

/**
 * Coin record list on the shared list layout. Opening requests the first page, pulling down reloads
 * it and pulling up appends more.
 */
public class CoinRecordActivity extends MvvmBaseActivity<UserActivityListBinding, CoinRecordViewModel> implements NotificationView {

    CoinRecordAdapter adapter;

    LinearLayoutManager linearLayoutManager;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_list;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected CoinRecordViewModel getViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // is returned across configuration changes.
        return ViewModelProviders.of(this).get(CoinRecordViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Placed before super.onCreate, so the screen adaptation is set before any base-class
        // setup runs.
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .fitsSystemWindows(true)//解决状态栏和布局重叠问题
                .autoDarkModeEnable(true)//自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以玩
                .init();
        initView();
    }

    void initView() {
        viewDataBinding.tvBarTitle.setText("充值消耗记录");
        viewDataBinding.rlyBarBack.setOnClickListener(v -> finish());

        linearLayoutManager = new LinearLayoutManager(this);
        // A fixed size lets RecyclerView skip re-measuring itself when pages are added or
        // replaced.
        viewDataBinding.rvNotifyView.setHasFixedSize(true);
        viewDataBinding.rvNotifyView.setLayoutManager(linearLayoutManager);
        //设置适配器
        adapter = new CoinRecordAdapter();
        viewDataBinding.rvNotifyView.setAdapter(adapter);

        viewDataBinding.refreshLayout.setEnableLoadMore(true);
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.tryToRefresh();
        });
        viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.loadMore();
        });
        // The refresh layout is registered as the area the loading and content states cover before
        // showLoading uses it.
        setLoadSir(viewDataBinding.refreshLayout);
        showLoading();
        // Requests the first page. The loading state stays until onDataLoadFinish calls
        // showContent.
        viewModel.initModel();
    }

    @Override
    public void timeReceiver() {

    }

    @Override
    public void onDataLoadFinish(ArrayList<BaseCustomViewModel> list, boolean isRefresh) {
        // A refresh or first page replaces every row and closes the refresh indicator. Any later
        // page is appended and closes the load-more footer.
        if (isRefresh) {
            adapter.setNewData(list);
            showContent();
            viewDataBinding.refreshLayout.finishRefresh(true);
        } else {
            adapter.addData(list);
            showContent();
            viewDataBinding.refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onLoadMoreFailure(String errorMsg) {
        // Passing false ends the footer as failed while keeping the rows already shown. errorMsg
        // is not displayed.
        viewDataBinding.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadMoreEmpty() {
        // Marks the records exhausted, so further pull-ups no longer start loadMore.
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
