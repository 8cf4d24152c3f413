/*
 * Concrete binding for game_activity_web_view: it finds the web view and the empty-state view by
 * id, keeps the root layout privately, and binds no data. The constructor maps ids to array slots,
 * casts the slots into the parent's fields and queues a first pass. executeBindings then only
 * clears the dirty flag.
 */
package com.jaldavan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavan.home.R;

@SuppressWarnings("unchecked")
public class GameActivityWebViewBindingImpl extends GameActivityWebViewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Two ids take slots 1 and 2 and the root takes slot 0, which gives the array size of 3
        // used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.ll_empty_view, 2);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag bits; all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GameActivityWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GameActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: the empty view from slot 2 goes before the web
        // view from slot 1.
        super(bindingComponent, root, 0
            , (com.jaldavan.common.views.LoadingEmptyView) bindings[2]
            , (com.jaldavan.common.views.ProgressWebView) bindings[1]
            );
        // The parent class has no field for the root, so it is kept here. Its tag is cleared
        // before setRootTag stores this binding on root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind; hasPendingBindings stays true until executeBindings
        // clears it.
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
        // Accepts and discards any variable, since this binding holds no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the zero local field count passed to super, so no change
        // ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
