/*
 * Shows a three-page guide in a ViewPager and opens `MainActivity` when the user drags on the last
 * page without moving to another page. `onCreate` sets up screen scaling and the system bars, then
 * builds the pages. The pager's scroll-state callbacks update `misScrolled`, and that flag decides
 * whether an idle state on the last page counts as "swiping past the end".
 */
package com.jaldavan.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.main.R;
import com.jaldavan.main.adapter.TabFragmentPageAdapter;
import com.jaldavan.main.databinding.MainActivityGuideViewBinding;
import com.jaldavan.main.fragment.GuidePageFragment;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class GuidePageActivity extends MvvmBaseActivity<MainActivityGuideViewBinding, IMvvmBaseViewModel> {

    ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * False only between the start of a drag and the next idle state when no settling happened in
     * between. True whenever the pager settled.
     */
    private boolean misScrolled;
    private TabFragmentPageAdapter pageAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.main_activity_guide_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //屏幕适配方案
        ScreenAutoAdapter.match(this,375);
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // Uses dark status-bar text, pads `top_view` below the status bar, and hides the
        // navigation bar.
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(findViewById(R.id.top_view)).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).navigationBarColor(R.color.main_base_bg_color2).init();

        initView();
    }

    void initView() {
        initViewPage();
    }

    void initViewPage() {
        // Clearing first keeps a repeated call from appending a second set of pages.
        fragments.clear();

        // All three pages currently use the same image.
        fragments.add(GuidePageFragment.newInstance(R.mipmap.share_img_bg));
        fragments.add(GuidePageFragment.newInstance(R.mipmap.share_img_bg));
        fragments.add(GuidePageFragment.newInstance(R.mipmap.share_img_bg));

        // Only the visible fragment is moved to the resumed state. The others stay started.
        pageAdapter = new TabFragmentPageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.scrollViewpager.setAdapter(pageAdapter);
        pageAdapter.setData(fragments);
        binding.scrollViewpager.setOverScrollMode(View.OVER_SCROLL_NEVER);  //去掉滑到尽头时的边缘效果
        binding.scrollViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // 0, 1 and 2 are ViewPager's idle, dragging and settling states.
                switch (state) {
                    case 0://停止滑动
                        //如果在最后一页继续滑动，则跳转
                        if (binding.scrollViewpager.getCurrentItem() == binding.scrollViewpager.getAdapter().getCount() - 1 && !misScrolled) {
                            trunMainActivity();
                        }
                        // Reset so that a later idle not preceded by a drag does not trigger the
                        // jump.
                        misScrolled = true;

                        break;
                    case 1://手指拖动中
                        misScrolled = false;
                        break;
                    case 2://自动滑向目标页
                        misScrolled = true;
                        break;
                }
            }
        });
    }

    /**
     * Finishing removes the guide from the back stack, so Back from the main screen does not
     * return here.
     */
    void trunMainActivity(){
        Intent intent = new Intent(this,MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected int getBindingVariable() {
        // No binding variable or view model is supplied, because the guide pages need none.
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void timeReceiver() {

    }

}
