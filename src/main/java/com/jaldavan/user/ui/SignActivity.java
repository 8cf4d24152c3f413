/*
 * Shows a daily sign-in screen. It loads the sign list from the server, splits it across a
 * four-column and a three-column grid, and lets the user sign today, make up a missed day, or
 * watch a reward video. Each successful request opens a success panel that reloads the list. The
 * isSign value travels through the calls as a mode: 0 for today's sign, 1 for a doubled reward, 2
 * for a make-up. A one-shot isUpdateUser flag makes onResume refresh user data after a login
 * prompt or the membership page.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.base.BaseApplication;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.ApiUrlPath;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.RecyclerUtil;
import com.jaldavan.main.adapter.SingSuccessItemAdapter;
import com.jaldavan.main.bean.AgainItemBean;
import com.jaldavan.main.bean.SignBean;
import com.jaldavan.main.bean.SignItemBean;
import com.jaldavan.main.bean.SignOrAgainBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.manager.FishAdManager;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.R;
import com.jaldavan.user.adapter.SignItemAdapter;
import com.jaldavan.user.databinding.UserActivitySignViewBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 签到
 */
@Route(path = "/user/user_sign")
public class SignActivity extends MvvmBaseActivity<UserActivitySignViewBinding, IMvvmBaseViewModel> {

    /**
     * Set from the "url" intent extra by the ARouter inject call in onCreate.
     */
    String url;

    /**
     * Adapter for the first grid row (four columns), which is given the first four sign items.
     */
    SignItemAdapter itemAdapterOne;
    /**
     * Adapter for the second grid row (three columns), which is given every item after the fourth.
     */
    SignItemAdapter itemAdapterTwo;

    /**
     * Set when the user is sent to log in or to the membership page; onResume clears it and
     * reloads user data once.
     */
    boolean isUpdateUser;
    UserDataViewModel userDataInfo;


    /**
     * Last sign list returned by the server; it stays null until the first load succeeds, and
     * until then signToday does nothing.
     */
    SignBean signBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the 375-wide scaling is already set when the base class
        // runs.
        ScreenAutoAdapter.match(this, 375.0F);
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        initUserDataView();
        initBarView();
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_sign_view;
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
    public void timeReceiver() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // One-shot: the flag is cleared before the refresh, so only the first resume after leaving
        // triggers it.
        if (isUpdateUser) {
            isUpdateUser = false;
            LoginUtils.getUserDataUpdata(this);
        }
    }

    private void initBarView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(findViewById(com.jaldavan.main.R.id.top_view))
                .navigationBarColor(com.jaldavan.main.R.color.main_transparent2)
                .init();
    }


    private void initView() {

        // Tapping the outer content area closes the screen.
        binding.rlSignContent.setOnClickListener(v -> {
            finish();
        });
        //点击弹窗 关闭
        binding.rlSignAgain.setOnClickListener(v -> {
            dissAgainDialog();
        });
        //点击事件
        binding.tvBottomSign.setOnClickListener(v -> {
            // Hides the make-up panel in case it is open, then tries today's sign.
            dissAgainDialog();
            signToday();
        });
        binding.rlSuccess.setOnClickListener(v -> {
            dissSuccessDialog();
        });
        //初始第一行
        initOneList();
        //初始化第二行
        initTwoList();
        //获取签到信息
        signListNet();
    }


    /**
     * 签到事件
     */
    void signToday() {
        // Ignores a repeated tap that falls within DoubleClickUtils' interval.
        if (DoubleClickUtils.isDoubleClick()) return;
        if (signBean == null)
            return;
        // -1 means there is no unsigned day; otherwise the first item with isSign 0 is taken as
        // today. Example: states 1,1,0,0 give the third item's taskId.
        int today = -1;
        for (SignItemBean item : signBean.qiandao) {
            if (item.isSign == 0) {
                today = item.taskId;
                break;
            }
        }
        // Mode 0 lets the success panel offer the watch-video doubling button to non-members.
        if (today != -1) {
            signOrAgainNet(today, 0);
        } else {
            DToastX.showX(this, "今天已经签到");
        }
    }

    /**
     * 初始化签到按钮
     */
    void initSignButton() {
        // Same scan as signToday: any item still at isSign 0 means today is unsigned, so the
        // button offers to sign; otherwise it shows the signed label.
        int today = -1;
        for (SignItemBean item : signBean.qiandao) {
            if (item.isSign == 0) {
                today = item.taskId;
                break;
            }
        }
        if (today != -1) {
            //未签到
            binding.tvBottomSign.setText("立即签到");
        } else {
            //已经签到
            binding.tvBottomSign.setText("已签到");
        }
    }

    /**
     * 获取签到信息
     */
    void signListNet() {
        // Posts with headers from GlobalData; the result arrives through SimpleCallBack's
        // onSuccess or onError.
        EasyHttp.post("/userTask/signList")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(this, null))
                .execute(new SimpleCallBack<SignBean>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContextActivity(), e);
                    }

                    @Override
                    public void onSuccess(SignBean res) {
                        signBean = res;

                        // Copies the shared image URL onto each item before the adapters receive
                        // the items.
                        initSignList(res);
                        // The first four items fill the four-column row and the rest fill the
                        // three-column row, so seven items split 4 and 3. subList returns views
                        // over the same list, so both rows share item objects with signBean.
                        itemAdapterOne.setNewData(res.qiandao.subList(0, 4));
                        itemAdapterTwo.setNewData(res.qiandao.subList(4, res.qiandao.size()));

                        // signBean is assigned above, so initSignButton has data to scan.
                        initSignButton();
                    }
                });
    }


    /**
     * 领取奖励
     */
    void signOrAgainNet(int taskId, int isSign) {

        // Only taskPackId is sent, as a string; isSign stays in the callback just to choose the
        // success panel's wording.
        Map<String, String> params = new HashMap<>();
        params.put("taskPackId", taskId + "");

        EasyHttp.post("/userTask/sign")
                .cacheKey(this.getClass().getSimpleName())
                .upJson(params)
                .addInterceptor(GlobalData.getHeadParam(this, params))
                .execute(new SimpleCallBack<SignOrAgainBean>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContextActivity(), e);
                    }

                    @Override
                    public void onSuccess(SignOrAgainBean res) {

                        // A false flag means the server refused the request; a failure toast is
                        // shown and no panel opens.
                        if (res.flag) {
                            showSuccessDialog(taskId, isSign, res.prizeInfo);
                        } else {
                            DToastX.showX(getContextActivity(), "签到失败，请重试！");
                        }

                    }
                });
    }

    /**
     * 看视频补签或领取奖励
     */
    void lookVideoNet(int taskId, int isSign) {

        // Same request shape as signOrAgainNet plus a fixed lookVideoType of "0", sent after a
        // reward video for any mode except 2.
        Map<String, String> params = new HashMap<>();
        params.put("taskPackId", taskId + "");
        params.put("lookVideoType", 0 + "");

        EasyHttp.post("/userTask/lookVideo")
                .cacheKey(this.getClass().getSimpleName())
                .upJson(params)
                .addInterceptor(GlobalData.getHeadParam(this, params))
                .execute(new SimpleCallBack<SignOrAgainBean>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContextActivity(), e);
                    }

                    @Override
                    public void onSuccess(SignOrAgainBean res) {

                        if (res.flag) {
                            showSuccessDialog(taskId, isSign, res.prizeInfo);
                        } else {
                            DToastX.showX(getContextActivity(), "签到失败，请重试！");
                        }

                    }
                });
    }

    /**
     * 将签到图片地址同步到每一项
     *
     * @param res
     */
    void initSignList(SignBean res) {
        // Changes the items of res in place.
        for (SignItemBean data : res.qiandao) {
            data.isSignUrl = res.isSignUrl;
        }
    }

    void initOneList() {
        itemAdapterOne = new SignItemAdapter();
        binding.recylerviewOne.setNestedScrollingEnabled(false);
        initItemAdapter(itemAdapterOne);
        // Four columns; nested scrolling is off so the grid scrolls with its parent.
        RecyclerUtil.bindGrid(binding.recylerviewOne, 0, false, itemAdapterOne, 4);
    }

    void initTwoList() {
        itemAdapterTwo = new SignItemAdapter();
        binding.recylerviewTwo.setNestedScrollingEnabled(false);
        initItemAdapter(itemAdapterTwo);
        // Three columns for the remaining days.
        RecyclerUtil.bindGrid(binding.recylerviewTwo, 0, false, itemAdapterTwo, 3);
    }


    void initPrizeList(List<AgainItemBean> data) {
        SingSuccessItemAdapter adapter = new SingSuccessItemAdapter();
        binding.recylerview.setNestedScrollingEnabled(false);
        // Two columns when there is more than one prize, else one, so a single prize fills the
        // width.
        RecyclerUtil.bindGrid(binding.recylerview, 0, false, adapter, data.size() > 1 ? 2 : 1);

        adapter.setNewData(data);

    }

    /**
     * 初始化弹框
     */
    void initAgainDialog(int taskId, int isSign) {
        // The listeners are set again on each show so they capture the current taskId and isSign,
        // replacing the earlier ones.
        binding.rlSignVip.setOnClickListener(v -> {
            dissAgainDialog();
            // Set before leaving for the membership page so onResume refreshes member status on
            // return.
            isUpdateUser = true;
            //购买会员
            ARouter.getInstance().build("/main/Web")
                    .withString("url", ApiUrlPath.BuyVipWeb + "?token=" + LoginUtils.getToken())
                    .navigation();
        });
        binding.rlSignVideo.setOnClickListener(v -> {
            dissAgainDialog();
            //看视频
            openRewardVideo(taskId, isSign);
        });
    }

    /**
     * 监听
     */
    void initItemAdapter(SignItemAdapter itemAdapter) {
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SignItemBean data = itemAdapter.getItem(position);

                // Stops here when the user is not logged in.
                if (!LoginUtils.isIfLogin(BaseApplication.getInstance(), true))
                    return;

                // 2 marks a missed day. Members make it up at once with mode 1, and others get the
                // panel offering membership or a video. Items in any state other than 0 or 2 do
                // nothing.
                if (data.isSign == 2) {
                    //补签
                    if (isVipUser() == 1) {
                        //vip
                        signOrAgainNet(data.taskId, 1);
                    } else {
                        //普通用户
                        showAgainDialog(data.taskId, data.isSign);
                    }
                } else {
                    //签到
                    if (data.isSign == 0)
                        signOrAgainNet(data.taskId, data.isSign);
                }

            }
        });
    }


    /**
     * 显示补签弹框
     */
    void showAgainDialog(int taskId, int isSign) {
        // The panel is shown first, then wired to this item's task.
        binding.rlSignAgain.setVisibility(View.VISIBLE);
        initAgainDialog(taskId, isSign);
    }

    /**
     * 关闭补签弹框
     */
    void dissAgainDialog() {
        binding.rlSignAgain.setVisibility(View.GONE);
    }

    /**
     * 关闭成功弹框
     */
    void dissSuccessDialog() {
        binding.rlSuccess.setVisibility(View.GONE);
    }

    /**
     * 看视频 激励视频
     *
     * @param taskId
     * @param isSign
     */
    void openRewardVideo(int taskId, int isSign) {
        FishAdManager.getInstance().loadVideoAd(this,
                1, new FishAdManager.RewardListener() {
                    @Override
                    public void onReward() {
                        // Mode 2 (a make-up from the panel) posts to the sign endpoint with mode
                        // 2. Every other mode, including 1 from the doubling button, posts to the
                        // video endpoint.
                        if (isSign == 2) {
                            //补签
                            signOrAgainNet(taskId, 2);
                        } else {
                            //领取奖励
                            lookVideoNet(taskId, isSign);
                        }
                    }

                    @Override
                    public void onVideoComplete() {

                    }

                    @Override
                    public void onAdClose() {

                    }
                });

    }

    /**
     * 显示成功弹框
     */
    void showSuccessDialog(int taskId, int isSign, List<AgainItemBean> data) {
        // Reloads the list so the grids and the button reflect the new sign while the panel is
        // open.
        signListNet();
        binding.rlSuccess.setVisibility(View.VISIBLE);
        // Defaults are a hidden video count and a plain close label; only a non-member's mode-0
        // sign changes them.
        binding.tvVideoNum.setVisibility(View.INVISIBLE);
        binding.tvSuccessBtn.setText("朕知道了");
        // For members the title ignores the mode.
        if (isVipUser() == 1) {
            binding.tvSuccessTitle.setText("恭喜您奖励翻倍！已为您过滤广告");
        } else {
            //签到
            if (isSign == 0) {
                binding.tvSuccessTitle.setText("恭喜您签到成功");
                binding.tvVideoNum.setVisibility(View.VISIBLE);
                binding.tvSuccessBtn.setText("看视频金币翻倍");
            } else if (isSign == 1) {
                binding.tvSuccessTitle.setText("恭喜您奖励翻倍");
            } else if (isSign == 2) {
                binding.tvSuccessTitle.setText("恭喜您签到成功");
            }
        }

        binding.tvSuccessBtn.setOnClickListener(v -> {
            dissSuccessDialog();
            // The button's current text decides its action: only the doubling label starts a
            // video, with mode 1, so the reward goes through lookVideoNet.
            if (binding.tvSuccessBtn.getText().equals("看视频金币翻倍")) {
                openRewardVideo(taskId, 1);
            }
        });
        // A null or empty prize list clears the grid instead of leaving the previous prizes.
        if (data != null && data.size() > 0) {
            initPrizeList(data);
        } else {
            binding.recylerview.setAdapter(null);
        }
    }

    /**
     * Sticky, so an event posted before this screen subscribes is still delivered, on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUpdateUser(MessageValueEvenbus eventMsgHome) {
        String message = eventMsgHome.message;
        if (message.equals("updateUserInfo")) {
            initUserDataView();
        }
    }

    /**
     * 初始化用户数据
     */
    void initUserDataView() {
        userDataInfo = LoginUtils.getUserLocalData();
    }

    /**
     * type 1是vip  2是非vip
     *
     * @return
     */
    int isVipUser() {
        // A user who is not logged in counts as a non-member, and isUpdateUser is set so the next
        // resume reloads user data.
        if (!LoginUtils.isIfLogin(this, true)) {
            isUpdateUser = true;
            return 2;
        }
        // Re-reads local data on every call, so any change since the last read is seen.
        initUserDataView();
        if (userDataInfo == null)
            return 2;

        // Returns isMember as stored; callers treat only 1 as a member.
        return userDataInfo.isMember;
    }


    @Override
    protected void onRetryBtnClick() {

    }
}
