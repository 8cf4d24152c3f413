/*
 * Declares the typed view handles for the red-packet explanation layout and the static factories
 * that create them. The inflate overloads without a component pass DataBindingUtil's default
 * component to deprecated overloads that call ViewDataBinding.inflateInternal with
 * R.layout.user_activity_red_paket_explain. The bind pair wraps a view that is already inflated.
 * UserActivityRedPaketExplainBindingImpl supplies the header, content text and scroll view to the
 * constructor.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.user.R;

public abstract class UserActivityRedPaketExplainBinding extends ViewDataBinding {

    @NonNull
    public final HeaderViewLayout lyHeadView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final NestedScrollView userScrollview;

    /**
     * Parameters are in alphabetical field order; a subclass must pass the views in this order.
     */
    protected UserActivityRedPaketExplainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeaderViewLayout lyHeadView
        , TextView tvContent
        , NestedScrollView userScrollview
    ) {
        // _localFieldCount is how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.lyHeadView = lyHeadView;
        this.tvContent = tvContent;
        this.userScrollview = userScrollview;
    }

    @NonNull
    public static UserActivityRedPaketExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set app-wide.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityRedPaketExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree under root; false only borrows root's layout params.
        return ViewDataBinding.<UserActivityRedPaketExplainBinding>inflateInternal(inflater, R.layout.user_activity_red_paket_explain, root, attachToRoot, component);
    }

    @NonNull
    public static UserActivityRedPaketExplainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the parentless overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UserActivityRedPaketExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root view gets no parent layout params.
        return ViewDataBinding.<UserActivityRedPaketExplainBinding>inflateInternal(inflater, R.layout.user_activity_red_paket_explain, null, false, component);
    }

    public static UserActivityRedPaketExplainBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserActivityRedPaketExplainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view should be this layout's root; the result is cast to this type.
        return (UserActivityRedPaketExplainBinding)bind(component, view, R.layout.user_activity_red_paket_explain);
    }
}
