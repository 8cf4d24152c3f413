/*
 * Concrete binding for main_activity_main in which a static table gives each of twenty-three ids a
 * slot and mapBindings fills a 24-slot array from the inflated tree. The constructor then hands
 * the views to the parent in its parameter order. The layout has no variables or expressions, so
 * the dirty flag only records that a rebind is pending, and executeBindings just clears it.
 */
package com.jaldavan.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.main.R;

public class MainActivityMainBindingImpl extends MainActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 23 follow the order of the entries here; slot 0 holds the root LinearLayout,
        // which has no entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main_view, 1);
        sViewsWithIds.put(R.id.cv_content_view, 2);
        sViewsWithIds.put(R.id.main_ll_score, 3);
        sViewsWithIds.put(R.id.main_iv_have_score, 4);
        sViewsWithIds.put(R.id.main_tv_score, 5);
        sViewsWithIds.put(R.id.main_iv_add_score, 6);
        sViewsWithIds.put(R.id.iv_mine_header, 7);
        sViewsWithIds.put(R.id.main_rl_game, 8);
        sViewsWithIds.put(R.id.main_iv_game, 9);
        sViewsWithIds.put(R.id.main_tv_game, 10);
        sViewsWithIds.put(R.id.main_rl_rank, 11);
        sViewsWithIds.put(R.id.main_iv_rank, 12);
        sViewsWithIds.put(R.id.main_tv_rank, 13);
        sViewsWithIds.put(R.id.main_rl_esports, 14);
        sViewsWithIds.put(R.id.main_iv_esports, 15);
        sViewsWithIds.put(R.id.main_tv_esports, 16);
        sViewsWithIds.put(R.id.main_rl_red, 17);
        sViewsWithIds.put(R.id.main_iv_red, 18);
        sViewsWithIds.put(R.id.main_tv_red, 19);
        sViewsWithIds.put(R.id.main_rl_dynamic, 20);
        sViewsWithIds.put(R.id.main_iv_dynamic, 21);
        sViewsWithIds.put(R.id.main_tv_dynamic, 22);
        sViewsWithIds.put(R.id.view_mine_point, 23);
    }

    public MainActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 counts the root plus the 23 ids above, so indexes 0 to 23 are all valid in the
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private MainActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts are positional: for example, ivMineHeader is the third parameter but comes from
        // slot 7, the seventh id in the table, while lyMainContent comes from slot 0.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.jaldavan.main.views.CustomNoTouchViewPager) bindings[2]
            , (com.jaldavan.main.views.UserHeaderLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[23]
            );
        // lyMainContent is the root, so this clears the root's tag before setRootTag stores this
        // binding on it.
        this.lyMainContent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flag to 1 under the lock and schedules executeBindings through requestRebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run, because the flag starts with
     * every bit set and invalidateAll then sets it to 1.
     */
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
     * This layout has no variables, so nothing is stored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observable fields are tracked, so no change ever requests a rebind from here.
     */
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
