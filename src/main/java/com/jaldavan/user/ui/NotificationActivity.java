/*
 * Shows the message center as a paged list backed by NotificationViewModel, which reports back
 * through the NotificationView callbacks. Pull-to-refresh and load-more call into the view model.
 * Each delivered page either replaces or extends the adapter's list and also triggers a server
 * call that marks messages as read. Closing the screen also navigates to the main route unless the
 * top task's activity already looks like the main activity.
 */
package com.jaldavan.user.ui;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.contract.BaseCustomViewModel;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityListBinding;
import com.jaldavan.user.ui.notification.NotificationView;
import com.jaldavan.user.ui.notification.NotificationViewModel;
import com.jaldavan.user.ui.notification.adapter.NotificationAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Route path under which ARouter opens this screen.
 */
@Route(path = "/user/msg_center")
public class NotificationActivity extends MvvmBaseActivity<UserActivityListBinding,NotificationViewModel> implements NotificationView{

    private NotificationAdapter adapter;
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
    protected void onCreate(Bundle savedInstanceState) {
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(com.jaldavan.main.R.color.main_base_bg_color2).
                navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2).fitsSystemWindows(true).autoDarkModeEnable(true).init();
        initView();
    }

    @Override
    public void finish() {
        super.finish();
        // super.finish runs first, and then startMain may open the main route.
        startMain();
    }

    private void startMain(){
        boolean isForeground = isForeground(this,"MainActivity");
        // Skips navigation when the main activity is already on top, so it is not opened a second
        // time.
        if (isForeground)return;
        ARouter.getInstance().build("/main/Main").navigation();
    }

     /**
      * Checks whether the top activity of the most recent running task has a short class name
      * containing className; a null context or an empty name gives false. It is a substring test,
      * so any class name containing "MainActivity" matches.
      */
     public static boolean isForeground(Context context, String className) {
        if (context == null || TextUtils.isEmpty(className)) {
            return false;
        }
        ActivityManager am = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
        // Asks for only one task, the most recent, and reads its topActivity.
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && list.size() > 0) {
            ComponentName cpn = list.get(0).topActivity;
            if (cpn.getShortClassName().contains(className)) {
                return true;
            }
        }
        return false;
    }




    void initView(){
        viewDataBinding.rlyBarBack.setOnClickListener(v -> {
            finish();
        });
        linearLayoutManager = new LinearLayoutManager(this);
        viewDataBinding.rvNotifyView.setHasFixedSize(true);
        viewDataBinding.rvNotifyView.setLayoutManager(linearLayoutManager);
        adapter = new NotificationAdapter();
        viewDataBinding.rvNotifyView.setAdapter(adapter);
        viewDataBinding.refreshLayout.setEnableLoadMore(true);
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.tryToRefresh();
        });
        viewDataBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            viewModel.loadMore();
        });
        // Registers the refresh layout with the loading-state helper so that showLoading and
        // showContent switch what it displays.
        setLoadSir(viewDataBinding.refreshLayout);
        showLoading();
        // initModel is called before the first loadData.
        viewModel.initModel();
        viewModel.loadData();
    }


    @Override
    protected NotificationViewModel getViewModel() {
        // Obtained through ViewModelProviders for this activity, so the same instance is returned
        // while the activity lives.
        return ViewModelProviders.of(this).get(NotificationViewModel.class);
    }

    @Override
    public void onDataLoadFinish(ArrayList<BaseCustomViewModel> data,boolean isRefresh) {
        // Runs for every delivered page, refresh or load-more, so the read-status request is sent
        // each time.
        setReadMessage();
        if (isRefresh){
            // A refresh replaces the list and ends the refresh animation; otherwise the page is
            // appended and load-more ends.
            adapter.setNewData(data);
            showContent();
            viewDataBinding.refreshLayout.finishRefresh(true);
        }else {
            adapter.addData(data);
            showContent();
            viewDataBinding.refreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onLoadMoreFailure(String msg) {
        // Ends load-more as failed so the user can pull again.
        viewDataBinding.refreshLayout.finishLoadMore(false);
    }

    @Override
    public void onLoadMoreEmpty() {
        // Ends load-more and marks that no more data exists, so later pulls stop requesting.
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }

    /**
     * 有未读信息设置成已读
     */
    void setReadMessage(){
        // The "enroll" event goes out before the request, and "my_data" is posted on both success
        // and error, so subscribers reload whatever the outcome.
        EventBus.getDefault().post(MessageValueEvenbus.getInstance("enroll","enroll"));
        EasyHttp.post("/user/updateMessageStatus")
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(),null))
                .cacheKey(getClass().getSimpleName())
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        EventBus.getDefault().post(MessageValueEvenbus.getInstance("my_data","my_data"));
                    }

                    @Override
                    public void onSuccess(String s) {
                        EventBus.getDefault().post(MessageValueEvenbus.getInstance("my_data","my_data"));
                    }
                });
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void timeReceiver() {

    }
}
