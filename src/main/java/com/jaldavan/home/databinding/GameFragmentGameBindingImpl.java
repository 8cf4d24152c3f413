/*
 * Concrete binding for game_fragment_game: it finds fifteen child views by id, uses the root as
 * clContentView, and binds no data. The public constructor has mapBindings fill a 16-entry array
 * from the static id-to-slot table. The private one casts each slot into the parent's fields in
 * that class's argument order, stores this binding on the root and queues a first pass, which only
 * clears the dirty flag.
 */
package com.jaldavan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavan.home.R;

@SuppressWarnings("unchecked")
public class GameFragmentGameBindingImpl extends GameFragmentGameBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fifteen ids fill slots 1 to 15 and slot 0 is the root, so mapBindings below needs 16
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ly_head_view, 1);
        sViewsWithIds.put(R.id.iv_top_sign, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.scroll_coordinatorLayout, 4);
        sViewsWithIds.put(R.id.scroll_appbar, 5);
        sViewsWithIds.put(R.id.scroll_collapsingToolbarLayout, 6);
        sViewsWithIds.put(R.id.scroll_imageBanner_layout, 7);
        sViewsWithIds.put(R.id.bv_top, 8);
        sViewsWithIds.put(R.id.indicator_view, 9);
        sViewsWithIds.put(R.id.comm_title, 10);
        sViewsWithIds.put(R.id.comm_recylerview, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        sViewsWithIds.put(R.id.scroll_Viewpager, 13);
        sViewsWithIds.put(R.id.ll_empty_view, 14);
        sViewsWithIds.put(R.id.iv_animation_action, 15);
    }
    // dirty flag bits; all set until the first rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public GameFragmentGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, R.id.scroll_Viewpager maps to 13, so that view lands in bindings[13] and is
        // passed as scrollViewpager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private GameFragmentGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor, not slot order: bvTop gets bindings[8] first,
        // then the root bindings[0] goes to clContentView. A wrong index gives a field the wrong
        // view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.zhpan.indicator.IndicatorView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.jaldavan.common.views.LoadingEmptyView) bindings[14]
            , (com.jaldavan.base.views.HeaderViewLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (com.jaldavan.main.views.xtablayout.XTabLayout) bindings[12]
            );
        // clContentView is the root here, so its tag is cleared before setRootTag stores this
        // binding on root.
        this.clContentView.setTag(null);
        setRootTag(root);
        // Queues a first pass; hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; this overwrites the all-ones start value.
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
        // Accepts and discards any variable id, since this binding has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, matching the zero local field count passed to super.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags; no view is updated from here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
