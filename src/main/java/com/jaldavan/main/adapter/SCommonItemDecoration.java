/*
 * Computes per-item offsets for a RecyclerView from spacing props kept per view type. Builder
 * gathers props in a SparseArray keyed by view type, each entry added by a TypeBuilder, and build
 * hands that map to the decoration. getItemOffsets looks up the item's view type. It reads the
 * column and row from a GridLayoutManager's span lookup and treats any other layout manager as one
 * column with row equal to position. It then splits the horizontal space between neighbouring
 * columns and sets top and bottom from the row.
 */
package com.jaldavan.main.adapter;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spacing for a vertical list or grid, set per item view type:
 * builder().type(viewType).prop(verticalSpace, horizontalSpace, verticalEdge, horizontalEdge)
 * .buildType().build(). verticalSpace separates rows, horizontalSpace columns; the edge flags add
 * the same space above the first and below the last row, and left and right of the outer columns.
 * Items of a type without props get no space.
 */
public class SCommonItemDecoration extends RecyclerView.ItemDecoration {
    private final SparseArray<ItemDecorationProps> propMap;

    private SCommonItemDecoration(SparseArray<ItemDecorationProps> propMap) {
        this.propMap = propMap;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // An item being removed or not yet laid out reports NO_POSITION, and without an adapter
        // there is no view type to look up; outRect is left untouched in both cases.
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return;
        }
        ItemDecorationProps props = propMap.get(adapter.getItemViewType(position));
        if (props == null) {
            return;
        }
        // Outside a grid the list is one column, so every item is in column 0 and its row is its
        // adapter position.
        int spanCount = 1;
        int column = 0;
        int row = position;
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            spanCount = grid.getSpanCount();
            column = lookup.getSpanIndex(position, spanCount);
            row = lookup.getSpanGroupIndex(position, spanCount);
        }

        int hs = props.horizontalSpace;
        // Column c's right side, (c+1)*hs/spanCount, plus column c+1's left side always add up to
        // exactly hs, even with integer division. For example, with hs 30 and 3 spans and edges
        // on, the left/right pairs are 30/10, 20/20 and 10/30. Without edges they are 0/20, 10/10
        // and 20/0.
        if (props.hasHorizontalEdge) {
            outRect.left = hs - column * hs / spanCount;
            outRect.right = (column + 1) * hs / spanCount;
        } else {
            outRect.left = column * hs / spanCount;
            outRect.right = hs - (column + 1) * hs / spanCount;
        }

        int vs = props.verticalSpace;
        // With edges, every row gets vs below it and row 0 also gets vs above it, so the first and
        // last rows have outer space. Without edges, only rows after the first get vs above them.
        if (props.hasVerticalEdge) {
            outRect.top = row == 0 ? vs : 0;
            outRect.bottom = vs;
        } else {
            outRect.top = row == 0 ? 0 : vs;
            outRect.bottom = 0;
        }
    }

    public static class ItemDecorationProps {
        private final int verticalSpace;
        private final int horizontalSpace;
        private final boolean hasVerticalEdge;
        private final boolean hasHorizontalEdge;

        ItemDecorationProps(int verticalSpace, int horizontalSpace, boolean hasVerticalEdge, boolean hasHorizontalEdge) {
            this.verticalSpace = verticalSpace;
            this.horizontalSpace = horizontalSpace;
            this.hasVerticalEdge = hasVerticalEdge;
            this.hasHorizontalEdge = hasHorizontalEdge;
        }
    }

    public static class Builder {
        private final SparseArray<ItemDecorationProps> propMap = new SparseArray<>();

        /**
         * Starts the props of one item view type.
         */
        public TypeBuilder type(int type) {
            return new TypeBuilder(this, type);
        }

        public SCommonItemDecoration build() {
            // The decoration keeps the builder's own map rather than a copy.
            return new SCommonItemDecoration(propMap);
        }
    }

    public static class TypeBuilder {
        private final Builder builder;
        private final int type;
        /**
         * If prop is never called, buildType stores these all-zero props, so items of that type
         * get zero offsets.
         */
        private ItemDecorationProps props = new ItemDecorationProps(0, 0, false, false);

        TypeBuilder(Builder builder, int type) {
            this.builder = builder;
            this.type = type;
        }

        public TypeBuilder prop(int verticalSpace, int horizontalSpace, boolean hasVerticalEdge, boolean hasHorizontalEdge) {
            props = new ItemDecorationProps(verticalSpace, horizontalSpace, hasVerticalEdge, hasHorizontalEdge);
            return this;
        }

        /**
         * Ends this type and returns to the builder.
         */
        public Builder buildType() {
            // Calling buildType again with the same view type replaces the props stored earlier.
            builder.propMap.put(type, props);
            return builder;
        }
    }
}
