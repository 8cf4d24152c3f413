/*
 * Binds chat room messages into rows of user_item_top_msg_view, always showing the content and
 * showing an amount only for messages of type "pack".
 */
package com.jaldavan.main.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.main.R;
import com.jaldavan.main.bean.ChatRoomMessage;

public class RedMsgAdapter extends BaseQuickAdapter<ChatRoomMessage, BaseViewHolder> {

    public RedMsgAdapter() {
        super(R.layout.user_item_top_msg_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatRoomMessage item) {
        TextView tvMessage = helper.findView(R.id.tv_message);
        TextView tvAmount = helper.findView(R.id.tv_amount);
        tvMessage.setText(item.content);
        // For example, a "pack" message with amount 5 shows "5元"; every other row gets an empty
        // string, so a recycled row never keeps an earlier amount.
        if (!TextUtils.isEmpty(item.type) && item.type.equals("pack")) tvAmount.setText(item.amount + "元");
        else tvAmount.setText("");
    }
}
