/*
 * Hosts a two-tab score leaderboard. onCreate reads the starting tab from the intent, sets up the
 * header, then builds the tabs. initTabData makes two TypeBeans with codes "1" and "2".
 * initViewPage turns each one into a ScoreRankFragment plus a title at the same index, wires them
 * to the pager and tab layout, and selects curTab. The header's right icon opens the score
 * explanation screen by its route. curTab is the state shared between the intent, the initial
 * selection and later page changes.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.activity.Itemlistener;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.main.adapter.TabFragmentPageAdapter;
import com.jaldavan.main.bean.TypeBean;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityScoreRankViewBinding;
import com.jaldavan.user.fragment.ScoreRankFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/user/score_rank")
public class ScoreRankActivity extends MvvmBaseActivity<UserActivityScoreRankViewBinding, IMvvmBaseViewModel> {
    private TabFragmentPageAdapter pageAdapter;
    ArrayList<Fragment> fragments = new ArrayList<>();
    private int curTab = 0;

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_score_rank_view;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this).statusBarColor(R.color.white).navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .fitsSystemWindows(true).autoDarkModeEnable(true)
                .init();
        // Must be read before initTabData, since initViewPage selects this index. A missing extra
        // gives 0, the first tab.
        curTab = getIntent().getIntExtra("topTab",0);
        initView();
        initTabData();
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
        binding.lyHeadRankView.initHeadData(this,"积分排行榜");
        binding.lyHeadRankView.showLine(false);
        binding.lyHeadRankView.initRight("", R.mipmap.score_rank_right_icon, new Itemlistener() {
            @Override
            public void rightClick() {
                // A click counted as a double click is dropped, so one tap opens only one
                // explanation screen.
                if (DoubleClickUtils.isDoubleClick())
                    return;
                // This is the route declared on ScoreExplainActivity.
                ARouter.getInstance().build("/user/score_explain").navigation();
            }
        },false);
    }

    void initTabData(){
        List<TypeBean> list = new ArrayList<>();
        TypeBean tmpBean = new TypeBean();
        tmpBean.name = "周排行";
        tmpBean.code = "1";
        list.add(tmpBean);
        tmpBean = new TypeBean();
        tmpBean.name = "月排行";
        tmpBean.code = "2";
        list.add(tmpBean);
        // Goes through successData, which ignores a null list; the list built here is never null.
        successData(list);
    }

    void successData(List<TypeBean> list){
        if (list == null){
            return;
        }
        initViewPage(list);
    }

    private ArrayList<String> stringList = new ArrayList<>();
    void initViewPage(List<TypeBean> professionList){
        // stringList is the same object handed to the page adapter as titles. Clearing both lists
        // together keeps each fragment and its title at the same index, e.g. index 0 is the code
        // "1" fragment with the first name.
        stringList.clear();
        fragments.clear();
        for (TypeBean bean : professionList) {
            fragments.add(ScoreRankFragment.newInstance(bean.code));
            stringList.add(bean.name);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page's fragment reaches the
        // resumed state; the others stay started.
        pageAdapter = new TabFragmentPageAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, stringList);
        binding.scrollViewpager.setAdapter(pageAdapter);
        pageAdapter.setData(fragments);
        // fixed tab mode
        binding.tabLayout.setTabMode(1);
        binding.tabLayout.setAnimationCacheEnabled(true);
        // Linked after setData, so the pager already holds its fragments when the tabs are taken
        // from it.
        binding.tabLayout.setupWithViewPager(binding.scrollViewpager);
        // ViewPager clamps the index. A topTab of 5 selects the last page (index 1), and a
        // negative value selects page 0.
        binding.scrollViewpager.setCurrentItem(curTab);
        binding.scrollViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps curTab in step with swipes and tab taps after the initial selection.
                curTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

}
