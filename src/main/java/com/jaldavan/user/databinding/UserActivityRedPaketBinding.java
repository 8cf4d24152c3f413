/*
 * Declares the typed view handles for the red-packet screen and the static factories that build
 * them from R.layout.user_activity_red_paket. The screen has a top summary block, a scroll area
 * holding a RecyclerView, a row of bottom text actions, a submit text and a LoadingEmptyView, each
 * exposed as a final public field. The inflate overloads without a component pass
 * DataBindingUtil's default component to deprecated overloads that call
 * ViewDataBinding.inflateInternal; bind attaches to a view that is already inflated.
 * UserActivityRedPaketBindingImpl looks up the 23 views and hands them to the protected
 * constructor.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.views.LoadingEmptyView;
import com.jaldavan.user.R;

/**
 * Holds views only; there are no data variables on this type.
 */
public abstract class UserActivityRedPaketBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llBottomVideo;

    /**
     * A project view class rather than a platform widget; the field only keeps a reference to it.
     */
    @NonNull
    public final LoadingEmptyView llEmptyView;

    @NonNull
    public final LinearLayout llRedTopView;

    @NonNull
    public final HeaderViewLayout lyHeadView;

    /**
     * The field name keeps its spelling, which follows the id recylerview_moneny.
     */
    @NonNull
    public final RecyclerView recylerviewMoneny;

    @NonNull
    public final TextView tvBottomAmount;

    @NonNull
    public final TextView tvBottomKcy;

    @NonNull
    public final TextView tvBottomKcyBtn;

    @NonNull
    public final TextView tvBottomShareBtn;

    @NonNull
    public final TextView tvBottomShareNum;

    @NonNull
    public final TextView tvBottomTime;

    @NonNull
    public final TextView tvBottomVideo;

    @NonNull
    public final TextView tvBottomVideoBtn;

    @NonNull
    public final TextView tvBottomWx;

    @NonNull
    public final TextView tvBottomWxBtn;

    @NonNull
    public final TextView tvRedMoneny;

    @NonNull
    public final TextView tvRedMonenyExplain;

    @NonNull
    public final TextView tvRedMonenyRecord;

    @NonNull
    public final TextView tvRedShare;

    @NonNull
    public final TextView tvRedShareBtn;

    @NonNull
    public final TextView tvRedShareNum;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final NestedScrollView userScrollview;

    /**
     * Takes 23 views in alphabetical field order; a subclass must pass them in exactly this order,
     * since the parameters are mostly TextView and a swap would still compile.
     */
    protected UserActivityRedPaketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llBottomVideo
        , LoadingEmptyView llEmptyView
        , LinearLayout llRedTopView
        , HeaderViewLayout lyHeadView
        , RecyclerView recylerviewMoneny
        , TextView tvBottomAmount
        , TextView tvBottomKcy
        , TextView tvBottomKcyBtn
        , TextView tvBottomShareBtn
        , TextView tvBottomShareNum
        , TextView tvBottomTime
        , TextView tvBottomVideo
        , TextView tvBottomVideoBtn
        , TextView tvBottomWx
        , TextView tvBottomWxBtn
        , TextView tvRedMoneny
        , TextView tvRedMonenyExplain
        , TextView tvRedMonenyRecord
        , TextView tvRedShare
        , TextView tvRedShareBtn
        , TextView tvRedShareNum
        , TextView tvSubmit
        , NestedScrollView userScrollview
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.llBottomVideo = llBottomVideo;
        this.llEmptyView = llEmptyView;
        this.llRedTopView = llRedTopView;
        this.lyHeadView = lyHeadView;
        this.recylerviewMoneny = recylerviewMoneny;
        this.tvBottomAmount = tvBottomAmount;
        this.tvBottomKcy = tvBottomKcy;
        this.tvBottomKcyBtn = tvBottomKcyBtn;
        this.tvBottomShareBtn = tvBottomShareBtn;
        this.tvBottomShareNum = tvBottomShareNum;
        this.tvBottomTime = tvBottomTime;
        this.tvBottomVideo = tvBottomVideo;
        this.tvBottomVideoBtn = tvBottomVideoBtn;
        this.tvBottomWx = tvBottomWx;
        this.tvBottomWxBtn = tvBottomWxBtn;
        this.tvRedMoneny = tvRedMoneny;
        this.tvRedMonenyExplain = tvRedMonenyExplain;
        this.tvRedMonenyRecord = tvRedMonenyRecord;
        this.tvRedShare = tvRedShare;
        this.tvRedShareBtn = tvRedShareBtn;
        this.tvRedShareNum = tvRedShareNum;
        this.tvSubmit = tvSubmit;
        // All fields are final, so each must be assigned here and cannot be replaced later.
        this.userScrollview = userScrollview;
    }

    @NonNull
    public static UserActivityRedPaketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which is null unless one was set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityRedPaketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added under root; with false, root only provides
        // layout params.
        return ViewDataBinding.<UserActivityRedPaketBinding>inflateInternal(inflater, R.layout.user_activity_red_paket, root, attachToRoot, component);
    }

    @NonNull
    public static UserActivityRedPaketBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityRedPaketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no parent layout params.
        return ViewDataBinding.<UserActivityRedPaketBinding>inflateInternal(inflater, R.layout.user_activity_red_paket, null, false, component);
    }

    public static UserActivityRedPaketBinding bind(@NonNull View view) {
        // For a view already inflated from this layout; nothing is inflated again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityRedPaketBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be this layout's root; the base bind result is cast to this type.
        return (UserActivityRedPaketBinding)bind(component, view, R.layout.user_activity_red_paket);
    }
}
