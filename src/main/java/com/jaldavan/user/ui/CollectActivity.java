/*
 * Hosts CollectFragment inside BaseRecyclerActivity, styles the title bar, and adds a header whose
 * text shows how many games are collected. The header view is inflated in onCreate, and its count
 * label is filled in whenever a collectNum event arrives on the main thread.
 */
package com.jaldavan.user.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.base.BaseRecyclerActivity;
import com.jaldavan.user.R;
import com.jaldavan.user.fragment.CollectFragment;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectActivity extends BaseRecyclerActivity {
    TextView tvCollectNum;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addHeadView(initHeadView());
    }



    @Override
    protected Fragment initFragment() {
        return CollectFragment.newInstance("");
    }

    @Override
    protected void initHeadView(HeaderViewLayout headViewLayout) {
        headViewLayout.initHeadData(this,"收藏游戏");
        headViewLayout.setTvTileColor(R.color.white);
        headViewLayout.setHeadColor(R.color.main_7D77FF);
        headViewLayout.setLeftImg(R.mipmap.head_back);
        headViewLayout.showLine(false);
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this).statusBarColor(R.color.main_7D77FF)
                .navigationBarColor(com.jaldavan.main.R.color.main_base_bg_color2)
                .fitsSystemWindows(true).init();
    }

    /**
     * Inflated without a parent, so the layout params of the root in the XML are not applied.
     * addHeadView receives the view, and tvCollectNum keeps a reference to the label for
     * onCollectNum.
     */
    private View initHeadView(){

        View view=LayoutInflater.from(this).inflate(R.layout.user_collect_head_view,null);
        tvCollectNum=view.findViewById(R.id.collect_tv_num);
        return view;
    }


    /**
     * Because the subscription is sticky, a count posted before this screen registers is still
     * shown. The event's value is inserted as the number of games.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCollectNum(MessageValueEvenbus messageEvenbus) {
        if (messageEvenbus.message.equals("collectNum")) {
            tvCollectNum.setText("已收藏" + messageEvenbus.value + "个游戏");
        }
    }
}
