/*
 * Extends the sliding-up panel so that a downward drag, while the panel's parallax offset is zero,
 * turns off the panel's own touch handling for the rest of that gesture. Lifting or cancelling the
 * finger turns it back on. The super call still receives every event.
 */
package com.jaldavan.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.MotionEventCompat;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class QddSlidingUpPanelLayout extends SlidingUpPanelLayout {
    /**
     * Y of the previous event in the current gesture. It is set on down and advanced on each move,
     * so every move yields a delta measured against the event just before it.
     */
    private float mPrevY;
    public QddSlidingUpPanelLayout(Context context) {
        super(context);
    }

    public QddSlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QddSlidingUpPanelLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final int action = MotionEventCompat.getActionMasked(ev);
        float x = ev.getX();
        float y = ev.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mPrevY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = y - mPrevY;
                mPrevY = y;
                // Finger moves down while the panel content is at its top: let the inner view handle it
                if(dy > 0 && getCurrentParallaxOffset() == 0) {
                    setTouchEnabled(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Touch is re-enabled at the end of each gesture, so the disable above never
                // outlasts a single gesture.
                setTouchEnabled(true);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

}
