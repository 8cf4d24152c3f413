/*
 * Binds match-room list rows and runs sign-up from them: convert fills the prize and headcount
 * text, wires the start and rank buttons, then styles the row by its position and match state. A
 * tap on start goes to roomItemClick. That either opens the game room through ARouter or, for a
 * room that has not started and that the user has not joined, checks the cached balance in
 * isSignUpGame before posting the sign-up request. On success the cached balance is reduced, the
 * row is redrawn as signed up and the room is opened. The userDataInfo field is set in
 * isSignUpGame and later used by signUpSuccess, so that order is assumed.
 */
package com.jaldavan.home.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.api.ApiUrlPath;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.RoomItemBean;
import com.jaldavan.home.ui.GameRankActivity;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.dialog.BetterDialog;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DialogUtils;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.LoginUtils;
import com.ruffian.library.RTextView;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Each row is inflated from esports_room_list_item_view, and gamePath is passed unchanged to every
 * game-room navigation.
 */
public class RoomIemtAdapter extends BaseQuickAdapter<RoomItemBean, BaseViewHolder> {

    /**
     * Created lazily by showLoadingDialog and reused across sign-ups; the request callbacks
     * dismiss it, so it must exist before the request executes.
     */
    private BetterDialog betterDialog;
    /**
     * User snapshot read from MMKV in isSignUpGame; signUpSuccess subtracts the ticket cost from
     * this same object and writes it back.
     */
    UserDataViewModel userDataInfo;
    String gamePath;

    public RoomIemtAdapter(String gamePath) {
        super(R.layout.esports_room_list_item_view);
        this.gamePath = gamePath;
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomItemBean item) {
        // The multiplier suffix is added only when rewardNum is positive: rewardNum 3 appends
        // "x3", while 0 or less leaves just gamePrize.
        String strNum = "";
        if (item.rewardNum > 0) {
            strNum = "x" + item.rewardNum;
        }
        helper.setText(R.id.tv_prize_name, item.gamePrize + strNum);
        // Shows occupancy as signed-up over maximum, e.g. 5 and 10 give "5/10".
        helper.setText(R.id.tv_person, item.signUpNum + "/" + item.roomMaxNum);
        // Listeners are set again on every bind, so a recycled view always captures the item it
        // currently shows.
        initClickView(helper, item);
        changMatchState(helper, item);
    }

    private void initClickView(BaseViewHolder helper, RoomItemBean item) {
        helper.findView(R.id.tv_match_start).setOnClickListener(v -> {
            // Debounces repeated taps and ignores ended rooms (state "2") before routing the tap.
            if (DoubleClickUtils.isDoubleClick() || item.state.equals("2")) return;
            roomItemClick(item);
        });
        helper.findView(R.id.tv_rank).setOnClickListener(v -> {
            // The rank screen receives only the room id, as the "roomId" extra.
            Intent intent = new Intent(getContext(), GameRankActivity.class);
            intent.putExtra("roomId", item.id);
            getContext().startActivity(intent);
        });
    }

    void changMatchState(BaseViewHolder helper, RoomItemBean item) {
        ImageView iv_match_icon = helper.findView(R.id.iv_match_icon);
        TextView tv_person = helper.findView(R.id.tv_person);

        TextView tv_match_ticket_name = helper.findView(R.id.tv_match_ticket_name);
        View iv_match_line = helper.findView(R.id.iv_match_line);

        RTextView tv_match_ticket = helper.findView(R.id.tv_match_ticket);
        ImageView iv_header = helper.findView(R.id.iv_header);
        LinearLayout ll_right_user = helper.findView(R.id.ll_right_user);
        TextView tv_match_start = helper.findView(R.id.tv_match_start);
        ImageView iv_prize = helper.findView(R.id.iv_prize);
        RelativeLayout rl_content = helper.findView(R.id.rl_content);

        // Three colour themes cycle by adapter position, e.g. position 4 gives 4 % 3 = 1 and uses
        // case 1; positions 0 to 2 are already in range.
        int itemPosition = getItemPosition(item);
        if (itemPosition >= 3) {
            itemPosition = itemPosition % 3;
        }
        switch (itemPosition) {
            case 0: {
                iv_match_line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.main_E98103));
                tv_match_ticket_name.setTextColor(ContextCompat.getColor(getContext(), R.color.main_B73800));
                tv_match_ticket.setBackgroundResource(R.drawable.main_shape_ffc45d_20dp);
                tv_person.setBackgroundResource(R.drawable.main_shape_ffc45d_20dp);
                rl_content.setBackgroundResource(R.mipmap.room_item_bg1);
                break;
            }
            case 1: {
                iv_match_line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.main_FE52B5));
                tv_match_ticket_name.setTextColor(ContextCompat.getColor(getContext(), R.color.main_7E0049));
                tv_match_ticket.setBackgroundResource(R.drawable.main_shape_ff8a6a_20dp);
                tv_person.setBackgroundResource(R.drawable.main_shape_ff8a6a_20dp);
                rl_content.setBackgroundResource(R.mipmap.room_item_bg2);
                break;
            }
            case 2: {
                iv_match_line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.main_008EF3));
                tv_match_ticket_name.setTextColor(ContextCompat.getColor(getContext(), R.color.main_004C81));
                tv_match_ticket.setBackgroundResource(R.drawable.main_shape_539ff7_20dp);
                tv_person.setBackgroundResource(R.drawable.main_shape_539ff7_20dp);
                rl_content.setBackgroundResource(R.mipmap.room_item_bg3);
                break;
            }
        }

        CommonBindingAdapters.loadImage(iv_prize, item.prizeLogo);

        // These resets run before the state branches because views are recycled: ticket
        // visibility, the strike-through flag and the winner block would otherwise carry over from
        // the row bound before.
        tv_match_ticket.setVisibility(View.VISIBLE);
        tv_match_ticket.setText("x" + item.ticketNum);
        tv_match_ticket.setIconNormal(getContext().getResources().getDrawable(ticketType(item.ticketType)));
        ll_right_user.setVisibility(View.GONE);
        tv_match_ticket.getPaint().setFlags(0);
        // States other than "0", "1" and "2" leave the state icon and the start button background
        // as they were.
        if (item.state.equals("0")) {
            iv_match_icon.setImageResource(R.mipmap.room_item_match_icon);
            // Before the match, room_item_yibao_btn is shown when isSignUp is 1, otherwise
            // room_item_bao_btn.
            tv_match_start.setBackgroundResource(item.isSignUp == 1 ? R.mipmap.room_item_yibao_btn : R.mipmap.room_item_bao_btn);

        } else if (item.state.equals("1")) {
            iv_match_icon.setImageResource(R.mipmap.room_item_matching_icon);
            // While a match runs the ticket price is struck through, and users who have not joined
            // get room_item_guan_btn instead.
            tv_match_ticket.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tv_match_start.setBackgroundResource(item.isSignUp == 1 ? R.mipmap.room_item_yibao_btn : R.mipmap.room_item_guan_btn);
        } else if (item.state.equals("2")) {
            iv_match_icon.setImageResource(R.mipmap.room_item_match_end_icon);
            tv_match_start.setBackgroundResource(R.mipmap.room_item_end_btn);
            tv_match_ticket.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The winner avatar block appears only for ended rooms that carry an awardUser.
            if (item.awardUser != null) {
                ll_right_user.setVisibility(View.VISIBLE);
                CommonBindingAdapters.loadImage(iv_header, item.awardUser.headPhoto);
            }
        }

    }

    /**
     * Only the exact string "jinbi" maps to the gold icon; any other ticket type gets the ticket
     * icon.
     */
    int ticketType(String type) {
        return type.equals("jinbi") ? R.mipmap.room_gold_icon : R.mipmap.room_ticket_icon;
    }


    /**
     * Before start, a joined user enters with matchType 1 and anyone else goes through the balance
     * check. During a match, joined users enter with 1 and others with 2. Ended or unknown states
     * do nothing.
     */
    void roomItemClick(RoomItemBean itemBean) {
        //0代表未开始 1代表进行中 2代表已结束
        if (itemBean.state.equals("0")) {
            if (itemBean.isSignUp == 1) {
                trunGameRoom(itemBean.chatRoomCode, itemBean.id, 1, itemBean.gameUrl);
            } else {
                isSignUpGame(itemBean);
            }
        } else if (itemBean.state.equals("1")) {
            //是否已经报过名
            trunGameRoom(itemBean.chatRoomCode, itemBean.id, itemBean.isSignUp == 1 ? 1 : 2, itemBean.gameUrl);
        }
    }

    /**
     * Compares the balance that matches the ticket type with ticketNum. For example, ticketNum 50
     * with goldNum 30 opens the gold dialog and sends no request; an equal balance passes.
     */
    void isSignUpGame(RoomItemBean itemBean) {
        userDataInfo = MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
        if (itemBean.ticketType.equals("jinbi")) {
            if (userDataInfo.goldNum < itemBean.ticketNum) {
                showDialog(true);
                return;
            }
        } else {
            if (userDataInfo.diamondTicketNum < itemBean.ticketNum) {
                showDialog(false);
                return;
            }
        }
        signUpNetWork(itemBean);
    }

    /**
     * Texts and targets depend on isGold. For gold, the first button opens the work centre and the
     * second opens change_money on tab 1. Otherwise both buttons open web pages with the login
     * token appended as a query parameter.
     */
    private void showDialog(boolean isGold) {
        String title = isGold ? "金币不足" : "门票不足";
        String textTip1 = isGold ? "请获取更多金币" : "请获取更多门票";
        String buttonTip1 = isGold ? "做任务" : "去抽奖";
        String buttonTip2 = isGold ? "去兑换" : "开通会员";

        DialogUtils.showTwoDialog(getContext(), null, title, textTip1, buttonTip1, buttonTip2, () -> {
            if (isGold) {
                ARouter.getInstance().build("/user/work_center").navigation();
            } else {
                ARouter.getInstance().build("/main/Web").withString("url", ApiUrlPath.ActionUrl + "?token=" + LoginUtils.getToken()).withString("title", "抽奖").navigation();
            }
        }, () -> {
            if (isGold) {
                ARouter.getInstance().build("/user/change_money").withInt("tabIndex", 1).navigation();
            } else {
                ARouter.getInstance().build("/main/Web").withString("url", ApiUrlPath.BuyVipWeb + "?token=" + LoginUtils.getToken()).navigation();
            }
        });
    }


    /**
     * Every room entry passes through here, carrying the room URL, the ids, matchType and the
     * adapter-wide gamePath as ARouter extras.
     */
    void trunGameRoom(String chatRoomId, String roomId, int matchType, String roomUrl) {
        ARouter.getInstance()
                .build("/game/match_web")
                .withString("url", roomUrl)
                .withString("arena_id", roomId)
                .withString("chatRoomId", chatRoomId)
                .withInt("match_type", matchType)
                .withString("gamePath", gamePath)
                .navigation();
    }


    /**
     * One dialog is reused per adapter, and only its tip text is set here.
     */
    void showLoadingDialog() {
        if (betterDialog == null)
            betterDialog = new BetterDialog(getContext());
        betterDialog.setTextTip("正在报名");
    }

    /**
     * 赛事报名
     */
    public void signUpNetWork(RoomItemBean itemBean) {
        showLoadingDialog();
        // The JSON body holds only roomId, and the header interceptor is built from the same
        // params map.
        Map<String, String> params = new HashMap<>();
        params.put("roomId", itemBean.id);
        PostRequest request = EasyHttp.post("/gameRoom/signUp");
        request
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext(), params))
                .upJson(params)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure the dialog is dismissed and the server message is shown. Code
                        // 411 marks the item signed up and 413 marks it in progress, and the row
                        // is redrawn in every case so its button matches.
                        betterDialog.dismiss();
                        DToastX.showX(getContext(), e.getMessage());
                        if (e.getCode() == 411) {
                            itemBean.isSignUp = 1;
                        } else if (e.getCode() == 413) {
                            itemBean.state = "1";
                        }
                        notifyItemChanged(getItemPosition(itemBean));
                    }

                    @Override
                    public void onSuccess(String s) {
                        betterDialog.dismiss();
                        signUpSuccess(itemBean);
                    }
                });
    }


    /**
     * Deducts ticketNum from the userDataInfo loaded in isSignUpGame, stores it under "userInfo",
     * and sets isSignUp so the row redraws as joined. It then enters the room as matchType 1.
     */
    void signUpSuccess(RoomItemBean itemBean) {
        //更新本地门票缓存
        DToastX.showX(getContext(), "报名成功！");
        if (itemBean.ticketType.equals("jinbi")) {
            userDataInfo.goldNum = userDataInfo.goldNum - itemBean.ticketNum;
        } else {
            userDataInfo.diamondTicketNum = userDataInfo.diamondTicketNum - itemBean.ticketNum;
        }

        MmkvHelper.getInstance().putObject("userInfo", userDataInfo);
        itemBean.isSignUp = 1;
        notifyItemChanged(getItemPosition(itemBean));

        trunGameRoom(itemBean.chatRoomCode, itemBean.id, 1, itemBean.gameUrl);

    }
}
