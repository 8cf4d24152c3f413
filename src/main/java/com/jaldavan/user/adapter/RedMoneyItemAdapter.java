/*
 * Binds one selectable amount option from its remark text. A checked item gets orange text, an
 * outlined background and a check icon; an unchecked one gets grey text on a plain background.
 */
package com.jaldavan.user.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.main.bean.RedItemBean;
import com.jaldavan.user.R;

public class RedMoneyItemAdapter extends BaseQuickAdapter<RedItemBean, BaseViewHolder> {


    public RedMoneyItemAdapter() {
        super(R.layout.user_item_money_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedItemBean item) {
        helper.setText(R.id.tv_money, item.remark);
        TextView tv_money = helper.findView(R.id.tv_money);
        // Color, background and both icons are set on every bind so that a recycled row never
        // keeps the previous item's selection look.
        tv_money.setTextColor(ContextCompat.getColor(getContext(),
                item.isCheck ? R.color.main_FD7545 : R.color.base_666666));
        tv_money.setBackgroundResource(item.isCheck ? R.drawable
                .user_shape_faf7fa_line_10dp : R.drawable.user_shape_faf7fa_10dp);
        helper.setVisible(R.id.iv_checked_icon, item.isCheck);
        // iv_one_icon is visible only when withdrawNum equals 1.
        helper.setVisible(R.id.iv_one_icon, item.withdrawNum == 1);
    }
}
