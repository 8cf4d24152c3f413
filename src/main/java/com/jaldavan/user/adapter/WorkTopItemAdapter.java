/*
 * Binds WorkItemBean rows to the top task strip. Each tile shows the score or a completed label,
 * the first prize logo, and a floating bubble. The bubble reads 可领取 for state 1 and is hidden
 * otherwise, and the last tile always gets a money-icon bubble instead.
 */
package com.jaldavan.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.main.bean.WorkItemBean;
import com.jaldavan.main.utils.UtilUI;
import com.jaldavan.user.R;

public class WorkTopItemAdapter extends BaseQuickAdapter<WorkItemBean, BaseViewHolder> {
    public WorkTopItemAdapter() {
        super(R.layout.user_item_top_work);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkItemBean item) {
        initWorkName(helper, item);
        ImageView iv_img = helper.findView(R.id.iv_top_work_img);
        TextView tv_pop = helper.findView(R.id.tv_top_work_pop);
        // An empty or null prizeList leaves the tile without an image.
        if (item.prizeList != null && !item.prizeList.isEmpty()) {
            CommonBindingAdapters.loadImages(iv_img, item.prizeList.get(0).logo);
        } else {
            iv_img.setImageDrawable(null);
        }
        // Every branch sets the bubble's visibility, so a recycled holder never keeps a stale
        // bubble. INVISIBLE keeps the bubble's space reserved in the layout.
        if (item.state == 1) {
            UtilUI.floatAnim(tv_pop, 800);
            tv_pop.setBackgroundResource(R.mipmap.work_pop_bg);
            tv_pop.setText("可领取");
            tv_pop.setVisibility(View.VISIBLE);
        } else {
            tv_pop.setVisibility(View.INVISIBLE);
        }

        // This runs after the state check and overrides it. With 5 items, position 4 gets the
        // money icon and empty text even when its state is 0.
        if (getItemPosition(item) == getDefItemCount() - 1) {
            UtilUI.floatAnim(tv_pop, 800);
            tv_pop.setBackgroundResource(R.mipmap.mine_money_icon);
            tv_pop.setText("");
            tv_pop.setVisibility(View.VISIBLE);
        }



    }

    /**
     * 积分数值，0-未完成，1-已解锁，2-已完成
     */
    void initWorkName(BaseViewHolder helper, WorkItemBean item){
        TextView tv_score = helper.findView(R.id.tv_top_work_name);
        tv_score.setText(""+item.score);
        // The color is reset to the default first because holders are reused. Without this, a tile
        // bound earlier with state 0 would keep the pale color. State 2 keeps the default color
        // but swaps the text.
        tv_score.setTextColor(ContextCompat.getColor(getContext(),R.color.main_FF7545));
        switch (item.state){
            case 0:
                tv_score.setTextColor(ContextCompat.getColor(getContext(),R.color.main_FFB9A1));
                break;
            case 2:
                tv_score.setText("已完成");
                break;
        }
    }
}
