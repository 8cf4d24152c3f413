/*
 * Binds leaderboard rows, deriving each rank from the item's adapter position and styling the top
 * three differently from the rest, alongside the score, nickname, user id and avatar.
 */
package com.jaldavan.home.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.home.R;
import com.jaldavan.main.bean.RankUserBean;

public class GameRankAdapter extends BaseQuickAdapter<RankUserBean, BaseViewHolder> {

    public GameRankAdapter() {
        super(R.layout.game_item_rank_view);

    }

    @Override
    protected void convert(BaseViewHolder holder, RankUserBean item) {

        TextView tvNum = holder.findView(R.id.tv_num);

        // Rank is one-based: position 0 is rank 1, position 4 is rank 5.
        int num = getItemPosition(item) + 1;

        // Clears any rank icon first, since a recycled view may have shown rank 1 before.
        tvNum.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

        // Rank 1 shows an icon with empty text; ranks 2 and 3 get their own colours, and every
        // later rank shares grey.
        if (num == 1) {
            tvNum.setText("");
            Drawable drawable = getContext().getResources().getDrawable(R.mipmap.rank_noe_icon);
            tvNum.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else if (num == 2) {
            tvNum.setTextColor(Color.parseColor("#FF2D2D"));

            tvNum.setText(num + "");
        } else if (num == 3) {
            tvNum.setTextColor(Color.parseColor("#7D77FF"));

            tvNum.setText(num + "");
        } else {
            tvNum.setTextColor(Color.parseColor("#999999"));

            tvNum.setText(num + "");
        }


        holder.setText(R.id.tv_score, item.score);

        holder.setText(R.id.tv_liaison_name, item.nikeName);

        // userId is shown after a fixed label prefix.
        holder.setText(R.id.tv_liaison_content, "丑鱼ID：" + item.userId);

        ImageView iv_photo = holder.findView(R.id.user_iv_photo);


        CommonBindingAdapters.loadImage(iv_photo, item.headPhoto);


    }
}
