/*
 * Finds the root and twelve id-tagged views through mapBindings in one pass. It casts each slot to
 * its widget type, hands the views to the superclass constructor and keeps the LinearLayout root
 * privately. With no variables or observed fields, the rebind cycle is a dirty flag. invalidateAll
 * sets it, hasPendingBindings tests it and executeBindings zeroes it, all under the instance lock.
 */
package com.jaldavan.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

public class UserActivityInviteCodeBindingImpl extends UserActivityInviteCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the bindings array; slot 0 is the root.
    sViewsWithIds.put(R.id.ly_head_view, 1);
    sViewsWithIds.put(R.id.ll_top_msg, 2);
    sViewsWithIds.put(R.id.recycler_msg_list, 3);
    sViewsWithIds.put(R.id.ll_top_alert, 4);
    sViewsWithIds.put(R.id.tv_share_alert, 5);
    sViewsWithIds.put(R.id.tv_code, 6);
    sViewsWithIds.put(R.id.iv_code, 7);
    sViewsWithIds.put(R.id.iv_share_wx, 8);
    sViewsWithIds.put(R.id.iv_share_wx_friend, 9);
    sViewsWithIds.put(R.id.iv_share_qq, 10);
    sViewsWithIds.put(R.id.tab_layout, 11);
    sViewsWithIds.put(R.id.scroll_Viewpager, 12);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UserActivityInviteCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots hold the root at 0 plus the twelve table entries at 1 to 12. A slot number above 12
    // in the table would need a larger size here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private UserActivityInviteCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass's alphabetical parameter list, so slots are out of order.
    // For example, ivCode reads slot 7 (R.id.iv_code), ivShareQq reads slot 10, and
    // scrollViewpager reads slot 12 before tabLayout reads slot 11.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (com.jaldavan.base.views.HeaderViewLayout) bindings[1]
        , (com.jaldavan.main.views.MsgRecyclerView) bindings[3]
        , (androidx.viewpager.widget.ViewPager) bindings[12]
        , (com.jaldavan.main.views.xtablayout.XTabLayout) bindings[11]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag after mapBindings has walked the tree.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // One pending bit keeps hasPendingBindings true until the scheduled executeBindings runs.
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
    // Any id returns false, since no field is observed.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No expressions exist, so zeroing the flags completes the bind.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
