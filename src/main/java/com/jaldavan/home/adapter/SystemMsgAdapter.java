/*
 * Binds chat-room messages into a list, one row per message inflated from game_item_message_view,
 * showing only the message content text.
 */
package com.jaldavan.home.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.home.R;
import com.jaldavan.main.bean.ChatRoomMessage;

public class SystemMsgAdapter extends BaseQuickAdapter<ChatRoomMessage, BaseViewHolder> {
    public SystemMsgAdapter() {
        super(R.layout.game_item_message_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChatRoomMessage item) {
        TextView tv_message = helper.findView(R.id.tv_message);
        tv_message.setText(item.content);

    }
}
