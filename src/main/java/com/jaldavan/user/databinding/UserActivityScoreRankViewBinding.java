/*
 * Declares the typed view handles for the score-rank layout: a header, a ViewPager and an
 * XTabLayout, each exposed as a final public field. The static inflate overloads pass
 * DataBindingUtil's default component on to deprecated overloads that call
 * ViewDataBinding.inflateInternal with R.layout.user_activity_score_rank_view. The bind pair wraps
 * a view that is already inflated. A concrete subclass has to look up the three views and pass
 * them to the protected constructor.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.jaldavan.user.R;

/**
 * Holds views only; this type declares no data variables.
 */
public abstract class UserActivityScoreRankViewBinding extends ViewDataBinding {

    @NonNull
    public final HeaderViewLayout lyHeadRankView;

    @NonNull
    public final ViewPager scrollViewpager;

    @NonNull
    public final XTabLayout tabLayout;

    /**
     * Views are taken in alphabetical field order; the subclass must keep to that order.
     */
    protected UserActivityScoreRankViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderViewLayout lyHeadRankView
        , ViewPager scrollViewpager
        , XTabLayout tabLayout
    ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.lyHeadRankView = lyHeadRankView;
        this.scrollViewpager = scrollViewpager;
        this.tabLayout = tabLayout;
    }

    @NonNull
    public static UserActivityScoreRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityScoreRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree under root; false only borrows root's layout params.
        return ViewDataBinding.<UserActivityScoreRankViewBinding>inflateInternal(inflater, R.layout.user_activity_score_rank_view, root, attachToRoot, component);
    }

    @NonNull
    public static UserActivityScoreRankViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityScoreRankViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so the root view gets no parent layout params.
        return ViewDataBinding.<UserActivityScoreRankViewBinding>inflateInternal(inflater, R.layout.user_activity_score_rank_view, null, false, component);
    }

    public static UserActivityScoreRankViewBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityScoreRankViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root of this layout; the base bind result is cast to this type.
        return (UserActivityScoreRankViewBinding)bind(component, view, R.layout.user_activity_score_rank_view);
    }
}
