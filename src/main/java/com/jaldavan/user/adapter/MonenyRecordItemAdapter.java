/*
 * Binds money records to rows showing the time, amount, state text and remaining amount, and
 * colours the state text by what it contains.
 */
package com.jaldavan.user.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.user.R;
import com.jaldavan.user.bean.MoneyItemBean;

public class MonenyRecordItemAdapter extends BaseQuickAdapter<MoneyItemBean, BaseViewHolder> {

    public MonenyRecordItemAdapter() {
        super(R.layout.user_item_money_record_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyItemBean item) {
        helper.setText(R.id.tv_time, item.createTime);
        helper.setText(R.id.tv_amt, item.tamount);
        helper.setText(R.id.tv_state, item.state);
        helper.setText(R.id.tv_surplusAmount, item.surplusAmount);
        TextView statTextView=helper.findView(R.id.tv_state);
        // Order matters: the rejected label contains the approved label as a substring, so it must
        // be checked first or rejected records would turn green. Rejected is red, approved is
        // green and anything else is grey.
        if (item.state.contains("未通过")) {
            statTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.main_FF4545));
        } else if (item.state.contains("通过")) {
            statTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.main_3FB952));
        } else {
            statTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.base_666666));
        }
    }
}
