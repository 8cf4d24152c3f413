package com.jaldavan.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.jaldavan.main.R;

/**
 * Dialog that rises from the bottom of the screen, filling its width.
 */
public class DialogUp extends Dialog {

    public DialogUp(Activity context, int theme) {
        super(context, theme);
    }

    /**
     * Must be called before setContentView: no title, bottom gravity, full width and the slide
     * animation.
     */
    public void setTheme() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_Dialog_Animation);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
