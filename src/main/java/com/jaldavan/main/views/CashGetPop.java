/*
 * Full-screen popup that confirms a cash-out. The views are inflated once in the constructor;
 * showBuyPop then fills in the texts, sets the confirm handler, dims the activity and shows the
 * popup. Every dismissal restores the activity's full brightness through the dismiss listener. The
 * caller can refresh the account line through updateAccount, for example after the user taps the
 * change button, which calls OnUpdatePayClickListener.
 */
package com.jaldavan.main.views;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaldavan.main.R;
import com.jaldavan.main.utils.DoubleClickUtils;
import com.jaldavan.main.utils.UtilUI;

import java.math.BigDecimal;

/**
 * Cash-out confirmation popup: Alipay account (changeable), amount, fee and what arrives.
 */
public class CashGetPop {
    private final Activity context;
    private PopupWindow pop;
    private View remarkView;
    private TextView tvAccount;
    private OnUpdatePayClickListener updatePayClickListener;

    public static CashGetPop newInstance(Activity context) {
        return new CashGetPop(context);
    }

    CashGetPop(Activity context) {
        this.context = context;
        initPopView();
    }

    private void initPopView() {
        remarkView = LayoutInflater.from(context).inflate(R.layout.main_pop_cash_get, null);
        // The popup covers the whole window, and being focusable lets the back key dismiss it.
        pop = new PopupWindow(remarkView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pop.setAnimationStyle(R.style.main_Dialog_Animation);
        pop.setFocusable(true);
        pop.setOutsideTouchable(false);
        // Undoes the 0.6 dimming applied in showBuyPop, however the popup is closed.
        pop.setOnDismissListener(() -> UtilUI.setBackgroundAlpha(context, 1f));
        tvAccount = remarkView.findViewById(R.id.tv_cash_account);
        // A tap on this view closes the popup.
        remarkView.findViewById(R.id.rly_dialog_content).setOnClickListener(v -> dismissDialog());
        // The listener field is read at click time, so it may be set after the popup is built.
        remarkView.findViewById(R.id.tv_cash_update).setOnClickListener(v -> {
            if (updatePayClickListener != null) {
                updatePayClickListener.onUpdatePayClick();
            }
        });
    }

    /**
     * Shows the popup at the bottom of view's window. serviceFee is a fraction of totalMoney
     * (0.05 = 5%); sumMoney is what the user receives. listener runs on confirm.
     */
    public void showBuyPop(View view, String account, double serviceFee, String totalMoney, String sumMoney, OnSureClickListener listener) {
        updateAccount(account);
        ((TextView) remarkView.findViewById(R.id.tv_cash_total)).setText("提现金额：" + totalMoney + "元");
        // The fraction is turned into a percent string: 0.05 gives "5", 0.006 gives "0.6", and 0
        // gives "0".
        String feePercent = BigDecimal.valueOf(serviceFee).movePointRight(2).stripTrailingZeros().toPlainString();
        ((TextView) remarkView.findViewById(R.id.tv_cash_fee)).setText("手续费：" + feePercent + "%");
        ((TextView) remarkView.findViewById(R.id.tv_cash_sum)).setText("实际到账：" + sumMoney + "元");
        // The handler is replaced on each show, so the listener passed most recently is the one
        // called; clicks that DoubleClickUtils reports as repeats are ignored.
        remarkView.findViewById(R.id.tv_cash_sure).setOnClickListener(v -> {
            if (DoubleClickUtils.isDoubleClick()) {
                return;
            }
            listener.onSureClick();
        });
        // The dimming is applied before the popup shows and is cleared by the dismiss listener.
        UtilUI.setBackgroundAlpha(context, 0.6f);
        pop.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void updateAccount(String account) {
        tvAccount.setText("支付宝账号：" + account);
    }

    public void setOnUpdatePayClickListener(OnUpdatePayClickListener listener) {
        this.updatePayClickListener = listener;
    }

    public void dismissDialog() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
        }
    }

    public interface OnSureClickListener {
        void onSureClick();
    }

    public interface OnUpdatePayClickListener {
        void onUpdatePayClick();
    }
}
