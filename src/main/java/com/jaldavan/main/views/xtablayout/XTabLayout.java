package com.jaldavan.main.views.xtablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * Material TabLayout whose selected-tab indicator can be given a fixed width.
 */
public class XTabLayout extends TabLayout {

    public XTabLayout(Context context) {
        super(context);
    }

    public XTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Indicator width in px, centred under the selected tab. The height set before (kept by
     * TabLayout in the drawable's bounds) and the indicator colour stay.
     */
    public void setSelectedTabIndicatorWidth(int width) {
        FixedWidthIndicator indicator = new FixedWidthIndicator(width);
        indicator.setBounds(getTabSelectedIndicator().getBounds());
        setSelectedTabIndicator(indicator);
    }

    /**
     * The indicator drawable: TabLayout gives it the tab's span; it keeps only width px in the
     * middle.
     */
    private static class FixedWidthIndicator extends GradientDrawable {
        private final int width;

        FixedWidthIndicator(int width) {
            this.width = width;
        }

        @Override
        public void setBounds(int left, int top, int right, int bottom) {
            if (right - left > width) {
                int center = (left + right) / 2;
                left = center - width / 2;
                right = left + width;
            }
            super.setBounds(left, top, right, bottom);
        }
    }
}
