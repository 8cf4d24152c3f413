/*
 * Binds each bonus account record to one row of user_item_money_record_view. Its four string
 * fields are copied straight into the text views, with no formatting.
 */
package com.jaldavan.user.ui.cash;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.contract.BaseCustomViewModel;
import com.jaldavan.user.R;

/**
 * Bonus account records: time, change, what it was and the balance after it.
 */
public class CashRecordAdapter extends BaseQuickAdapter<BaseCustomViewModel, BaseViewHolder> {

    public CashRecordAdapter() {
        super(R.layout.user_item_money_record_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCustomViewModel item) {
        // Items must be CashRecordData; any other BaseCustomViewModel in the list makes this cast
        // throw ClassCastException.
        CashRecordData data = (CashRecordData) item;
        helper.setText(R.id.tv_time, data.createTime);
        helper.setText(R.id.tv_amt, data.amount);
        helper.setText(R.id.tv_state, data.remark);
        helper.setText(R.id.tv_surplusAmount, data.surplusAmount);
    }
}
