/*
 * Concrete binding for the sign view layout. One pass over the inflated tree fills a fourteen-slot
 * array: slot 0 holds the root RelativeLayout, and slots 1 to 13 hold the views whose ids are
 * registered in sViewsWithIds. The private constructor casts each slot to its type and passes it
 * to the parent. No variables or observed fields exist, so setVariable, onFieldChange and
 * executeBindings do no view work; only the dirty flag moves between set and cleared.
 */
package com.jaldavan.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

public class UserActivitySignViewBindingImpl extends UserActivitySignViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the bindings array; slot 0 is the root.
    sViewsWithIds.put(R.id.top_view, 1);
    sViewsWithIds.put(R.id.rl_sign_content, 2);
    sViewsWithIds.put(R.id.recylerview_one, 3);
    sViewsWithIds.put(R.id.recylerview_two, 4);
    sViewsWithIds.put(R.id.tv_bottom_sign, 5);
    sViewsWithIds.put(R.id.rl_sign_again, 6);
    sViewsWithIds.put(R.id.rl_sign_vip, 7);
    sViewsWithIds.put(R.id.rl_sign_video, 8);
    sViewsWithIds.put(R.id.rl_success, 9);
    sViewsWithIds.put(R.id.tv_success_title, 10);
    sViewsWithIds.put(R.id.recylerview, 11);
    sViewsWithIds.put(R.id.tv_video_num, 12);
    sViewsWithIds.put(R.id.tv_success_btn, 13);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public UserActivitySignViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is one root slot plus thirteen id entries; adding an id to the map means raising this
    // size and casting the new slot below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private UserActivitySignViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are picked by slot to match the parent's parameter order: recylerview comes from
    // slot 11, recylerview_one from slot 3 and rl_sign_content from slot 2, so array index and
    // parameter position differ.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // The root's tag is cleared and this binding is stored on the root, so later lookups from the
    // root view find this instance.
    this.mboundView0.setTag(null);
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
    // No variables are declared.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
