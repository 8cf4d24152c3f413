/*
 * Builds the user_activity_setting binding from an inflated tree. Thirteen view IDs map to slots 1
 * to 13, and one tree walk fills a fourteen-slot array with the root in slot 0. The private
 * constructor passes all fourteen slots to the base fields, and the root becomes lyContent. No
 * variables or observed fields exist, so the dirty flag only records a pending rebind, and
 * executeBindings touches no view.
 */
package com.jaldavan.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

public class UserActivitySettingBindingImpl extends UserActivitySettingBinding {

  /**
   * Null because the layout includes no other layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 14 passed to mapBindings must stay one above the highest slot here, 13.
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the bindings array; slot 0 is the root.
    sViewsWithIds.put(R.id.ly_head_view, 1);
    sViewsWithIds.put(R.id.spinner, 2);
    sViewsWithIds.put(R.id.rl_game, 3);
    sViewsWithIds.put(R.id.iv_game, 4);
    sViewsWithIds.put(R.id.tv_game_manager, 5);
    sViewsWithIds.put(R.id.tv_game_kyc, 6);
    sViewsWithIds.put(R.id.rly_cache, 7);
    sViewsWithIds.put(R.id.tv_cache, 8);
    sViewsWithIds.put(R.id.rly_update, 9);
    sViewsWithIds.put(R.id.tv_update_version, 10);
    sViewsWithIds.put(R.id.tv_user_xieyi, 11);
    sViewsWithIds.put(R.id.tv_yisi_xieyi, 12);
    sViewsWithIds.put(R.id.tv_logout, 13);
  }

  public UserActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // For example, tv_logout is mapped to 13, so that view ends up in bindings[13].
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private UserActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's field order, so bindings[13] arrives as the eleventh
    // view argument, tvLogout.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[0]
        , (com.jaldavan.base.views.HeaderViewLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.Spinner) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    // The root is the public lyContent field, so its layout tag is cleared through that field.
    this.lyContent.setTag(null);
    // Records this binding on the root view so it can be found from there.
    setRootTag(root);
    // Sets the flag to 1 and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Writing 1 replaces the all-ones initial value as well as any earlier state.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from invalidateAll until executeBindings resets the flag.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * No variable ids are handled. Nothing is stored, and true is returned regardless of input.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so every id reaches default and yields false.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    // The lock matches the other accessors of the same flag; resetting it is the entire rebind.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
