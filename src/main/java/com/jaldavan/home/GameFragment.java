/*
 * Builds the game center screen. When the fragment first becomes visible it sets up the header
 * buttons and sizes the banner, then starts three independent requests: a recommended game list,
 * banner pictures, and the system dictionary, whose game types become tabs. Each tab holds a
 * GameListFragment, and pull-to-refresh reloads the tab at curTab along with the recommended list
 * and the banner. An EventBus registration made in onCreate and released in onDestroy delivers
 * IMGameBean events that launch a game. A "login" message passed to onLogout re-runs the requests,
 * and failures of the recommended list become error pages with retry or login actions.
 */
package com.jaldavan.home;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.azhon.appupdate.utils.DensityUtil;
import com.blankj.utilcode.util.ScreenUtils;
import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.api.ApiUrlPath;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.DensityUtils;
import com.jaldavan.common.utils.RecyclerUtil;
import com.jaldavan.common.utils.Tools;
import com.jaldavan.common.views.LoadingEmptyView;
import com.jaldavan.home.adapter.GameItemAdapter;
import com.jaldavan.home.adapter.NetBannerProvider;
import com.jaldavan.home.bean.GameItemBean;
import com.jaldavan.home.bean.GameListBean;
import com.jaldavan.home.databinding.GameFragmentGameBinding;
import com.jaldavan.home.fragment.GameListFragment;
import com.jaldavan.home.manager.WebLoadManager;
import com.jaldavan.main.adapter.TabFragmentPageAdapter;
import com.jaldavan.main.bean.SystemDictBean;
import com.jaldavan.main.bean.TypeBean;
import com.jaldavan.main.listener.WorkListener;
import com.jaldavan.main.manager.SystemDictManager;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.utils.TalkingUtils;
import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;
import com.zhpan.bannerview.BannerViewPager;

import io.rong.eventbus.EventBus;
import io.rong.imkit.bean.IMGameBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/game/Game")
public class GameFragment extends MvvmLazyFragment<GameFragmentGameBinding, IMvvmBaseViewModel> {

    /**
     * One fragment per game type, filled in the dictionary's order so each index matches a tab
     * position and the matching title in stringList; the refresh callback reads it through curTab.
     */
    ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Index of the selected tab. It starts at 0 to match setCurrentItem(0) in initViewPage and is
     * updated only by the tab listener.
     */
    int curTab = 0;

    @Override
    public int getLayoutId() {
        return R.layout.game_fragment_game;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        // No view model is used, so all data in this screen is loaded directly through EasyHttp in
        // the methods below.
        return null;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void timeReceiver() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isAdded()) {
            return;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        // initView touches the context and the binding, so it is skipped if the fragment is no
        // longer attached.
        if (!isAdded()) {
            return;
        }
        initView();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onLogout(MessageValueEvenbus evenBusBean) {
        // A "logout" message changes nothing; a "login" message reloads all three requests without
        // showing the loading page over the current content.
        if (evenBusBean.message.equals("logout")) {

        } else if (evenBusBean.message.equals("login")) {
            workNets(false);
        }
    }

    /**
     * Turns an IMGameBean event into a GameItemBean and opens the game. The double-click check
     * drops repeated events that arrive in quick succession, so the game activity is not started
     * twice.
     */
    public void onEventMainThread(IMGameBean imGameBean) {
        if (DoubleClickUtils.isDoubleClick()) {
            return;
        }
        GameItemBean gameItemBean = new GameItemBean();
        gameItemBean.id = imGameBean.id;
        gameItemBean.gameUrl = imGameBean.gameUrl;
        gameItemBean.gameLogo = imGameBean.gameLogo;
        gameItemBean.gameName = imGameBean.gameName;
        gameItemBean.downLoadUrl = imGameBean.downLoadUrl;
        gameItemBean.version = imGameBean.version;
        gameItemBean.roomId = imGameBean.roomId;
        gameItemBean.packageName = imGameBean.packageName;

        // WebLoadManager is built from the download URL, package name and version, which
        // startGameActivity uses together with the item itself.
        WebLoadManager webLoadManager = new WebLoadManager(gameItemBean.downLoadUrl, gameItemBean.packageName, gameItemBean.version);
        webLoadManager.startGameActivity(getActivity(),
                true, gameItemBean, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so events can arrive at any point
        // between the two, even while the fragment is not visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initView() {
        initTopView();
        initBanner();
        // The banner height must be set before the requests run, because the banner request fills
        // that same view.
        workNets(true);
    }

    void workNets(boolean isFirst) {
        if (isFirst) {
            // Only the first load shows the loading page. Reloads started by a login keep whatever
            // is already on screen.
            viewDataBinding.llEmptyView.showLoading("正在获取数据");
        }
        gameWorkNet();
        gameBannerNet();
        gameBaseWorkNet();
    }

    void initTopView() {
        viewDataBinding.lyHeadView.singleTitle("游戏中心");
        viewDataBinding.lyHeadView.showLine(false);
        // Both header buttons first pass LoginUtils.isOneClickLogin with true and navigate only
        // when it returns true.
        viewDataBinding.ivTopSign.setOnClickListener(v -> {
            if (LoginUtils.isOneClickLogin(getContext(), true)) {
                ARouter.getInstance().build("/user/work_center")
                        .navigation();
            }
        });
        binding.ivAnimationAction.setOnClickListener(v -> {
            if (LoginUtils.isOneClickLogin(getContext(), true)) {
                TalkingUtils.onEvent("web_prize", "用户抽奖");
                // The login token is appended to the activity URL as a query parameter, and the
                // web page is opened under the title 抽奖.
                ARouter.getInstance().build("/main/Web")
                        .withString("url", ApiUrlPath.ActionUrl + "?token=" + LoginUtils.getToken())
                        .withString("title", "抽奖")
                        .navigation();


            }

        });

    }

    void initBanner() {
        // Ten dp of margin on each side, counted twice.
        int bannerPadding = DensityUtils.dp2px(getContext(), 10) * 2;
        int screenWidth = ScreenUtils.getScreenWidth();
        // For example, a 1080 px wide screen at density 3 gives a padding of 60 px, and (1080 -
        // 60) / 3.1160715 ≈ 327.3, which is truncated to 327 px.
        int bannerHeight = (int) ((screenWidth - bannerPadding) / 3.1160715f);
        ViewGroup.LayoutParams layoutParams = viewDataBinding.bvTop.getLayoutParams();
        layoutParams.height = bannerHeight;
        viewDataBinding.bvTop.setLayoutParams(layoutParams);
        viewDataBinding.scrollCollapsingToolbarLayout.setEnabled(false);
    }


    void gameWorkNet() {
        showLoading();
        HashMap<String, String> params = new HashMap<>();
        // Requests a single page of at most 50 recommended games. No further page is ever fetched.
        params.put("pageSize", "50");
        params.put("currentPage", "1");
        PostRequest postRequest = EasyHttp.post("/gameList/recommendList")
                .cacheKey(getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext(), params))
                .upJson(trunJson(params));

        postRequest.execute(new SimpleCallBack<GameListBean>() {
            @Override
            public void onError(ApiException e) {
                // On failure the error page is set up first, then a toast is shown, then
                // showContent ends the loading state started by showLoading.
                onResponseFail(e);

                DToastX.showXex(getContextActivity(), e);

                showContent();
            }

            @Override
            public void onSuccess(GameListBean userInfo) {
                // The empty view is hidden on any success, even when the body is null and no list
                // is bound.
                viewDataBinding.llEmptyView.setVisibility(View.GONE);
                if (userInfo != null) {
                    initCommListData(userInfo.beanList);
                }
            }
        });
    }

    void gameBannerNet() {
        PostRequest postRequest = EasyHttp.post("/systemRotatePic/pic")
                .cacheKey(getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext(), null));

        postRequest.execute(new SimpleCallBack<List<GameItemBean>>() {
            @Override
            public void onError(ApiException e) {

                // A banner failure only shows a toast and leaves the page state as it was.
                DToastX.showXex(getContextActivity(), e);
            }

            @Override
            public void onSuccess(List<GameItemBean> list) {
                // This also hides the empty view, whatever state the recommended list request left
                // it in.
                viewDataBinding.llEmptyView.setVisibility(View.GONE);
                if (list != null) {
                    initBannerData(list);
                }
            }
        });
    }

    void gameBaseWorkNet() {

        // Only the success callback is overridden, so the tabs are built only once the dictionary
        // has been delivered.
        SystemDictManager.newInstance(getContextActivity().getApplicationContext())
                .getSystemDictBean(new WorkListener() {
                    @Override
                    public void workSuccess(SystemDictBean bean) {
                        initViewPage(bean.gameType);
                    }
                });

    }

    void initBannerData(List<GameItemBean> list) {
        BannerViewPager<GameItemBean> bannerViewPager = viewDataBinding.bvTop;
        bannerViewPager.setAdapter(new NetBannerProvider(getActivity()));
        // The banner auto-scrolls every 5000 ms. create(list) is called last, after all indicator
        // settings are applied.
        bannerViewPager.setInterval(5000);
        bannerViewPager.setIndicatorVisibility(View.GONE);
        bannerViewPager.setIndicatorView(viewDataBinding.indicatorView);
        bannerViewPager.setIndicatorStyle(0);
        bannerViewPager.setIndicatorSlideMode(0);
        bannerViewPager.setIndicatorSliderColor(ContextCompat.getColor(getContext(), R.color.main_999999), ContextCompat.getColor(getContext(), R.color.white));
        bannerViewPager.setIndicatorSliderWidth(DensityUtils.dip2px(getContext(), 5));
        bannerViewPager.setIndicatorHeight((int) getResources().getDimensionPixelOffset(R.dimen.main_dp_3));
        bannerViewPager.create(list);
    }

    void initCommListData(List<GameItemBean> list) {
        // The title is hidden first and shown only for a non-empty list, so a null or empty result
        // leaves it hidden.
        viewDataBinding.commTitle.setVisibility(View.GONE);
        if (list != null  && list.size() > 0) {
            viewDataBinding.commTitle.setVisibility(View.VISIBLE);
        }
        // A new adapter is created on every call with a width of 110 dp, replacing the previous
        // one on the horizontal list.
        GameItemAdapter gameItemAdapter = new GameItemAdapter(getActivity(), DensityUtil.dip2px(getContext(), 110));
        RecyclerUtil.bindHori(viewDataBinding.commRecylerview, 0, false, true, gameItemAdapter);
        gameItemAdapter.setNewData(list);
        gameItemAdapter.notifyDataSetChanged();
    }

    private ArrayList<String> stringList = new ArrayList<>();

    private TabFragmentPageAdapter pageAdapter;

    void initViewPage(List<TypeBean> list) {
        if (list == null) {
            return;
        }
        // Both lists are cleared before being refilled, so a second call, such as after a login
        // reload, rebuilds the tabs instead of appending duplicates, and the two lists stay
        // aligned by index.
        stringList.clear();
        fragments.clear();
        for (TypeBean bean : list) {
            fragments.add(GameListFragment.newInstance(bean.code));
            stringList.add(bean.name);
        }
        viewDataBinding.refreshLayout.setEnableLoadMore(false);
        // A refresh waits 2000 ms, then reloads the current tab's fragment plus the recommended
        // list and the banner. The dictionary is not fetched again, and finishRefresh runs whether
        // or not any fragments exist.
        viewDataBinding.refreshLayout.setOnRefreshListener(refreshLayout ->
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (fragments != null && fragments.size() > 0) {
                            ((GameListFragment) fragments.get(curTab)).loading();
                            gameWorkNet();
                            gameBannerNet();
                        }
                        viewDataBinding.refreshLayout.finishRefresh();
                    }
                }, 2000));
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches the resumed
        // state; the other pages stay started.
        pageAdapter = new TabFragmentPageAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, stringList);
        viewDataBinding.scrollViewpager.setAdapter(pageAdapter);
        pageAdapter.setData(fragments);
        // The tab titles come from stringList through the adapter, so they follow the order of the
        // dictionary's game types.
        viewDataBinding.tabLayout.setupWithViewPager(viewDataBinding.scrollViewpager);
        viewDataBinding.scrollViewpager.setCurrentItem(0);
        viewDataBinding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // This keeps curTab in step with the visible page, so a refresh reloads the list
                // the user is looking at.
                curTab = tab.getPosition();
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
     * 网络失败异常
     */
    public void onResponseFail(ApiException exception) {
        // Skips the update when the view is gone or the activity is destroyed, since a callback
        // can arrive after the screen has closed.
        if (viewDataBinding.llEmptyView == null || Tools.isDestroyed(getActivity())) {
            return;
        }
        viewDataBinding.llEmptyView.setVisibility(View.VISIBLE);
        // Code 504 shows a network error page. Its retry button re-runs all three requests with
        // the loading page.
        if (exception.getCode() == 504) {
            viewDataBinding.llEmptyView.showNetErrorPage("重新加载", new LoadingEmptyView.CornerBtnClick() {
                @Override
                public void onClick() {
                    workNets(true);
                }
            });
        } else if ((exception.getCode() == 501
        ) || (exception.getCode() == 502)) {
            // Codes 501 and 502 show a prompt to log in again, with a button that opens the login
            // route.
            viewDataBinding.llEmptyView.showEmptyPage("请重新登录", "登录", com.jaldavan.common.R.drawable.new_error_netcrashicon,
                    new LoadingEmptyView.CornerBtnClick() {
                        @Override
                        public void onClick() {
                            ARouter.getInstance().build("/user/Login").navigation();
                        }
                    });
        } else {
            // Any other code shows a generic failure page whose button retries all three requests,
            // as in the 504 case.
            viewDataBinding.llEmptyView.showEmptyPage("获取数据失败", "重新加载", com.jaldavan.common.R.drawable.new_error_netcrashicon,
                    new LoadingEmptyView.CornerBtnClick() {
                        @Override
                        public void onClick() {
                            workNets(true);
                        }
                    });
        }
    }
}
