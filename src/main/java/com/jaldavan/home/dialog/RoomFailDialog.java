/*
 * Full-screen, non-cancellable notice that the player has been eliminated, showing the points from
 * the bean's mineUserBean with a pointer to the leaderboard. The constructor looks up the views
 * and then fills them through updateView, and the single button closes the dialog and reports
 * onLeftButton.
 */
package com.jaldavan.home.dialog;

import android.app.Dialog;
import android.content.Context;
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
public class RoomFailDialog extends Dialog implements View.OnClickListener {
    View view;
    TextView tvContent;
    TextView tvScore;
    TextView tvButton;
    UserDataViewModel userDataInfo;
    RoomOverBean gameOverBean;
    boolean isWin;//false：游戏失败。true：游戏成功
    public int state;
    private OnDialogListener listener;

    public RoomFailDialog(Context context, RoomOverBean gameOverBean, OnDialogListener listener) {
        super(context, R.style.upgrade_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.game_dialog_fail_view);
        view = getWindow().getDecorView();
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.listener = listener;
        initView();
        updateView(gameOverBean);
    }

    /**
     * Sets isWin to true when the stored user's id equals winPlayerId; a non-matching result
     * leaves the field as it was.
     */
    private void isWin() {
        if (gameOverBean != null && userDataInfo.userId.equals(gameOverBean.winPlayerId)) {
            isWin = true;
        }
    }

    private void initView() {
        tvContent = (TextView) view.findViewById(R.id.room_tv_content);
        tvScore = (TextView) view.findViewById(R.id.room_tv_score);
        tvButton = (TextView) view.findViewById(R.id.room_tv_ok);
        tvButton.setOnClickListener(this);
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

    /**
     * The message is the same elimination text whatever isWin holds; the bean and its mineUserBean
     * must not be null.
     */
    private void initData() {
        tvContent.setText("很遗憾，您被淘汰");
        tvScore.setText("获得积分：" + gameOverBean.mineUserBean.score + ",最终排名请查看排行榜");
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
