/*
 * Concrete binding for the new login layout. It maps the inflated tree into an array of views
 * once, casts each slot to its field type and passes them to the parent's constructor. It then
 * tags the root with this binding and requests a first rebind. The binding has no variables or
 * observables, so the dirty-flag cycle of invalidateAll, requestRebind and executeBindings only
 * flips mDirtyFlags and never touches a view.
 */
package com.jaldavan.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

public class UserActivityNewLoginBindingImpl extends UserActivityNewLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Assigns each id a slot from 1 to 20. Slot 0 goes to the root, so these 20 entries
        // account for every slot but the first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.iv_bottom, 3);
        sViewsWithIds.put(R.id.login_top_view, 4);
        sViewsWithIds.put(R.id.rl_phone_code, 5);
        sViewsWithIds.put(R.id.et_phone_code, 6);
        sViewsWithIds.put(R.id.rl_psw_code, 7);
        sViewsWithIds.put(R.id.et_psw_code, 8);
        sViewsWithIds.put(R.id.send_code_tv, 9);
        sViewsWithIds.put(R.id.clear_input_psw_iv_code, 10);
        sViewsWithIds.put(R.id.login_bt, 11);
        sViewsWithIds.put(R.id.ll_bottom_xieyi, 12);
        sViewsWithIds.put(R.id.tv_xieyi_icon, 13);
        sViewsWithIds.put(R.id.tv_login_agreement, 14);
        sViewsWithIds.put(R.id.tv_login_privacy, 15);
        sViewsWithIds.put(R.id.third_login_layout, 16);
        sViewsWithIds.put(R.id.quick_login_tv, 17);
        sViewsWithIds.put(R.id.third_login_icon, 18);
        sViewsWithIds.put(R.id.wx_login_iv, 19);
        sViewsWithIds.put(R.id.qq_login_iv, 20);
    }

    public UserActivityNewLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 21 slots from the tree under root. For example, R.id.qq_login_iv is
        // mapped to 20, so bindings[20] is cast to ImageView and becomes qqLoginIv.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private UserActivityNewLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is tracked. The casts must follow the
        // parent's parameter order, for instance slot 0 becomes lyContent and slot 1 becomes
        // btnBack.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            );
        // Clears the root's mapping tag. setRootTag then attaches this binding to the root so it
        // can be looked up from the view later.
        this.lyContent.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched while holding this object's lock, so setting it here cannot
        // race with the clear in executeBindings.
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
        // Returns true for any variable id without storing the value, because this binding holds
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags without updating any view, since there are no binding expressions.
        // hasPendingBindings then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
