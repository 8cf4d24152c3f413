/*
 * Shows a full-screen red-packet dialog. For types 1 and 2 it posts a claim request and then
 * updates its amount, its counter and the button image; for type 3 it only animates an amount it
 * was given. Each constructor stores one bean and the type, then calls initDialog, which builds
 * the views, sets the starting state and shows the dialog, so callers only need to construct it.
 * The field state decides what a button press does: in state 2 the press closes the dialog and
 * routes to the amount page, and in any other state it starts the claim request for the current
 * type. A successful claim changes the counters on the caller's own bean object, so anything else
 * that holds that object sees the new counts.
 */
package com.jaldavan.main.dialog;

import android.animation.AnimatorSet;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.main.R;
import com.jaldavan.main.bean.AmountBean;
import com.jaldavan.main.bean.InviteItemBean;
import com.jaldavan.main.bean.SignOrAgainBean;
import com.jaldavan.main.bean.WorkItemBean;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.UtilUI;
import com.jaldavan.main.views.NumAnim;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

public class DialogRedPacket extends Dialog {

    /**
     * Posts the delayed runnable that re-enables the button after each state change; a Handler
     * built with no arguments uses the looper of the thread that constructs the dialog.
     */
    Handler handler = new Handler();
    AnimatorSet animatorSet;  //属性动画
    Button button;
    TextView tvContent;
    TextView tvAmount;
    TextView tvPage;
    RelativeLayout rlContent;
    InviteItemBean inviteBean;
    WorkItemBean workBean;
    AmountBean amountBean;
    /**
     * 0 means not yet opened, 1 means packets remain, 2 means all claimed or an amount is only
     * being shown; initViewState is the only method that writes it.
     */
    int state;
    int type; //类型 1：好友邀请  2：做任务，3余额

    /**
     * The type must match the bean that is passed, because the other two bean fields stay null;
     * for example, type 2 with an InviteItemBean would pass a null workBean to completeWorkNet on
     * click.
     */
    public DialogRedPacket(Context context, int type, InviteItemBean inviteBean) {
        super(context, R.style.upgrade_dialog);
        this.inviteBean = inviteBean;
        this.type = type;
        initDialog();
    }

    public DialogRedPacket(Context context, int type, WorkItemBean bean) {
        super(context, R.style.upgrade_dialog);
        this.workBean = bean;
        this.type = type;
        initDialog();
    }

    public DialogRedPacket(Context context, int type, AmountBean bean) {
        super(context, R.style.upgrade_dialog);
        this.type = type;
        amountBean = bean;
        initDialog();
    }

    /**
     * requestWindowFeature has to run before setContentView, or Android throws. initView must run
     * before initRedData because initRedData uses the views it finds, and show() comes last.
     */
    private void initDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.dialog_red_packet);
        setCanceledOnTouchOutside(true);
        initView();
        initRedData();
        show();
    }

    private void initView() {
        button = findViewById(R.id.btn_red_packet);
        tvContent = findViewById(R.id.tv_content);
        tvAmount = findViewById(R.id.tv_amount);
        tvPage = findViewById(R.id.tv_page);
        rlContent = findViewById(R.id.rl_content);
        animatorSet = UtilUI.initGoAnimation(button);
        // UtilUI.initGoAnimation may return null, so the button animation is started only when one
        // exists and is not already running.
        if (animatorSet != null && !animatorSet.isRunning()) {
            animatorSet.start();
        }
        rlContent.setOnClickListener(v -> dismiss());
        button.setOnClickListener(v -> {
            // Ignores rapid repeat taps, so one press sends at most one claim request.
            if (DoubleClickUtils.isDoubleClick()) return;
            if (state == 2) {
                dismiss();
                //去使用
                ARouter.getInstance().build("/user/user_red_amount")
                        .navigation();
                return;
            }
            // Type 3 is put into state 2 at once, so its presses always take the branch above and
            // never reach these requests.
            if (type == 1) {
                getPrizeNet(inviteBean);
            } else if (type == 2) {
                completeWorkNet(workBean);
            }
        });
    }

    /**
     * Types 1 and 2 both start unopened. Any type other than 1, 2 or 3 leaves the views as the
     * layout defines them.
     */
    void initRedData() {
        if (type == 1) {
            //好友邀请
            initViewState(0);
        } else if (type == 2) {
            //做任务领取
            initViewState(0);
        } else if (type == 3) {
            //领取提现
            NumAnim.startAnim(tvAmount, amountBean.amount);
            initViewState(2);
        }
    }

    /**
     * Disables the button while a request is in flight. It is enabled again by loadingError on
     * failure, or by the delayed runnable in initViewState on success.
     */
    void loading() {
        tvAmount.setText("");
        tvContent.setText("正在开启...");
        button.setEnabled(false);
    }

    void loadingError() {
        button.setEnabled(true);
        tvContent.setText("开启失败，请重试");
    }

    void initViewState(int state) {
        this.state = state;
        button.setVisibility(View.VISIBLE);
        // This default text stays for states 1 and 2; state 0 replaces it below.
        tvContent.setText("元");
        tvAmount.setVisibility(View.VISIBLE);
        tvPage.setVisibility(View.VISIBLE);
        //一秒后恢复按钮可点击
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                button.setEnabled(true);
            }
        }, 1000);
        if (type == 1 && inviteBean != null) {
            // The counter shows how many packets have been opened. For example, totalPackNum 5 and
            // packNum 3 give page 2, which is shown as "(2/5)".
            int page = inviteBean.totalPackNum - inviteBean.packNum;
            tvPage.setText("(" + page + "/" + inviteBean.totalPackNum + ")");
        } else if (type == 2 && workBean != null) {
            // Takes the total from the first prize entry, so prizeList must be non-empty. For
            // example, alreadyPackNum 1 and prizeNum 3 are shown as "(1/3)".
            tvPage.setText("(" + workBean.alreadyPackNum + "/" + workBean.prizeList.get(0).prizeNum + ")");
        }
        // A state outside 0 to 2 keeps whatever button background it had before.
        switch (state) {
            case 0:
                tvContent.setText("随机红包");
                tvAmount.setVisibility(View.GONE);
                button.setBackgroundResource(R.mipmap.red_dialog_open_btn);
                break;
            case 1:
                button.setBackgroundResource(R.mipmap.red_dialog_again_btn);
                break;
            case 2:
                button.setBackgroundResource(R.mipmap.red_dialog_over_btn);
                break;
        }
    }

    /**
     * Sends {"awardId": …} as a JSON body. The header interceptor is built from the same map, and
     * the cache key is the simple class name.
     */
    private void getPrizeNet(InviteItemBean itemBean) {
        HashMap<String, String> mapParam = new HashMap<>();
        mapParam.put("awardId", itemBean.awardId);
        PostRequest postRequest = EasyHttp.post("/userInvite/completeTask")
                .cacheKey(this.getClass().getSimpleName()).upJson(mapParam);
        loading();
        postRequest.addInterceptor(GlobalData.getHeadParam(getContext(), mapParam))
                .execute(new SimpleCallBack<SignOrAgainBean>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContext(), e);
                        loadingError();
                    }

                    @Override
                    public void onSuccess(SignOrAgainBean successBean) {
                        showSuccessDialog(successBean, itemBean);
                    }
                });
    }

    /**
     * Decrements packNum locally before checking it. For example, packNum 1 becomes 0, so the bean
     * is marked with state 1 and the dialog moves to state 2; packNum 3 becomes 2, so the dialog
     * moves to state 1. A count that drops below zero is clamped back to 0.
     */
    private void showSuccessDialog(SignOrAgainBean successBean, InviteItemBean itemBean) {
        itemBean.packNum--;
        // The amount is animated only when the response carries at least one prize. Otherwise
        // tvAmount stays blank, as loading() left it.
        if (successBean.prizeInfo != null && successBean.prizeInfo.size() > 0) {
            NumAnim.startAnim(tvAmount, successBean.prizeInfo.get(0).amount);
        }
        int nums = itemBean.packNum;
        if (nums <= 0) {
            itemBean.packNum = 0;
            itemBean.state = 1;
            initViewState(2);  //红包全部领取
        } else {
            initViewState(1);  //红包还没有全部领取
        }
    }

    /**
     * Follows the same flow as getPrizeNet but posts taskPackId to the task endpoint. Here
     * loading() runs before the request is built.
     */
    private void completeWorkNet(WorkItemBean workItem) {
        loading();
        HashMap<String, String> mapParam = new HashMap<>();
        mapParam.put("taskPackId", workItem.taskPackId);
        PostRequest postRequest = EasyHttp.post("/userTask/completeTask")
                .cacheKey(this.getClass().getSimpleName()).addInterceptor(GlobalData.getHeadParam(getContext(), mapParam))
                .upJson(mapParam);
        postRequest.execute(new SimpleCallBack<SignOrAgainBean>() {
            @Override
            public void onError(ApiException e) {
                DToastX.showXex(getContext(), e);
                loadingError();
            }

            @Override
            public void onSuccess(SignOrAgainBean successBean) {
                workSuccess(successBean, workItem);
            }
        });
    }

    /**
     * Increments alreadyPackNum first, then computes the remainder against the first prize's
     * prizeNum. For example, prizeNum 3 with alreadyPackNum going from 2 to 3 gives nums 0, so the
     * bean is marked with state 2 and the dialog moves to state 2.
     */
    private void workSuccess(SignOrAgainBean successBean, WorkItemBean workItem) {
        workItem.alreadyPackNum++;
        int nums = workItem.prizeList.get(0).prizeNum - workItem.alreadyPackNum;
        if (successBean.prizeInfo != null && successBean.prizeInfo.size() > 0) {
            NumAnim.startAnim(tvAmount, successBean.prizeInfo.get(0).amount);
        }
        if (nums <= 0) {
            workItem.state = 2;
            initViewState(2);  //红包全部领取
        } else {
            initViewState(1);  //红包还没有全部领取
        }
    }

}
