/*
 * Binds each CoinData to a user_item_coin_view row. The row shows the coin count, the price and an
 * optional first-recharge note, with an outline and count colour chosen from isCheck.
 */
package com.jaldavan.user.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.main.utils.UtilUI;
import com.jaldavan.user.R;
import com.jaldavan.user.data.CoinData;

/**
 * Coin packages; the checked one is outlined. Clicks come from ly_coin_content.
 */
public class RecyclerCoinAdapter extends BaseQuickAdapter<CoinData, BaseViewHolder> {

    public RecyclerCoinAdapter() {
        super(R.layout.user_item_coin_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, CoinData item) {
        helper.setText(R.id.tv_coin_num, item.androidCoinNum + "赛事币");
        // The price double is turned into text and passed through UtilUI.formtAtm before the yuan
        // sign is put in front.
        helper.setText(R.id.tv_coin_price, "￥" + UtilUI.formtAtm(String.valueOf(item.price)));
        helper.setText(R.id.tv_first_recharge, item.firstRechargeMessage);
        // The note view is gone when the text is null or empty, so rows without a first-recharge
        // offer take no space.
        helper.setGone(R.id.tv_first_recharge, TextUtils.isEmpty(item.firstRechargeMessage));
        // The adapter keeps no selection of its own; only rebinding after isCheck changes moves
        // the outline and colour.
        helper.setBackgroundResource(R.id.ly_coin_content, item.isCheck ? R.drawable.user_shape_faf7fa_line_10dp : R.drawable.user_shape_faf7fa_10dp);
        helper.setTextColor(R.id.tv_coin_num, ContextCompat.getColor(getContext(), item.isCheck ? R.color.main_FD7545 : R.color.base_666666));
    }
}
