/*
 * Binds explanation rows showing a name and up to three prize slots, each an icon with a count.
 * All three slots go through one helper, each with a fixed index into the item's prize list.
 */
package com.jaldavan.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.ExplainItemBean;
import com.jaldavan.home.bean.ExplainItemTwoBean;

import java.util.List;

public class ExplainItemAdapter extends BaseQuickAdapter<ExplainItemBean, BaseViewHolder> {

    public ExplainItemAdapter() {
        super(R.layout.esport_explain_item_view);


    }

    @Override
    protected void convert(BaseViewHolder holder, ExplainItemBean item) {

        holder.setText(R.id.tv_name, item.name);


        holder.setText(R.id.tv_name, item.name);

        initItemView(holder, R.id.iv_one, R.id.tv_one, item.prizeMap, 0);
        initItemView(holder, R.id.iv_two, R.id.tv_two, item.prizeMap, 1);
        initItemView(holder, R.id.iv_third, R.id.tv_third, item.prizeMap, 2);
    }


    /**
     * The index picks from prizeMap; a null list or an index past its end hides both views.
     * Example: a list of two prizes shows slots 0 and 1 and hides slot 2. Visibility is set in
     * both branches because a recycled row may carry the previous item's state.
     */
    void initItemView(BaseViewHolder holder, int ivId, int tvId, List<ExplainItemTwoBean> prizeMap, int index) {

        ImageView iv = holder.findView(ivId);
        TextView tv = holder.findView(tvId);

        if (prizeMap == null || index >= prizeMap.size()) {
            iv.setVisibility(View.GONE);
            tv.setVisibility(View.GONE);
        } else {
            iv.setVisibility(View.VISIBLE);
            tv.setVisibility(View.VISIBLE);
            // Count gets an x prefix, so prizeNum 5 shows as x5.
            tv.setText("x" + prizeMap.get(index).prizeNum);
            CommonBindingAdapters.loadImage(iv, prizeMap.get(index).logo);
        }

    }
}
