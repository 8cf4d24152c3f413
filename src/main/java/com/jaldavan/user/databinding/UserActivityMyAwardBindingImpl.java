/*
 * Creates the user_activity_my_award binding. One tree walk, guided by a static ID-to-slot map,
 * fills a seven-slot array. The private constructor passes all seven slots to the base fields,
 * with slot 0, the root, becoming the public lyContent. Nothing is observed and no variables
 * exist, so the dirty flag only records that a rebind is pending, and executeBindings just clears
 * it.
 */
package com.jaldavan.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

public class UserActivityMyAwardBindingImpl extends UserActivityMyAwardBinding {

  /**
   * Null because this layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Six IDs take slots 1 to 6, and slot 0 is the root. The size 7 passed to mapBindings must
    // stay one above the top slot.
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the bindings array; slot 0 is the root.
    sViewsWithIds.put(R.id.rly_bar_back, 1);
    sViewsWithIds.put(R.id.rly_bar_right, 2);
    sViewsWithIds.put(R.id.tv_total_bonus, 3);
    sViewsWithIds.put(R.id.tv_cur_money, 4);
    sViewsWithIds.put(R.id.recyclerview, 5);
    sViewsWithIds.put(R.id.tv_desc_shouxufei, 6);
  }

  public UserActivityMyAwardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // For example, the view with ID tv_cur_money is mapped to 4, so the walk puts it in
    // bindings[4].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private UserActivityMyAwardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is the base constructor's field order. bindings[4] is therefore the fifth
    // view argument, tvCurMoney.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    // The root is the public lyContent field here, so its layout tag is cleared through that
    // field.
    this.lyContent.setTag(null);
    // Records this binding on the root, so a lookup from that view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writing 1 overwrites the all-ones initial value and any earlier flag.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero from invalidateAll until executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Ignores the id and value and returns true for every call.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No field ids were registered, so every id hits default and returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to views here, so clearing the flag is the whole rebind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
