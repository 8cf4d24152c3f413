package com.jaldavan.main.views;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts a number up from 0 in a TextView.
 */
public class NumAnim {
    private static final long DURATION = 1000;

    /**
     * Shows 0.00 rising to num (two decimals) over one second.
     */
    public static void startAnim(final TextView textView, float num) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, num);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setText(String.format(Locale.CHINA, "%.2f", (float) animation.getAnimatedValue()));
            }
        });
        animator.start();
    }
}
