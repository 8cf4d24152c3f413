/*
 * Gives each item a leading gap, above it in vertical lists and to its left in horizontal ones,
 * and can leave the first row flush.
 */
package com.jaldavan.common.smartrefresh;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * item 之间留 space 像素的间隔（竖向在上方，横向在左侧）；
 * firstSpace 为 true 时第一个（网格为第一行）item 前也留间隔
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;
    private final boolean firstSpace;

    public SpaceItemDecoration(int space, boolean firstSpace) {
        this.space = space;
        this.firstSpace = firstSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        // For a grid the whole first row counts as first: with spanCount 3 and firstSpace false,
        // positions 0 to 2 get 0 and position 3 gets space. Other managers treat only position 0
        // as first.
        int firstCount = manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
        // A position of -1 (a view no longer in the adapter) falls outside the range and gets
        // space.
        int offset = (position >= 0 && position < firstCount && !firstSpace) ? 0 : space;
        // GridLayoutManager extends LinearLayoutManager, so horizontal grids also take the left
        // offset; a null or other manager is treated as vertical.
        boolean horizontal = manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            outRect.left = offset;
        } else {
            outRect.top = offset;
        }
    }
}
