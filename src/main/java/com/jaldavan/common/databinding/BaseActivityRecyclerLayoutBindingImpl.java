/*
 * Concrete binding for base_activity_recycler_layout. A static table gives each id'd view a slot
 * (1 to 3). mapBindings then walks the root and fills a four-slot array with the root at slot 0.
 * The private constructor casts those slots into the parent's fields. The layout declares no
 * variables or observables, so the dirty flag only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.jaldavan.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.common.R;

public class BaseActivityRecyclerLayoutBindingImpl extends BaseActivityRecyclerLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts with all bits set so the binding counts as pending before the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ly_head_view, 1);
    sViewsWithIds.put(R.id.ly_list_head_view, 2);
    sViewsWithIds.put(R.id.content, 3);
  }

  public BaseActivityRecyclerLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: index 0 for the root plus the three ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BaseActivityRecyclerLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Slot order follows the table: content is 3, lyHeadView 1, lyListHeadView 2, and the root
    // LinearLayout at 0 becomes lyContent.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (com.jaldavan.base.views.HeaderViewLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    // Clears the tag the inflated root carried so setRootTag can store this binding on it instead.
    this.lyContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit suffices because nothing else here can become dirty.
        mDirtyFlags = 1L;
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
    // No variables exist, so every id is reported as set without storing anything.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the lock makes hasPendingBindings return false until invalidateAll sets the
      // flag again.
      mDirtyFlags = 0;
    }
  }
}
