/*
 * Binds each coin record to one row of user_item_coin_record: the remark as the title, the
 * creation time, and the signed coin change such as "+60", all shown as received.
 */
package com.jaldavan.user.ui.coin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.contract.BaseCustomViewModel;
import com.jaldavan.user.R;

/**
 * Coin records: what it was, time and the change.
 */
public class CoinRecordAdapter extends BaseQuickAdapter<BaseCustomViewModel, BaseViewHolder> {

    public CoinRecordAdapter() {
        super(R.layout.user_item_coin_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCustomViewModel item) {
        // Items must be CoinRecordData, or this cast throws.
        CoinRecordData data = (CoinRecordData) item;
        helper.setText(R.id.tv_record_title, data.remark);
        helper.setText(R.id.tv_record_time, data.createTime);
        helper.setText(R.id.tv_record_num, data.coinNum);
    }
}
