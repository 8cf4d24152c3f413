/*
 * Shows a full-screen privacy consent text in which the two bracketed titles are tappable and red.
 * Each title opens the "/main/Web" route with the privacy or agreement URL. The dialog shows
 * itself from the constructor and reports the user's choice through the listener.
 */
package com.jaldavan.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.common.api.ApiUrlPath;
import com.jaldavan.main.R;
import com.jaldavan.main.listener.OnDialogListener;

/**
 * Consent dialog that cannot be closed by touching outside. The user must pick btn_cancel
 * (onLeftButton) or btn_negative (onRightButton); the back key counts as btn_cancel.
 */
public class DialogConceal extends Dialog implements View.OnClickListener {
    Button tvNegative, tvCancel;
    TextView tvContent;
    private OnDialogListener listener;
   Activity activity;
    public DialogConceal(@NonNull Activity context, OnDialogListener listener) {
        super(context, R.style.upgrade_dialog);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setLayout(-1, -1);
        setContentView(R.layout.dialog_conceal_view);
        activity=context;
        initView();
        setCanceledOnTouchOutside(false);
        this.listener = listener;
        // The cancel listener fires only on a cancel such as the back key, not on dismiss(). The
        // button handlers therefore never trigger onLeftButton twice.
        setOnCancelListener(dialog -> listener.onLeftButton());
        show();
    }

    private void initView() {
        tvNegative = findViewById(R.id.btn_negative);
        tvCancel = findViewById(R.id.btn_cancel);
        tvContent = findViewById(R.id.tv_content);
        tvNegative.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        initContentView();
    }

    private void initContentView() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The span offsets below are character indices into this exact string. The 11-character
        // greeting plus two newlines and "我们将通过" put "《隐私政策》" at 18–23 and "《服务协议》" at 25–30.
        // Editing text before them shifts every offset.
        builder.append("欢迎您使用丑鱼小游戏！\n\n我们将通过《隐私政策》和《服务协议》帮助您了解我们收集、使用、储存和共享个人新的情况，特别是我们所采集的个人信息类型与用途对应关系。此外，您还能了解您所享有的相关权利及实现途径，以及我们为保护好您的个人信息所采用的业界领先的安全技术。\n\n如您同意，请点击下方按钮开始接受我们的服务");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/main/Web").withString("url", ApiUrlPath.Privacy).navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The link is drawn without an underline; the color spans below are what mark it.
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(clickableSpan1, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置部分文字点击事件

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/main/Web").withString("url", ApiUrlPath.Agreement).navigation();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        builder.setSpan(clickableSpan2, 25, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvContent.setText(builder);
        // Both titles get the same red as the clickable ranges 18–24 and 25–31.
        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(Color.parseColor("#FE3527"));
        builder.setSpan(foregroundSpan, 18, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan foregroundSpan2 = new ForegroundColorSpan(Color.parseColor("#FE3527"));
        builder.setSpan(foregroundSpan2, 25, 31, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 给TextView设置富文本
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // The text is set again so it includes the color spans added after the first setText. The
        // LinkMovementMethod set just before lets the ClickableSpans receive taps.
        tvContent.setText(builder);
    }

    @Override
    public void onClick(View view) {
        // btn_cancel maps to onLeftButton and btn_negative to onRightButton. The listener is
        // called before the dialog is dismissed.
        if (view.getId() == R.id.btn_cancel) {
            listener.onLeftButton();
            dismiss();

        } else if (view.getId() == R.id.btn_negative) {
            listener.onRightButton();
            dismiss();

        }
    }

}
