/*
 * Binds package items to rows showing the account name, the quantity prefixed with "x" and the
 * logo loaded into shop_iv_bg.
 */
package com.jaldavan.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.user.R;
import com.jaldavan.user.bean.PackageItemBean;

public class PackageItemAdapter extends BaseQuickAdapter<PackageItemBean, BaseViewHolder> {

    public PackageItemAdapter() {
        super(R.layout.user_item_package_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, PackageItemBean item) {
        helper.setText(R.id.tv_shop_name, item.accountName);
        // The count is concatenated after "x", so an accountNum of 3 displays as "x3".
        helper.setText(R.id.tv_shop_num, "x" + item.accountNum);
        CommonBindingAdapters.loadImage((ImageView) helper.findView(R.id.shop_iv_bg), item.logo);
    }
}
