/*
 * Concrete binding for the type0 layout, whose root is a RelativeLayout rather than a
 * LinearLayout. With no variables and no observed fields, one dirty bit drives the cycle: it is
 * set at construction and by invalidateAll, and cleared by executeBindings.
 */
package com.jaldavan.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserLayoutType0BindingImpl extends UserLayoutType0Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public UserLayoutType0BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The tree is mapped into one slot for the root; null tables mean no includes and no named
    // inner views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private UserLayoutType0BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Removes the layout's marker tag from the root before setRootTag stores this binding there
    // for lookup by view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // This follows the field initializer's all-ones value, replacing it with bit 0 and requesting
    // the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set under the lock before the rebind request, so pending state can be
        // observed right away.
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
    // Nothing is observed, so every id returns false and no rebind is requested.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass consists only of resetting the flags, because no value is bound into any view.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
