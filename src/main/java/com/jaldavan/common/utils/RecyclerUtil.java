/*
 * Wires a RecyclerView in one call by setting a layout manager, adding a SpaceItemDecoration built
 * from the spacing and edge flag, and attaching the adapter. The bind variants differ only in the
 * layout manager they install: vertical, vertical stacked from the end, horizontal, horizontal
 * stacked from the end, horizontal that the user cannot scroll, or a grid. Each call adds a new
 * decoration without removing earlier ones, so binding the same RecyclerView twice leaves two
 * decorations on it.
 */
package com.jaldavan.common.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaldavan.common.smartrefresh.SpaceItemDecoration;
import com.jaldavan.common.views.LinearLayoutManagerWrapper;

public class RecyclerUtil {
    private static int AD_MAX_COUNT = 50;

    public static void bind(RecyclerView recycler, int deceration, boolean includeEage, boolean hasRefresh, BaseQuickAdapter adapter) {
        recycler.setLayoutManager(new LinearLayoutManagerWrapper(recycler.getContext()));
        // The hasRefresh flag is passed to setHasFixedSize, telling the RecyclerView that adapter
        // changes do not alter its own size.
        recycler.setHasFixedSize(hasRefresh);
        recycler.addItemDecoration(new SpaceItemDecoration(deceration, includeEage));
        recycler.setAdapter(adapter);
    }

    /**
     * Uses a plain LinearLayoutManager rather than LinearLayoutManagerWrapper and accepts any
     * RecyclerView.Adapter.
     */
    public static void bindBottom(RecyclerView recycler, int deceration, boolean includeEage, boolean hasRefresh, RecyclerView.Adapter adapter) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recycler.getContext());
        // Stacking from the end lays items out from the bottom, so a short list sits against the
        // bottom edge.
        linearLayoutManager.setStackFromEnd(true);
        recycler.setLayoutManager(linearLayoutManager);
        recycler.setHasFixedSize(hasRefresh);
        recycler.addItemDecoration(new SpaceItemDecoration(deceration, includeEage));
        recycler.setAdapter(adapter);
    }

    public static void bindHoriRight(RecyclerView recycler, int deceration, boolean includeEage, boolean hasRefresh, BaseQuickAdapter adapter) {
        LinearLayoutManagerWrapper linearLayoutManagerWrapper = new LinearLayoutManagerWrapper(recycler.getContext());
        linearLayoutManagerWrapper.setStackFromEnd(true);
        recycler.setLayoutManager(linearLayoutManagerWrapper);
        // Orientation is set after the manager is attached; with stack-from-end, a short row sits
        // against the end edge.
        linearLayoutManagerWrapper.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setHasFixedSize(hasRefresh);
        recycler.addItemDecoration(new SpaceItemDecoration(deceration, includeEage));
        recycler.setAdapter(adapter);
    }

    public static void bindHori(RecyclerView recycler, int deceration, boolean includeEage, boolean hasRefresh, BaseQuickAdapter adapter) {
        LinearLayoutManagerWrapper linearLayoutManagerWrapper = new LinearLayoutManagerWrapper(recycler.getContext());
        recycler.setLayoutManager(linearLayoutManagerWrapper);
        linearLayoutManagerWrapper.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler.setHasFixedSize(hasRefresh);
        recycler.addItemDecoration(new SpaceItemDecoration(deceration, includeEage));
        recycler.setAdapter(adapter);
    }

    public static void bindNoMoveHori(RecyclerView recycler, int deceration, boolean includeEage, boolean hasRefresh, BaseQuickAdapter adapter) {
        // The anonymous subclass returns false from canScrollHorizontally, so items beyond the
        // visible width cannot be scrolled into view by the user.
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        recycler.setHasFixedSize(hasRefresh);
        recycler.addItemDecoration(new SpaceItemDecoration(deceration, includeEage));
        recycler.setAdapter(adapter);
    }

    public static void bindGrid(RecyclerView recycler, int deceration, boolean includeEage, BaseQuickAdapter adapter, int spanCount) {
        // spanCount sets the number of columns and must be at least 1, or GridLayoutManager
        // throws; this variant never calls setHasFixedSize.
        recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(), spanCount));
        recycler.addItemDecoration(new SpaceItemDecoration(deceration, includeEage));
        recycler.setAdapter(adapter);
    }
}
