/*
 * Concrete binding for game_activity_match_web_view. A single mapBindings pass fills a 10-slot
 * array with the root and the nine views listed in sViewsWithIds, and the private constructor
 * casts those slots into the parent's fields. No variables or observables exist, so rebinding only
 * sets and clears a dirty flag.
 */
package com.jaldavan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.home.R;

public class GameActivityMatchWebViewBindingImpl extends GameActivityMatchWebViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Gives each id its slot, with slot 0 kept for the root. For example, R.id.content maps to 9,
   * and bindings[9] becomes the FrameLayout content field.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ly_head_view, 1);
    sViewsWithIds.put(R.id.web_view, 2);
    sViewsWithIds.put(R.id.ll_web_frame, 3);
    sViewsWithIds.put(R.id.room_iv_back, 4);
    sViewsWithIds.put(R.id.room_iv_user_one, 5);
    sViewsWithIds.put(R.id.room_iv_user_two, 6);
    sViewsWithIds.put(R.id.room_tv_score, 7);
    sViewsWithIds.put(R.id.ll, 8);
    sViewsWithIds.put(R.id.content, 9);
  }

  public GameActivityMatchWebViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private GameActivityMatchWebViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts run in the parent's parameter order: slot 9 comes first for content, and slot 0, the
    // root, comes second for drawerLayout.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[9]
        , (com.jaldavan.main.views.MyDrawerLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (com.jaldavan.base.views.HeaderViewLayout) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (com.jaldavan.main.views.CircleImageView) bindings[5]
        , (com.jaldavan.main.views.CircleImageView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.jaldavan.common.views.ProgressWebView) bindings[2]
        );
    // Resets the root's tag before setRootTag stores this binding on it.
    this.drawerLayout.setTag(null);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for every id without storing anything.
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
      // Clearing the flag is the whole rebind, and it makes hasPendingBindings return false again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
