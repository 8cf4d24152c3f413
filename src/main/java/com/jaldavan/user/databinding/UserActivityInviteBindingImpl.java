/*
 * Finds the root and two id-tagged views through mapBindings. It passes the FrameLayout and plain
 * View to the superclass and keeps the LinearLayout root in a private field. No variables exist,
 * so the rebind cycle is a dirty flag that invalidateAll sets, hasPendingBindings reads and
 * executeBindings clears, each inside synchronized(this).
 */
package com.jaldavan.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

public class UserActivityInviteBindingImpl extends UserActivityInviteBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the bindings array; slot 0 is the root.
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.content, 2);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UserActivityInviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 3 holds the root at slot 0, R.id.top_view at 1 and R.id.content at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private UserActivityInviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // content is the first argument but comes from slot 2; topView comes from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets one flag bit and requests a rebind, so hasPendingBindings is true from construction
    // until executeBindings runs.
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
    // No variables are declared.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so any id returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
