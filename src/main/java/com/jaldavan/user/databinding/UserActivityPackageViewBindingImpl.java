/*
 * Concrete binding for the package view layout. It maps the inflated tree into a four-slot array,
 * hands three views to the parent and keeps the root LinearLayout privately. It then tags the root
 * with this binding and requests a first rebind. The binding has no variables, so the rebind cycle
 * only sets and clears mDirtyFlags.
 */
package com.jaldavan.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

public class UserActivityPackageViewBindingImpl extends UserActivityPackageViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives ids slots 1 to 3. Slot 0 holds the root, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_head_view, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.scroll_Viewpager, 3);
    }
    /**
     * Slot 0, the root LinearLayout, is kept here and not exposed through the public parent
     * fields.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserActivityPackageViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots. R.id.tab_layout maps to 2, so bindings[2] is cast to
        // XTabLayout and becomes tabLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserActivityPackageViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the pager, is passed before slot 2, the tabs, to match the parent's parameter
        // order.
        super(bindingComponent, root, 0
            , (com.jaldavan.base.views.HeaderViewLayout) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.jaldavan.main.views.xtablayout.XTabLayout) bindings[2]
            );
        // After the root is cast and stored, its mapping tag is cleared. setRootTag then attaches
        // this binding to it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and keeps nothing, since this binding holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags under the lock: there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
