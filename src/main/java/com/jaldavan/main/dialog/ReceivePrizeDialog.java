/*
 * Shows a full-screen, untitled two-button prompt as soon as it is constructed, and passes each
 * button press to the supplied OnDialogListener before closing itself. The constructor sets up the
 * window, inflates the layout, binds the clicks and only then calls show(), so callers never call
 * show() themselves. Cancel maps to the listener's left-button callback and OK maps to its
 * right-button callback.
 */
package com.jaldavan.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jaldavan.main.R;
import com.jaldavan.main.listener.OnDialogListener;

public class ReceivePrizeDialog extends Dialog implements View.OnClickListener {

    TextView tvOk;//确定
    TextView tvCancel;//取消按钮
    private OnDialogListener listener;

    public ReceivePrizeDialog(@NonNull Context context, boolean cancel, OnDialogListener listener) {
        super(context, R.style.upgrade_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.dialog_receive_prize_view);
        initView();
        setCanceledOnTouchOutside(cancel);
        this.listener = listener;
        show();
    }

    private void initView() {
        tvOk = getWindow().getDecorView().findViewById(R.id.tv_ok);
        tvCancel = getWindow().getDecorView().findViewById(R.id.tv_cancel);
        tvOk.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Clicks on any other view id are ignored and leave the dialog open.
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            listener.onLeftButton();
            dismiss();
        }else if (id==R.id.tv_ok){
            listener.onRightButton();
            dismiss();
        }
    }

}
