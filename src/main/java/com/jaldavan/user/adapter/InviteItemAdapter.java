/*
 * Binds invite records to list rows, showing each invitee's nickname, the invite time and the
 * remark text in the user_item_invitel_view layout.
 */
package com.jaldavan.user.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.main.bean.InviteItemBean;
import com.jaldavan.user.R;

public class InviteItemAdapter extends BaseQuickAdapter<InviteItemBean, BaseViewHolder> {
    public InviteItemAdapter() {
        super(R.layout.user_item_invitel_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteItemBean item) {
        helper.setText(R.id.tv_name, item.nikeName);
        helper.setText(R.id.tv_time, item.createTime);
        helper.setText(R.id.tv_remark, item.remark);
    }
}
