/*
 * Concrete binding for esports_fragment_game. mapBindings fills a 5-slot array, with the root at
 * slot 0 and four views at the slots given by sViewsWithIds. The private constructor casts those
 * slots for the abstract base. With no variables, the dirty flag only marks a pending rebind.
 */
package com.jaldavan.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.home.R;
import com.flyco.tablayout.SegmentTabLayout;

public class EsportsFragmentGameBindingImpl extends EsportsFragmentGameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold ly_head_view, esports_tab_bg, esports_tab and scroll_viewpager, in
        // that order.
        sViewsWithIds.put(R.id.ly_head_view, 1);
        sViewsWithIds.put(R.id.esports_tab_bg, 2);
        sViewsWithIds.put(R.id.esports_tab, 3);
        sViewsWithIds.put(R.id.scroll_viewpager, 4);
    }

    public EsportsFragmentGameBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EsportsFragmentGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: esportsTab comes from
        // bindings[3] and lyHeadView from bindings[1].
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (SegmentTabLayout) bindings[3]
            , (View) bindings[2]
            , (HeaderViewLayout) bindings[1]
            , (ViewPager) bindings[4]
            );
        // Clears the root's tag once mapBindings has used it.
        this.clContentView.setTag(null);
        // Records this binding on the root view so later lookups by that view find this instance.
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from invalidateAll until executeBindings resets the flag.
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
        // Nothing is observed, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A rebind has no expressions to run, so it only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
