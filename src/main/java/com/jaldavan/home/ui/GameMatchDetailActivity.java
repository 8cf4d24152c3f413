/*
 * Shows one match: a header with the game's background and name, the player's name, avatar and
 * gold, a rank line, a two-tab pager with the rank list and reward explanation, and a start button
 * that signs up for the match. onCreate scales the screen, injects the launch extras and builds
 * the header, while onResume rebuilds the pager and redraws the user block. A successful sign-up
 * deducts sportsGold from the cached gold and opens the game web route with the same ids. The rank
 * line and user block are also redrawn from EventBus messages handled by the @Subscribe methods.
 */
package com.jaldavan.home.ui;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.home.R;
import com.jaldavan.home.databinding.GameActivityRoomMatchBinding;
import com.jaldavan.home.fragment.ExplainListFragment;
import com.jaldavan.main.adapter.TabFragmentPageAdapter;
import com.jaldavan.main.bean.RankUserBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.dialog.BetterDialog;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.LoginUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.model.ApiResult;
import com.zhouyou.http.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/game/match")
public class GameMatchDetailActivity extends MvvmBaseActivity<GameActivityRoomMatchBinding, IMvvmBaseViewModel> {

    /**
     * Created on the first sign-up attempt and reused for later ones; both request callbacks
     * dismiss it.
     */
    private BetterDialog betterDialog;
    String gameId;
    String gameName;
    String bgLogo;
    String planId;
    String gamePath;
    /**
     * Entry cost of the match: shown in the cost label, subtracted from the cached gold after a
     * successful sign-up and passed on to the game screen.
     */
    int sportsGold;
    /**
     * When it equals 2 the start button is disabled and labelled as finished; any other value lets
     * the button sign up.
     */
    int state;

    UserDataViewModel userDataInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_room_match;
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
        // Scaling to a 375-unit design width runs before super.onCreate, so it is in place before
        // the base class sets up the layout and the binding used below.
        int width = 375;
        ScreenAutoAdapter.match(this, width);
        super.onCreate(savedInstanceState);
        // Injection must come before initData and initView, because the header and button read
        // bgLogo, gameName and state, which are filled in here.
        ARouter.getInstance().inject(this);
        ImmersionBar
                .with(this)
                .statusBarDarkFont(false)
                .titleBar(findViewById(com.jaldavan.main.R.id.top_view))
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)  //隐藏导航栏
                .init();
        initData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs on first start, since onResume follows onCreate, so the pager and user
        // block are built here rather than in onCreate.
        initResume();
    }

    void initResume(){
        initViewPage();
        LoginUtils.getUserDataUpdata(this);
        // Shows the cached profile straight away; the updateUserInfo subscription redraws it when
        // a newer one is announced.
        initUserDataView();

    }

    /**
     * Reads the profile from local storage; with no cached user the views keep their previous
     * text, including the cost label.
     */
    void initUserDataView(){
        userDataInfo = LoginUtils.getUserLocalData();
        if(userDataInfo == null){
            return;
        }
        binding.userTvName.setText(userDataInfo.nikeName);
        CommonBindingAdapters.loadCircleImage(binding.userIvHeader,userDataInfo.headPhoto);
        binding.userTvAtm.setText(userDataInfo.goldNum + "");
        binding.userTvCostAtm.setText(sportsGold + "");
    }

    /**
     * 初始化数据
     */
    private void initData() {
        gameId = getIntent().getStringExtra("gameId");
        gameName = getIntent().getStringExtra("gameName");
    }

    /**
     * A null bean shows the unranked placeholder with zero points. A rownum that already contains
     * 榜 is shown as it is; otherwise it is wrapped, so "3" becomes "第3名".
     */
    private void userScoreView(RankUserBean bean){
        if(bean == null){
            binding.userTvRank.setText("未入榜");
            binding.userTvScore.setText("当前积分：0");
            return;
        }
        if(bean.rownum.contains("榜")){
            binding.userTvRank.setText(bean.rownum);
        }else {
            binding.userTvRank.setText("第" + bean.rownum + "名");
        }
        binding.userTvScore.setText("当前积分：" + bean.score);
    }

    /**
     * 初始化页面
     */
    private void initView() {
        initTopView();
        userScoreView(null);
    }

    /**
     * 初始化头部UI
     */
    void initTopView(){
        CommonBindingAdapters.loadImages(binding.ivTopBg, bgLogo);
        binding.tvBarTitle.setText(gameName);
        binding.ivBarLeft.setOnClickListener(v -> {
            finish();
        });
        initGameButton();
    }

    private void initGameButton() {
        // State 2 disables the button; for any other state a click first checks login and sends
        // the sign-up request only when that check returns true.
        if(state == 2){
            binding.btStartGame.setBackgroundResource(R.drawable.main_shape_e5e5e5_20dp);
            binding.btStartGame.setText("比赛结束");
            binding.btStartGame.setTextColor(ContextCompat.getColor(EasyHttp.getContext(),R.color.main_999999));
            binding.btStartGame.setEnabled(false);
        }else {
            binding.btStartGame.setOnClickListener(v -> {
                if(!LoginUtils.isOneClickLogin(EasyHttp.getContext(),true)){
                    return;
                }
                applyNetWork();
            });
        }
    }

    private TabFragmentPageAdapter pageAdapter;
    ArrayList<Fragment> fragments = new ArrayList<>();
    private int curTab = 0;
    private ArrayList<String> stringList = new ArrayList<>();

    /**
     * Rebuilt on every resume. Both lists are cleared first so tabs are not duplicated, and titles
     * and fragments are added in matching order. The rank tab is built by route with gameId and
     * planId; the reward tab takes planId.
     */
    void initViewPage(){
        stringList.clear();
        fragments.clear();
        stringList.add("排行榜");
        stringList.add("奖励");
        Fragment rankFragment = (Fragment) ARouter.getInstance().build("/user/game_rank").withString("gameId",gameId).withString("planId",planId).navigation();
        fragments.add(rankFragment);
        Fragment explainFragment = ExplainListFragment.newInstance(planId);
        fragments.add(explainFragment);
        pageAdapter = new TabFragmentPageAdapter(getSupportFragmentManager(),1, stringList);
        binding.scrollViewpager.setAdapter(pageAdapter);
        pageAdapter.setData(fragments);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.setupWithViewPager(binding.scrollViewpager);
        // Restores the tab recorded by the listener below, so returning to the screen keeps the
        // last selected tab.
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
     * Sticky, so the last posted message is also delivered on registration; only an updateUserInfo
     * message triggers a redraw.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onLogout(MessageValueEvenbus evenbus) {
        if (evenbus.message.equals("updateUserInfo")) {
            initUserDataView();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RankUserBean value2) {
        userScoreView(value2);
    }

    @Override
    public void timeReceiver() {

    }

    /**
     * Sends planId and gameId as a JSON body and to the interceptor from GlobalData.getHeadParam,
     * with this class's simple name as the cache key. The reply string is parsed into ApiResult,
     * whose isOk result chooses between submitSuccess and a toast of the server message.
     */
    public void applyNetWork(){
        if(betterDialog == null){
            betterDialog = new BetterDialog(this);
        }
        betterDialog.setTextTip("正在报名");
        HashMap<String,Object> map = new HashMap<>();
        map.put("planId",planId);
        map.put("gameId",gameId);
        PostRequest request = EasyHttp.post("/gameRankPlan/signSportsGame")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(),map))
                .upJson(map);
        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // A failed request dismisses the dialog and toasts the exception message.
                betterDialog.dismiss();
                DToastX.showX(getContextActivity(),e.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                betterDialog.dismiss();
                ApiResult apiResult = getGson().fromJson(result, ApiResult.class);
                if(apiResult.isOk()) {
                    submitSuccess();
                }else{
                    DToastX.showX(getContextActivity(), apiResult.getMsg());
                }
            }
        });

    }

    /**
     * Deducts locally before re-rendering: with goldNum 100 and sportsGold 20 the cache is saved
     * with 80. initUserDataView then re-reads that cache and shows 80 before the game screen
     * opens.
     */
    void submitSuccess(){
        DToastX.showX(EasyHttp.getContext(),"报名成功！");
        userDataInfo.goldNum -= sportsGold;
        LoginUtils.setUserDataViewModel(userDataInfo);
        initUserDataView();
        trunGameRoom();
    }

    /**
     * Opens the game web route, passing planId as arena_id, the same gameId, gamePath and
     * sportsGold, and a match_type of 1.
     */
    void trunGameRoom(){
        ARouter.getInstance().build("/game/game_web")
                .withString("arena_id",planId)
                .withString("gameId",gameId)
                .withInt("match_type", 1)
                .withInt("sportsGold", sportsGold)
                .withString("gamePath",gamePath)
                .navigation();
    }
}
