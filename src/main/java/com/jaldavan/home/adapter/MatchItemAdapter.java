/*
 * Binds match items showing a count and a sports logo; binding sets no click listener, and a
 * launch goes through the public contentClick, which takes a view rather than a holder.
 */
package com.jaldavan.home.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.GameItemBean;
import com.jaldavan.home.manager.WebLoadManager;
import com.jaldavan.main.views.VerticalProgressBar;

public class MatchItemAdapter extends BaseQuickAdapter<GameItemBean, BaseViewHolder> {


    Activity activity;

    public MatchItemAdapter(  Activity activity) {
        super(R.layout.esport_match_item_view);

        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, GameItemBean item) {


        holder.setText(R.id.tv_num, item.playNum);

        ImageView iv_game = holder.findView(R.id.game_iv_bg);

        CommonBindingAdapters.loadImage(iv_game, item.sportsLogo);
    }

    public void contentClick(View holder, GameItemBean item) {


        // The bar is found inside the passed view, so callers pass the row view that holds
        // view_progress.
        VerticalProgressBar progressBar = holder.findViewById(R.id.view_progress);

        // Unlike the other adapters' click paths, no login check runs before this lazy manager
        // setup and launch.
        if (item.webLoadManager == null) {
            item.webLoadManager = new WebLoadManager(item.downLoadUrl, item.packageName, item.version);
        }

        item.webLoadManager.startGameActivity(activity, false, item, progressBar);
    }
}
