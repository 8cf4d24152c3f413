/*
 * Shows the reward tables for the score ranking. On creation it sets up the screen and header,
 * then posts one request whose result carries day, week and month lists. explainNet drives the
 * flow: it shows a loading state, and either callback hides it again. The error path toasts the
 * failure, and the success path hands each list to its own init method. Those three methods follow
 * one pattern: a section whose list is null or empty is hidden, and otherwise a fresh
 * ExplainItemAdapter is bound to that section's RecyclerView.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.RecyclerUtil;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.user.R;
import com.jaldavan.user.adapter.ExplainItemAdapter;
import com.jaldavan.user.bean.ExplainBean;
import com.jaldavan.user.bean.ExplainItemBean;
import com.jaldavan.user.databinding.UserActivityExplainViewBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

@Route(path = "/user/score_explain")
public class ScoreExplainActivity extends MvvmBaseActivity<UserActivityExplainViewBinding, IMvvmBaseViewModel> {
    /**
     * No data-binding variable and, further down, no view model, so the activity drives its views
     * directly through binding.
     */
    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_explain_view;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so it takes effect ahead of whatever setup the base class
        // does there.
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .fitsSystemWindows(true).autoDarkModeEnable(true)
                .init();
        initView();
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void timeReceiver() {

    }

    @Override
    protected void onRetryBtnClick() {

    }

    void initView(){
        // The header title is set and its divider hidden before the request starts, so the header
        // is in place while data loads.
        binding.lyHeadView.initHeadData(this,"排行奖励");
        binding.lyHeadView.showLine(false);
        explainNet();
    }

    void explainNet(){
        binding.llEmptyView.showLoading("正在获取数据");
        // The cache key is the class simple name, so the cached entry is keyed
        // "ScoreExplainActivity". The interceptor from GlobalData adds the header parameters built
        // for this context.
        EasyHttp.post("/userGameScoreExp/selectRankPrizeList")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(this,null))
                .execute(new SimpleCallBack<ExplainBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // Both outcomes hide the loading view. On error no section is filled, so
                        // the tables keep the visibility the layout gives them.
                        binding.llEmptyView.setVisibility(View.GONE);
                        DToastX.showXex(getContextActivity(), e);
                    }

                    @Override
                    public void onSuccess(ExplainBean bean) {
                        binding.llEmptyView.setVisibility(View.GONE);
                        // Each list is handled on its own. For example, an empty day list hides
                        // only the day section while week and month still render.
                        initDayListData(bean.day);
                        initWeekListData(bean.week);
                        initMonthListData(bean.month);
                    }
                });
    }

    /**day*/
    void initDayListData(List<ExplainItemBean> tmpdayListData){
        // Null and empty are treated alike. A day list of size 0 hides rlDayView and returns
        // before any adapter is created.
        if (tmpdayListData == null||tmpdayListData.size() ==0){
            binding.rlDayView.setVisibility(View.GONE);
            return;
        }
        // VISIBLE is set explicitly so a section with rows is shown whatever state it was in
        // before.
        binding.rlDayView.setVisibility(View.VISIBLE);
        ExplainItemAdapter dayAdapter = new ExplainItemAdapter();
        // Turning off nested scrolling leaves scrolling to the enclosing container rather than to
        // this list.
        binding.recylerviewDay.setNestedScrollingEnabled(false);
        RecyclerUtil.bind(binding.recylerviewDay, 0 , false, true, dayAdapter);
        // A new adapter is made on each call, so the list shows exactly the rows passed in.
        dayAdapter.setNewData(tmpdayListData);
    }

    /**week*/
    void initWeekListData(List<ExplainItemBean> tmpdayListData){
        // Same rule as the day section, applied to rlWeekView and recylerviewWeek.
        if (tmpdayListData == null||tmpdayListData.size() ==0){
            binding.rlWeekView.setVisibility(View.GONE);
            return;
        }
        binding.rlWeekView.setVisibility(View.VISIBLE);
        ExplainItemAdapter dayAdapter = new ExplainItemAdapter();
        binding.recylerviewWeek.setNestedScrollingEnabled(false);
        RecyclerUtil.bind(binding.recylerviewWeek, 0 , false, true, dayAdapter);
        dayAdapter.setNewData(tmpdayListData);
    }

    /**month*/
    void initMonthListData(List<ExplainItemBean> tmpdayListData){
        // Same rule again, for rlMonthView and recylerviewMonth.
        if (tmpdayListData == null||tmpdayListData.size() ==0){
            binding.rlMonthView.setVisibility(View.GONE);
            return;
        }
        binding.rlMonthView.setVisibility(View.VISIBLE);
        ExplainItemAdapter dayAdapter = new ExplainItemAdapter();
        binding.recylerviewMonth.setNestedScrollingEnabled(false);
        RecyclerUtil.bind(binding.recylerviewMonth, 0 , false, true, dayAdapter);
        dayAdapter.setNewData(tmpdayListData);
    }
}
