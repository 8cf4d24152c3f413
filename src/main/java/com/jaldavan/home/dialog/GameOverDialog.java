/*
 * Shows the end-of-game result to the current player: an outcome picture, their avatar and name,
 * the reward earned, buttons to play again, switch game or go home, and a rewarded-video option
 * that doubles the reward. The constructor looks up the views, then updateView reads the stored
 * user, works out win, loss or tie into isWin, and fills the views and score. show() then runs a
 * four-second countdown before the buttons appear, unless the score is zero. The owner drives the
 * replay button's text through changeTvStart and gets taps back through OnDialogListener, while a
 * rewarded video leads to a server request whose success switches the screen to the doubled
 * reward.
 */
package com.jaldavan.home.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.base.utils.BaseUtils;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.DensityUtils;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.GameOverBean;
import com.jaldavan.main.bean.SignOrAgainBean;
import com.jaldavan.main.bean.SystemDictBean;
import com.jaldavan.main.bean.TypeBean;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.listener.OnDialogListener;
import com.jaldavan.main.listener.WorkListener;
import com.jaldavan.main.manager.FishAdManager;
import com.jaldavan.main.manager.SystemDictManager;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.views.UserNameLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

//游戏结算结果对话框
public class GameOverDialog extends Dialog implements View.OnClickListener {
    /**
     * Decor view of the dialog window, used as the root for every findViewById lookup.
     */
    View view;
    ImageView ivIsWin;
    ImageView ivMine; //自己的头像
    UserNameLayout tvMine; //自己的信息
    TextView tvVideo; //观看视频翻倍
    TextView tvStart; //开始游戏按钮
    TextView tvChange; //换一局
    TextView tvHome; //返回主页
    TextView tvLooked;
    TextView tvTime;
    TextView tvLookNum;
    TextView tvLookedNum;
    LinearLayout llLook;
    TextView tvScore;
    LinearLayout llBtn;

    LinearLayout llGold;
    TextView tvGold;
    UserDataViewModel userDataInfo;
    GameOverBean gameOverBean;
    int isWin;//0：游戏失败。1：游戏成功,2:平局
    /**
     * Replay-button state set by changeTvStart (0 initial, 1 waiting, 2 opponent ready, 3 opponent
     * left); onClick forwards a replay tap only in state 0 or 2.
     */
    public int state;
    /**
     * Base reward shown in tvScore, taken from the bean or from the system dictionary; zero skips
     * the countdown and the video row, and the claimed view shows twice this value.
     */
    int score;
    Activity activity;
    private CountDownTimer timer;
    private final int MAX_TIME = 4 * 1000; //倒计时时长（毫秒）
    private OnDialogListener listener;

    public GameOverDialog(Activity activity, GameOverBean gameOverBean, OnDialogListener listener) {
        super(activity, R.style.upgrade_dialog);
        // The title feature has to be requested before setContentView, which is why it comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.game_dialog_game_over);
        // Taken after setContentView so the lookups in initView find the inflated layout's
        // children.
        view = getWindow().getDecorView();
        this.activity = activity;
        // With both cancel paths off, back and outside taps do nothing, so the player leaves
        // through one of the buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        this.listener = listener;
        // initView must run before updateView, because updateView writes into the views it looks
        // up.
        initView();
        updateView(gameOverBean);
    }

    /**
     * gameType 1 always counts as a win; otherwise it is a win when the stored user id equals
     * winPlayerId, a tie when winPlayerId is "0", else a loss. With a null bean the result is 0.
     * Example: gameType 2, winPlayerId "0", user id "15" gives 2.
     */
    private void isWin() {
       //是否胜利了
        if (gameOverBean != null && (gameOverBean.gameType == 1 || userDataInfo.userId.equals(gameOverBean.winPlayerId))) {
            isWin = 1;
        } else if (gameOverBean != null && gameOverBean.winPlayerId.equals("0")) {
            isWin = 2;
        } else {
            isWin = 0;
        }
    }

    /**
     * Matches (nonzero match_type) use the points label and ordinary games the coin label; the
     * same word feeds the score and video-button texts.
     */
    private String prizeName() {
        return gameOverBean != null && gameOverBean.match_type != 0 ? "积分" : "金币";
    }

    /**
     * A null bean counts as an ordinary game, not a match.
     */
    private boolean isMatch() {
        return gameOverBean != null && gameOverBean.match_type != 0;
    }

    /**
     * With a bean the score comes straight from it; without one it is read asynchronously from the
     * system dictionary, so score and its text are only set once the callback arrives.
     */
    private void initScoreView() {
        if (gameOverBean != null) {
            score = gameOverBean.score;
            tvScore.setText(prizeName() + "+" + score);
        }else {
            //普通模式
            SystemDictManager.newInstance(getContext().getApplicationContext()).getSystemDictBean(new WorkListener() {
                @Override
                public void workSuccess(SystemDictBean data) {
                    initScoreData(data.game_hall_score);
                }
            });
        }
    }

    /**
     * Picks the dictionary code matching isWin and takes the name of the first entry with that
     * code as the score. Example: isWin 1 and an entry {code "game_score_win", name "5"} gives
     * score 5 and the text label+"+5"; with no matching entry the string stays "0".
     */
    private void initScoreData(List<TypeBean> data) {
        String scoreStr = "0";
        String code = "";
        for (TypeBean typeBean : data) {
            if (isWin == 0) {
                code = "game_score_lose";
            } else if (isWin == 1) {
                code = "game_score_win";
            } else if (isWin == 2) {
                code = "game_score_tie";
            }
            if (typeBean.code.equals(code)) {
                scoreStr = typeBean.name;
                break;
            }
        }
        // A name that is not a whole number throws here and is ignored, so score keeps the value
        // it had before.
        try {
            score = Integer.parseInt(scoreStr);
        } catch (Exception e) {

        }
        tvScore.setText(prizeName() + "+" + score);
    }

    /**
     * Only the video row and the three buttons get click handling; every other view is display
     * only.
     */
    private void initView() {
        ivIsWin = (ImageView) view.findViewById(R.id.over_iv_top);
        ivMine = (ImageView) view.findViewById(R.id.over_iv_mine_header);
        tvMine = (UserNameLayout) view.findViewById(R.id.tv_user_name);
        tvVideo = (TextView) view.findViewById(R.id.tv_look_video);
        tvStart = (TextView) view.findViewById(R.id.over_tv_start);
        tvChange = (TextView) view.findViewById(R.id.over_tv_change);
        tvHome = (TextView) view.findViewById(R.id.over_tv_home);
        tvLooked = (TextView) view.findViewById(R.id.tv_looked_video);
        tvTime = (TextView) view.findViewById(R.id.over_tv_time);
        tvLookNum = (TextView) view.findViewById(R.id.tv_video_num);
        tvLookedNum = (TextView) view.findViewById(R.id.tv_video_yifan);
        llLook = (LinearLayout) view.findViewById(R.id.ll_look_video);
        tvScore = (TextView) view.findViewById(R.id.over_tv_score);
        llBtn = (LinearLayout) view.findViewById(R.id.ll_btn_content);

        llGold = (LinearLayout) view.findViewById(R.id.ll_gold);
        tvGold = (TextView) view.findViewById(R.id.user_tv_cost_atm);
        llLook.setOnClickListener(this);
        tvStart.setOnClickListener(this);
        tvChange.setOnClickListener(this);
        tvHome.setOnClickListener(this);
    }

    /**
     * Public so the owner can refresh the dialog with a new bean. Order matters: the user and
     * isWin must be set before initData and initScoreView read them.
     */
    public void updateView(GameOverBean gameOverBean) {
        this.gameOverBean = gameOverBean;
        // Profile stored in MMKV under "userInfo"; its userId drives the win check and the video
        // request.
        userDataInfo = (UserDataViewModel) MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
        isWin();
        initData();
        initScoreView();
    }

    private void initData() {
        tvVideo.setText("观看视频"+prizeName()+"翻倍");
        initTvIcon();
        // Re-enabled on every update in case an earlier ad attempt left the row disabled.
        llLook.setEnabled(true);

        if (isWin == 1) {
            // A gameType 1 result shows the end picture instead of the success picture.
            ivIsWin.setImageResource(gameOverBean.gameType == 1 ? R.mipmap.game_over_end_icon : R.mipmap.game_over_success_icon);
        } else if (isWin == 2) {
            ivIsWin.setImageResource(R.mipmap.game_over_ping_icon);
        } else {
            //显示失败
            ivIsWin.setImageResource(R.mipmap.game_over_fail_icon);
        }
        // Only the match case is handled here; initViewVisable later sets the gold row's
        // visibility for every case.
        if (isMatch()) {
            llGold.setVisibility(View.VISIBLE);
            tvGold.setText(gameOverBean.sportsGold+"");
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ((RelativeLayout.LayoutParams) ivIsWin.getLayoutParams());
        // Negative bottom margin under the top picture: 60dp on a win, 80dp on a loss or tie.
        params.setMargins(0, 0, 0, -DensityUtils.dip2px(getContext(), isWin == 1 ? 60 : 80));
        // Every update resets the replay button to its initial state 0.
        changeTvStart(0);
        initUserVeiw();
    }

    private void initTvIcon(){
        // The star icon goes with matches and the gold icon with ordinary games.
        Drawable drawable = getContext().getResources().getDrawable(isMatch() ? R.mipmap.over_dialog_star_icon : R.mipmap.room_gold_icon);
        int length = BaseUtils.dp2px(getContext(), 22);
        // setCompoundDrawables draws with the drawable's own bounds, so the 22dp square must be
        // set first.
        drawable.setBounds(0, 0, length, length);
        tvScore.setCompoundDrawables(drawable, null, null, null);
    }

    private void initUserVeiw() {
        CommonBindingAdapters.loadCircleImage(ivMine, userDataInfo.headPhoto);
        tvMine.setUserData(userDataInfo.nikeName, userDataInfo.sex, userDataInfo.isMember);
    }

    /**
     * State 0 wording depends on the outcome; any value other than 0 to 3 is stored but leaves the
     * text as it was.
     */
    public void changeTvStart(int state) {
        this.state = state;
        switch (state) {
            case 0:
                tvStart.setText(isWin == 1 ? "再来一局" : "不服，再来一局");
                break;
            case 1:
                tvStart.setText("等待对方");
                break;
            case 2:
                tvStart.setText("对方已准备，马上再战");
                break;
            case 3:
                tvStart.setText("对方已离开");
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.over_tv_start) {
            // In states 1 and 3 replay taps are ignored.
            if (state == 0 || state == 2) {
                listener.onLeftButton();
            }
        } else if (id == R.id.over_tv_change) {
            listener.onRightButton();
        } else if (id == R.id.over_tv_home) {
            listener.onOutCancel();
        } else if (id == R.id.ll_look_video) {
            openRewardVideo();
        }
    }

    @Override
    public void show() {
        // The dialog is shown first so the countdown runs while it is visible.
        super.show();
        startTime();
    }

    /**
     * A zero score goes straight to mode 3 (no video row). Otherwise mode 0 hides the buttons and
     * shows the countdown, and mode 1 reveals them after MAX_TIME.
     */
    private void startTime() {
        if (score == 0) {
            initViewVisable(3);
            return;
        }
        initViewVisable(0);
        tvTime.setText("4 s）");
        timer = new CountDownTimer(MAX_TIME, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down: 2999 ms shows "2s".
                String time = (millisUntilFinished / 1000) + "s";
                tvTime.setText(time);
            }

            @Override
            public void onFinish() {
                initViewVisable(1);
            }
        };
        timer.start();
    }

    /**
     * First resets everything to the base layout (video row and buttons shown, claimed labels and
     * timer hidden, 100dp top margin), then hides replay and relabels the change button for
     * gameType 1, then lets the mode switch override. Modes: 0 countdown, 1 base, 2 reward
     * claimed, 3 no video.
     */
    private void initViewVisable(int visable) {
        tvLooked.setVisibility(View.GONE);
        tvLookedNum.setVisibility(View.GONE);

        llLook.setVisibility(View.VISIBLE);
        tvLookNum.setVisibility(View.VISIBLE);;

        tvStart.setVisibility(View.VISIBLE);
        tvChange.setVisibility(View.VISIBLE);
        tvHome.setVisibility(View.VISIBLE);
        tvTime.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the gold row's space in ordinary games.
        llGold.setVisibility(isMatch() ? View.VISIBLE : View.INVISIBLE);
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) ((RelativeLayout.LayoutParams) llBtn.getLayoutParams());
        params.setMargins(0, DensityUtils.dip2px(activity, 100), 0, 0);
        if (gameOverBean != null && gameOverBean.gameType == 1) {
            tvStart.setVisibility(View.GONE);
            tvChange.setText("重新开始");
        }
        switch (visable) {
            case 0://显示倒计时
                tvStart.setVisibility(View.GONE);
                tvChange.setVisibility(View.GONE);
                tvHome.setVisibility(View.INVISIBLE);
                llGold.setVisibility(View.INVISIBLE);
                tvTime.setVisibility(View.VISIBLE);
                break;
            case 1://显示视频翻倍的按钮
                break;
            case 2://显示已领取翻倍后的奖励
                // Only the text is doubled: with score 5 it reads label+"+10" while the score
                // field stays 5.
                tvScore.setText(prizeName() + "+" + score * 2);
                tvLooked.setVisibility(View.VISIBLE);
                tvLookedNum.setVisibility(View.VISIBLE);
                llLook.setVisibility(View.GONE);
                tvLookNum.setVisibility(View.GONE);
                break;
            case 3:
                // Without the video row the buttons sit 30dp below instead of 100dp.
                params.setMargins(0, DensityUtils.dip2px(activity, 30), 0, 0);
                llLook.setVisibility(View.GONE);
                tvLookNum.setVisibility(View.GONE);
                break;
        }
    }

    void openRewardVideo() {
        // Disabled while the ad loads and plays so repeated taps do not start another; closing or
        // completing the ad enables it again.
        llLook.setEnabled(false);
        FishAdManager.getInstance().loadVideoAd(activity, 4, new FishAdManager.RewardListener() {
            @Override
            public void onAdClose() {
                llLook.setEnabled(true);
            }

            @Override
            public void onVideoComplete() {
                llLook.setEnabled(true);
            }

            @Override
            public void onReward() {
                // Only a granted reward reports the view to the server.
                lookVideoNet();
            }
        });
    }

    /**
     * Sends lookVideoType "3" for a match or "1" otherwise, the game code, user id, outcome (0
     * loss, 1 win, 2 tie), base score and game type, plus planId for matches. Success switches to
     * mode 2 and an error shows a toast.
     */
    void lookVideoNet() {
        String wathType = "1";
        if (isMatch()) {
            //是匹配
            wathType = "3";
        }else {
            wathType = "1";
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("lookVideoType", wathType);
        if (gameOverBean != null) {
            map.put("gameCode", gameOverBean.gameCode);
        }
        map.put("userId", userDataInfo.userId);
        map.put("gameWinLose", isWin + "");
        map.put("score", score + "");
        if (gameOverBean != null) {
            map.put("gameType", gameOverBean.gameType + "");
        }
        if (isMatch()) {
            map.put("planId", gameOverBean.planId + "");
        }
        EasyHttp.post("/userTask/lookVideo")
                .cacheKey(this.getClass().getSimpleName())
                .upJson(map)
                .addInterceptor(GlobalData.getHeadParam(getContext(), map))
                .execute(new SimpleCallBack<SignOrAgainBean>() {
                    @Override
                    public void onError(ApiException e) {
                        DToastX.showXex(getContext(), e);
                    }

                    @Override
                    public void onSuccess(SignOrAgainBean response) {
                        // The response body is not read; success alone switches to the claimed
                        // view.
                        initViewVisable(2);//更新视图
                    }
                });
    }

}
