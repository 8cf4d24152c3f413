/*
 * Shows a full-screen feedback popup with a text field and two bar buttons, and hands the result
 * to listeners supplied by the caller. The right button passes non-empty text to
 * OnRightClickListener but leaves the popup open, so the caller closes it with dissmissDialog. The
 * left button closes the popup and then calls OnLeftClickListener. Both buttons drop taps that
 * DoubleClickUtils reports as double clicks.
 */
package com.jaldavan.user.views;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.main.utils.DToastX;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.UtilUI;
import com.jaldavan.user.R;
import com.umeng.analytics.MobclickAgent;

/**
 * @Description 意见反馈
 */
public class FeedbackDialog {
    private Context context;

    public static FeedbackDialog newInstance(Context context) {
        return new FeedbackDialog(context);
    }

    FeedbackDialog(Context context) {
        this.context = context;
    }

    private PopupWindow pop;

    public void showDialog(Context context, View view, final OnLeftClickListener leftClickListener, final OnRightClickListener rightClickListener) {
        View feedbackView = LayoutInflater.from(context).inflate(R.layout.user_dialog_feedback_view, null);
        //PopupWindow(v, 匹配父窗体, 匹配父窗体)
        pop = new PopupWindow(feedbackView,ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // The context is cast to Activity for dimming and restoring the window. The popup is
        // centred on the view passed by the caller.
        UtilUI.setBackgroundAlpha((Activity) context, 0.2f);
        //动画
        pop.setAnimationStyle(R.style.main_Dialog_Animation);
        //necessary
        pop.setFocusable(true);
        pop.setOutsideTouchable(false);
        //Modify input mode
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        pop.showAtLocation(view, Gravity.CENTER, 0, 0);
        pop.setOnDismissListener(() -> UtilUI.setBackgroundAlpha((Activity) context, 1f));
        RelativeLayout relativeLayout = feedbackView.findViewById(com.jaldavan.main.R.id.rly_dialog_content);
        // Tapping the outer content layout also closes the popup, without calling either listener.
        relativeLayout.setOnClickListener(v -> dissmissDialog());
        TextView right_view = feedbackView.findViewById(R.id.tv_bar_right);
        TextView left_view = feedbackView.findViewById(R.id.tv_bar_left);

        EditText et_feedback_input = feedbackView.findViewById(R.id.et_team_id);
        et_feedback_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An analytics event is logged after every text change, not once per submission.
                MobclickAgent.onEvent(context, "add_team__dialog_team_id_input");
            }
        });
        right_view.setOnClickListener(v -> {

            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }

            // Emptiness is judged by StringUtils.isNullString. Empty input shows a toast and does
            // not call the listener.
            if (StringUtils.isNullString(et_feedback_input.getText().toString())) {
                DToastX.showX(context, "反馈信息不能为空");
                return;
            }
            // The listener is called directly, so both listeners passed to showDialog must be
            // non-null by the time their buttons are tapped.
            rightClickListener.onRightClick(et_feedback_input.getText().toString());
        });
        left_view.setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            pop.dismiss();
            leftClickListener.onLeftClick();
        });

    }

    /**
     * Receives the typed feedback text exactly as entered.
     */
    public interface OnRightClickListener {
        void onRightClick(String message);
    }

    public interface OnLeftClickListener {
        void onLeftClick();
    }

    public void dissmissDialog() {
        pop.dismiss();
    }
}
