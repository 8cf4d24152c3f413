/*
 * Lists exchange rules: each row shows a name and up to three prize slots, each an image and an
 * "x" count taken from the first three entries of the item's prizeMap.
 */
package com.jaldavan.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.user.R;
import com.jaldavan.user.bean.ExplainItemBean;
import com.jaldavan.user.bean.ExplainItemTwoBean;

import java.util.List;

/**
 * 兑换规则
 */
public class ExplainItemAdapter extends BaseQuickAdapter<ExplainItemBean, BaseViewHolder> {

    public ExplainItemAdapter() {
        super(R.layout.user_explain_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExplainItemBean item) {
        holder.setText(R.id.tv_name,item.name);
        holder.setText(R.id.tv_name,item.name);

        // Entries after the third are never shown.
        initItemView(holder,R.id.iv_one,R.id.tv_one,item.prizeMap,0);

        initItemView(holder,R.id.iv_two,R.id.tv_two,item.prizeMap,1);

        initItemView(holder,R.id.iv_third,R.id.tv_third,item.prizeMap,2);

    }

    /**
     * Binds one slot from prizeMap at the given index; a null list or an index past its end hides
     * both views, so a two-prize rule hides the third slot.
     */
    void initItemView(BaseViewHolder holder,int viewImg,int textId,List<ExplainItemTwoBean> prizeMap,int position){
        ImageView imageView=holder.findView(viewImg);
        TextView textView=holder.findView(textId);
        if (prizeMap!=null  && position<prizeMap.size()){
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);

            // The count is prefixed with "x", e.g. prizeNum 5 shows "x5".
            textView.setText("x"+prizeMap.get(position).prizeNum);
            CommonBindingAdapters.loadImage(imageView,prizeMap.get(position).logo);
        }else {

            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
    }

}
