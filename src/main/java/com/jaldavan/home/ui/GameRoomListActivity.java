/*
 * Lists game rooms grouped by ticket type. On every resume it fetches the system dictionary and
 * builds one RoomListFragment tab per ticket type for this game. It also refreshes the user's
 * name, avatar and four counters from the locally cached profile. Launch extras are injected by
 * ARouter in onCreate before the header is built, and a sticky updateUserInfo message redraws the
 * user block.
 */
package com.jaldavan.home.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.home.R;
import com.jaldavan.home.databinding.EsportsActivityRoomListBinding;
import com.jaldavan.home.fragment.RoomListFragment;
import com.jaldavan.main.adapter.TabFragmentPageAdapter;
import com.jaldavan.main.bean.SystemDictBean;
import com.jaldavan.main.bean.TypeBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.listener.WorkListener;
import com.jaldavan.main.manager.SystemDictManager;
import com.jaldavan.main.utils.LoginUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/game/room_list")
public class GameRoomListActivity extends MvvmBaseActivity<EsportsActivityRoomListBinding, IMvvmBaseViewModel> {

    String gameId;
    String gameName;
    String bgLogo;
    String gamePath;

    UserDataViewModel userDataInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.esports_activity_room_list;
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        int width = 375;
        ScreenAutoAdapter.match(this, width);
        super.onCreate(savedInstanceState);
        // Injection must come before initView, which reads bgLogo and gameName; gamePath is used
        // later, when the tabs are built.
        ARouter.getInstance().inject(this);
        ImmersionBar
                .with(this)
                .statusBarDarkFont(true)
                .titleBar(findViewById(com.jaldavan.main.R.id.top_view))
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)  //隐藏导航栏
                .init();
        initData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        initResume();
    }

    /**
     * Runs after onCreate on first start and again on every return, so the ticket tabs and
     * counters are rebuilt each time.
     */
    void initResume() {
        gameWorkNet();
        LoginUtils.getUserDataUpdata(this);
        initUserDataView();
    }

    /**
     * With no cached user, the name, avatar and four counters keep whatever they showed before.
     */
    void initUserDataView() {
        userDataInfo = LoginUtils.getUserLocalData();
        if (userDataInfo == null) {
            return;
        }
        binding.userTvName.setText(userDataInfo.nikeName);
        CommonBindingAdapters.loadCircleImage(binding.userIvHeader, userDataInfo.headPhoto);
        binding.tvGold.setText(userDataInfo.goldNum + "");
        binding.tvDiamond.setText(userDataInfo.diamondNum + "");
        binding.tvLife.setText(userDataInfo.reviveNum + "");
        binding.tvTicket.setText(userDataInfo.diamondTicketNum + "");
    }

    /**
     * 初始化数据
     */
    private void initData() {
        gameId = getIntent().getStringExtra("gameId");
        gameName = getIntent().getStringExtra("gameName");
    }

    /**
     * 初始化页面
     */
    private void initView() {
        initTopView();
    }

    /**
     * 初始化头部UI
     */
    void initTopView() {
        CommonBindingAdapters.loadImages(binding.ivTopBg, bgLogo);
        binding.tvBarTitle.setText(gameName);
        binding.ivBarLeft.setOnClickListener(v -> {
            finish();
        });
        binding.tvBarRight.setOnClickListener(v -> {
            ARouter.getInstance().build("/user/prize_record").navigation();
        });
    }

    /**
     * 从系统字典获取门票类型
     */
    void gameWorkNet() {
        // Only workSuccess is overridden, so the pager is built only from that callback, using the
        // ticketType list of the dictionary it receives.
        SystemDictManager
                .newInstance(getContextActivity().getApplicationContext())
                .getSystemDictBean(new WorkListener() {
                            @Override
                            public void workSuccess(SystemDictBean systemDictBean) {
                                successData(systemDictBean.ticketType);
                            }
                        }
                );
    }

    /**
     * A null list leaves the current pager untouched; an empty one installs an adapter with no
     * tabs.
     */
    void successData(List<TypeBean> mList) {
        if (mList == null) {
            return;
        }
        initViewPage(mList);
    }

    private TabFragmentPageAdapter pageAdapter;
    ArrayList<Fragment> fragments = new ArrayList<>();
    private int curTab = 0;
    private ArrayList<String> stringList = new ArrayList<>();

    /**
     * Both lists are cleared first so a resume does not duplicate tabs. Each TypeBean adds a
     * RoomListFragment for its code with this gameId and gamePath, and puts its name as the title
     * at the same index.
     */
    void initViewPage(List<TypeBean> mList) {
        stringList.clear();
        fragments.clear();
        for(TypeBean bean : mList){
            Fragment rankFragment = RoomListFragment.newInstance(bean.code,gameId,gamePath);
            fragments.add(rankFragment);
            stringList.add(bean.name);
        }
        pageAdapter = new TabFragmentPageAdapter(getSupportFragmentManager(), 1, stringList);
        binding.scrollViewpager.setAdapter(pageAdapter);
        pageAdapter.setData(fragments);
        // Three or fewer ticket types use fixed tabs; with four or more, the tab mode is left as
        // the layout sets it.
        if (stringList.size() <= 3) {
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
        binding.tabLayout.setupWithViewPager(binding.scrollViewpager);
        // Restores the tab last recorded by the listener below, keeping the selection across
        // resumes.
        binding.scrollViewpager.setCurrentItem(curTab);
        binding.scrollViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                curTab = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Sticky, so the last posted message is also delivered on registration; only updateUserInfo
     * redraws the user block.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLogout(MessageValueEvenbus evenbus) {
        if (evenbus.message.equals("updateUserInfo")) {
            initUserDataView();
        }
    }

    @Override
    public void timeReceiver() {

    }

}
