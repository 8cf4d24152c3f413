/*
 * Builds the backpack screen as a tab bar over a view pager, with one tab per prize category. The
 * categories arrive asynchronously from SystemDictManager's system dictionary. When its
 * prizeCategory list arrives, initViewPage creates one PackageFragment per category code and uses
 * the category name as the tab title. The pager stays empty until that callback runs.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.main.adapter.TabFragmentPageAdapter;
import com.jaldavan.main.bean.SystemDictBean;
import com.jaldavan.main.bean.TypeBean;
import com.jaldavan.main.listener.WorkListener;
import com.jaldavan.main.manager.SystemDictManager;
import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityPackageViewBinding;
import com.jaldavan.user.fragment.PackageFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述 : 背包
 */

public class MyPackageActivity extends MvvmBaseActivity<UserActivityPackageViewBinding,IMvvmBaseViewModel> {


    private TabFragmentPageAdapter pageAdapter;
    /**
     * Kept index-aligned with stringList, so fragment i belongs to the tab titled
     * stringList.get(i).
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the selected tab, updated by the tab listener in initViewPage.
     */
    private int curTab = 0;
    private ArrayList<String> stringList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_package_view;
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
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .fitsSystemWindows(true).navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2).autoDarkModeEnable(true).init();
        initView();
        initTabData();
    }


    void initView(){
        binding.lyHeadView.initHeadData(this,"背包");
        binding.lyHeadView.showLine(false);
    }



    void initTabData(){
        SystemDictManager.newInstance(getContextActivity().getApplicationContext()).getSystemDictBean(new WorkListener() {
            @Override
            public void workSuccess(SystemDictBean result) {
                // prizeCategory may be null; in that case successData returns and no tabs are
                // built.
                successData(result.prizeCategory);
            }
        });
    }

    void successData(List<TypeBean> result){
        if (result==null){
            return;
        }
        initViewPage(result);
    }

    void initViewPage(List<TypeBean> typeBeans){
        // Both lists are cleared first so that a repeated call rebuilds the tabs instead of adding
        // duplicates.
        stringList.clear();
        fragments.clear();
        for (TypeBean item:typeBeans){
            fragments.add(PackageFragment.newInstance(item.code));
            stringList.add(item.name);
        }
        pageAdapter = new TabFragmentPageAdapter(getSupportFragmentManager(), 1,stringList);
        viewDataBinding.scrollViewpager.setAdapter(pageAdapter);
        // The adapter receives its fragments after it is attached to the pager, and
        // setupWithViewPager comes only after the adapter is filled, so the tab layout is linked
        // to the complete set of pages.
        pageAdapter.setData(fragments);
        viewDataBinding.tabLayout.setupWithViewPager(viewDataBinding.scrollViewpager);
        // Starts on the first category.
        viewDataBinding.scrollViewpager.setCurrentItem(0);
        viewDataBinding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                curTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) { }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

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
