/*
 * Binds schedule entries showing a time and a state label, coloured by whether the entry is
 * selected and whether it is in state 2. An entry in state 1 whose time holds a millisecond count
 * gets a live countdown. One CountDownTimer is shared by the whole adapter, so only one countdown
 * runs at a time. When it ends, the adapter waits two seconds and posts a timeEnd event on the
 * default EventBus.
 */
package com.jaldavan.home.adapter;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.Handler;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.common.utils.DateTimeUtils;
import com.jaldavan.home.R;
import com.jaldavan.home.bean.PlanItemBean;

import org.greenrobot.eventbus.EventBus;

public class MatchTopAdapter extends BaseQuickAdapter<PlanItemBean, BaseViewHolder> {


    Activity activity;
    /**
     * Binding another counting entry cancels whatever this field held.
     */
    private CountDownTimer timer;//开始计时的计时器

    public MatchTopAdapter(Activity activity) {
        super(R.layout.match_top_item_view);

        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, PlanItemBean item) {

        TextView tvTime = holder.findView(R.id.tv_game_time);
        TextView tvState = holder.findView(R.id.tv_game_state);


        // For state 1 the text starts empty and initTime fills it; other states show time as
        // given.
        tvTime.setText(item.state == 1 ? "" : item.time);
        tvState.setText(item.stateRemark);

        initStateView(tvTime, tvState, item);
        initTime(tvTime, item);
    }

    private void initStateView(TextView tvTime, TextView tvState, PlanItemBean item) {


        if (item.isCheck) {

            // A selected entry gets a filled state label, grey for state 2 and red otherwise, with
            // white text.
            int colorId = item.state == 2 ? R.color.main_999999 : R.color.main_FF5555;

            tvTime.setTextColor(ContextCompat.getColor(activity, colorId));
            tvState.setTextColor(ContextCompat.getColor(activity, R.color.white));

            int redId = item.state == 2 ? R.drawable.main_shape_999999_20dp : R.drawable.main_shape_ff5555_20dp;
            tvState.setBackgroundResource(redId);

        } else {

            // Unselected entries clear the label background so a recycled view does not keep the
            // filled look.
            int colorId = item.state == 2 ? R.color.main_999999 : R.color.main_333333;

            tvTime.setTextColor(ContextCompat.getColor(activity, colorId));
            tvState.setBackgroundResource(0);
            tvState.setTextColor(ContextCompat.getColor(activity, R.color.main_999999));

        }

    }

    private void initTime(TextView tvTime, PlanItemBean itemBean) {

        // A countdown starts only for state 1 when time has no colon; a clock-style time, or any
        // other state, is shown as plain text.
        if (itemBean.state == 1 && !itemBean.time.contains(":")) {

            if (timer != null) {
                timer.cancel();
                timer = null;
            }

            // Parsing expects digits only; for example "90000" first shows countdownTime2(90),
            // then ticks once a second.
            int time = Integer.parseInt(itemBean.time);
            // Enabled marks tvTime as showing a countdown; the else branch disables it, so ticks
            // from a timer whose view was rebound stop writing text.
            tvTime.setEnabled(true);
            tvTime.setText(DateTimeUtils.countdownTime2(time / 1000));

            timer = new CountDownTimer(time, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Stops the timer once the activity is destroyed, so no more UI writes happen.
                    if (activity.isDestroyed()) {
                        cancel();
                        return;
                    }

                    // Remaining milliseconds are written back to the item, so a later rebind
                    // restarts from what is left rather than the original value.
                    itemBean.time = Long.toString(millisUntilFinished);
                    if (tvTime.isEnabled()) {
                        tvTime.setText(DateTimeUtils.countdownTime2(millisUntilFinished / 1000));
                    }
                }

                @Override
                public void onFinish() {
                    if (activity.isDestroyed()) {
                        return;
                    }
                    if (tvTime.isEnabled()) {
                        tvTime.setText("0秒");
                    }

                    // After showing zero, waits two seconds before posting timeEnd; the destroyed
                    // check is repeated because the activity may close during the wait.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (activity.isDestroyed()) {
                                return;
                            }

                            EventBus.getDefault().post(MessageValueEvenbus.getInstance("timeEnd", "timeEnd"));
                        }
                    }, 2000);

                }
            };
            timer.start();
        } else {
            tvTime.setText(itemBean.time);
            tvTime.setEnabled(false);
        }

    }

}
