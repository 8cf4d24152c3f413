/*
 * Concrete binding for user_fragment_view that finds each view by id and passes it to the parent's
 * fields. A static table maps resource ids to slots 1 to 40 of the array that mapBindings fills
 * from the view tree, and slot 0 holds the root. The private constructor then casts each slot to
 * its field's type. The rebinding cycle is reduced to a dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether any bit is
 * set.
 */
package com.jaldavan.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jaldavan.user.R;

public class UserFragmentViewBindingImpl extends UserFragmentViewBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The numbers are indexes into the bindings array. For example, R.id.tv_name maps to 7, so
        // the constructor reads the UserNameLayout for tvName from bindings[7]. Each number must
        // be unique and below the 41 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_iv_top_bg, 1);
        sViewsWithIds.put(R.id.ly_content, 2);
        sViewsWithIds.put(R.id.ly_logout_data_content, 3);
        sViewsWithIds.put(R.id.tv_login_bt, 4);
        sViewsWithIds.put(R.id.ly_login_data_content, 5);
        sViewsWithIds.put(R.id.iv_head_img, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.ll_userInfo, 8);
        sViewsWithIds.put(R.id.tv_userInfo, 9);
        sViewsWithIds.put(R.id.iv_top_sign, 10);
        sViewsWithIds.put(R.id.tv_top_sign, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.tv_gold, 13);
        sViewsWithIds.put(R.id.tv_diamond, 14);
        sViewsWithIds.put(R.id.tv_money, 15);
        sViewsWithIds.put(R.id.tv_ticket, 16);
        sViewsWithIds.put(R.id.mine_ll_trends, 17);
        sViewsWithIds.put(R.id.mine_tv_trends, 18);
        sViewsWithIds.put(R.id.mine_ll_friend, 19);
        sViewsWithIds.put(R.id.mine_tv_friend, 20);
        sViewsWithIds.put(R.id.mine_ll_follow, 21);
        sViewsWithIds.put(R.id.mine_tv_follow, 22);
        sViewsWithIds.put(R.id.mine_ll_fans, 23);
        sViewsWithIds.put(R.id.mine_tv_fans, 24);
        sViewsWithIds.put(R.id.user_tv_message, 25);
        sViewsWithIds.put(R.id.message_point, 26);
        sViewsWithIds.put(R.id.user_tv_prize, 27);
        sViewsWithIds.put(R.id.user_prize_point, 28);
        sViewsWithIds.put(R.id.user_tv_package, 29);
        sViewsWithIds.put(R.id.user_package_point, 30);
        sViewsWithIds.put(R.id.user_tv_hongbao, 31);
        sViewsWithIds.put(R.id.user_hongbao_point, 32);
        sViewsWithIds.put(R.id.user_tv_yaoqing, 33);
        sViewsWithIds.put(R.id.user_yaoqing_point, 34);
        sViewsWithIds.put(R.id.user_yaoqing_next, 35);
        sViewsWithIds.put(R.id.user_tv_code, 36);
        sViewsWithIds.put(R.id.user_tv_feedback, 37);
        sViewsWithIds.put(R.id.user_tv_setting, 38);
        sViewsWithIds.put(R.id.user_rl_vip, 39);
        sViewsWithIds.put(R.id.user_tv_vip, 40);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Builds a 41-entry array, with the root at index 0 and the views listed in sViewsWithIds at 1
     * to 40. It delegates through this(...) because the array must exist before super can be
     * called with its entries.
     */
    public UserFragmentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private UserFragmentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order. For
        // example, the second argument, ivTopSign, comes from slot 10. A slot holding the wrong
        // view type throws ClassCastException here, and a wrong index of the same type binds the
        // wrong view without any error.
        super(bindingComponent, root, 0
            , (com.jaldavan.main.views.UserHeaderLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (com.jaldavan.common.views.DrawableCenterTextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (com.jaldavan.common.views.DrawableCenterTextView) bindings[15]
            , (com.jaldavan.main.views.UserNameLayout) bindings[7]
            , (com.jaldavan.common.views.DrawableCenterTextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[32]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[28]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.view.View) bindings[34]
            );
        // Slot 0 is the layout's root RelativeLayout; the parent has no field for it, so it is
        // kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag the data binding layout placed on the root, so the view no longer
        // carries it at runtime.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // that view can return this instance.
        setRootTag(root);
        // Runs last, after every view is assigned, and marks the binding dirty and schedules the
        // first executeBindings pass. Until then, mDirtyFlags keeps its all-bits-set initial
        // value, so hasPendingBindings already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent reads in hasPendingBindings and clearing
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, and requestRebind schedules executeBindings instead of running it
        // inline.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
