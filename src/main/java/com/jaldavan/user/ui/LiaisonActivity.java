/*
 * Contacts screen with three tabs (friends, followed and followers), each a list fragment labelled
 * with a count from the cached user record. onCreate injects the isSendMsg extra, reads the
 * starting tab and loads the cached record; initView then builds the header and the tabs. An
 * "addFriend" or "followSuccess" event refetches the user info, saves it back to the cache and
 * rebuilds the tabs so the counts update. curTab keeps the user on the page they were viewing.
 */
package com.jaldavan.user.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.activity.Itemlistener;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.adapter.TabFragmentPageAdapter;
import com.jaldavan.main.bean.TypeBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserActivityLiaisonViewBinding;
import com.jaldavan.user.fragment.LiaisonListFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/user_liaison")
public class LiaisonActivity extends MvvmBaseActivity<UserActivityLiaisonViewBinding, IMvvmBaseViewModel> {
    /**
     * Must be non-null before initTabData, which reads its friends, follows and fans counts.
     */
    UserDataViewModel userDataInfo;


    /**
     * Parallel to stringList: index i holds the fragment of tab i and stringList holds its label.
     */
    ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Starts from the "topTab" extra (default 0) and is updated by onPageSelected, so a rebuild
     * returns to the same tab.
     */
    private int curTab = 0;
    private ArrayList<String> stringList = new ArrayList<>();
    private TabFragmentPageAdapter pageAdapter;

    boolean isSendMsg;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_liaison_view;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        // Runs before initView, so isSendMsg already holds the intent value when each
        // LiaisonListFragment is created with it.
        ARouter.getInstance().inject(this);
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .fitsSystemWindows(true).autoDarkModeEnable(true).init();
        curTab = getIntent().getIntExtra("topTab", 0);
        userDataInfo = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
        initView();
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

    void initView() {
        binding.lyHeadView.initHeadData(this, "联系人");
        binding.lyHeadView.showLine(false);
        binding.lyHeadView.initRight("添加", 0, new Itemlistener() {
            @Override
            public void rightClick() {
                startActivity(new Intent(LiaisonActivity.this, AddFriendActivity.class));
            }
        }, false);
        initTabData();
    }

    /**
     * Codes "0", "1" and "2" go to the fragments. Each label is the title, a newline, then the
     * count; for example, 12 friends gives "好友\n12".
     */
    void initTabData() {
        List<TypeBean> dataList = new ArrayList<>();
        TypeBean homePageTabBean2 = new TypeBean();
        homePageTabBean2.name = "好友\n" + userDataInfo.friends;
        homePageTabBean2.code = "0";
        dataList.add(homePageTabBean2);
        TypeBean homePageTabBean3 = new TypeBean();
        homePageTabBean3.name = "我关注的\n" + userDataInfo.follows;
        homePageTabBean3.code = "1";
        dataList.add(homePageTabBean3);
        TypeBean homePageTabBean4 = new TypeBean();
        homePageTabBean4.name = "关注我的\n" + userDataInfo.fans;
        homePageTabBean4.code = "2";
        dataList.add(homePageTabBean4);

        initViewPage(dataList);
    }

    /**
     * Both lists are cleared first, so a second call replaces the three tabs instead of adding
     * three more; a new adapter is set each time.
     */
    void initViewPage(List<TypeBean> list) {
        stringList.clear();
        fragments.clear();
        for (TypeBean tabBean : list) {
            fragments.add(LiaisonListFragment.newInstance(tabBean.code, isSendMsg));
            stringList.add(tabBean.name);
        }
        pageAdapter = new TabFragmentPageAdapter(getSupportFragmentManager(), 1, stringList);
        binding.scrollViewpager.setAdapter(pageAdapter);
        pageAdapter.setData(fragments);
        // 1 is TabLayout.MODE_FIXED, which spreads the three tabs across the full width.
        binding.tabLayout.setTabMode(1);
        binding.tabLayout.setAnimationCacheEnabled(true);
        binding.tabLayout.setupWithViewPager(binding.scrollViewpager);
        // Example: the user is on tab 2 when a follow succeeds. curTab is still 2, so the rebuilt
        // pager reopens tab 2 rather than tab 0.
        binding.scrollViewpager.setCurrentItem(curTab);
        binding.scrollViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Sticky subscription: the most recent posted event of this type is also delivered when the
     * subscriber registers. Message values other than these two are ignored.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onGetMessageValue(MessageValueEvenbus messageValueEvenbus) {
        if (messageValueEvenbus.message.equals("addFriend")) {
            getUserData();
        } else if (messageValueEvenbus.message.equals("followSuccess")) {
            getUserData();
        }
    }

    void getUserData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("id", "");
        EasyHttp.post("/user/userInfo")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(this, param))
                .upJson(param)
                .execute(new SimpleCallBack<UserDataViewModel>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContextActivity(), e);
                    }

                    @Override
                    public void onSuccess(UserDataViewModel userDataInfo) {
                        // A null result leaves the current field, cache and tabs as they were.
                        if (userDataInfo != null) {
                            LiaisonActivity.this.userDataInfo = userDataInfo;
                            MmkvHelper.getInstance().putObject("userInfo", LiaisonActivity.this.userDataInfo);
                            initTabData();
                        }
                    }
                });
    }
}
