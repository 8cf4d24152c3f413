/*
 * Stand-in for the zhpan IndicatorView (not served): a small view drawing one slider per page,
 * circles (style 0) or rounded bars, the current page's in the checked colour.
 */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private static final int STYLE_CIRCLE = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int style = STYLE_CIRCLE;
    private int normalColor = 0x88FFFFFF;
    private int checkedColor = 0xFFFFFFFF;
    private int sliderWidth;
    private int sliderHeight;
    private int pageSize;
    private int current;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sliderWidth = (int) (8 * getResources().getDisplayMetrics().density);
        sliderHeight = sliderWidth / 2;
    }

    public void setIndicatorStyle(int style) {
        this.style = style;
        requestLayout();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(int width) {
        sliderWidth = width;
        requestLayout();
    }

    public void setSliderHeight(int height) {
        sliderHeight = height;
        requestLayout();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
    }

    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    private int itemHeight() {
        return style == STYLE_CIRCLE ? sliderWidth : sliderHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One slider width of gap between two sliders.
        int width = pageSize > 0 ? (pageSize * 2 - 1) * sliderWidth : 0;
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(itemHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        float radius = itemHeight() / 2f;
        for (int i = 0; i < pageSize; i++) {
            // The gap between sliders is fixed at one slider width in this stub, unlike the zhpan
            // IndicatorView, which lets the gap be set on its own with setSliderGap.
            float left = getPaddingLeft() + i * 2 * sliderWidth;
            paint.setColor(i == current ? checkedColor : normalColor);
            rect.set(left, top, left + sliderWidth, top + itemHeight());
            canvas.drawRoundRect(rect, radius, radius, paint);
        }
    }
}
