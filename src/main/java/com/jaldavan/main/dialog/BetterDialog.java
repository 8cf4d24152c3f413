/*
 * Shows a one-line tip dialog that touching outside cannot close. The two constructors differ only
 * in the theme. setTextTip both sets the message and shows the dialog.
 */
package com.jaldavan.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.jaldavan.main.R;

public class BetterDialog extends Dialog {

    private TextView mTextView;

    public BetterDialog(Context context, int theme) {
        super(context, theme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tip_msg);
        setCanceledOnTouchOutside(false);
        mTextView = findViewById(R.id.tv_tip_msg);
    }

    public BetterDialog(Context context) {
        super(context, R.style.upgrade_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tip_msg);
        setCanceledOnTouchOutside(false);
        mTextView = findViewById(R.id.tv_tip_msg);
    }

    /**
     * The dialog is shown only if the tip view was found. Calling this again on an open dialog
     * just replaces the text.
     */
    public void setTextTip(String msg) {
        if (mTextView != null) {
            mTextView.setText(msg);
            show();
        }
    }
}
