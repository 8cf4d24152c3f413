/*
 * Binds a list of liked games, loading only each item's logo into the game_iv_bg image view; this
 * adapter sets no click handling on the item.
 */
package com.jaldavan.user.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.main.bean.LikeGameBean;
import com.jaldavan.user.R;

public class UserGameItemAdapter extends BaseQuickAdapter<LikeGameBean, BaseViewHolder> {

    public UserGameItemAdapter() {
        super(R.layout.user_game_list_item_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LikeGameBean item) {
        CommonBindingAdapters.loadImage((ImageView) helper.findView(R.id.game_iv_bg), item.logo);
    }
}
