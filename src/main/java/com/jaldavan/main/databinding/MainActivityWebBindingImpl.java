/*
 * Binds the views of main_activity_web and keeps one dirty bit. mapBindings fills three slots, the
 * root at 0, ly_head_view at 1 and web_view at 2. They are cast and passed up in that order. The
 * constructor then clears the root's tag, tags the root and calls invalidateAll, which sets bit 0
 * and requests a rebind. executeBindings only resets the flags, and hasPendingBindings reports
 * them.
 */
package com.jaldavan.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.main.R;

/**
 * Concrete binding for a layout without variables. Binding only clears the single dirty bit.
 */
public class MainActivityWebBindingImpl extends MainActivityWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_head_view, 1);
        // Slot numbers must stay in step with the casts of bindings[1] and bindings[2] below and
        // with the slot count of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.web_view, 2);
    }

    public MainActivityWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainActivityWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.jaldavan.base.views.HeaderViewLayout) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // llContent is the root in slot 0, which the layout has no separate field for.
        this.llContent.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated; a rebind only marks the binding as clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
