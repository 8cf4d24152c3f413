/*
 * Offers the user extra game plays and grants them when the user watches a reward video or shares.
 * When built, the dialog shows itself and asks the server for share counts, then fills the title,
 * reward text and share-button label. The cancel button starts a reward video and the ok button
 * opens the share-card dialog. Either reward path ends in addNumNetWork, which reports the grant,
 * stores the new playNum in the cached user data, posts the GameNumBean on EventBus and shows a
 * success popup.
 */
package com.jaldavan.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.R;
import com.jaldavan.main.bean.GameNumBean;
import com.jaldavan.main.bean.PlayNumBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.listener.OnDialogListener;
import com.jaldavan.main.manager.FishAdManager;
import com.jaldavan.main.pop.AddNumSuccessPop;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.LoginUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AddScoreDialog extends Dialog implements View.OnClickListener {
    private com.jaldavan.main.listener.OnDialogListener listener;
    TextView tvCancel;
    TextView tvOk;
    TextView tvTitle, tvShareNum;
    DialogBitmapShare bitmapShare;
   Activity activity;
    /**
     * The dialog shows itself at the end, so callers never call show(). The -1, -1 layout makes
     * the window match the parent in both directions. The listener must be non-null because
     * onClick calls it without a check.
     */
    public AddScoreDialog(@NonNull Activity activity, boolean isCanceledOutSide, OnDialogListener listener) {
        super(activity, R.style.upgrade_dialog);
        this.activity=activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(-1, -1);
        setContentView(R.layout.dialog_add_score_view);
        initView();
        setCanceledOnTouchOutside(isCanceledOutSide);
        this.listener = listener;
        show();
    }

    private void initView() {
        tvOk = findViewById(R.id.tv_ok);
        tvCancel = findViewById(R.id.tv_cancel);
        tvTitle = findViewById(R.id.tv_title);
        tvShareNum = findViewById(R.id.tv_play_num);
        tvOk.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // The request is asynchronous, so initData runs later in onSuccess, after every view above
        // has been found.
        shareNumNetWork();
    }

    @Override
    public void onClick(View view) {
        // The listener is told first and the dialog is dismissed before the video starts. The
        // video is loaded on the stored activity, which stays valid after the dialog closes.
        if (view.getId() == R.id.tv_cancel) {
            listener.onLeftButton();
            dismiss();
            openRewardVideo();

        } else if (view.getId() == R.id.tv_ok) {
            listener.onRightButton();
            dismiss();
           showBitmpDialog();
        }

    }

    private void showBitmpDialog() {
        // The share dialog is built on the first tap and reused after that. Only a completed share
        // grants plays; a share error or cancel grants nothing.
        if (bitmapShare == null) {
            bitmapShare = new DialogBitmapShare(getContext(), new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    addNumNetWork(true);
                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }
            });
        }
        bitmapShare.show();
    }

    public void shareNumNetWork() {
        // Both requests use the class's simple name as their cache key.
        EasyHttp.post("/gameToken/getShareNum")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext(), null))
                .execute(new SimpleCallBack<PlayNumBean>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContext(), e);
                    }

                    @Override
                    public void onSuccess(PlayNumBean o) {
                        initData(o);
                    }
                });
    }

    public void addNumNetWork(boolean isShare) {
        HashMap<String, String> params = new HashMap<>();
        // type is "1" for a share and "0" for a video. The same map feeds both the header
        // interceptor and the JSON body.
        params.put("type", isShare ? "1" : "0");
        EasyHttp.post("/gameToken/updateAddFreePlayGameNum")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext(), params))
                .upJson(params)
                .execute(new SimpleCallBack<GameNumBean>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContext(), e);
                    }

                    @Override
                    public void onSuccess(GameNumBean rewardNum) {
                        // Only playNum is overwritten and saved back, so later reads from
                        // LoginUtils see the new count. The EventBus post lets GameNumBean
                        // subscribers refresh.
                        UserDataViewModel userLocalData = LoginUtils.getUserLocalData();
                        userLocalData.playNum=rewardNum.playNum;
                        LoginUtils.setUserDataViewModel(userLocalData);
                        EventBus.getDefault().post(rewardNum);
                        successDialog(isShare,rewardNum.addNum);
                    }
                });
    }

    /**
     * For example, playNum 3, alreadyShareNum 1 and shareNum 5 give the title "游戏次数3" and the
     * button "分享好友(1/5)".
     */
    void initData(PlayNumBean bean) {
        tvTitle.setText("游戏次数" + bean.playNum);
        tvShareNum.setText(bean.rewardNum);
        tvOk.setText("分享好友(" + bean.alreadyShareNum+"/"+bean.shareNum + ")");
    }

    void openRewardVideo() {
        // Only onReward grants plays. Video completion and ad close do nothing.
        FishAdManager.getInstance().loadVideoAd(activity, 2, new FishAdManager.RewardListener() {
            @Override
            public void onReward() {
                addNumNetWork(false);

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
     * The server's addNum is shown with text chosen by the reward path, and the popup is shown on
     * the stored activity.
     */
    void successDialog(boolean isShare,int addNum) {
        String message = isShare ? "分享成功" : "观看视频成功";
        AddNumSuccessPop.newInstance(getContext()).showDialog(activity,message,addNum);
    }

}
