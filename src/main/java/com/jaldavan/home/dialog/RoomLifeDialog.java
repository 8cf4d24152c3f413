/*
 * Full-screen, non-cancellable choice between the confirm button (reported as onLeftButton) and a
 * decline button (onRightButton). The decline label counts down ten seconds and, when time runs
 * out, closes the dialog and reports decline on the player's behalf. The countdown starts in
 * show() and is cancelled on any click and in onStop, so a tap and the timeout do not both report.
 */
package com.jaldavan.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.RoomOverBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.listener.OnDialogListener;

//游戏结算结果对话框
public class RoomLifeDialog extends Dialog implements View.OnClickListener {
    View view;
    TextView tvContent;
    TextView tvButton; //观看视频，重新开始游戏
    TextView tvBtnCancel;
    UserDataViewModel userDataInfo;
    RoomOverBean gameOverBean;
    boolean isWin;//false：游戏失败。true：游戏成功
    public int state;
    private CountDownTimer timer;
    private int currTime;
    Handler handler = new Handler();
    /**
     * Ten one-second ticks update the decline label.
     */
    private final int MAX_TIME = 10 * 1000; //倒计时时长（毫秒）
    private OnDialogListener listener;

    public RoomLifeDialog(Context context, RoomOverBean gameOverBean, OnDialogListener listener) {
        super(context, R.style.upgrade_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.game_dialog_life_view);
        view = getWindow().getDecorView();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.listener = listener;
        initView();
        updateView(gameOverBean);
    }

    /**
     * Sets isWin to true when the stored user's id equals winPlayerId; otherwise the field keeps
     * its earlier value.
     */
    private void isWin() {
        if (gameOverBean != null && userDataInfo.userId.equals(gameOverBean.winPlayerId)) {
            isWin = true;
        }
    }

    private void initView() {
        tvContent = (TextView) view.findViewById(R.id.room_tv_content);
        tvBtnCancel = (TextView) view.findViewById(R.id.room_tv_cancel);
        tvButton = (TextView) view.findViewById(R.id.room_tv_ok);
        tvButton.setOnClickListener(this);

        tvBtnCancel.setOnClickListener(this);
    }


    /**
     * Can be called again with a new bean; the stored user is re-read from "userInfo" each time.
     */
    public void updateView(RoomOverBean gameOverBean) {
        this.gameOverBean = gameOverBean;
        userDataInfo = (UserDataViewModel) MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
        isWin();
        initData();
    }

    public RoomOverBean getGameOverBean() {
        return gameOverBean;
    }

    private void initData() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The timer is cancelled before anything else, so the timeout cannot report decline after
        // a tap.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (id == R.id.room_tv_ok) {
            dismiss();
            listener.onLeftButton();
        } else if (id == R.id.room_tv_cancel) {
            dismiss();
            listener.onRightButton();
        }
    }

    @Override
    public void show() {
        super.show();
        startTime();
    }

    /**
     * Stopping the dialog, including after dismiss, also stops the countdown so it cannot call the
     * listener afterwards.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Any running timer is cancelled first, so a second show() does not run two countdowns.
     */
    private void startTime() {
        if (timer != null) {
            timer.cancel();
        }
        tvBtnCancel.setText("不了，谢谢（ 10 s）");
        timer = new CountDownTimer(MAX_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down: 6500 ms shows "6s" inside the decline label.
                String time = (millisUntilFinished / 1000) + "s";
                tvBtnCancel.setText("不了，谢谢（ " + time + " ）");
            }

            @Override
            public void onFinish() {
                // The timeout behaves like tapping decline: close, then onRightButton.
                dismiss();
                listener.onRightButton();
            }
        };
        timer.start();
    }

}
