/*
 * Binds game cards that show a name, player count and background image, plus a collect toggle.
 * Tapping the card checks login and launches the game through a WebLoadManager kept on the item,
 * with no progress bar. Tapping the collect area posts the game id to the collect endpoint; on
 * success it flips the item's isCollect and redraws that row. The collect label and icon are
 * derived from isCollect on every bind, so a server result shows only through that redraw.
 */
package com.jaldavan.home.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.GameItemBean;
import com.jaldavan.home.manager.WebLoadManager;
import com.jaldavan.main.bean.CollectBean;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.LoginUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

public class EsportItemAdapter extends BaseQuickAdapter<GameItemBean, BaseViewHolder> {


    Activity activity;

    public EsportItemAdapter(Activity activity) {
        super(R.layout.esports_list_item_view);
        this.activity = activity;

    }

    @Override
    protected void convert(BaseViewHolder holder, GameItemBean item) {


        holder.setText(R.id.tv_game_name, item.gameName);

        // playNum is concatenated with a fixed text suffix.
        holder.setText(R.id.tv_game_person, item.playNum + "人正在玩");

        ImageView iv_game_bg = holder.findView(R.id.iv_game_bg);

        CommonBindingAdapters.loadImage(iv_game_bg, item.bgLogo);

        RelativeLayout rlContent = holder.findView(R.id.rl_content);

        rlContent.setOnClickListener(view -> {


            if (!LoginUtils.isOneClickLogin(getContext(), true)) return;


            if (item.webLoadManager == null) {
                item.webLoadManager = new WebLoadManager(item.downLoadUrl, item.packageName, item.version);
            }
            // No progress bar is looked up for this card, so null is passed in its place.
            item.webLoadManager.startGameActivity(activity, false, item, null);
        });

        initClick(holder, item);


    }

    void initClick(BaseViewHolder holder, GameItemBean item) {

        ImageView ivCollect = holder.findView(R.id.iv_collect_icon);

        ViewGroup linearLayout = holder.findView(R.id.layout_collect);

        // isCollect 1 means collected; any other value renders the uncollected label and icon.
        holder.setText(R.id.tv_collect_title, item.isCollect == 1 ? "已收藏" : "收藏");

        // Hidden when the user is not logged in, so a logged-out user cannot reach the collect
        // request.
        linearLayout.setVisibility(LoginUtils.isLogin() ? View.VISIBLE : View.GONE);


        ivCollect.setImageResource(item.isCollect == 1 ? R.mipmap.esports_collected_icon : R.mipmap.esports_collect_icon);


        linearLayout.setOnClickListener(view1 -> {
            likeNetWork(item);
        });
    }

    void likeNetWork(GameItemBean itemBean) {

        // The requested state is the opposite of the current one: 0 becomes 1, and any other
        // value, including 1, becomes 0.
        int likeState = 0;

        if (itemBean.isCollect == 0) {
            likeState = 1;
        }


        HashMap<String, Object> params = new HashMap<>();
        params.put("gameId", itemBean.id);

        // Copied into an effectively final local so the callback can capture it.
        int finalLikeState = likeState;
        EasyHttp.post("/userGameCollect/collect")
                .cacheKey(this.getClass().getSimpleName())
                .addInterceptor(GlobalData.getHeadParam(getContext(), params))
                .upJson(params)
                .execute(new SimpleCallBack<CollectBean>() {
                    @Override
                    public void onError(ApiException e) {
                        // On failure only a toast is shown; the item's isCollect is left
                        // unchanged.
                        DToastX.showXex(getContext(), e);
                    }

                    @Override
                    public void onSuccess(CollectBean bean) {

                        // The flag changes only after the server accepts, then the row is rebound
                        // at the bean's current position, which reruns initClick and refreshes the
                        // label and icon.
                        itemBean.isCollect = finalLikeState;
                        notifyItemChanged(getItemPosition(itemBean));
                    }
                });
    }
}
