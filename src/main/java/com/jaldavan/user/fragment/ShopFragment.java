/*
 * Hosts the shop screen: a header with the user's gold and part counts, three buttons routing to
 * "/user/change_money", and a tabbed pager with one ShopCenterFragment per category. The views and
 * tabs are built once in onFragmentFirstVisible, while the counts are re-read from MMKV storage on
 * every onResume. Sticky EventBus messages change the cached counts, persist them through
 * LoginUtils and redraw the header, or switch the pager page. The header counts rely on
 * userDataInfo, which is set only by initTopView.
 */
package com.jaldavan.user.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.utils.DensityUtils;
import com.jaldavan.main.adapter.TabFragmentPageAdapter;
import com.jaldavan.main.bean.TypeBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityShopCenterBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/shop")
public class ShopFragment extends MvvmLazyFragment<UserActivityShopCenterBinding, IMvvmBaseViewModel> {
    /**
     * Pages for the pager, kept in the same order as stringList so each tab title matches its
     * page.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> stringList = new ArrayList<>();
    private TabFragmentPageAdapter pageAdapter;
    /**
     * Cached user data read in initTopView; it stays null until the first onResume, so purchase
     * events received earlier change nothing.
     */
    UserDataViewModel userDataInfo;


    @Override
    public int getLayoutId() {
        return R.layout.user_activity_shop_center;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        return null;
    }

    public static ShopFragment newInstance() {
        ShopFragment fragment = new ShopFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        if(!isAdded()){
            return;
        }
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(!isAdded()){
            return;
        }
        initTopView();
    }

    private void initView() {
        initHeadView(binding.lyHeadView);
        initClickView();
        initTabData();
    }

    private void initTopView() {
        // Read fresh on each resume under the "userInfo" key, so changes saved elsewhere show up
        // when the screen returns.
        userDataInfo = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
        // When logged out or when nothing is stored, both counts show 0 instead of stale values.
        if(userDataInfo != null&&LoginUtils.isLogin()){
            binding.mineTvGold.setText(""+userDataInfo.goldNum);
            binding.mineTvCard.setText(""+userDataInfo.propPartNum);
        }else{
            binding.mineTvGold.setText(""+0);
            binding.mineTvCard.setText(""+0);
        }
    }

    protected void initHeadView(HeaderViewLayout mHeaderView) {
        mHeaderView.singleTitle("商城");
        mHeaderView.setTvTileColor(R.color.main_333333);
        mHeaderView.showLine(false);
    }

    @Override
    public void timeReceiver() {

    }

    private void initClickView(){
        // Two entries open the target screen on tab 0; the gold entry opens it on tab 1.
        binding.llShopMoneny.setOnClickListener(v-> ARouter.getInstance().build("/user/change_money")
                .withInt("tabIndex",0)
                .navigation());
        binding.mineLlZuan.setOnClickListener(v-> ARouter.getInstance().build("/user/change_money")
                .withInt("tabIndex",0)
                .navigation());
        binding.mineLlGold.setOnClickListener(v-> ARouter.getInstance().build("/user/change_money")
                .withInt("tabIndex",1)
                .navigation());
    }

    /**
     * Tab order is by list position, not by code: page 0 is code "2", page 1 is code "1", page 2
     * is code "0", so a "shopTabIndex" value of 1 opens the "1" category.
     */
    void initTabData(){
        List<TypeBean> list = new ArrayList<>();
        TypeBean typeBean = new TypeBean();
        typeBean.name ="红包专区";
        typeBean.code ="2";
        list.add(typeBean);

        TypeBean typeBean2 = new TypeBean();
        typeBean2.name ="实物专区";
        typeBean2.code ="1";
        list.add(typeBean2);

        TypeBean typeBean3 = new TypeBean();
        typeBean3.name ="道具专区";
        typeBean3.code ="0";
        list.add(typeBean3);

        initViewPage(list);
    }



    void initViewPage(List<TypeBean> list) {
        // Both lists are cleared first so a rebuild does not append duplicate pages or titles.
        stringList.clear();
        fragments.clear();
        for (TypeBean bean:list) {
            fragments.add(ShopCenterFragment.newInstance(bean.code));
            stringList.add(bean.name);
        }
        // Only the visible page is moved to the resumed state; the titles come from stringList.
        pageAdapter = new TabFragmentPageAdapter(getChildFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, stringList);
        binding.scrollViewpager.setAdapter(pageAdapter);
        // Pages are set after the adapter is attached to the pager.
        pageAdapter.setData(fragments);

        binding.tabLayout.setSelectedTabIndicatorHeight(DensityUtils.dip2px(getContextActivity(), 3));
        binding.tabLayout.setSelectedTabIndicatorWidth(DensityUtils.dip2px(getContextActivity(), 30));
        // Links the tabs to the pager after the adapter has its data, so the tab strip matches the
        // pages.
        binding.tabLayout.setupWithViewPager(binding.scrollViewpager);
        binding.scrollViewpager.setCurrentItem(0);//默认为0页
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


    /**
     * Sticky delivery means the last posted message of this type arrives on registration even if
     * it was posted before this fragment existed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onUpdateView(MessageValueEvenbus evenbus) {
        // Purchase messages apply only when user data is cached; when it is null they fall through
        // to later branches, which match other messages, so nothing happens.
        if(evenbus.message.equals("buyShopGold") && userDataInfo != null){
            userDataInfo.changeGoldNum(evenbus.value);
            LoginUtils.setUserDataViewModel(userDataInfo);
            initTopView();
        }else if(evenbus.message.equals("updateUserInfo")){
            initTopView();
        }else if(evenbus.message.equals("buyShopDiamond") && userDataInfo != null){
            userDataInfo.changeDiamondNum(evenbus.value);
            LoginUtils.setUserDataViewModel(userDataInfo);
            initTopView();
        }else if(evenbus.message.equals("buyPropPartNum") && userDataInfo != null){
            userDataInfo.changePropPartNum(evenbus.value);
            LoginUtils.setUserDataViewModel(userDataInfo);
            initTopView();
        }else if(evenbus.message.equals("shopTabIndex")){
            // valueInt is a page index into the order built in initTabData.
            binding.scrollViewpager.setCurrentItem(evenbus.valueInt);
        }
    }

}
