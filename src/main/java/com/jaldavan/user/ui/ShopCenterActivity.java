/*
 * Shows the gold shop: a header, the user's gold and prop-part counts, shortcuts to the exchange
 * screen, and a pager with two ShopCenterFragment tabs. onCreate builds the status bar, click
 * handlers and tabs once. onResume reloads the user record from MMKV under "userInfo" and redraws
 * the counts each time the screen comes back. userDataInfo is the shared state. onResume loads it
 * and initTopView reads it. onUpdateView changes it when a purchase event arrives, persists it
 * through LoginUtils and redraws the top area.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.utils.DensityUtils;
import com.jaldavan.main.adapter.TabFragmentPageAdapter;
import com.jaldavan.main.bean.TypeBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityShopCenterBinding;
import com.jaldavan.user.fragment.ShopCenterFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/shop_center")
public class ShopCenterActivity extends MvvmBaseActivity<UserActivityShopCenterBinding, IMvvmBaseViewModel> {
    /**
     * Null until onResume loads it, and stays null if MMKV holds no "userInfo" object.
     */
    UserDataViewModel userDataInfo;

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_shop_center;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        initStatusBar();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate picks up changes saved while another screen was
        // in front, such as after returning from the exchange screen.
        userDataInfo = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
        initTopView();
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

    protected void initStatusBar() {
        ImmersionBar.with(this).statusBarColor(com.jaldavan.main.R.color.main_base_bg_color2).navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .fitsSystemWindows(true).autoDarkModeEnable(true)
                .init();
    }

    private void initView() {
        initClickView();
        initTabData();
    }

    private void initTopView() {
        // With no stored user, the counters keep the text the layout gives them.
        if (userDataInfo == null) return;
        // Concatenating with "" turns the number into text, so a goldNum of 120 shows "120".
        binding.mineTvGold.setText(userDataInfo.goldNum + "");
        binding.mineTvCard.setText(userDataInfo.propPartNum +"");
    }

    protected void initHeadView(HeaderViewLayout headView) {
        headView.initHeadData(this, "金币商城");
        headView.setTvTileColor(R.color.main_333333);
        headView.setLeftImg(R.mipmap.back_white);
        headView.showLine(false);
    }

    private void initClickView() {
        initHeadView(binding.lyHeadView);
        // Two of the three shortcuts open the exchange screen on tab 0, and the gold shortcut
        // opens it on tab 1.
        binding.llShopMoneny.setOnClickListener(view -> ARouter.getInstance().build("/user/change_money").withInt("tabIndex", 0).navigation());
        binding.mineLlZuan.setOnClickListener(view -> ARouter.getInstance().build("/user/change_money").withInt("tabIndex", 0).navigation());
        binding.mineLlGold.setOnClickListener(view -> ARouter.getInstance().build("/user/change_money").withInt("tabIndex", 1).navigation());
    }

    private TabFragmentPageAdapter pageAdapter;
    ArrayList<Fragment> fragments = new ArrayList<>();
    void initTabData() {

        List<TypeBean> list = new ArrayList<>();
        TypeBean tmpBean = new TypeBean();
        tmpBean.name = "道具专区";
        // Codes "0" and "1" are passed, in tab order, to each fragment as its argument.
        tmpBean.code = "0";
        list.add(tmpBean);
        tmpBean = new TypeBean();
        tmpBean.name = "实物专区";
        tmpBean.code = "1";
        list.add(tmpBean);
        initViewPage(list);
    }

    private ArrayList<String> stringList = new ArrayList<>();

    void initViewPage(List<TypeBean> itemList) {

        // stringList is handed to the adapter as titles. Both lists are cleared and filled in one
        // loop so that each fragment sits at the same index as its title.
        stringList.clear();
        fragments.clear();
        for (TypeBean bean : itemList) {
            fragments.add(ShopCenterFragment.newInstance(bean.code));
            stringList.add(bean.name);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        pageAdapter = new TabFragmentPageAdapter(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, stringList);
        binding.scrollViewpager.setAdapter(pageAdapter);
        pageAdapter.setData(fragments);
        // Indicator sizes are given in dp, 3 high and 30 wide, and converted to pixels for this
        // screen's density.
        binding.tabLayout.setSelectedTabIndicatorHeight(DensityUtils.dip2px(this, 3));
        binding.tabLayout.setSelectedTabIndicatorWidth(DensityUtils.dip2px(this, 30));
        binding.tabLayout.setupWithViewPager(binding.scrollViewpager);
        // The screen always opens on the first tab, whatever tab was shown before.
        binding.scrollViewpager.setCurrentItem(0);
        // All three callbacks are empty, so selecting a tab adds no behaviour beyond the pager
        // link.
        XTabLayout.OnTabSelectedListener tabSelectedListener = new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        };
        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener);
    }

    /***修改值了*/
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateView(MessageValueEvenbus evenbus) {
        // A sticky subscription receives the last posted MessageValueEvenbus when it registers,
        // and it runs on the main thread. Only "buyShopGold" and "buyShopDiamond" are acted on;
        // any other message is ignored.
        if (evenbus.message.equals("buyShopGold")) {
            // The amount is applied to the in-memory user and saved through LoginUtils so later
            // loads see it. The counters are then redrawn.
            userDataInfo.changeGoldNum(evenbus.value);
            LoginUtils.setUserDataViewModel(userDataInfo);
            initTopView();
        } else if (evenbus.message.equals("buyShopDiamond")) {
            // Same three steps for the diamond amount: change it in memory, save it, redraw the
            // top area.
            userDataInfo.changeDiamondNum(evenbus.value);
            LoginUtils.setUserDataViewModel(userDataInfo);
            initTopView();
        }
    }
}
