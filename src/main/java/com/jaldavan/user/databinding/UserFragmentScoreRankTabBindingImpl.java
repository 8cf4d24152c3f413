/*
 * Fills the score rank tab binding from a view tree. The id-to-slot table sends each of six views
 * with ids to a fixed index of a seven-slot array. The private constructor casts those slots into
 * the superclass fields and keeps slot 0 as the root LinearLayout. No variables or observed fields
 * exist, so a rebind only clears one dirty bit under the instance lock.
 */
package com.jaldavan.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

public class UserFragmentScoreRankTabBindingImpl extends UserFragmentScoreRankTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the bindings array; slot 0 is the root.
    sViewsWithIds.put(R.id.tab_layout, 1);
    sViewsWithIds.put(R.id.strut, 2);
    sViewsWithIds.put(R.id.tv_tab1, 3);
    sViewsWithIds.put(R.id.tv_tab2, 4);
    sViewsWithIds.put(R.id.tv_bar_right, 5);
    sViewsWithIds.put(R.id.scroll_Viewpager, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UserFragmentScoreRankTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the root slot plus the six ids above, so the array reaches the highest slot, 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private UserFragmentScoreRankTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: scrollViewpager comes first
    // from slot 6, and tab_layout, put at slot 1, feeds tabLayout third.
    super(bindingComponent, root, 0
        , (androidx.viewpager.widget.ViewPager) bindings[6]
        , (android.view.View) bindings[2]
        , (com.jaldavan.main.views.xtablayout.XTabLayout) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the dirty bit and requests a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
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
