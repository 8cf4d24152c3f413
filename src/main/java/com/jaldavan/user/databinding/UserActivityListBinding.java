/*
 * Exposes typed, final references to four views of the user_activity_list layout: a
 * SmartRefreshLayout, a RecyclerView, a RelativeLayout and a TextView. The constructor sets them
 * once. The static inflate and bind overloads fill in a default component, a null parent or
 * attachToRoot false where they are left out. They then pass through to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID, and cast the
 * result to this type.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.user_activity_list.
 */
public abstract class UserActivityListBinding extends ViewDataBinding {
  /**
   * UserActivityListBindingImpl passes this from bindings slot 3. The other view fields come from
   * slots 1, 4 and 2.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlyBarBack;

  @NonNull
  public final RecyclerView rvNotifyView;

  @NonNull
  public final TextView tvBarTitle;

  /**
   * Protected, so callers obtain instances through inflate or bind. The view parameters are
   * ordered by field name, not by layout position.
   */
  protected UserActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartRefreshLayout refreshLayout, RelativeLayout rlyBarBack, RecyclerView rvNotifyView,
      TextView tvBarTitle) {
    // _localFieldCount is 0 when called from UserActivityListBindingImpl, because it observes no
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rlyBarBack = rlyBarBack;
    this.rvNotifyView = rvNotifyView;
    this.tvBarTitle = tvBarTitle;
  }

  /**
   * Delegates to the four-argument inflate, supplying DataBindingUtil's default component.
   */
  @NonNull
  public static UserActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, attachToRoot true adds the new tree to root. With false, a
    // non-null root only supplies layout parameters.
    return ViewDataBinding.<UserActivityListBinding>inflateInternal(inflater, R.layout.user_activity_list, root, attachToRoot, component);
  }

  /**
   * Chains to the two-argument inflate, which inflates with no parent.
   */
  @NonNull
  public static UserActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree whose root has no
    // parent-supplied layout parameters.
    return ViewDataBinding.<UserActivityListBinding>inflateInternal(inflater, R.layout.user_activity_list, null, false, component);
  }

  /**
   * Binds a view already inflated from user_activity_list, using the default component.
   */
  public static UserActivityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the library which binding to build for view. The result is cast to this
    // type, so a mismatched binding throws ClassCastException.
    return (UserActivityListBinding)bind(component, view, R.layout.user_activity_list);
  }
}
