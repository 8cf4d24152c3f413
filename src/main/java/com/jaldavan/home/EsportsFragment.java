/*
 * Shows a header and a two-page ViewPager of child list fragments, with a tab strip whose titles
 * come from the same array as the pages. Setup runs from onViewCreated through initView into
 * initViewPage, which rebuilds the page list, installs a TabFragmentPageAdapter and wires
 * listeners both ways. A tab tap moves the pager, and a page change moves the tab. The fragment
 * uses no view model and binds no variables.
 */
package com.jaldavan.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.home.databinding.EsportsFragmentGameBinding;
import com.jaldavan.home.fragment.EsportNewListFragment;
import com.jaldavan.home.fragment.EsportsListFragment;
import com.jaldavan.main.adapter.TabFragmentPageAdapter;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registers this fragment under the router path "/game/esport", so it can be opened by that path
 * string.
 */
@Route(path = "/game/esport")
public class EsportsFragment extends MvvmLazyFragment<EsportsFragmentGameBinding, IMvvmBaseViewModel> {
    private TabFragmentPageAdapter pageAdapter;

    /**
     * Shared page list handed to the adapter; initViewPage clears it first, so a recreated view
     * does not append a second set of pages.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        // Inflated as esports_fragment_game, which DataBinderMapperImpl maps to
        // EsportsFragmentGameBindingImpl after checking its root tag.
        return R.layout.esports_fragment_game;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isAdded()) {

        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public int getBindingVariable() {
        // 0 is BR._all, the only variable id declared in this module.
        return 0;
    }

    /**
     * Built with the view, not on first sight, so the lobby has its games before AlertGameDialog's
     * "sheepGame" asks for the first one.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onLogout(MessageValueEvenbus event) {
        if (event.message.equals("logout")) {

        } else if (event.message.equals("login")) {

        }
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        // Returning null means the base class gets no view model for this screen.
        return null;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void timeReceiver() {

    }

    void initView() {


        viewDataBinding.lyHeadView.singleTitle("竞技大厅");
        viewDataBinding.lyHeadView.showLine(false);


        initViewPage();
    }

    void initViewPage() {

        // One page per title: the lobby first, then EsportsListFragment. The index string ("0" for
        // the first title) is passed to newInstance.
        final String[] mTitles = {"竞技大厅", "*   金币房间"
        };
        fragments.clear();
        for (int i = 0; i < mTitles.length; i++) {
            fragments.add(i == 0 ? EsportNewListFragment.newInstance(i + "") : EsportsListFragment.newInstance(i + ""));
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; the other
        // page stays at most started.
        pageAdapter = new TabFragmentPageAdapter(getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewDataBinding.scrollViewpager.setAdapter(pageAdapter);
        pageAdapter.setData(fragments);
        viewDataBinding.scrollViewpager.setCurrentItem(0);
        // The tab strip gets the same titles array used to build the pages, so the tab count and
        // the page count stay equal.
        viewDataBinding.esportsTab.setTabData(mTitles);
        viewDataBinding.esportsTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewDataBinding.scrollViewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        viewDataBinding.scrollViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes the pager rather than
                // tapping a tab.
                viewDataBinding.esportsTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
