package com.jaldavan.main.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * DrawerLayout whose drag gestures can be switched off, leaving every touch to the content.
 */
public class MyDrawerLayout extends DrawerLayout {
    private boolean stopMove;

    public MyDrawerLayout(Context context) {
        super(context);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDrawerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * true: the drawer ignores touches (it can still be opened and closed from code).
     */
    public void setStopMove(boolean stopMove) {
        this.stopMove = stopMove;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (stopMove) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
