/*
 * Lists recommended third-party apps in modules built by hand inside lyAppContent.
 * ThirdRecommendViewModel does the loading: initView starts it with initModel, and a
 * pull-to-refresh or a "download_app" event calls tryToRefresh. The results arrive through
 * onDataLoadFinish, the ThirdRecommendView callback. There each module's moduleListType picks a
 * form: a three-column grid with no title, a titled horizontal strip, or a titled vertical list.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.utils.DensityUtils;
import com.jaldavan.main.views.GridSpaceItemDecoration;
import com.jaldavan.user.R;
import com.jaldavan.user.data.ThirdApp;
import com.jaldavan.user.databinding.UserActivityHotRecommendBinding;
import com.jaldavan.user.ui.thirdapp.ThirdAppAdapte1;
import com.jaldavan.user.ui.thirdapp.ThirdAppAdapter0;
import com.jaldavan.user.ui.thirdapp.ThirdAppAdapter2;
import com.jaldavan.user.ui.thirdapp.ThirdRecommendView;
import com.jaldavan.user.ui.thirdapp.ThirdRecommendViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotRecommendActivity extends MvvmBaseActivity<UserActivityHotRecommendBinding, ThirdRecommendViewModel> implements ThirdRecommendView {


    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_hot_recommend;
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)//底部
                .autoDarkModeEnable(true)
                .fitsSystemWindows(true)
                .init();
        initView();
    }


    void initView() {
        viewDataBinding.rlyBarBack.setOnClickListener(view -> {
            finish();
        });
        // Load more is enabled, but onDataLoadFinish always ends it with no more data, so only a
        // pull-to-refresh fetches again.
        viewDataBinding.refreshLayout.setEnableLoadMore(true);
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            viewModel.tryToRefresh();
        });
        // Registers the refresh layout with the base class's state handling before showLoading is
        // called on it.
        setLoadSir(viewDataBinding.refreshLayout);
        showLoading();
        viewModel.initModel();
    }

    /**
     * Sticky, so the last "download_app" event posted before this subscriber registered is still
     * delivered. Delivery is on the main thread. The viewModel null check covers an event that
     * arrives before the model exists.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetData(MessageValueEvenbus messageValue) {
        if (messageValue.message.equals("download_app")) {
            if (viewModel != null) {
                viewModel.tryToRefresh();
            }
        }
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void timeReceiver() {

    }

    @Override
    protected ThirdRecommendViewModel getViewModel() {
        // ViewModelProviders scopes the model to this activity, so a configuration change returns
        // the same instance.
        return ViewModelProviders.of(this).get(ThirdRecommendViewModel.class);
    }

    @Override
    public void onDataLoadFinish(ArrayList<ThirdApp> appArrayList) {

        LayoutInflater mInflater = getLayoutInflater();
        // Old modules are cleared first, so a refresh replaces the list instead of adding to it.
        viewDataBinding.lyAppContent.removeAllViews();
        if (appArrayList.size() > 0) {
            for (int j = 0; j < appArrayList.size(); j++) {

                // Types are compared as strings. Each entry is tested against all three ifs, and a
                // type other than "0", "1" or "2" adds no view.
                if (appArrayList.get(j).getModuleListType().equals("0")) {

                    View view = mInflater.inflate(R.layout.user_layout_type0, null);
                    RecyclerView recyclerSubView = view.findViewById(R.id.recyclerview);
                    LinearLayout lyTips = view.findViewById(R.id.ly_title_tips);
                    // Type 0 hides the title row. Types 1 and 2 show it with the module name and
                    // their own icon.
                    lyTips.setVisibility(View.GONE);
                    recyclerSubView.setHasFixedSize(true);
                    // Three columns. The spacing values are given in dp and converted to pixels
                    // through DensityUtils for the current screen.
                    recyclerSubView.setLayoutManager(new GridLayoutManager(EasyHttp.getContext(), 3));
                    int margin = DensityUtils.dip2px(EasyHttp.getContext(), 5);
                    recyclerSubView.addItemDecoration(new GridSpaceItemDecoration(3, margin, DensityUtils.dip2px(EasyHttp.getContext(), 10)));
                    ThirdAppAdapter0 adapte0 = new ThirdAppAdapter0(R.layout.user_item_hot_soft_v);
                    recyclerSubView.setAdapter(adapte0);
                    adapte0.setNewData(appArrayList.get(j).getThirdAppList());
                    viewDataBinding.lyAppContent.addView(view);

                }

                if (appArrayList.get(j).getModuleListType().equals("1")) {
                    View view = mInflater.inflate(R.layout.user_layout_type0, null);
                    RecyclerView RecyclerView = view.findViewById(R.id.recyclerview);
                    LinearLayout lyTips = view.findViewById(R.id.ly_title_tips);
                    ImageView ivIcon = view.findViewById(R.id.iv_type_tips);
                    TextView tvName = view.findViewById(R.id.tv_name_tips);

                    lyTips.setVisibility(View.VISIBLE);
                    tvName.setText(appArrayList.get(j).getModuleName());
                    ivIcon.setBackgroundResource((R.mipmap.game_tips_hot));
                    // The cast assumes the RecyclerView's parent in user_layout_type0 is a
                    // RelativeLayout. Its side margins are zeroed so this strip runs edge to edge.
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) RecyclerView.getLayoutParams();
                    params.leftMargin = 0;
                    params.rightMargin = 0;
                    RecyclerView.setLayoutParams(params);
                    RecyclerView.setHasFixedSize(true);
                    // RecyclerView here is the local variable, and HORIZONTAL is read through it
                    // as the class's static constant, giving a single sideways-scrolling row.
                    RecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
                    ThirdAppAdapte1 adapte1 = new ThirdAppAdapte1(R.layout.user_item_hot_app_type1);
                    RecyclerView.setAdapter(adapte1);
                    adapte1.setNewData(appArrayList.get(j).getThirdAppList());
                    viewDataBinding.lyAppContent.addView(view);
                }

                if (appArrayList.get(j).getModuleListType().equals("2")) {
                    View view = mInflater.inflate(R.layout.user_layout_type0, null);
                    RecyclerView RecyclerView = view.findViewById(R.id.recyclerview);
                    LinearLayout lyTips = view.findViewById(R.id.ly_title_tips);
                    ImageView ivIcon = view.findViewById(R.id.iv_type_tips);
                    TextView tvName = view.findViewById(R.id.tv_name_tips);

                    lyTips.setVisibility(View.VISIBLE);
                    tvName.setText(appArrayList.get(j).getModuleName());
                    ivIcon.setBackgroundResource((R.mipmap.game_tips_tuijian));

                    RecyclerView.setHasFixedSize(true);
                    RecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    // Nested scrolling is off, so this vertical list moves with the outer page
                    // instead of scrolling on its own.
                    RecyclerView.setNestedScrollingEnabled(false);
                    ThirdAppAdapter2 adapte2 = new ThirdAppAdapter2(R.layout.user_item_hot_app_type2);
                    RecyclerView.setAdapter(adapte2);
                    adapte2.setNewData(appArrayList.get(j).getThirdAppList());
                    viewDataBinding.lyAppContent.addView(view);
                }
            }
        }
        // Runs even when the list is empty, so the loading state always ends. The refresh is
        // closed as successful, and load-more is marked as having no more data.
        showContent();
        viewDataBinding.refreshLayout.finishRefresh(true);
        viewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
    }
}
