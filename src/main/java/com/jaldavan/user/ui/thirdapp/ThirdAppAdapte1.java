/*
 * Fills one cell of the horizontal app row. The logo is loaded from its address with
 * CommonBindingAdapters.loadImage, and the name is set as text. The caller supplies the layout,
 * which must contain iv_app_icon and tv_app_name.
 */
package com.jaldavan.user.ui.thirdapp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.user.R;
import com.jaldavan.user.data.ThirdAppItem;

/**
 * Cell of the horizontal row of a type "1" module: icon and name.
 */
public class ThirdAppAdapte1 extends BaseQuickAdapter<ThirdAppItem, BaseViewHolder> {

    public ThirdAppAdapte1(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThirdAppItem item) {
        CommonBindingAdapters.loadImage(helper.getView(R.id.iv_app_icon), item.getAppLogo());
        helper.setText(R.id.tv_app_name, item.getAppName());
    }
}
