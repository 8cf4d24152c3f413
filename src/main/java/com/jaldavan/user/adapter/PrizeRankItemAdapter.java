/*
 * Binds one row of a prize winners list. It shows the prize name with its count, the prize image
 * or a fallback icon, the winner's photo and name, the award time with a "new" badge for today's
 * awards, and the game type, name and score. The game name and score views are hidden rather than
 * left blank when missing.
 */
package com.jaldavan.user.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.utils.DateTimeUtils;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.user.R;
import com.jaldavan.user.bean.PrizeItemBean;

public class PrizeRankItemAdapter extends BaseQuickAdapter<PrizeItemBean, BaseViewHolder> {
    public PrizeRankItemAdapter() {
        super(R.layout.user_item_prize_rank_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrizeItemBean item) {
        String gamePrize = item.gamePrize;
        String prizeName;
        // The count is appended only when it is above 1. For example, prize "A" with rewardNum 3
        // shows "Ax3", while 1 or 0 shows just "A".
        if (item.rewardNum > 1)
            prizeName = gamePrize + "x" + item.rewardNum;
            else
        prizeName = gamePrize;
        helper.setText(R.id.tv_prize_name, prizeName);
        ImageView prizeIcon = (ImageView) helper.findView(R.id.iv_prize_icon);
        if (!TextUtils.isEmpty(item.prizeLogo)) {
            CommonBindingAdapters.loadImage(prizeIcon, item.prizeLogo);
        } else {
            prizeIcon.setImageResource(R.mipmap.notify_type_bisai);
        }
        initUserView(helper,item);
        helper.setText(R.id.tv_game_type, "- "+ item.gameTypeName+" -");
        helper.setText(R.id.tv_game_name, item.gameName);
        // A score of 0 is treated as no score: the view is hidden and its text cleared.
        helper.setGone(R.id.tv_game_score, item.score==0);
        helper.setGone(R.id.tv_game_name, StringUtils.isNull(item.gameName));
        helper.setText(R.id.tv_game_score,  item.score==0?"":item.score+"分");
    }

    private void initUserView(BaseViewHolder helper, PrizeItemBean item) {
        CommonBindingAdapters.loadImage(helper.findView(R.id.iv_user_photo), item.headPhoto);
        TextView tv = helper.findView(R.id.tv_user_name);
        tv.setText(item.nikeName);
        
        TextView tv_prize_time = (TextView) helper.findView(R.id.tv_prize_time);
        // createTime is epoch seconds held as a string. Multiplying by 1000 gives milliseconds
        // both for formatting and for isToday, which keeps the new icon only on awards made today.
        long time=Long.parseLong(item.createTime);
        tv_prize_time.setText("获奖时间：" + DateTimeUtils.format(time*1000, "yyyy.MM.dd HH:mm"));
        helper.setGone(R.id.iv_prize_new_icon, !DateTimeUtils.isToday(time*1000L));
    }
}
