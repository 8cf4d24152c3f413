/*
 * Full-screen, non-cancellable result for a player who won or tied a round. The top picture and
 * message come from the bean's isWin (2 is a tie, anything else a win) and isArenaOver (final
 * ranking or next round), and mineUserBean.score is shown as final or current points. The single
 * button closes the dialog and reports onLeftButton.
 */
package com.jaldavan.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.RoomOverBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.listener.OnDialogListener;

//游戏结算结果对话框
public class RoomWinDialog extends Dialog implements View.OnClickListener {
    View view;
    TextView tvContent;
    TextView tvScore;
    TextView tvButton;
    ImageView ivTopView;
    UserDataViewModel userDataInfo;
    RoomOverBean gameOverBean;
    public int state;
    private OnDialogListener listener;

    public RoomWinDialog(Context context, RoomOverBean gameOverBean, OnDialogListener listener) {
        super(context, R.style.upgrade_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.game_dialog_win_view);
        view = getWindow().getDecorView();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.listener = listener;
        initView();
        updateView(gameOverBean);
    }

    private void initView() {
        tvContent = (TextView) view.findViewById(R.id.room_tv_content);
        tvScore = (TextView) view.findViewById(R.id.room_tv_score);
        tvButton = (TextView) view.findViewById(R.id.room_tv_ok);
        ivTopView = (ImageView) view.findViewById(R.id.room_iv_top);
        tvButton.setOnClickListener(this);
    }

    /**
     * Can be called again with a new bean; the bean must not be null because initData reads it
     * directly.
     */
    public void updateView(RoomOverBean gameOverBean) {
        this.gameOverBean = gameOverBean;
        userDataInfo = (UserDataViewModel) MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
        initData();
    }

    public RoomOverBean getGameOverBean() {
        return gameOverBean;
    }


    /**
     * Four cases from two flags. Example: isWin 2 and isArenaOver false give the tie picture, the
     * next-round message and the current-points label; isArenaOver true instead points to the
     * leaderboard with the final-points label.
     */
    private void initData() {
        if (gameOverBean.isWin == 2) {
            ivTopView.setImageResource(R.mipmap.room_over_ping_icon);
            if (gameOverBean.isArenaOver) {
                tvContent.setText("恭喜您获得平局，最终排名请查看排行榜");
                tvScore.setText("最终积分：" + gameOverBean.mineUserBean.score);
            } else {
                tvContent.setText("恭喜您获得平局，自动进入下一轮");
                tvScore.setText("当前积分：" + gameOverBean.mineUserBean.score);
            }
        } else {
            ivTopView.setImageResource(R.mipmap.room_win_bg);
            if (gameOverBean.isArenaOver) {
                tvContent.setText("恭喜您获得胜利，最终排名请查看排行榜");
                tvScore.setText("最终积分：" + gameOverBean.mineUserBean.score);
            } else {
                tvContent.setText("恭喜您获得胜利，自动进入下一轮");
                tvScore.setText("当前积分：" + gameOverBean.mineUserBean.score);
            }
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.room_tv_ok) {
            // The dialog is closed before the listener is told, so the listener sees it already
            // dismissed.
            dismiss();
            listener.onLeftButton();
        }
    }

}
