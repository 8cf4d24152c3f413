/*
 * Concrete binding for the login view layout. It walks the inflated tree once to collect the views
 * that carry ids, casts each to its declared type and hands them to the abstract parent's
 * constructor. The binding holds no variables or observables. Its dirty-flag cycle of
 * invalidateAll, requestRebind and executeBindings therefore only sets and clears mDirtyFlags and
 * never updates a view.
 */
package com.jaldavan.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

public class UserActivityLoginViewBindingImpl extends UserActivityLoginViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so
        // these 16 ids fill slots 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ly_head_view, 1);
        sViewsWithIds.put(R.id.spinner, 2);
        sViewsWithIds.put(R.id.log_iv, 3);
        sViewsWithIds.put(R.id.rl_phone_code, 4);
        sViewsWithIds.put(R.id.et_phone_code, 5);
        sViewsWithIds.put(R.id.rl_psw_code, 6);
        sViewsWithIds.put(R.id.tv_code, 7);
        sViewsWithIds.put(R.id.et_psw_code, 8);
        sViewsWithIds.put(R.id.send_code_tv, 9);
        sViewsWithIds.put(R.id.clear_input_psw_iv_code, 10);
        sViewsWithIds.put(R.id.login_bt, 11);
        sViewsWithIds.put(R.id.tv_login_agreement, 12);
        sViewsWithIds.put(R.id.tv_login_privacy, 13);
        sViewsWithIds.put(R.id.quick_login_ly, 14);
        sViewsWithIds.put(R.id.quick_login_tv, 15);
        sViewsWithIds.put(R.id.wx_login_iv, 16);
    }

    public UserActivityLoginViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree under root into an array of 17 slots. For example, the view
        // with R.id.login_bt lands in slot 11, is cast to Button and becomes loginBt.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UserActivityLoginViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing observable is tracked. The slot order
        // below must follow the parent constructor's parameter order, so slot 0, the root, goes to
        // lyContent.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (com.jaldavan.main.views.CircleImageView) bindings[3]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            );
        // Clears the tag the root carried during mapping. setRootTag then stores this binding on
        // the root, so the binding can later be found from the view.
        this.lyContent.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this object's lock, so a
        // set here and the clear in executeBindings cannot interleave.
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
        // Accepts any variable id and stores nothing, since this binding has no variables to hold.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags: with no expressions there is no view to update. After this,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
