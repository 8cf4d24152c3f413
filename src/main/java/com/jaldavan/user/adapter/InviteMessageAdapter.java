/*
 * Feeds a banner view with plain text messages. Each page inflates user_item_top_msg_view and is
 * stretched to fill the banner. onBind passes each string straight to its NetBannerHolder, which
 * shows it in tv_message.
 */
package com.jaldavan.user.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jaldavan.user.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class InviteMessageAdapter extends BaseBannerAdapter<String, InviteMessageAdapter.NetBannerHolder> {


    @Override
    protected void onBind(NetBannerHolder holder, String s, int position, int pageSize) {
        holder.bindData(s, position, pageSize);
    }

    @Override
    public NetBannerHolder createViewHolder(View view, int viewType) {
        // Both dimensions use MATCH_PARENT, so each message page fills the whole banner page
        // regardless of the inflated layout's own size.
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        view.setLayoutParams(lp);
        return new NetBannerHolder(view);
    }

    /**
     * 定义ViewHolder
     */
    public class NetBannerHolder extends BaseViewHolder<String> {
        TextView tvMessage;

        public NetBannerHolder(View itemView) {
            super(itemView);
            // The TextView is looked up once when the holder is created and reused on every bind.
            tvMessage = itemView.findViewById(R.id.tv_message);
        }

        @Override
        public void bindData(String data, int position, int pageSize) {
            tvMessage.setText(data);
        }
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.user_item_top_msg_view;
    }
}
