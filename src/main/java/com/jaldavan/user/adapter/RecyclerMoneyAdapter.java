/*
 * Binds each PrizeData amount to user_item_award_money. Its single text view carries the text, the
 * colour and the outline, and the colour and outline follow isCheck.
 */
package com.jaldavan.user.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.user.R;
import com.jaldavan.user.data.PrizeData;

/**
 * Cash-out amounts; the checked one is outlined. Clicks come from tv_item_money.
 */
public class RecyclerMoneyAdapter extends BaseQuickAdapter<PrizeData, BaseViewHolder> {

    public RecyclerMoneyAdapter() {
        super(R.layout.user_item_award_money);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrizeData item) {
        // money is shown exactly as it arrives; no formatting or unit is added here.
        helper.setText(R.id.tv_item_money, item.money);
        helper.setTextColor(R.id.tv_item_money, ContextCompat.getColor(getContext(), item.isCheck ? R.color.main_FD7545 : R.color.base_666666));
        helper.setBackgroundResource(R.id.tv_item_money, item.isCheck ? R.drawable.user_shape_faf7fa_line_10dp : R.drawable.user_shape_faf7fa_10dp);
    }
}
