/*
 * Builds the add-address binding by walking the inflated views once. Views found by id go into an
 * Object array slot, and those slots are cast into the parent's fields. Because no variables or
 * observable fields are bound, the rebind that invalidateAll requests reaches executeBindings,
 * which only clears mDirtyFlags and never writes to a view. hasPendingBindings reports that flag.
 */
package com.jaldavan.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

public class UserActivityAddAddressVeiwBindingImpl extends UserActivityAddAddressVeiwBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is held for the root, so these ids
   * take slots 1 to 6. For example, R.id.et_name goes to bindings[2], which the constructor casts
   * to EditText and passes as etName.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ly_head_view, 1);
    sViewsWithIds.put(R.id.et_name, 2);
    sViewsWithIds.put(R.id.et_phone, 3);
    sViewsWithIds.put(R.id.tv_address1, 4);
    sViewsWithIds.put(R.id.et_address2, 5);
    sViewsWithIds.put(R.id.tv_submit, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UserActivityAddAddressVeiwBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: the root in slot 0 plus the six mapped ids. A smaller count would leave
    // a mapped slot out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private UserActivityAddAddressVeiwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (com.jaldavan.base.views.HeaderViewLayout) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    // The root LinearLayout from slot 0 is kept so the marker tag that mapBindings read from it
    // can be cleared. setRootTag then links this binding to the root view. invalidateAll marks the
    // binding dirty and schedules its first rebind.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending, and bit 0 is the only bit ever set. The
        // field starts as all ones, but the constructor's invalidateAll lowers it to 1.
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
    // Nothing is stored: any variable id and value is accepted and reported as set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind. hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
