/*
 * Builds the explain-view binding by walking the inflated views into a thirteen-slot array and
 * casting each slot into the parent's fields. The root fills the public rlMainLayout field instead
 * of a private field. A single dirty bit drives the cycle: invalidateAll sets it and requests a
 * rebind, executeBindings clears it without writing any view, and hasPendingBindings reports it.
 */
package com.jaldavan.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

public class UserActivityExplainViewBindingImpl extends UserActivityExplainViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so these twelve ids take slots 1 to 12. For example, R.id.recylerview_week
   * goes to bindings[8], which becomes recylerviewWeek.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ly_head_view, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.rl_day_view, 3);
    sViewsWithIds.put(R.id.tv_day_title, 4);
    sViewsWithIds.put(R.id.recylerview_day, 5);
    sViewsWithIds.put(R.id.rl_week_view, 6);
    sViewsWithIds.put(R.id.tv_week_title, 7);
    sViewsWithIds.put(R.id.recylerview_week, 8);
    sViewsWithIds.put(R.id.rl_month_view, 9);
    sViewsWithIds.put(R.id.tv_month_title, 10);
    sViewsWithIds.put(R.id.recylerview_month, 11);
    sViewsWithIds.put(R.id.ll_empty_view, 12);
  }

  public UserActivityExplainViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 is the array size: the root in slot 0 plus the twelve mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private UserActivityExplainViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0], the root, is cast to RelativeLayout for rlMainLayout, so the layout's root must
    // be a RelativeLayout or construction throws ClassCastException. The other slots follow the
    // parent's alphabetical parameters.
    super(bindingComponent, root, 0
        , (com.jaldavan.common.views.LoadingEmptyView) bindings[12]
        , (com.jaldavan.base.views.HeaderViewLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        );
    // The root's marker tag, read by mapBindings, is cleared through the public field because no
    // separate root field exists. setRootTag then links the binding to the root, and invalidateAll
    // schedules the first rebind.
    this.rlMainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used, and setting it replaces the all-ones starting value.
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
      // Resetting the flag is all a rebind does. It leaves hasPendingBindings false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
