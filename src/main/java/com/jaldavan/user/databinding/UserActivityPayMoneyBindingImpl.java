/*
 * Backs the pay-money screen by turning an inflated view tree into typed view fields and driving
 * an empty rebind cycle. The constructor has mapBindings walk the tree into a 10-slot array, using
 * sViewsWithIds to place each id'd view at a fixed slot, then passes those slots to the superclass
 * in its own parameter order. No variables or observed fields exist here, so invalidateAll sets
 * bit 0 and requests a rebind, executeBindings just zeroes the flags, and hasPendingBindings
 * reports whether that has happened yet.
 */
package com.jaldavan.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.user.R;

public class UserActivityPayMoneyBindingImpl extends UserActivityPayMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so ids start at
        // 1 and the highest slot is 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_head_view, 1);
        sViewsWithIds.put(R.id.tv_pay_title, 2);
        sViewsWithIds.put(R.id.tv_pay_atm, 3);
        sViewsWithIds.put(R.id.tv_zf_title, 4);
        sViewsWithIds.put(R.id.rl_wx_pay, 5);
        sViewsWithIds.put(R.id.iv_wx_pay, 6);
        sViewsWithIds.put(R.id.rl_zfb_pay, 7);
        sViewsWithIds.put(R.id.iv_zfb_pay, 8);
        sViewsWithIds.put(R.id.btn_pay, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public UserActivityPayMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root at slot 0 plus nine id'd views in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private UserActivityPayMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, which is why onFieldChange returns false.
        // Arguments follow the superclass parameter order, not slot order: btn_pay sits in slot 9
        // but is passed first.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (HeaderViewLayout) bindings[1]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The plain tag is cleared once mapping is done; setRootTag then stores this binding on
        // root so a later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one rebind pass runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because nothing else can change; it replaces the all-ones
                // starting value.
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
        // Every variableId is reported as set, and the passed value is not stored anywhere.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write into views, so a rebind pass only clears the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
