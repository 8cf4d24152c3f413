/*
 * Centers the left drawable and the single-line text as one block: they are laid out start-aligned
 * and the canvas is shifted right before the normal draw.
 */
package com.jaldavan.common.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 左侧图标和文字作为一个整体水平居中显示的 TextView（单行）
 */
public class DrawableCenterTextView extends AppCompatTextView {

    public DrawableCenterTextView(Context context) {
        super(context);
        init();
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawableCenterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 按左对齐排版，onDraw 再整体居中
     */
    private void init() {
        // Start gravity is required because onDraw assumes the content begins at the left padding;
        // with center gravity the shift would be applied twice.
        setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawableLeft = getCompoundDrawables()[0];
        // Measures the whole text as one line, and only the left drawable is added to the width.
        float bodyWidth = getPaint().measureText(getText().toString());
        if (drawableLeft != null) {
            bodyWidth += getCompoundDrawablePadding() + drawableLeft.getIntrinsicWidth();
        }
        float contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // 内容按左对齐绘制，整体右移到中间
        canvas.save();
        // Example: content 300, text 100, drawable 24 with padding 8 gives a body of 132 and a
        // shift of 84. Text wider than the content gets no shift instead of a negative one.
        canvas.translate(Math.max(0, (contentWidth - bodyWidth) / 2), 0);
        super.onDraw(canvas);
        canvas.restore();
    }
}
