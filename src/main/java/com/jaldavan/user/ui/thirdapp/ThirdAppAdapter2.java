/*
 * Fills one list row with an app's logo, name, description and reward description. The reward
 * description is the same text ShowRewardActivity puts into its message. The caller's layout must
 * hold iv_app_icon, tv_app_name, tv_app_desc and tv_app_reward.
 */
package com.jaldavan.user.ui.thirdapp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.user.R;
import com.jaldavan.user.data.ThirdAppItem;

/**
 * Row of a type "2" module: icon, name, description and reward.
 */
public class ThirdAppAdapter2 extends BaseQuickAdapter<ThirdAppItem, BaseViewHolder> {

    public ThirdAppAdapter2(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThirdAppItem item) {
        CommonBindingAdapters.loadImage(helper.getView(R.id.iv_app_icon), item.getAppLogo());
        helper.setText(R.id.tv_app_name, item.getAppName());
        helper.setText(R.id.tv_app_desc, item.getAppDesc());
        helper.setText(R.id.tv_app_reward, item.getRewardDesc());
    }
}
