/*
 * Binds each ticket-log record to one row of user_item_tickets_record, showing its ticket name,
 * creation time and signed change.
 */
package com.jaldavan.user.ui.tickets;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.contract.BaseCustomViewModel;
import com.jaldavan.user.R;

/**
 * Ticket records: ticket, time and the change.
 */
public class TicketsRecordAdapter extends BaseQuickAdapter<BaseCustomViewModel, BaseViewHolder> {

    public TicketsRecordAdapter() {
        super(R.layout.user_item_tickets_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCustomViewModel item) {
        // Every item in this adapter's list must be a TicketsRecordData; any other
        // BaseCustomViewModel throws ClassCastException here.
        TicketsRecordData data = (TicketsRecordData) item;
        helper.setText(R.id.tv_record_title, data.ticketName);
        helper.setText(R.id.tv_record_time, data.createTime);
        helper.setText(R.id.tv_record_num, data.ticketNum);
    }
}
