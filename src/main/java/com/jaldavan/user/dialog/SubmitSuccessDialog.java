/*
 * Full-screen, titleless dialog using a custom style that shows the submit-success layout,
 * displays itself as soon as it is constructed, and closes on a touch outside its content.
 */
package com.jaldavan.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.jaldavan.user.R;

public class SubmitSuccessDialog extends Dialog {
    public SubmitSuccessDialog(@NonNull Context context) {
        super(context, R.style.upgrade_dialog);
        // Android requires this before any content is set, so it comes ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.dialog_submit_success_view);
        setCanceledOnTouchOutside(true);


        show();
    }
}
