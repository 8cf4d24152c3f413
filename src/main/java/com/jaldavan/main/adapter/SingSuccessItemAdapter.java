/*
 * Renders AgainItemBean rows with a logo, a name and a "+num" count that is hidden when zero, and
 * from the third row on pulls each row up by 20dp so rows overlap. Margins are set on every bind,
 * both ways, because rows are recycled.
 */
package com.jaldavan.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.utils.DensityUtils;
import com.jaldavan.main.R;
import com.jaldavan.main.bean.AgainItemBean;

public class SingSuccessItemAdapter extends BaseQuickAdapter<AgainItemBean, BaseViewHolder> {

    public SingSuccessItemAdapter() {
        super(R.layout.user_item_sign_success_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, AgainItemBean item) {
        ImageView ivIcon = helper.findView(R.id.iv_sign_again_icon);
        TextView tvName = helper.findView(R.id.tv_sign_name);
        TextView tvNum = helper.findView(R.id.tv_sign_num);
        CommonBindingAdapters.loadImages(ivIcon, item.logo);
        tvName.setText(item.name);
        // With num 0 the view is gone, but its text is still set to "+0".
        tvNum.setVisibility(item.num == 0 ? View.GONE : View.VISIBLE);
        tvNum.setText("+" + item.num);
        RelativeLayout rlContent = helper.findView(R.id.rl_sign_content);
        ViewGroup.LayoutParams layoutParams = rlContent.getLayoutParams();
        // The cast needs rl_sign_content's layout params to come from the RecyclerView, which
        // holds only when that view is the row's root.
        RecyclerView.LayoutParams layoutParamsNew = (RecyclerView.LayoutParams) layoutParams;
        // Positions 0 and 1 keep a zero margin; position 2 onwards get a negative top margin of
        // 20dp converted to pixels, and the else branch resets any margin a recycled row carried.
        if (getItemPosition(item) > 1)
            layoutParamsNew.setMargins(0, -DensityUtils.dip2px(getContext(), 20.0F), 0, 0);
        else
            layoutParamsNew.setMargins(0, 0, 0, 0);
    }
}
