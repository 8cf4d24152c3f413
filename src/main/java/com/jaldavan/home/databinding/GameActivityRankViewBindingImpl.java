/*
 * Concrete binding for game_activity_rank_view. The public constructor lets mapBindings collect
 * the root and the nine id-tagged views into a 10-slot array, and the private constructor casts
 * each slot into the parent's fields. The layout has no variables, so the dirty flag only marks
 * that a rebind was requested, and executeBindings just clears it.
 */
package com.jaldavan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.home.R;

public class GameActivityRankViewBindingImpl extends GameActivityRankViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * R.id.ly_header_view takes slot 1 and R.id.ly_head_view takes slot 2. As a result, bindings[1]
   * becomes the plain View lyHeaderView and bindings[2] becomes the HeaderViewLayout lyHeadView.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ly_header_view, 1);
    sViewsWithIds.put(R.id.ly_head_view, 2);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.ll_bottom_line, 4);
    sViewsWithIds.put(R.id.ll_bottom, 5);
    sViewsWithIds.put(R.id.iv_rank_head, 6);
    sViewsWithIds.put(R.id.tv_rank_name, 7);
    sViewsWithIds.put(R.id.tv_rank_num, 8);
    sViewsWithIds.put(R.id.tv_rank_score, 9);
  }

  public GameActivityRankViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array length 10 is one root slot plus the nine ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private GameActivityRankViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (com.jaldavan.main.views.CircleImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (com.jaldavan.base.views.HeaderViewLayout) bindings[2]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    // Clears the root's tag, then setRootTag attaches this binding to it.
    this.lyContent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag used, and requestRebind schedules executeBindings to clear it.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so no change is ever handled.
    switch (localFieldId) {
    }
    return false;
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
