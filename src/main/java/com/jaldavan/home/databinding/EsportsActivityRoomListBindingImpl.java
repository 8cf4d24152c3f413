/*
 * Concrete binding for esports_activity_room_list. The public constructor has mapBindings walk the
 * view tree into a 21-slot array, using sViewsWithIds to place each view that has an id. The
 * private constructor then casts each slot to its field type for the abstract base. The binding
 * has no variables or observed fields, so the dirty flag only records whether a rebind is pending,
 * and executeBindings merely clears it.
 */
package com.jaldavan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.home.R;
import com.jaldavan.main.views.CircleImageView;
import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class EsportsActivityRoomListBindingImpl extends EsportsActivityRoomListBinding {

    /**
     * Null because this layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 20, and 0 is
        // kept for the root. For example, R.id.tab_layout goes to slot 16, which the constructor
        // casts to XTabLayout as tabLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 1);
        sViewsWithIds.put(R.id.user_top_head, 2);
        sViewsWithIds.put(R.id.iv_bar_left, 3);
        sViewsWithIds.put(R.id.tv_bar_title, 4);
        sViewsWithIds.put(R.id.tv_bar_right, 5);
        sViewsWithIds.put(R.id.scroll_coordinatorLayout, 6);
        sViewsWithIds.put(R.id.scroll_appbar, 7);
        sViewsWithIds.put(R.id.scroll_collapsingToolbarLayout, 8);
        sViewsWithIds.put(R.id.user_iv_header, 9);
        sViewsWithIds.put(R.id.user_tv_name, 10);
        sViewsWithIds.put(R.id.user_ll_img, 11);
        sViewsWithIds.put(R.id.tv_gold, 12);
        sViewsWithIds.put(R.id.tv_diamond, 13);
        sViewsWithIds.put(R.id.tv_life, 14);
        sViewsWithIds.put(R.id.tv_ticket, 15);
        sViewsWithIds.put(R.id.tab_layout, 16);
        sViewsWithIds.put(R.id.scroll_Viewpager, 17);
        sViewsWithIds.put(R.id.user_top_base_head, 18);
        sViewsWithIds.put(R.id.tv_head_left, 19);
        sViewsWithIds.put(R.id.tv_user_name_top, 20);
    }

    public EsportsActivityRoomListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots are needed: the root plus the twenty ids in sViewsWithIds. A new view id needs
        // both a map entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private EsportsActivityRoomListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order. For example, the second argument, ivBarLeft,
        // comes from bindings[3], so each index must follow sViewsWithIds.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (AppBarLayout) bindings[7]
            , (CollapsingToolbarLayout) bindings[8]
            , (CoordinatorLayout) bindings[6]
            , (ViewPager) bindings[17]
            , (XTabLayout) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (ImageView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[20]
            , (CircleImageView) bindings[9]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[10]
            );
        // Clears the tag on the root view after mapBindings has used it to locate the root.
        this.clContentView.setTag(null);
        // Records this binding on the root view so later lookups by that view find this instance.
        setRootTag(root);
        // Replaces the all-ones initial flag value and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is only read or written under this lock, so invalidateAll, hasPendingBindings
        // and executeBindings see a consistent value.
        synchronized(this) {
                // Bit 0 is the only bit used, because there are no variables that would need bits
                // of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; it reads true from invalidateAll until
            // executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
