/*
 * Concrete binding for game_dialog_game_over: it finds nineteen views by id, keeps the root
 * RelativeLayout privately, and evaluates no expressions. The static table assigns each id an
 * array slot, and the public constructor has mapBindings fill a 20-entry array from the inflated
 * tree. The private constructor then casts the slots into the parent's fields in that class's
 * argument order and queues a first pass.
 */
package com.jaldavan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavan.home.R;

@SuppressWarnings("unchecked")
public class GameDialogGameOverBindingImpl extends GameDialogGameOverBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 19 in the order the ids are listed, with slot 0 for the root, hence the
        // size 20 in the constructor. Adding an id also means growing that size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.over_ll_center, 1);
        sViewsWithIds.put(R.id.ll_user_content, 2);
        sViewsWithIds.put(R.id.over_iv_mine_header, 3);
        sViewsWithIds.put(R.id.tv_user_name, 4);
        sViewsWithIds.put(R.id.ll_score_content, 5);
        sViewsWithIds.put(R.id.over_tv_score, 6);
        sViewsWithIds.put(R.id.tv_video_yifan, 7);
        sViewsWithIds.put(R.id.over_iv_top, 8);
        sViewsWithIds.put(R.id.tv_looked_video, 9);
        sViewsWithIds.put(R.id.ll_look_video, 10);
        sViewsWithIds.put(R.id.tv_look_video, 11);
        sViewsWithIds.put(R.id.tv_video_num, 12);
        sViewsWithIds.put(R.id.over_tv_time, 13);
        sViewsWithIds.put(R.id.ll_btn_content, 14);
        sViewsWithIds.put(R.id.over_tv_change, 15);
        sViewsWithIds.put(R.id.over_tv_start, 16);
        sViewsWithIds.put(R.id.ll_gold, 17);
        sViewsWithIds.put(R.id.user_tv_cost_atm, 18);
        sViewsWithIds.put(R.id.over_tv_home, 19);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag bits; all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GameDialogGameOverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.over_tv_start maps to 16, so mapBindings stores that view at
        // bindings[16], which is later passed as overTvStart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private GameDialogGameOverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical field order, not slot order: llBtnContent
        // takes bindings[14] first, then llGold takes bindings[17], and so on. A mismatched index
        // gives a field the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.jaldavan.main.views.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.jaldavan.main.views.UserNameLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            );
        // The parent has no field for the root, so it is held here. Its tag is cleared before
        // setRootTag stores this binding on root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set and requests a rebind; hasPendingBindings stays true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit this class uses.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the zero local field count passed to super, so no field
        // change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; the views keep what the layout or caller gives them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
