/*
 * Fills one grid cell with an app's logo, loaded by CommonBindingAdapters.loadImage, and its name.
 * The layout is passed in by the caller and needs views with the ids iv_app_icon and tv_app_name.
 */
package com.jaldavan.user.ui.thirdapp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.user.R;
import com.jaldavan.user.data.ThirdAppItem;

/**
 * Grid cell of a type "0" module: icon and name.
 */
public class ThirdAppAdapter0 extends BaseQuickAdapter<ThirdAppItem, BaseViewHolder> {

    public ThirdAppAdapter0(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThirdAppItem item) {
        CommonBindingAdapters.loadImage(helper.getView(R.id.iv_app_icon), item.getAppLogo());
        helper.setText(R.id.tv_app_name, item.getAppName());
    }
}
