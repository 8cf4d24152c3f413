/*
 * Binds a row of daily sign-in cells, each with an ordinal day label from taskId, a logo and a
 * style picked by isSign. The defaults are reset on every bind before the switch, so a recycled
 * cell starts from the unsigned look.
 */
package com.jaldavan.user.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.main.bean.SignItemBean;
import com.jaldavan.user.R;

public class SignItemAdapter extends BaseQuickAdapter<SignItemBean, BaseViewHolder> {

    public SignItemAdapter() {
        super(R.layout.user_item_sign_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignItemBean item) {
        ImageView ivSignIn = helper.findView(R.id.iv_sign_bg);
        TextView textView = helper.findView(R.id.tv_sign_day);
        RelativeLayout llContent = helper.findView(R.id.rl_content);
        RelativeLayout rl_sign_again = helper.findView(R.id.rl_sign_again);
        textView.setText(initDayStr(item.taskId));
        CommonBindingAdapters.loadImages(ivSignIn, item.logo);
        // Default look: overlay hidden, first background and orange text; isSign 0 keeps it
        // unchanged.
        rl_sign_again.setVisibility(View.GONE);
        llContent.setBackgroundResource(R.drawable.user_shape_sign_bg1);
        textView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.main_FF7545));
        switch (item.isSign) {
            // Case 2 falls through into case 0, so it shows the make-up overlay on top of the
            // default look.
            case 2://补
                rl_sign_again.setVisibility(View.VISIBLE);
            case 0://红
                break;
            // Signed cells switch to grey text, a fixed label, the signed image and the second
            // background.
            case 1://1灰色
                textView.setTextColor(ContextCompat.getColor(this.getContext(), R.color.main_CECECE));
                textView.setText("已签到");
                CommonBindingAdapters.loadImages(ivSignIn, item.isSignUrl);
                llContent.setBackgroundResource(R.drawable.user_shape_sign_bg2);
                break;
        }

    }

    /**
     * Maps 1 to 7 to the day labels. Any other value leaves the buffer empty, so the text view
     * shows nothing.
     */
    String initDayStr(int day) {
        StringBuffer s = new StringBuffer();
        switch (day) {
            case 1:
                s.append("第一天");
                break;
            case 2:
                s.append("第二天");
                break;
            case 3:
                s.append("第三天");
                break;
            case 4:
                s.append("第四天");
                break;
            case 5:
                s.append("第五天");
                break;
            case 6:
                s.append("第六天");
                break;
            case 7:
                s.append("第七天");
                break;
        }
        return s.toString();
    }
}
