/*
 * Shows room participants as avatar images, and a tap on an avatar opens that player's user centre
 * page through ARouter once the login check passes.
 */
package com.jaldavan.home.adapter;

import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.RoomUserBean;
import com.jaldavan.main.utils.LoginUtils;

public class UserItemAdapter extends BaseQuickAdapter<RoomUserBean, BaseViewHolder> {
    public UserItemAdapter() {
        super(R.layout.game_item_user_list_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomUserBean item) {

        ImageView iv_user_photo = helper.findView(R.id.iv_user_photo);
        CommonBindingAdapters.loadImage(iv_user_photo, item.head);


        iv_user_photo.setOnClickListener(v -> {
            // When isOneClickLogin returns false the tap is dropped; otherwise the route gets
            // playerId as the "userId" extra.
            if (!LoginUtils.isOneClickLogin(getContext(), true)) {
                return;
            }
            ARouter.getInstance().build("/user/Center").withString("userId", item.playerId).navigation();
        });


    }
}
