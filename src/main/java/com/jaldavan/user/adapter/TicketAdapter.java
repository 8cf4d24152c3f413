/*
 * Binds each TicketData to user_item_ticket: the image through CommonBindingAdapters.loadImage,
 * the name, the summary, the count held, and the coin price on the buy button.
 */
package com.jaldavan.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.user.R;
import com.jaldavan.user.data.TicketData;

/**
 * Ticket kinds with the number held; buy clicks come from tv_ticket_buy.
 */
public class TicketAdapter extends BaseQuickAdapter<TicketData, BaseViewHolder> {

    public TicketAdapter() {
        super(R.layout.user_item_ticket);
    }

    @Override
    protected void convert(BaseViewHolder helper, TicketData item) {
        CommonBindingAdapters.loadImage(helper.getView(R.id.iv_ticket), item.ticketImg);
        helper.setText(R.id.tv_ticket_name, item.ticketName);
        helper.setText(R.id.tv_desc, item.summary);
        // The count is concatenated into the label text, so a count of 0 still shows as 0 rather
        // than hiding the label.
        helper.setText(R.id.tv_ticket_num, "持有数量 " + item.ticketNum);
        helper.setText(R.id.tv_ticket_buy, item.price + "赛事币兑换");
    }
}
