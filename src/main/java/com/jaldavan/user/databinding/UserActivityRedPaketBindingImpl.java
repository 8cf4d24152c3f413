/*
 * Concrete binding for the red-packet layout: the constructor has mapBindings fill a 24-slot array
 * from the view tree using sViewsWithIds, then casts each slot and passes it to the superclass in
 * that class's parameter order. The root RelativeLayout in slot 0 is kept privately and tagged
 * with this binding. No variables or observed fields exist, so invalidateAll sets one dirty bit
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.jaldavan.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.views.LoadingEmptyView;
import com.jaldavan.user.R;

public class UserActivityRedPaketBindingImpl extends UserActivityRedPaketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so the 23 id'd views take slots 1 to 23 in this order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_head_view, 1);
        sViewsWithIds.put(R.id.ll_red_top_view, 2);
        sViewsWithIds.put(R.id.tv_red_moneny, 3);
        sViewsWithIds.put(R.id.tv_red_moneny_record, 4);
        sViewsWithIds.put(R.id.tv_red_moneny_explain, 5);
        sViewsWithIds.put(R.id.tv_red_share, 6);
        sViewsWithIds.put(R.id.tv_red_share_num, 7);
        sViewsWithIds.put(R.id.tv_red_share_btn, 8);
        sViewsWithIds.put(R.id.user_scrollview, 9);
        sViewsWithIds.put(R.id.recylerview_moneny, 10);
        sViewsWithIds.put(R.id.tv_bottom_amount, 11);
        sViewsWithIds.put(R.id.tv_bottom_wx, 12);
        sViewsWithIds.put(R.id.tv_bottom_wx_btn, 13);
        sViewsWithIds.put(R.id.tv_bottom_share_num, 14);
        sViewsWithIds.put(R.id.tv_bottom_share_btn, 15);
        sViewsWithIds.put(R.id.tv_bottom_kcy, 16);
        sViewsWithIds.put(R.id.tv_bottom_kcy_btn, 17);
        sViewsWithIds.put(R.id.ll_bottom_video, 18);
        sViewsWithIds.put(R.id.tv_bottom_video, 19);
        sViewsWithIds.put(R.id.tv_bottom_video_btn, 20);
        sViewsWithIds.put(R.id.tv_bottom_time, 21);
        sViewsWithIds.put(R.id.tv_submit, 22);
        sViewsWithIds.put(R.id.ll_empty_view, 23);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public UserActivityRedPaketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size: 23 id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UserActivityRedPaketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the superclass parameters: ll_bottom_video (slot 18) goes
        // first, ll_empty_view (slot 23) second, and user_scrollview (slot 9) last. Each cast must
        // match the view type found at that slot.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[18]
            , (LoadingEmptyView) bindings[23]
            , (LinearLayout) bindings[2]
            , (HeaderViewLayout) bindings[1]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[22]
            , (NestedScrollView) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The plain tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        // Records this binding on root so a later bind on the same view can return it.
        setRootTag(root);
        // Marks the binding dirty so one rebind pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it overwrites the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is reported as set and the value is not stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are computed, so the pass only resets the flags, making
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
