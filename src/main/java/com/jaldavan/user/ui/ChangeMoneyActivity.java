/*
 * Builds the recharge and exchange screen: a header with the user's gold and diamond balances
 * above two tabs, each a ChangeMoneyFragment created with code "0" or "1". onCreate injects the
 * routed tabIndex, styles the bars, sets the header and builds the pager so that it opens on
 * tabIndex. onResume reloads the locally stored user data and redraws the balances. onUpdateView
 * applies balance changes delivered as EventBus messages, writing them back through LoginUtils
 * before redrawing.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.utils.DensityUtils;
import com.jaldavan.main.adapter.TabFragmentPageAdapter;
import com.jaldavan.main.bean.TypeBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityChangeMoneyBinding;
import com.jaldavan.user.fragment.ChangeMoneyFragment;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/change_money")
public class ChangeMoneyActivity extends MvvmBaseActivity<UserActivityChangeMoneyBinding, IMvvmBaseViewModel> {

    UserDataViewModel userDataInfo;

    /**
     * Tab to open, with 0 meaning the first one. ARouter injection overwrites it when the intent
     * carries "tabIndex", and the tab listener keeps it in step with the selected tab.
     */
    int tabIndex = 0;

    ArrayList<Fragment> fragments = new ArrayList<>();

    private ArrayList<String> stringList = new ArrayList<>();
    private TabFragmentPageAdapter pageAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_change_money;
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
    protected void onRetryBtnClick() {

    }

    @Override
    public void timeReceiver() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        // Must run before initTabData, which passes tabIndex to setCurrentItem. Without it the
        // pager would always open on tab 0.
        ARouter.getInstance().inject(this);
        initStatusBar();
        initView();
        initTabData();
    }

    protected void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .fitsSystemWindows(true)//解决状态栏和布局重叠问题
                .autoDarkModeEnable(true)//自动状态栏字体和导航栏图标变色，必须指定状态栏颜色和导航栏颜色才可以玩
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so balances changed on other screens show on return.
        // initTopView draws nothing if no user data is stored.
        userDataInfo = LoginUtils.getUserLocalData();
        initTopView();
    }

    void initView() {
        binding.lyHeadView.initHeadData(this, "充值兑换");
        binding.lyHeadView.showLine(false);
    }

    private void initTopView() {
        if (null == userDataInfo) {
            return;
        }
        binding.mineTvGold.setText(userDataInfo.goldNum + "");
        binding.mineTvZuan.setText(userDataInfo.diamondNum + "");
    }

    void initTabData() {
        List<TypeBean> typeBeans = new ArrayList<>();
        TypeBean typeBean = new TypeBean();
        typeBean.name = "购买钻石";
        typeBean.code = "0";
        typeBeans.add(typeBean);

        typeBean = new TypeBean();
        typeBean.name = "兑换金币";
        typeBean.code = "1";
        typeBeans.add(typeBean);
        successData(typeBeans);
    }

    void successData(List<TypeBean> typeBeans) {
        //判断是否为空
        if (typeBeans == null) {
            return;
        } else {
            initViewPage(typeBeans);
        }
    }

    void initViewPage(List<TypeBean> typeBeans) {
        // Clearing first keeps tabs and fragments one-to-one and prevents duplicates if the pager
        // is rebuilt.
        stringList.clear();
        fragments.clear();
        // Fragment and title are added in the same step, so index i of both lists describes the
        // same tab. For example, index 1 is code "1" with the exchange title.
        for (TypeBean bean : typeBeans) {
            fragments.add(ChangeMoneyFragment.newInstance(bean.code));
            stringList.add(bean.name);
        }
        pageAdapter = new TabFragmentPageAdapter(getSupportFragmentManager(), 1, stringList);
        binding.scrollViewpager.setAdapter(pageAdapter);
        pageAdapter.setData(fragments);

        binding.tabLayout.setSelectedTabIndicatorHeight(DensityUtils.dip2px(this, 3f));
        binding.tabLayout.setSelectedTabIndicatorWidth(DensityUtils.dip2px(this, 30f));
        // 与ViewPager关联
        binding.tabLayout.setupWithViewPager(binding.scrollViewpager);

        // Runs after setupWithViewPager, so the tab strip follows the pager to the injected index.
        // ViewPager clamps an index past the last tab to the last one.
        binding.scrollViewpager.setCurrentItem(tabIndex);
        binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Only records the position. Nothing here reads tabIndex again after the pager is
                // built.
                tabIndex = tab.getPosition();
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
     * A sticky subscription on the main thread, so a message posted before subscription is still
     * delivered and the views can be updated directly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateView(MessageValueEvenbus messageValueEvenbus) {
        // message selects the action. Gold and diamond messages adjust the cached balance by value
        // and persist it through LoginUtils before redrawing. "updateUserInfo" instead reloads the
        // whole record from storage.
        if (messageValueEvenbus.message.equals("buyShopGold")) {
            //金币充值或者消耗
            //设置新的值
            userDataInfo.changeGoldNum(messageValueEvenbus.value);
            LoginUtils.setUserDataViewModel(userDataInfo);
            initTopView();
        } else if (messageValueEvenbus.message.equals("buyShopDiamond")) {
            //钻石
            //设置新的值
            userDataInfo.changeDiamondNum(messageValueEvenbus.value);
            LoginUtils.setUserDataViewModel(userDataInfo);
            initTopView();
        } else if (messageValueEvenbus.message.equals("updateUserInfo")) {
            //基础信息变化
            userDataInfo = LoginUtils.getUserLocalData();
            initTopView();
        }

    }


}
