/*
 * Declares the typed view handles for the publish-trends layout and the static factories that
 * create them. The inflate overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads, which call ViewDataBinding.inflateInternal with
 * R.layout.user_activity_publish_trends. The bind pair does the same for a view that is already
 * inflated. UserActivityPublishTrendsBindingImpl supplies the concrete views to the protected
 * constructor.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.user.R;

/**
 * Exposes views only; this type has no data variables of its own.
 */
public abstract class UserActivityPublishTrendsBinding extends ViewDataBinding {

    @NonNull
    public final EditText editContent;

    @NonNull
    public final HeaderViewLayout lyHeadView;

    @NonNull
    public final RecyclerView picRecycler;

    @NonNull
    public final LinearLayout publishLlBottom;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvLocation;

    protected UserActivityPublishTrendsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editContent
        , HeaderViewLayout lyHeadView
        , RecyclerView picRecycler
        , LinearLayout publishLlBottom
        , ScrollView scrollView
        , TextView tvLocation
    ) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.editContent = editContent;
        this.lyHeadView = lyHeadView;
        this.picRecycler = picRecycler;
        this.publishLlBottom = publishLlBottom;
        this.scrollView = scrollView;
        this.tvLocation = tvLocation;
    }

    @NonNull
    public static UserActivityPublishTrendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever DataBindingComponent has been set app-wide as the default, which is null
        // when none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityPublishTrendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added under root; with false, root only supplies
        // layout params for the inflated root view.
        return ViewDataBinding.<UserActivityPublishTrendsBinding>inflateInternal(inflater, R.layout.user_activity_publish_trends, root, attachToRoot, component);
    }

    @NonNull
    public static UserActivityPublishTrendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityPublishTrendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the root view gets no parent layout params.
        return ViewDataBinding.<UserActivityPublishTrendsBinding>inflateInternal(inflater, R.layout.user_activity_publish_trends, null, false, component);
    }

    public static UserActivityPublishTrendsBinding bind(@NonNull View view) {
        // For a view that is already inflated, looks up bindings without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityPublishTrendsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be the root inflated from this layout; the base bind result is cast to
        // this type.
        return (UserActivityPublishTrendsBinding)bind(component, view, R.layout.user_activity_publish_trends);
    }
}
