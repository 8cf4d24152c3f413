/*
 * Finds the layout root and nine id-tagged views in one pass through ViewDataBinding.mapBindings.
 * It casts each array slot to its widget type and passes the views to the superclass constructor,
 * then marks the binding dirty. No variables or observed fields exist, so the only state is a
 * dirty flag. invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it,
 * each under the instance lock.
 */
package com.jaldavan.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

public class UserActivityGameAccountBindingImpl extends UserActivityGameAccountBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are array slots. A new captured view needs an entry here and a
    // larger array size in the public constructor.
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the bindings array; slot 0 is the root.
    sViewsWithIds.put(R.id.layout_qq, 1);
    sViewsWithIds.put(R.id.et_peace_qq, 2);
    sViewsWithIds.put(R.id.et_peace_wx, 3);
    sViewsWithIds.put(R.id.tv_peace_qq, 4);
    sViewsWithIds.put(R.id.layout_wx, 5);
    sViewsWithIds.put(R.id.et_king_qq, 6);
    sViewsWithIds.put(R.id.et_king_wx, 7);
    sViewsWithIds.put(R.id.tv_king_wx, 8);
    sViewsWithIds.put(R.id.web_view, 9);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UserActivityGameAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 10 is the root at slot 0 plus slots 1 to 9 from the table; mapBindings fills the array
    // before the private constructor runs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private UserActivityGameAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, the first
    // EditText comes from slot 6, which the table gives to R.id.et_king_qq.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[6]
        , (android.widget.EditText) bindings[7]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[3]
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.webkit.WebView) bindings[9]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag once mapBindings has finished walking the tree.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves one dirty bit set and schedules a rebind, so hasPendingBindings is true until the
    // first executeBindings.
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
    // Nothing is observed, so every id falls to default and returns false, and no change schedules
    // a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to apply, so running the bindings only zeroes the flags, which
      // makes hasPendingBindings false again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
