/*
 * Auto-scrolling list that moves by one row height every INTERVAL ms. Scrolling runs only after
 * startLooper is called, and it stops when the view leaves the window.
 */
package com.jaldavan.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Message ticker: once started it scrolls by one row every few seconds, endlessly (the adapter
 * repeats its messages).
 */
public class MsgRecyclerView extends RecyclerView {
    private static final long INTERVAL = 2500;

    private final Runnable looper = new Runnable() {
        @Override
        public void run() {
            View first = getChildAt(0);
            if (first != null) {
                // Each step scrolls by minus the height of the first visible child; while the list
                // has no children, nothing scrolls.
                smoothScrollBy(0, -first.getHeight());
            }
            // The runnable posts itself again even after a step that did not scroll, so the loop
            // continues until its callbacks are removed.
            postDelayed(this, INTERVAL);
        }
    };

    public MsgRecyclerView(Context context) {
        super(context);
    }

    public MsgRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MsgRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Starts (or restarts) the scrolling.
     */
    public void startLooper() {
        // Removing first means repeated calls leave only one pending runnable instead of stacking
        // several loops.
        removeCallbacks(looper);
        postDelayed(looper, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop while the view is detached; startLooper must be called again to resume.
        removeCallbacks(looper);
        super.onDetachedFromWindow();
    }
}
