/*
 * Lists the user's collected games as name-and-cover tiles; the cover image, loaded with
 * loadImages, opens the "/game/match" route for that game.
 */
package com.jaldavan.user.adapter;

import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.user.R;
import com.jaldavan.user.bean.CollectBean;

/**
 * 收藏游戏 item
 *
 */
public class CollectItemAdapter extends BaseQuickAdapter<CollectBean, BaseViewHolder> {

    public CollectItemAdapter() {
        super(R.layout.user_collect_item_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, CollectBean item) {
        // Only the name and the cover are bound here; the other bean fields are used only in the
        // click.
        holder.setText(R.id.tv_game_name,item.gameName);

        ImageView image=holder.findView(R.id.game_iv_bg);
        CommonBindingAdapters.loadImages(image,item.logo);
        // Only the cover image takes taps. bgLogo, not logo, is passed on.
        image.setOnClickListener(view ->{
            // The route gets item.id under "gameId", together with the game name.
            ARouter.getInstance().build("/game/match")
                    .withString("gameId",item.id)
                    .withString("gameName",item.gameName)
                    .withString("bgLogo",item.bgLogo)
                    .navigation();
        });
    }

}
