/*
 * Shows cash detail records in a pull-to-refresh list backed by CashRecordViewModel. initView
 * wires the RecyclerView to a CashRecordAdapter, routes pull-down to tryToRefresh and pull-up to
 * loadMore, shows the loading state and asks the view model for its first page through initModel.
 * Results come back through the NotificationView callbacks. A refresh replaces the adapter
 * contents, a further page is appended, and a failure or an exhausted source ends the footer
 * animation.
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
import com.jaldavan.user.ui.cash.CashRecordAdapter;
import com.jaldavan.user.ui.cash.CashRecordViewModel;
import com.jaldavan.user.ui.notification.NotificationView;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class CashRecordListActivity extends MvvmBaseActivity<UserActivityListBinding, CashRecordViewModel> implements NotificationView {

    CashRecordAdapter adapter;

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
    protected CashRecordViewModel getViewModel() {
        return ViewModelProviders.of(this).get(CashRecordViewModel.class);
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
        viewDataBinding.tvBarTitle.setText("明细");
        viewDataBinding.rlyBarBack.setOnClickListener(v -> finish());

        linearLayoutManager = new LinearLayoutManager(this);
        // A fixed size lets RecyclerView skip re-measuring itself each time items are added or
        // replaced.
        viewDataBinding.rvNotifyView.setHasFixedSize(true);
        viewDataBinding.rvNotifyView.setLayoutManager(linearLayoutManager);
        //设置适配器
        adapter = new CashRecordAdapter();
        viewDataBinding.rvNotifyView.setAdapter(adapter);

        viewDataBinding.refreshLayout.setEnableLoadMore(true);
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.tryToRefresh();
        });
        viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.loadMore();
        });
        // The refresh layout is registered as the area the loading and content states cover, and
        // showLoading and showContent act on it, so this call has to come first.
        setLoadSir(viewDataBinding.refreshLayout);
        showLoading();
        // Starts the first load. The loading state stays until onDataLoadFinish calls showContent.
        viewModel.initModel();
    }

    @Override
    public void timeReceiver() {

    }

    @Override
    public void onDataLoadFinish(ArrayList<BaseCustomViewModel> list, boolean isRefresh) {
        // isRefresh separates a first page or pull-down, which replaces every row, from a pull-up
        // page, which appends. Each branch closes only its own indicator.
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
        // Passing false ends the load-more footer as failed. Rows already shown stay, and errorMsg
        // is not displayed.
        viewDataBinding.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadMoreEmpty() {
        // Marks the source exhausted, so the footer shows that there is no more data and further
        // pull-ups stop starting loadMore.
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
