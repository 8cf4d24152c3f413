/*
 * Binds task rows: a title from remark and schedule, a row of prize views, and an action button
 * whose look follows state. Tapping the button posts the WorkItemBean itself on the default
 * EventBus, so whichever subscriber receives it decides the action.
 */
package com.jaldavan.user.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.main.bean.WorkItemBean;
import com.jaldavan.main.bean.WorkPrizeBean;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.user.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WorkBelowtemAdapter extends BaseQuickAdapter<WorkItemBean, BaseViewHolder> {

    public WorkBelowtemAdapter() {
        super(R.layout.user_item_below_work);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkItemBean item) {
        // Plain string concatenation, so a null remark or schedule shows as "null".
        helper.setText(R.id.tv_work_name, item.remark + item.schedule);
        initTvButton(helper, item);
        initPrizeList(helper, item.prizeList);
    }

    void initPrizeList(BaseViewHolder helper, List<WorkPrizeBean> list) {
        LinearLayout layout = helper.findView(R.id.ll_work_prize);
        // Cleared first because rows are recycled; without it the previous item's prizes would
        // stay. A null or empty list leaves the container empty.
        layout.removeAllViews();
        if (list == null || list.size() == 0) {
            return;
        }
        for (WorkPrizeBean t : list) {
            layout.addView(initTextView(t));
        }

    }

    /**
     * 奖励显示
     * @param t
     * @return
     */
    View initTextView(WorkPrizeBean t) {
        // Inflating with a null parent means the layout's root layout params are not applied;
        // addView then gives the view the container's default params.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.user_item_work_textview, null);
        TextView textView = view.findViewById(R.id.tv_prize);
        ImageView imageView = view.findViewById(R.id.iv_prize);
        textView.setText("x" + t.prizeNum);
        CommonBindingAdapters.loadImages(imageView, t.logo);
        return view;
    }

    /**
     * 未完成，未领取，已完成按钮状态
     * @param helper
     * @param item
     */
    void initTvButton(BaseViewHolder helper, WorkItemBean item) {
        TextView textView1 = helper.findView(R.id.tv_work_btn);
        // The text colour is reset to white on each bind because state 2 changes it to orange.
        textView1.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        // States 0, 1 and 2 show to-do, claim and done; any other value leaves the text and
        // background as they were.
        switch (item.state) {
            case 0:
                textView1.setBackgroundResource(R.mipmap.btn_green_bg);
                textView1.setText("去完成");
                break;
            case 1:
                textView1.setText("去领取");
                textView1.setBackgroundResource(R.mipmap.btn_red_bg);
                break;
            case 2:
                textView1.setText("已完成");
                textView1.setBackgroundResource(R.mipmap.btn_red_white_bg);
                textView1.setTextColor(ContextCompat.getColor(getContext(), R.color.main_FF7545));
                break;
        }
        textView1.setOnClickListener((View.OnClickListener) v -> {
            // isDoubleClick is checked first, so a rapid second tap posts nothing.
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            EventBus.getDefault().post(item);
        });
    }

}
