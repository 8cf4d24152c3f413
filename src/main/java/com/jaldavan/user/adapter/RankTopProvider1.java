/*
 * Renders the view type 11 entry with layout user_item_rank_top1. A ranked user gets a name, photo
 * and points; an entry with no userId becomes a placeholder slot. Tapping the row opens that
 * user's center page after a login check.
 */
package com.jaldavan.user.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.contract.BaseCustomViewModel;
import com.jaldavan.main.bean.RankUserBean;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.user.R;

public class RankTopProvider1 extends BaseItemProvider<BaseCustomViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.user_item_rank_top1;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseCustomViewModel data) {
        // Items routed here must be RankUserBean instances, or the cast throws.
        RankUserBean item = (RankUserBean) data;
        helper.setText(R.id.tv_name, item.nikeName);
        ImageView cover = (ImageView) helper.findView(R.id.user_iv_photo);
        LinearLayout apply_content= (LinearLayout) helper.findView(R.id.apply_ll_content);
        // An empty userId marks a vacant slot with no score, the default icon and the rank badge
        // hidden. Both branches set the badge visibility because the holder is recycled.
        if(TextUtils.isEmpty(item.userId)){
            helper.setText(R.id.tv_score,"");
            cover.setImageResource(R.mipmap.notify_type_bisai);
            helper.setVisible(R.id.iv_rank_num,false);
        }else {
            helper.setVisible(R.id.iv_rank_num,true);
            CommonBindingAdapters.loadImage(cover, item.headPhoto);
            helper.setText(R.id.tv_score,"积分"+ item.score);
        }
        // Navigation needs LoginUtils.isOneClickLogin to return true and a non-empty userId, so
        // taps on vacant slots go nowhere.
        apply_content.setOnClickListener(v->{
            if (LoginUtils.isOneClickLogin(getContext(), true)){
                if (!TextUtils.isEmpty(item.userId))
                    ARouter.getInstance().build("/user/Center").withString("userId", item.userId).navigation();
            }
        });
    }

    @Override
    public int getItemViewType() {
        // This must match what RankTopItemAdapter.getItemType returns for position 1.
        return 11;
    }

    /**
     * No per-holder setup is done here; convert attaches the click listener on every bind instead.
     */
    @Override
    public void onViewHolderCreated(BaseViewHolder viewHolder, int viewType) {

    }
}
