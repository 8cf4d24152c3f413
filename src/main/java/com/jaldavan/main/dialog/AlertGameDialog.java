/*
 * Shows a full-screen game alert that closes when the user touches outside it or taps its content
 * area. Every dismissal calls listener.onOutCancel unless the prize button closed it. The prize
 * button instead posts two EventBus messages: one switches to tab index 2 and one starts
 * sheepGame.
 */
package com.jaldavan.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.main.R;
import com.jaldavan.main.listener.OnDialogListener;

import org.greenrobot.eventbus.EventBus;

public class AlertGameDialog extends Dialog {
    RelativeLayout rlContent;
    TextView tvButton;
    OnDialogListener listener;
    /**
     * This stays true until the prize button is pressed, and the dismiss listener reads it to
     * decide whether to report an outside cancel.
     */
    boolean isShowCancel=true;
    public AlertGameDialog(@NonNull Context context,OnDialogListener listener) {
        super(context, R.style.upgrade_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 去掉Dialog的padding值
        getWindow().getDecorView().setPadding(0, 0, 0, 0);

        getWindow().setLayout(-1, -1);
        setContentView(R.layout.dialog_alert_game_view);

        setCanceledOnTouchOutside(true);
        this.listener=listener;
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if(isShowCancel){
                    listener.onOutCancel();
                }
            }
        });
        initView();
        show();
    }

    private void initView() {
        tvButton  = this.findViewById(R.id.tv_prize_btn);
        rlContent = this.findViewById(R.id.rl_content);
        rlContent.setOnClickListener(view -> {
            dismiss();
        });
        tvButton.setOnClickListener(view -> {
            // This is cleared before dismiss() so the dismiss listener sees false and does not
            // also call onOutCancel.
            isShowCancel=false;
            dismiss();
            EventBus.getDefault().post(MessageValueEvenbus.getInstance("tabIndex","tabIndex",2));
            EventBus.getDefault().post(MessageValueEvenbus.getInstance("sheepGame","sheepGame"));
        });
    }
}
