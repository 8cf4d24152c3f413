/*
 * Builds the inner pager of score leaderboards. On first visibility initView calls initTabData,
 * which creates three TypeBean entries with codes 0, 1 and 2 and day, week and month titles, and
 * passes them through successData into initViewPage. initViewPage creates one ScoreRankFragment
 * per entry, giving it the entry's code as its rank type, then binds the pager to the XTabLayout
 * so the tab titles come from stringList. It has no view model, so getViewModel returns null.
 */
package com.jaldavan.user.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.main.adapter.TabFragmentPageAdapter;
import com.jaldavan.main.bean.TypeBean;
import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserFragmentScoreRankViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 */
public class ScoreRankTabFragment extends MvvmLazyFragment<UserFragmentScoreRankViewBinding, IMvvmBaseViewModel> {


    /**
     * Parallel to stringList: fragment i is shown under title i.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> stringList = new ArrayList<>();
    private TabFragmentPageAdapter pageAdapter;

    public static ScoreRankTabFragment newInstance() {
        ScoreRankTabFragment myPostFragment = new ScoreRankTabFragment();
        Bundle bundle = new Bundle();
        myPostFragment.setArguments(bundle);
        return myPostFragment;
    }



    @Override
    protected void onRetryBtnClick() {
    }

    @Override
    public void timeReceiver() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_fragment_score_rank_view;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // Skips setup if the fragment is no longer attached by the time it first becomes visible.
        if (!isAdded()) {
            return;
        }
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isAdded()){}
    }

    void initView() {
        initTabData();

    }

    void initTabData() {
        List<TypeBean> list = new ArrayList<>();
        TypeBean topicClass1 = new TypeBean();
        topicClass1.name = "日排行";
        topicClass1.code = "0";
        list.add(topicClass1);
        TypeBean topicClass2 = new TypeBean();
        topicClass2.name = "周排行";
        topicClass2.code = "1";
        list.add(topicClass2);
        TypeBean topicClass3 = new TypeBean();
        topicClass3.name = "月排行";
        topicClass3.code = "2";
        list.add(topicClass3);
        successData(list);
    }




    void successData(List<TypeBean> dataBeanList) {
        // If the binding is null the pager is left without an adapter.
        if (binding == null) {
            return;
        }
        initViewPage(dataBeanList);
    }

    void initViewPage(List<TypeBean> bandBeanList) {
        stringList.clear();
        fragments.clear();
        for (TypeBean bandBean : bandBeanList) {
            // The code becomes the rankType request parameter of that page.
            fragments.add(ScoreRankFragment.newInstance(bandBean.code));
            stringList.add(bandBean.name);
        }


        //viewPager加载adapter
        pageAdapter = new TabFragmentPageAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, stringList);
        // The flag requests that only the current page be resumed, and ScoreRankFragment starts
        // loading in onResume, so each leaderboard fetches when its tab is shown.
        binding.scrollViewpager.setAdapter(pageAdapter);

        pageAdapter.setData(fragments);

        // Connects tabs to pages; tab titles come from the adapter's stringList.
        binding.tabLayout.setupWithViewPager(binding.scrollViewpager);
        binding.scrollViewpager.setCurrentItem(0);
        binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

}
