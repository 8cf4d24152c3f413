/*
 * Builds the change-money binding by walking the inflated views once into a nine-slot array and
 * casting each slot into the parent's fields. Only a single dirty flag is tracked. invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports it; no
 * view content is written because nothing is bound.
 */
package com.jaldavan.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

public class UserActivityChangeMoneyBindingImpl extends UserActivityChangeMoneyBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so these eight ids take slots 1 to 8. For example, R.id.scroll_Viewpager
   * goes to bindings[8], which is cast to ViewPager and becomes scrollViewpager.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ly_head_view, 1);
    sViewsWithIds.put(R.id.ly_gold_view, 2);
    sViewsWithIds.put(R.id.mine_ll_zuan, 3);
    sViewsWithIds.put(R.id.mine_tv_zuan, 4);
    sViewsWithIds.put(R.id.mine_ll_gold, 5);
    sViewsWithIds.put(R.id.mine_tv_gold, 6);
    sViewsWithIds.put(R.id.tab_layout, 7);
    sViewsWithIds.put(R.id.scroll_Viewpager, 8);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UserActivityChangeMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the array size: the root slot plus the eight mapped ids. The count must exceed the
    // highest index used above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private UserActivityChangeMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read out of sequence to match the parent's alphabetical parameters. If a view has
    // a different type than its cast expects, the cast throws ClassCastException during
    // construction.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[2]
        , (com.jaldavan.base.views.HeaderViewLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (androidx.viewpager.widget.ViewPager) bindings[8]
        , (com.jaldavan.main.views.xtablayout.XTabLayout) bindings[7]
        );
    // The marker tag on the root, which mapBindings read, is cleared. setRootTag then ties this
    // binding to the root, and invalidateAll schedules the first rebind.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. Setting it replaces the all-ones starting value, so
        // hasPendingBindings stays true until executeBindings runs.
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
    // Any variable id and value is accepted and reported as set, but nothing is kept.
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
      // Resetting the flag is the entire rebind. Without it, hasPendingBindings would keep
      // returning true.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
