/*
 * Binds game items showing a title, player count and logo, with the whole content area as the tap
 * target. A tap checks login, attaches a WebLoadManager to the item if needed, and starts the game
 * with the row's progress bar.
 */
package com.jaldavan.home.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.GameItemBean;
import com.jaldavan.home.manager.WebLoadManager;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.views.VerticalProgressBar;

public class EsportCenterAdapter extends BaseQuickAdapter<GameItemBean, BaseViewHolder> {


    Activity activity;

    public EsportCenterAdapter( Activity activity) {
        super(R.layout.esports_center_item_view);

        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, GameItemBean item) {


        // The title comes from gameRemark rather than gameName, and playNum is shown as given with
        // no suffix.
        holder.setText(R.id.tv_game_name, item.gameRemark);

        holder.setText(R.id.tv_game_person, item.playNum);

        ImageView iv_game_bg = holder.findView(R.id.iv_game_bg);

        CommonBindingAdapters.loadImage(iv_game_bg, item.logo);

        RelativeLayout rlContent = holder.findView(R.id.rl_content);

        // Listener captures this holder, so the progress bar passed on launch belongs to the row
        // as currently bound.
        rlContent.setOnClickListener(view -> contentClick(holder, item));


    }

    void contentClick(BaseViewHolder holder, GameItemBean item) {


        // A false login result stops the tap before any manager is created or reused.
        if ( !LoginUtils.isOneClickLogin(getContext(), true)) return;

        VerticalProgressBar progressBar = holder.findView(R.id.view_progress);


        // Created once and kept on the bean, so repeat taps and rebinds share one manager.
        if (item.webLoadManager == null ){
            item.webLoadManager = new WebLoadManager(item.downLoadUrl, item.packageName, item.version);
        }

        item.webLoadManager.startGameActivity(activity, false, item, progressBar);
    }


}
