/*
 * Runs a daily-task screen that fetches the task list from the server and shows it as a
 * five-column top grid, a lower list and a score progress bar. workListNet reloads everything in
 * onResume and again after every claim, share or video reward. A task can be claimed from a
 * top-grid tap or from a WorkItemBean posted on EventBus. A pending task (state 0) leads through
 * goToWork to another screen, the share popup or a rewarded video. A finished share or video is
 * reported to the server, which in turn triggers a reload.
 */
package com.jaldavan.user.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.base.AppManager;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;
import com.jaldavan.common.adapter.ScreenAutoAdapter;
import com.jaldavan.common.api.ApiUrlPath;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.DeviceIdUtil;
import com.jaldavan.common.utils.RecyclerUtil;
import com.jaldavan.main.bean.AgainItemBean;
import com.jaldavan.main.bean.ShareModel;
import com.jaldavan.main.bean.ShareSuccessBean;
import com.jaldavan.main.bean.SignOrAgainBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.bean.WorkCenterBean;
import com.jaldavan.main.bean.WorkItemBean;
import com.jaldavan.main.bean.WorkPrizeBean;
import com.jaldavan.main.dialog.BetterDialog;
import com.jaldavan.main.dialog.DialogRedPacket;
import com.jaldavan.main.dialog.WorkPrizeDialog;
import com.jaldavan.main.manager.FishAdManager;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.views.SharePop;
import com.jaldavan.user.R;
import com.jaldavan.user.adapter.WorkBelowtemAdapter;
import com.jaldavan.user.adapter.WorkTopItemAdapter;
import com.jaldavan.user.databinding.UserActivityWorkCenterBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/user/work_center")
public class WorkCenterActivity extends MvvmBaseActivity<UserActivityWorkCenterBinding, IMvvmBaseViewModel> {
    /**
     * Created together with sharePop the first time the share popup is needed, then reused for
     * every later share.
     */
    MyShareListener myShareListener;

    WorkTopItemAdapter topItemAdapter;
    WorkBelowtemAdapter belowItemAdapter;
    /**
     * Created lazily on the first claim and reused. Both claim callbacks dismiss it.
     */
    private BetterDialog betterDialog;
    private SharePop sharePop;

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_work_center;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Scales the screen to a 375-unit design width. It runs before super.onCreate, after which
        // the base class has set up binding for initView.
        ScreenAutoAdapter.match(this, 375);
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_7D77FF)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        initView();
    }

    /**
     * Sets up the header and both adapters with no data. Rows appear only once workListNet returns
     * in onResume.
     */
    void initView() {
        binding.lyHeadView.initHeadData(this, "每日任务");
        binding.lyHeadView.setTvTileColor(R.color.white);
        binding.lyHeadView.setHeadColor(R.color.main_7D77FF);
        binding.lyHeadView.setLeftImg(R.mipmap.head_back);
        binding.lyHeadView.showLine(false);
        initTopList();
        initBelowList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate means coming back from the sign, share or shop
        // screens shows fresh task states and score.
        workListNet();
    }

    void workListNet() {
        // Sends no body, only the header interceptor's parameters. Every request in this class
        // uses the same cache key, the class's simple name.
        EasyHttp.post("/userTask/taskList")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(this, null))
                .execute(new SimpleCallBack<WorkCenterBean>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContextActivity(), e);
                    }

                    @Override
                    public void onSuccess(WorkCenterBean model) {
                        initData(model);
                    }
                });
    }

    void initTopList() {
        topItemAdapter = new WorkTopItemAdapter();
        initTopItemAdapter(topItemAdapter);
        // The trailing 5 is the grid's column count for the top tasks.
        RecyclerUtil.bindGrid(binding.recylerviewTop, 0, false, topItemAdapter, 5);
    }

    void initTopItemAdapter(WorkTopItemAdapter itemAdapter) {
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                WorkItemBean item = itemAdapter.getItem(position);
                // Only claimable items (state 1) react to a tap; every other state is ignored
                // here.
                if (item.state == 1) {
                    WorkPrizeBean bean = null;
                    if (item.prizeList != null && item.prizeList.size() > 0) {
                        bean = item.prizeList.get(0);
                    }
                    // A first prize of type 6 gets the red-packet dialog, and the list reloads
                    // when that dialog is dismissed. An item with no prizes or another prize type
                    // is claimed directly.
                    if (bean != null && bean.prizeType == 6) {
                        DialogRedPacket dialogRedPacket = new DialogRedPacket(getContextActivity(), 2, item);
                        dialogRedPacket.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                workListNet();
                            }
                        });
                    } else {
                        completeWorkNet(item.taskPackId);
                    }
                }
            }
        });
    }

    void initBelowList() {
        belowItemAdapter = new WorkBelowtemAdapter();
        // The lower list has no click listener here. Its actions arrive through the WorkItemBean
        // event handler below.
        RecyclerUtil.bind(binding.recylerviewWork, 0, false, false, belowItemAdapter);
    }

    void initData(WorkCenterBean workCenterBean) {
        // Assumes topTask is non-null; both adapters replace their whole data on each reload.
        binding.progressWork.setVisibility(View.VISIBLE);
        topItemAdapter.setNewData(workCenterBean.topTask.tasks);
        belowItemAdapter.setNewData(workCenterBean.belowTask);
        binding.tvTopScore.setText(workCenterBean.topTask.currentScore + "");
        float progress = workCenterBean.topTask.currentScore;
        int total = workCenterBean.topTask.toalScore;
        //进度 (the bar's max is 100)
        if (progress > 0) {
            // The score is scaled to a percentage of toalScore, so 30 of 120 gives 30 * 100 / 120
            // = 25. Zero and negative scores both fall through to 0.
            binding.progressWork.setProgress((int) (progress * 100 / total));
        } else if (progress == 0) {
            binding.progressWork.setProgress(0);
        } else {
            binding.progressWork.setProgress(0);
        }
    }

    /**
     * The same map is passed to the header interceptor and sent as the JSON body, so the headers
     * are built from the same taskPackId the server receives.
     */
    private void completeWorkNet(String packId) {
        if (betterDialog == null) {
            betterDialog = new BetterDialog(this);
        }
        betterDialog.setTextTip("正在领取");
        Map<String, Object> map = new HashMap<>();
        map.put("taskPackId", packId);
        EasyHttp.post("/userTask/completeTask")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(this, map))
                .upJson(map)
                .execute(new SimpleCallBack<SignOrAgainBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // Dismissed before the toast, so a failed claim never leaves the waiting
                        // dialog on screen.
                        betterDialog.dismiss();
                        DToastX.showXex(WorkCenterActivity.this, e);
                    }

                    @Override
                    public void onSuccess(SignOrAgainBean model) {
                        betterDialog.dismiss();
                        showSuccessDialog(model.prizeInfo);
                    }
                });
    }

    /**
     * Builds the prize dialog from the returned prize info, then reloads the list so the claimed
     * task shows its new state and the score updates.
     */
    private void showSuccessDialog(List<AgainItemBean> list) {
        WorkPrizeDialog dialog = new WorkPrizeDialog(this, list);
        workListNet();
    }

    /**
     * Handles task items posted on EventBus, on the main thread. State 0 routes to the task's
     * action, state 1 claims it, and any other state does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WorkItemBean item) {
        switch (item.state) {
            case 0:
                goToWork(item.taskType);
                break;
            case 1:
                completeWorkNet(item.taskPackId);
                break;
        }
    }

    /**
     * Maps the server's task type to a destination. Types 0 and 5 share the sign screen, 10 and 11
     * the shop, and 16 and 17 the second tab of the money screen.
     */
    private void goToWork(int taskType) {
        switch (taskType) {
            case 0:
            case 5:
                ARouter.getInstance().build("/user/user_sign").navigation();
                break;
            case 1:
                showShareDialog();
                break;
            case 6:
                openRewardVideo();
                break;
            case 7:
                ARouter.getInstance().build("/main/Web")
                        .withString("url", ApiUrlPath.ActionUrl + "?token=" + LoginUtils.getToken())
                        .withString("title", "抽奖")
                        .navigation();
                break;
            case 9:
            case 8:
            case 14:
            case 13:
            case 12:
                // Closes this screen, opens the main screen and posts a tabIndex event with value
                // 2 so the main screen can switch tabs. Case 20 does the same with value 4.
                this.finish();
                ARouter.getInstance().build("/main/Main").navigation();
                EventBus.getDefault().post(MessageValueEvenbus.getInstance("tabIndex", "tabIndex", 2));
                break;
            case 10: //兑换
            case 11: //兑换
                ARouter.getInstance().build("/user/shop_center").navigation();
                break;
            case 15: //提现
                ARouter.getInstance().build("/user/change_money").withInt("tabIndex", 0).navigation();
                break;
            case 16:
            case 17:
                ARouter.getInstance().build("/user/change_money").withInt("tabIndex", 1).navigation();
                break;
            case 19: //添加好友
                ARouter.getInstance().build("/user/add_friend").navigation();
                break;
            case 20:
                this.finish();
                ARouter.getInstance().build("/main/Main").navigation();
                EventBus.getDefault().post(MessageValueEvenbus.getInstance("tabIndex", "tabIndex", 4));
                break;
            case 21: //发圈
                ARouter.getInstance().build("/user/publish_trends").navigation();
                break;
            default:
                // Any task type not listed simply closes this screen.
                this.finish();
                break;
        }
    }


    /***************************************************************************
     * 分享
     */
    void showShareDialog() {
        // Returns early with no data because getDolwnUrl dereferences this result to build the
        // share link.
        if (LoginUtils.getDeviceResultData() == null) {
            return;
        }
        if (sharePop == null) {
            // The popup is attached to whichever activity AppManager reports as current at first
            // use, and then kept.
            sharePop = SharePop.newInstance(AppManager.getInstance().currentActivity());
            myShareListener = new MyShareListener();
        }
        ShareModel shareModel = new ShareModel();
        shareModel.shareTitle = "这么多的游戏奖励，敢来挑战吗？";
        shareModel.shareDesc = "斗兽棋、羊羊快跑、跳一跳等各种热门小游戏，超丰厚游戏奖励等你带回家！！";
        shareModel.shareBitmpUrl = "https://share-assets.example/production/android/apk/share/share_img.png";
        shareModel.shareUrl = getDolwnUrl();
        // Both empty callbacks ignore those popup events. Only myShareListener reacts to the share
        // outcome.
        sharePop.showBuyPop(binding.rlContent, shareModel,
                () -> {
                },
                () -> {
                },
                myShareListener
        );
    }

    String getDolwnUrl() {
        UserDataViewModel userDataModel = LoginUtils.getUserLocalData();
        String code;
        if (userDataModel != null) {
            // A missing local user record gives an empty code, producing a link ending in
            // "?code=&channelcode=" followed by the channel.
            code = userDataModel.inviteCode;
        } else {
            code = "";
        }
        return LoginUtils.getDeviceResultData().shareDownUrl + "?code=" + code + "&channelcode=" + DeviceIdUtil.getChannel(this);
    }


    /**
     * Reports a completed share. On success the list reloads so the share task can become
     * claimable; failures are dropped without any message.
     */
    public void shareNetWork() {
        EasyHttp.post("/userTask/share")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(this, null))
                .execute(new SimpleCallBack<ShareSuccessBean>() {
                    @Override
                    public void onSuccess(ShareSuccessBean model) {
                        workListNet();
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });

    }

    /**
     * 分享的监听
     */
    private class MyShareListener implements IUiListener {

        @Override
        public void onComplete(Object o) {
            // A completed share both shows a toast and reports to the server. Error and cancel
            // only show a toast.
            DToastX.showX(getBaseContext(), "分享成功");
            shareNetWork();
        }

        @Override
        public void onError(UiError uiError) {
            DToastX.showX(getBaseContext(), "分享失败");
        }

        @Override
        public void onCancel() {
            DToastX.showX(getBaseContext(), "取消分享");
        }
    }

    /**
     * 视频
     */
    void openRewardVideo() {
        // Requests ad slot 3. Only onReward leads anywhere, so closing the video early or
        // finishing it without a reward reports nothing.
        FishAdManager.getInstance().loadVideoAdNoClick(this, 3, new FishAdManager.RewardListener() {
            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onReward() {
                lookVideoNet();
            }

            @Override
            public void onAdClose() {

            }
        });
    }

    /**
     * 看视频
     */
    void lookVideoNet() {
        Map<String, Object> map = new HashMap<>();
        // Sends lookVideoType as the string "2", used both in the JSON body and in the header
        // interceptor's map.
        map.put("lookVideoType", "2");
        EasyHttp.post("/userTask/lookVideo")
                .cacheKey(this.getClass().getSimpleName())
                .upJson(map)
                .addInterceptor(GlobalData.getHeadParam(this, map))
                .execute(new SimpleCallBack<SignOrAgainBean>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContextActivity(), e);
                    }

                    @Override
                    public void onSuccess(SignOrAgainBean model) {
                        // Reloads so the video task's new state and score show up; errors are
                        // shown as a toast.
                        workListNet();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseResp resp) {
        // A WeChat response with ERR_OK reports the share just as MyShareListener.onComplete does.
        // Any other error code is ignored.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            shareNetWork();
        }
    }

    @Override
    public void timeReceiver() {

    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    protected int getBindingVariable() {
        // Returns 0, so the base class is given no data-binding variable index for a view model.
        return 0;
    }

    @Override
    protected IMvvmBaseViewModel getViewModel() {
        // Returns no view model; this screen drives its data directly through EasyHttp callbacks.
        return null;
    }
}
