/*
 * Supplies banner pages, each showing a rounded game picture whose tap is routed by the item's
 * skipType. Every page uses one layout stretched to fill the banner, and each holder hands its own
 * progress bar to the click so a game launch can report into that page. A tap requires login, then
 * opens a web page, switches to a tab on the main screen, or launches a game.
 */
package com.jaldavan.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.base.BaseApplication;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.GameItemBean;
import com.jaldavan.home.manager.WebLoadManager;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.views.VerticalProgressBar;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import org.greenrobot.eventbus.EventBus;

public class NetBannerProvider extends BaseBannerAdapter<GameItemBean, NetBannerProvider.NetBannerHolder> {

    Activity activity;

    public NetBannerProvider(  Activity activity) {
        super();

        this.activity = activity;
    }

    @Override
    protected void onBind(NetBannerHolder holder, GameItemBean data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public NetBannerHolder createViewHolder(View itemView, int viewType) {

        // Pages are forced to match_parent in both directions so each fills the banner.
        itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return new NetBannerHolder(itemView);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.game_item_banner_item_view;
    }


    public class NetBannerHolder extends BaseViewHolder<GameItemBean> {

        ImageView imageView;

        RelativeLayout rlContent;

        VerticalProgressBar progressBar;

        public NetBannerHolder(View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.banner_bg);
            rlContent = itemView.findViewById(R.id.rl_content);
            progressBar = itemView.findViewById(R.id.view_progress);
        }


        @Override
        public void bindData(GameItemBean data, int position, int pageSize) {

            // Loads picUrl rather than the logo field used by the list adapters.
            CommonBindingAdapters.loadImageCircle(imageView, data.picUrl, 10);

            // Rebinding replaces the listener, so a tap always uses the page's current item.
            rlContent.setOnClickListener(view -> contentClick(progressBar,data));
        }
    }

    void contentClick(VerticalProgressBar progressBar, GameItemBean item) {

        // The login check runs against the application instance rather than the activity field.
        if ( !LoginUtils.isOneClickLogin(BaseApplication.getInstance(), true)) return;

        int skipType = item.skipType;

        // skipType 0 opens skipUrl in the web route unless it is blank; 2 opens the main route and
        // posts a tabIndex event carrying 2; 1 launches the game; any other value does nothing.
        if (skipType == 0) {

            if (StringUtils.isNullString(item.skipUrl)) return;
            ARouter.getInstance().build("/main/Web").withString("url", item.skipUrl).navigation();
        } else if (skipType == 2) {

            ARouter.getInstance().build("/main/Main").navigation();

            EventBus.getDefault().post(MessageValueEvenbus.getInstance("tabIndex", "tabIndex", 2));
        } else if (skipType == 1) {


            // Created once and kept on the bean, so repeat taps reuse the same manager.
            if (item.webLoadManager == null) {
                item.webLoadManager = new WebLoadManager(item.downLoadUrl, item.packageName, item.version);
            }

            // Inside this branch skipType is 1, so the flag is always true, matching
            // GameItemAdapter's launch.
            item.webLoadManager.startGameActivity(activity, skipType == 1 ? true : false, item, progressBar);
        }

    }
}
