/*
 * Binds game tiles with an optional fixed width, night-mode handling, a coloured bottom strip and
 * a click that launches the game. The strip colour comes from the item's colour name or, failing
 * that, from its position, and both routes end in a numeric index that changeItemBg maps to one of
 * twelve drawables. Unlike the other game adapters here, the launch passes true as the second
 * argument to startGameActivity.
 */
package com.jaldavan.home.adapter;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.GameItemBean;
import com.jaldavan.home.manager.WebLoadManager;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.utils.UtilUI;
import com.jaldavan.main.views.VerticalProgressBar;

public class GameItemAdapter extends BaseQuickAdapter<GameItemBean, BaseViewHolder> {


    /**
     * Width applied to each tile's content view; 0 keeps the layout's own width.
     */
    int itemWidth;

    Activity activity;

    public GameItemAdapter(Activity activity, int width) {
        super(R.layout.game_list_item_view);

        this.itemWidth = width;

        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder holder, GameItemBean item) {

        initItemWidth(holder);

        // Hidden in night mode, shown otherwise; set on every bind since the view may be recycled.
        holder.setGone(R.id.iv_game_circle, UtilUI.isNightMode(getContext()) ? true : false);

        // The progress bar starts hidden on every bind; contentClick later hands the same bar to
        // the manager.
        holder.setGone(R.id.view_progress, true);


        holder.setText(R.id.tv_game_name, item.gameName);

        holder.setText(R.id.tv_game_person, item.playNum + "人正在玩");

        ImageView iv_game_bg = holder.findView(R.id.iv_game_bg);

        LinearLayout llBottomBg = holder.findView(R.id.ll_bottom_bg);

        CommonBindingAdapters.loadImage(iv_game_bg, item.logo);

        setItemBottomBg(llBottomBg, item);

        RelativeLayout rlContent = holder.findView(R.id.rl_content);

        rlContent.setOnClickListener(view -> contentClick(holder, item));


    }

    void initItemWidth(BaseViewHolder baseViewHolder) {

        // Zero means no override, so the layout's width stands.
        if (itemWidth == 0) return;
        RelativeLayout rlContent = baseViewHolder.findView(R.id.rl_content);

        // The cast only succeeds if rl_content's layout params are RecyclerView.LayoutParams, as
        // for an item's root view.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rlContent.getLayoutParams();

        // The width is set on the params object the view already holds rather than on a new one.
        layoutParams.width = itemWidth;
    }

    void setItemBottomBg(LinearLayout llBottomBg, GameItemBean itemBean) {


        int bgRes = 0;

        String bgName = itemBean.colour;

        // With no colour name, the position cycles through indices 0 to 6: position 9 gives 9 % 7
        // = 2, the third drawable.
        if (StringUtils.isNull(bgName)) {
            bgRes = getItemPosition(itemBean);

            if (bgRes >= 7) {
                bgRes = bgRes % 7;
            }
        } else {


            // Named colours map to fixed indices that do not follow the listing order: lilac is 2
            // and blue 3, and brown, medium, blackish, lightblue and pink take indices 7 to 11,
            // which the position cycle never yields.
            if (bgName.equals("orange")) {
                bgRes = 0;
            } else if (bgName.equals("yellow")) {
                bgRes = 1;
            } else if (bgName.equals("blue")) {
                bgRes = 3;
            } else if (bgName.equals("green")) {
                bgRes = 4;
            } else if (bgName.equals("red")) {
                bgRes = 5;
            } else if (bgName.equals("lilac")) {
                bgRes = 2;
            } else if (bgName.equals("purple")) {
                bgRes = 6;
            } else if (bgName.equals("brown")) {
                bgRes = 7;
            } else if (bgName.equals("medium")) {
                bgRes = 8;
            } else if (bgName.equals("blackish")) {
                bgRes = 9;
            } else if (bgName.equals("lightblue")) {
                bgRes = 10;
            } else if (bgName.equals("pink")) {
                bgRes = 11;
            } else {

                // An unrecognised name falls back to the same position cycle as a missing one.
                bgRes = getItemPosition(itemBean);

                if (bgRes >= 7) {
                    bgRes = bgRes % 7;
                }
            }
        }

        changeItemBg(llBottomBg, bgRes);


    }


    /**
     * Index 0 to 6 picks bg1 to bg7, 7 picks bg0, and 8 to 11 pick bg8 to bg11; an index outside 0
     * to 11 leaves the current background in place.
     */
    void changeItemBg(LinearLayout llBottomBg, int bgRes) {

        switch (bgRes) {

            case 0:
                llBottomBg.setBackgroundResource(R.drawable.shape_game_bottom_bg1);
                break;
            case 1:
                llBottomBg.setBackgroundResource(R.drawable.shape_game_bottom_bg2);
                break;
            case 2:
                llBottomBg.setBackgroundResource(R.drawable.shape_game_bottom_bg3);
                break;
            case 3:
                llBottomBg.setBackgroundResource(R.drawable.shape_game_bottom_bg4);
                break;

            case 4:
                llBottomBg.setBackgroundResource(R.drawable.shape_game_bottom_bg5);
                break;

            case 5:
                llBottomBg.setBackgroundResource(R.drawable.shape_game_bottom_bg6);
                break;
            case 6:
                llBottomBg.setBackgroundResource(R.drawable.shape_game_bottom_bg7);

                break;


            case 7:

                llBottomBg.setBackgroundResource(R.drawable.shape_game_bottom_bg0);

                break;

            case 8:

                llBottomBg.setBackgroundResource(R.drawable.shape_game_bottom_bg8);

                break;

            case 9:

                llBottomBg.setBackgroundResource(R.drawable.shape_game_bottom_bg9);

                break;
            case 10:

                llBottomBg.setBackgroundResource(R.drawable.shape_game_bottom_bg10);

                break;

            case 11:

                llBottomBg.setBackgroundResource(R.drawable.shape_game_bottom_bg11);

                break;


        }
    }

    void contentClick(BaseViewHolder baseViewHolder, GameItemBean item) {


        if (!LoginUtils.isOneClickLogin(getContext(), true)) return;
        VerticalProgressBar progressBar = baseViewHolder.findView(R.id.view_progress);


        if (item.webLoadManager == null ){
            item.webLoadManager = new WebLoadManager(item.downLoadUrl, item.packageName, item.version);
        }

        // Passing true here, where the other game adapters pass false, is the only difference in
        // the launch call.
        item.webLoadManager.startGameActivity(activity, true, item, progressBar);


    }
}
