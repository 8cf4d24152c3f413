/*
 * Binds each message to a user_item_notify_message row through its data binding. The content and
 * creation time are set as text, and the unread dot is shown only when status is 0.
 */
package com.jaldavan.user.ui.notification.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.jaldavan.common.contract.BaseCustomViewModel;
import com.jaldavan.user.R;
import com.jaldavan.user.databinding.UserItemNotifyMessageBinding;
import com.jaldavan.user.ui.notification.NotifyMessageData;

/**
 * Message rows: text, time and a dot while unread.
 */
public class NotificationAdapter extends BaseQuickAdapter<BaseCustomViewModel, BaseDataBindingHolder<UserItemNotifyMessageBinding>> {

    public NotificationAdapter() {
        super(R.layout.user_item_notify_message);
    }

    @Override
    protected void convert(BaseDataBindingHolder<UserItemNotifyMessageBinding> holder, BaseCustomViewModel item) {
        UserItemNotifyMessageBinding binding = holder.getDataBinding();
        // Items must be NotifyMessageData, or this cast throws.
        NotifyMessageData data = (NotifyMessageData) item;
        binding.tvContent.setText(data.content);
        binding.tvTime.setText(data.createTime);
        // Any status other than 0, not only 1, hides the dot with GONE, so it takes up no space.
        binding.viewDot.setVisibility(data.status == 0 ? View.VISIBLE : View.GONE);
    }
}
