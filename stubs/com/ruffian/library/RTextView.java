/*
 * Stand-in for RWidgetHelper's RTextView (not served): a TextView whose normal-state icon is drawn
 * at its left, at the drawable's own size.
 */
package com.ruffian.library;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class RTextView extends TextView {

    public RTextView(Context context) {
        super(context);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RTextView setIconNormal(Drawable icon) {
        setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        return this;
    }
}
