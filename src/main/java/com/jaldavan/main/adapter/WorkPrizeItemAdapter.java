/*
 * Shows prize entries, each with a logo loaded by CommonBindingAdapters.loadImages and a label
 * made of the name followed by the count.
 */
package com.jaldavan.main.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.main.R;
import com.jaldavan.main.bean.AgainItemBean;

public class WorkPrizeItemAdapter extends BaseQuickAdapter<AgainItemBean, BaseViewHolder> {

    public WorkPrizeItemAdapter() {
        super(R.layout.main_item_work_prize_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgainItemBean item) {
        ImageView ivIcon = helper.findView(R.id.iv_sign_again_icon);
        TextView tvName = helper.findView(R.id.tv_sign_name);
        CommonBindingAdapters.loadImages(ivIcon, item.logo);
        // Joined with no separator, so name "Coin" with num 5 reads "Coin5".
        tvName.setText(item.name + item.num);
    }
}
