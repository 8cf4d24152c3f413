/*
 * Draws the download overlay: setProgress clamps a fraction into 0..1 and posts a redraw, and
 * onDraw shades the unloaded top strip and writes the whole percentage centred. initView goes
 * through the same path.
 */
package com.jaldavan.main.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Download progress laid over a game icon: the part still to load is shaded from the top, and
 * the percentage is written in the middle.
 */
public class VerticalProgressBar extends View {
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public VerticalProgressBar(Context context) {
        this(context, null);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maskPaint.setColor(Color.parseColor("#99000000"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    /**
     * Back to 0 before a new download.
     */
    public void initView() {
        setProgress(0f);
    }

    /**
     * Progress from 0 to 1.
     */
    public void setProgress(float progress) {
        // Out-of-range input is clamped, so -0.2 draws as 0 and 1.5 as 1. postInvalidate lets
        // download callbacks call this off the UI thread.
        this.progress = Math.max(0f, Math.min(1f, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The shaded height shrinks as progress grows: with height 100 and progress 0.3, rows 0 to
        // 70 are shaded.
        float rest = getHeight() * (1f - progress);
        canvas.drawRect(0, 0, getWidth(), rest, maskPaint);
        // ascent is negative, so subtracting half of descent plus ascent lowers the baseline until
        // the glyphs sit centred.
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
        // The cast truncates, so 0.999 shows 99%.
        canvas.drawText((int) (progress * 100) + "%", getWidth() / 2f, baseline, textPaint);
    }
}
