/*
 * Feeds plain strings to a banner view. Each page is inflated from esport_item_top_msg_view,
 * stretched to fill the banner, and its holder writes the string into tv_message.
 */
package com.jaldavan.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldavan.home.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class TopMessageAdapter extends BaseBannerAdapter<String, TopMessageAdapter.NetBannerHolder> {


    @Override
    protected void onBind(NetBannerHolder holder, String data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public NetBannerHolder createViewHolder(View itemView, int viewType) {
        // The layout params are replaced with MATCH_PARENT on both axes, so each page fills the
        // banner whatever size the inflated root declares.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new NetBannerHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.esport_item_top_msg_view;
    }

    /**
     * Looks up tv_message once, at construction; bindData ignores position and pageSize.
     */
    public class NetBannerHolder extends BaseViewHolder<String> {

        TextView tvMessage;

        public NetBannerHolder(View itemView) {
            super(itemView);
            tvMessage = itemView.findViewById(R.id.tv_message);
        }

        @Override
        public void bindData(String data, int position, int pageSize) {
            tvMessage.setText(data);
        }
    }
}
