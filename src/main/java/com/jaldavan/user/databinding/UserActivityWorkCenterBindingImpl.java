/*
 * Concrete work-center binding. Eight view ids map to slots 1 to 8, mapBindings fills a nine-entry
 * array, and the private constructor casts each slot into the parent's fields, with the root
 * RelativeLayout taken from slot 0. Nothing is bound, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear mDirtyFlags, and no view is changed.
 */
package com.jaldavan.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

public class UserActivityWorkCenterBindingImpl extends UserActivityWorkCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order follows insertion: ly_head_view is 1 and recylerview_work is 8. Slot 0 is
        // reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_head_view, 1);
        sViewsWithIds.put(R.id.ll_top_title, 2);
        sViewsWithIds.put(R.id.tv_top_score, 3);
        sViewsWithIds.put(R.id.rl_top_list, 4);
        sViewsWithIds.put(R.id.tv_prize_list_title, 5);
        sViewsWithIds.put(R.id.progress_work, 6);
        sViewsWithIds.put(R.id.recylerview_top, 7);
        sViewsWithIds.put(R.id.recylerview_work, 8);
    }
    /**
     * All bits set, so the binding counts as pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public UserActivityWorkCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot, 8, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private UserActivityWorkCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the view's class throws ClassCastException at this point.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.jaldavan.base.views.HeaderViewLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // rlContent is the root. Its tag is cleared, then setRootTag stores this binding on it so
        // bind can return this instance.
        this.rlContent.setTag(null);
        setRootTag(root);
        // Sets flag 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only flag 1 is ever set, so any nonzero value means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is kept; every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the pending state without updating views.
            mDirtyFlags = 0;
        }
    }
}
