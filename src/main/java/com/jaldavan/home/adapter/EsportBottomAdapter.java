/*
 * Binds game items into a compact row showing a name and logo, where tapping the logo launches the
 * game. The tap path checks login, attaches a WebLoadManager to the item if it has none, then
 * hands that manager the activity and the row's progress bar.
 */
package com.jaldavan.home.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.GameItemBean;
import com.jaldavan.home.manager.WebLoadManager;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.views.VerticalProgressBar;

public class EsportBottomAdapter extends BaseQuickAdapter<GameItemBean, BaseViewHolder> {


    Activity activity;

    public EsportBottomAdapter( Activity activity) {
        super(R.layout.esport_bottom_item_view);

        this.activity = activity;

    }

    @Override
    protected void convert(BaseViewHolder holder, GameItemBean item) {

        holder.setText(R.id.tv_game_name, item.gameName);

        ImageView iv_game = holder.findView(R.id.game_iv_bg);

        CommonBindingAdapters.loadImage(iv_game, item.logo);

        // The listener captures this holder and item, so each rebind replaces it with one for the
        // new item.
        iv_game.setOnClickListener(view -> contentClick( holder, item));
    }

    void contentClick(BaseViewHolder holder, GameItemBean item) {


        // A false login result ends the tap here, before any manager is created.
        if ( !LoginUtils.isOneClickLogin(getContext(), true)) return;
        VerticalProgressBar progressBar = holder.findView(R.id.view_progress);

        // The manager is stored on the bean, so later taps on the same item reuse it.
        if (item.webLoadManager == null ){
            item.webLoadManager = new WebLoadManager(item.downLoadUrl, item.packageName, item.version);
        }

        item.webLoadManager.startGameActivity(activity, false, item, progressBar);
    }
}
