/*
 * Concrete binding for esports_new_fragment. The public constructor walks the inflated tree once
 * with mapBindings, collecting the root and each view whose id is listed in sViewsWithIds into a
 * 17-slot array. The private constructor then casts each slot into the parent's fields. The layout
 * binds no variables or observable fields, so the dirty flag only records that a rebind was
 * requested.
 */
package com.jaldavan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.home.R;

public class EsportsNewFragmentBindingImpl extends EsportsNewFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array, with slot 0 reserved for the root. For
   * example, R.id.top_msg maps to 3, and bindings[3] is later cast to BannerViewPager for topMsg.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ly_head_view, 1);
    sViewsWithIds.put(R.id.ll_top_msg, 2);
    sViewsWithIds.put(R.id.top_msg, 3);
    sViewsWithIds.put(R.id.refreshLayout, 4);
    sViewsWithIds.put(R.id.user_scrollview, 5);
    sViewsWithIds.put(R.id.ly_app_content, 6);
    sViewsWithIds.put(R.id.tv_top_title, 7);
    sViewsWithIds.put(R.id.ll_top, 8);
    sViewsWithIds.put(R.id.iv_top_left, 9);
    sViewsWithIds.put(R.id.iv_top_right, 10);
    sViewsWithIds.put(R.id.iv_bottom_left, 11);
    sViewsWithIds.put(R.id.iv_bottom_right, 12);
    sViewsWithIds.put(R.id.tv_center_title, 13);
    sViewsWithIds.put(R.id.recyclerView_center, 14);
    sViewsWithIds.put(R.id.tv_bottom_title, 15);
    sViewsWithIds.put(R.id.recyclerView_bottom, 16);
  }

  public EsportsNewFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array length 17 is one root slot plus the 16 ids above. sIncludes is null, so there are
    // no included layouts to merge.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private EsportsNewFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the parent constructor's parameter order, not slot order. For instance, slot 11
    // fills ivBottomLeft while slot 9 fills ivTopLeft.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[6]
        , (com.jaldavan.base.views.HeaderViewLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
        , (com.zhpan.bannerview.BannerViewPager) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        );
    // Clears the root view's tag, then setRootTag stores this binding on the root so it can later
    // be retrieved from that view.
    this.clContentView.setTag(null);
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

  /**
   * Accepts any id and stores nothing, yet reports true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag, since no expressions are bound. After this, hasPendingBindings
      // returns false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
