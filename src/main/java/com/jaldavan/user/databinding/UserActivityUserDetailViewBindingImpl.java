/*
 * Builds the concrete user-detail binding. The static table assigns slots 1 to 24 to view ids,
 * mapBindings fills a 25-entry array from the inflated tree, and the private constructor casts
 * each slot into a parent field. The root RelativeLayout arrives in slot 0 and becomes
 * rlDetailContent. Nothing is bound, so the dirty-flag methods only track whether a rebind is
 * pending, and executeBindings clears that state without touching a view.
 */
package com.jaldavan.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

public class UserActivityUserDetailViewBindingImpl extends UserActivityUserDetailViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 24 with no gaps. A new view would need the next free slot and a
        // larger array size in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.user_scrollview, 2);
        sViewsWithIds.put(R.id.ly_app_content, 3);
        sViewsWithIds.put(R.id.iv_top_bg, 4);
        sViewsWithIds.put(R.id.user_tv_name, 5);
        sViewsWithIds.put(R.id.user_tv_city, 6);
        sViewsWithIds.put(R.id.user_tv_xingzuo, 7);
        sViewsWithIds.put(R.id.user_tv_sign, 8);
        sViewsWithIds.put(R.id.user_tv_id, 9);
        sViewsWithIds.put(R.id.game_level_title, 10);
        sViewsWithIds.put(R.id.game_like_title, 11);
        sViewsWithIds.put(R.id.game_recylerview, 12);
        sViewsWithIds.put(R.id.user_iv_header, 13);
        sViewsWithIds.put(R.id.user_tv_data, 14);
        sViewsWithIds.put(R.id.tv_user_trends_title, 15);
        sViewsWithIds.put(R.id.content, 16);
        sViewsWithIds.put(R.id.tv_head_left_top, 17);
        sViewsWithIds.put(R.id.iv_head_right_top, 18);
        sViewsWithIds.put(R.id.user_top_base_head, 19);
        sViewsWithIds.put(R.id.tv_head_left, 20);
        sViewsWithIds.put(R.id.tv_user_name_top, 21);
        sViewsWithIds.put(R.id.iv_head_right, 22);
        sViewsWithIds.put(R.id.ll_bottom, 23);
        sViewsWithIds.put(R.id.tv_bottom, 24);
    }
    /**
     * -1 sets every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public UserActivityUserDetailViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest slot (24, for tv_bottom) plus one, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private UserActivityUserDetailViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's actual class. A mismatch throws ClassCastException here,
        // while the binding is being created.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (com.jaldavan.main.views.UserHeaderLayout) bindings[13]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (com.jaldavan.main.views.UserNameLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // The root from slot 0 has its tag cleared before setRootTag records this binding on the
        // root view, so bind on the root returns this instance.
        this.rlDetailContent.setTag(null);
        setRootTag(root);
        // Sets the flag and asks for a rebind, which later leads to executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag used. Any nonzero value counts as pending.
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
        // Nothing is stored; true is returned for any id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags. No view changes on this pass.
            mDirtyFlags = 0;
        }
    }
}
