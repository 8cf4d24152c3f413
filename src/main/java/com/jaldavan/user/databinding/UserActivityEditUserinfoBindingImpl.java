/*
 * Builds the edit-user-info binding. One pass over the inflated views fills a fourteen-slot array,
 * and the private constructor casts thirteen of those slots into the parent's fields. Only one
 * dirty bit is tracked: invalidateAll sets it and asks for a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reports whether it is still set.
 */
package com.jaldavan.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

public class UserActivityEditUserinfoBindingImpl extends UserActivityEditUserinfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot 0 is the root, so these ids take slots 1 to 13. For example, R.id.et_sign goes to
   * bindings[13], which is cast to EditText and passed second as etSign.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ly_head_view, 1);
    sViewsWithIds.put(R.id.iv_head_img, 2);
    sViewsWithIds.put(R.id.tv_nickname, 3);
    sViewsWithIds.put(R.id.tv_userid, 4);
    sViewsWithIds.put(R.id.et_name, 5);
    sViewsWithIds.put(R.id.rly_sex, 6);
    sViewsWithIds.put(R.id.tv_sex, 7);
    sViewsWithIds.put(R.id.rly_birthday, 8);
    sViewsWithIds.put(R.id.tv_birthday, 9);
    sViewsWithIds.put(R.id.rly_city, 10);
    sViewsWithIds.put(R.id.tv_city, 11);
    sViewsWithIds.put(R.id.rly_sign, 12);
    sViewsWithIds.put(R.id.et_sign, 13);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public UserActivityEditUserinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array size: the root plus the thirteen mapped ids. A count of 13 or less would put
    // et_sign's slot out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private UserActivityEditUserinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot indexes jump around because the parameters follow alphabetical field order, not the
    // mapping order above. A view whose type does not match its cast throws ClassCastException
    // here.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[5]
        , (android.widget.EditText) bindings[13]
        , (android.widget.ImageView) bindings[2]
        , (com.jaldavan.base.views.HeaderViewLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.RelativeLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        );
    // The root LinearLayout's marker tag, read by mapBindings, is cleared before setRootTag links
    // this binding to the root. invalidateAll then schedules the first rebind.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A value of 1 is the only dirty state, and it replaces the all-ones value the field
        // starts with.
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
    // Nothing is stored: any variable id and value is reported as set.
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
      // Clearing the bit is the whole rebind, so repeated rebinds cost nothing. hasPendingBindings
      // then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
