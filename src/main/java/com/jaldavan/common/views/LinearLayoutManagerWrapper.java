/*
 * LinearLayoutManager whose child layout pass swallows IndexOutOfBoundsException instead of
 * crashing.
 */
package com.jaldavan.common.views;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * LinearLayoutManager：数据变化与刷新不同步时 RecyclerView 抛出的 IndexOutOfBoundsException
 * （Inconsistency detected）在布局时捕获，不使整个页面崩溃
 */
public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    public LinearLayoutManagerWrapper(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Only this exception type is caught: that layout pass is abandoned after logging, and
            // any other exception still propagates.
            Log.e("LinearLayoutManager", "onLayoutChildren", e);
        }
    }
}
