/*
 * Hosts a two-page ranking screen: when first visible, it wires a right-bar button to open the
 * score explanation route and builds a pager whose first page is ScoreRankTabFragment and second
 * is PrizeRankFragment. initView runs initTabData, which feeds two TypeBean entries through
 * successData into initViewPage. Those entries only supply the tab titles, while the page
 * fragments are fixed in initViewPage. changeTabState restyles the two tab labels, once for page 0
 * and then from the tab-selection listener on each change. No view model is used, so getViewModel
 * returns null and the binding variable is 0.
 */
package com.jaldavan.user.fragment;

import android.os.Bundle;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.main.adapter.TabFragmentPageAdapter;
import com.jaldavan.main.bean.TypeBean;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserFragmentScoreRankTabBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜
 */
@Route(path = "/user/rank_tab")
public class RankTabFragment extends MvvmLazyFragment<UserFragmentScoreRankTabBinding, IMvvmBaseViewModel> {


    /**
     * Page fragments in pager order; index 0 pairs with tvTab1 and index 1 with tvTab2 in
     * changeTabState.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> stringList = new ArrayList<>();
    private TabFragmentPageAdapter pageAdapter;

    public static RankTabFragment newInstance() {
        RankTabFragment myPostFragment = new RankTabFragment();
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
        return R.layout.user_fragment_score_rank_tab;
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
        // Views are built lazily on first visibility instead of in onCreate.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isAdded()){}
    }


    void initView() {
        binding.tvBarRight.setOnClickListener(v -> {
            // Ignores a tap that DoubleClickUtils reports as a repeat, so the explanation page is
            // not pushed twice.
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            ARouter.getInstance().build("/user/score_explain")
                    .navigation();
        });
        initTabData();

    }

    /**
     * The two entries, codes 0 and 1, decide how many titles stringList holds; their names are
     * empty strings.
     */
    void initTabData() {
        List<TypeBean> list = new ArrayList<>();
        TypeBean topicClass1 = new TypeBean();
        topicClass1.name = "";
        topicClass1.code = "0";
        list.add(topicClass1);
        TypeBean topicClass2 = new TypeBean();
        topicClass2.name = "";
        topicClass2.code = "1";
        list.add(topicClass2);
        successData(list);
    }




    void successData(List<TypeBean> dataBeanList) {
        // A null list leaves the pager without an adapter.
        if (dataBeanList == null) {
            return;
        }
        initViewPage(dataBeanList);
    }

    void initViewPage(List<TypeBean> bandBeanList) {
        // Clearing both lists first keeps titles and fragments aligned if initViewPage runs again.
        stringList.clear();
        fragments.clear();
        for (TypeBean bandBean : bandBeanList) {
            stringList.add(bandBean.name);
        }

        fragments.add(ScoreRankTabFragment.newInstance());
        fragments.add(PrizeRankFragment.newInstance());
        //viewPager加载adapter
        pageAdapter = new TabFragmentPageAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, stringList);
        binding.scrollViewpager.setAdapter(pageAdapter);

        // A limit of 2 with only two pages keeps both pages alive while switching, so neither is
        // recreated.
        binding. scrollViewpager.setOffscreenPageLimit(2);
        // The adapter gets its titles at construction and its fragments here, after setAdapter.
        pageAdapter.setData(fragments);
        binding. tabLayout.setupWithViewPager(binding.scrollViewpager);
        binding. scrollViewpager.setCurrentItem(0);
        // The listener below fires only on later selections, so the styling for the initial page 0
        // is applied directly.
        changeTabState(0);
        binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {//选中了tab的逻辑
                changeTabState(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }


    /**
     * Position 0 sets tvTab1 to 18dip and disables it, and sets tvTab2 to 14dip and enables it;
     * any other position mirrors that, so the disabled label marks the selected page.
     */
    void changeTabState(int position){
        if(position==0){
            binding. tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
            binding. tvTab2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
            binding. tvTab1.setEnabled(false);
            binding. tvTab2.setEnabled(true);
        }else{
            binding. tvTab2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,18);
            binding. tvTab1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,14);
            binding. tvTab1.setEnabled(true);
            binding. tvTab2.setEnabled(false);
        }

    }
}
