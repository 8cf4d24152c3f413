/*
 * ImageView that by default measures its height under the same constraints as its width.
 */
package com.jaldavan.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 正方形 ImageView：square 为 true 时高度等于宽度（高度给定确切值时除外），false 时按普通 ImageView 测量
 */
public class SquareImageView extends AppCompatImageView {
    private boolean square = true;

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSquare(boolean square) {
        if (this.square != square) {
            // Calls requestLayout only when the flag changes, so repeated calls with the same
            // value trigger no new layout.
            this.square = square;
            requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度已给定确切值（如代码里设的 LayoutParams）时按给定值
        if (square && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // Reuses the width spec as the height spec, so an exact width of 200px gives a 200×200
            // view.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
