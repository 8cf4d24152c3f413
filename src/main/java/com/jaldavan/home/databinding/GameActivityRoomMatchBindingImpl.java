/*
 * Concrete binding for the room-match screen layout. It finds fifteen views once, hands them to
 * its parent binding, and holds no bound variables or expressions. The static table gives each
 * view id a slot in the array that mapBindings fills. The private constructor casts those slots
 * into the parent's fields, and the dirty-flag methods run the library's rebind cycle, which here
 * only clears the flag.
 */
package com.jaldavan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavan.home.R;

@SuppressWarnings("unchecked")
public class GameActivityRoomMatchBindingImpl extends GameActivityRoomMatchBinding {

    /**
     * Stays null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 is kept for the layout root, so
        // the indices run 1 to 14 and the array needs 15 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(R.id.user_top_head, 2);
        sViewsWithIds.put(R.id.iv_bar_left, 3);
        sViewsWithIds.put(R.id.tv_bar_title, 4);
        sViewsWithIds.put(R.id.game_top_view, 5);
        sViewsWithIds.put(R.id.user_iv_header, 6);
        sViewsWithIds.put(R.id.user_tv_name, 7);
        sViewsWithIds.put(R.id.user_tv_rank, 8);
        sViewsWithIds.put(R.id.user_tv_score, 9);
        sViewsWithIds.put(R.id.user_tv_atm, 10);
        sViewsWithIds.put(R.id.bt_start_game, 11);
        sViewsWithIds.put(R.id.user_tv_cost_atm, 12);
        sViewsWithIds.put(R.id.tab_layout, 13);
        sViewsWithIds.put(R.id.scroll_Viewpager, 14);
    }
    // dirty flag bits; all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GameActivityRoomMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and puts each view whose id is in sViewsWithIds at
        // its mapped index. For example, R.id.bt_start_game lands in bindings[11].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private GameActivityRoomMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's argument order, not slot order:
        // bindings[11] comes first and the root, bindings[0], second as clContentView. A wrong
        // index hands a field the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            , (com.jaldavan.main.views.xtablayout.XTabLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.jaldavan.main.views.CircleImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag the layout gave the root before setRootTag stores this binding on it.
        this.clContentView.setTag(null);
        setRootTag(root);
        // Queues a first pass, so hasPendingBindings reports true until executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; this replaces the all-ones start value.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
