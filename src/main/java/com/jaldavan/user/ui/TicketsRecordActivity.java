/*
 * Lists ticket records in a refreshable, paged list backed by TicketsRecordViewModel. initView
 * wires pull-to-refresh to tryToRefresh and load-more to loadMore, then shows a loading state and
 * asks the view model for the first page. The view model reports back through the NotificationView
 * callbacks. These replace the list on refresh, append on load-more, and end the refresh layout's
 * spinner in each case.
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
import com.jaldavan.user.ui.notification.NotificationView;
import com.jaldavan.user.ui.tickets.TicketsRecordAdapter;
import com.jaldavan.user.ui.tickets.TicketsRecordViewModel;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

/**
 * 门票记录
 */
public class TicketsRecordActivity extends MvvmBaseActivity<UserActivityListBinding, TicketsRecordViewModel> implements NotificationView {

    LinearLayoutManager linearLayoutManager;
    TicketsRecordAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ScreenAutoAdapter.match(this, 375.0F);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_list;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    void initView() {
        viewDataBinding.tvBarTitle.setText("门票记录");
        viewDataBinding.rlyBarBack.setOnClickListener(v -> {
            finish();
        });

        linearLayoutManager = new LinearLayoutManager(this);
        // Tells the list that item changes do not alter its own size.
        viewDataBinding.rvNotifyView.setHasFixedSize(true);
        viewDataBinding.rvNotifyView.setLayoutManager(linearLayoutManager);
        adapter = new TicketsRecordAdapter();
        viewDataBinding.rvNotifyView.setAdapter(adapter);

        viewDataBinding.refreshLayout.setEnableLoadMore(true);
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // tryToRefresh方法用于刷新
            viewModel.tryToRefresh();
        });
        viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // loadMore方法用于加载
            viewModel.loadMore();
        });


        // The loading, content and error states are shown over refreshLayout.
        setLoadSir(viewDataBinding.refreshLayout);
        // 显示loading
        showLoading();
        // 初始化viewModel
        viewModel.initModel();
        // 加载初始化数据
        viewModel.loadData();
    }

    @Override
    protected TicketsRecordViewModel getViewModel() {
        // Scoped to this activity, so the same view model comes back after a configuration change.
        return ViewModelProviders.of(this).get(TicketsRecordViewModel.class);
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void timeReceiver() {

    }

    @Override
    public void onDataLoadFinish(ArrayList<BaseCustomViewModel> data, boolean isRefresh) {
        // true replaces the list with a fresh first page; false appends the next page.
        if (isRefresh) {
            adapter.setNewData(data);
            showContent();
            // 刷新结束
            viewDataBinding.refreshLayout.finishRefresh(true);
        } else {
            adapter.addData(data);
            showContent();
            // 加载更多结束
            viewDataBinding.refreshLayout.finishLoadMore(true);
        }

    }

    @Override
    public void onLoadMoreFailure(String error) {
        // Ends the load-more spinner and marks it as failed.
        viewDataBinding.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadMoreEmpty() {
        // Ends load-more and marks the list as having no more pages.
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

}
