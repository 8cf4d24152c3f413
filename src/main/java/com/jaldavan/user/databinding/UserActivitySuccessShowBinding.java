/*
 * Gives typed access to a HeaderViewLayout and two TextViews of the success show layout. It also
 * provides static factories that inflate that layout or wrap an already inflated root. Each public
 * non-deprecated factory supplies DataBindingUtil's default component and forwards to a deprecated
 * overload, which calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's
 * id.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.user.R;

/**
 * Binding for R.layout.user_activity_success_show.
 */
public abstract class UserActivitySuccessShowBinding extends ViewDataBinding {
  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final TextView tvSuccessBtn;

  @NonNull
  public final TextView tvSuccessMsg;

  /**
   * The two TextView parameters share a type, so passing tvSuccessMsg where tvSuccessBtn is
   * expected still compiles and mixes up the fields.
   */
  protected UserActivitySuccessShowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderViewLayout lyHeadView, TextView tvSuccessBtn,
      TextView tvSuccessMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyHeadView = lyHeadView;
    this.tvSuccessBtn = tvSuccessBtn;
    this.tvSuccessMsg = tvSuccessMsg;
  }

  @NonNull
  public static UserActivitySuccessShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root, when given, supplies layout parameters for the inflated root; attachToRoot decides
    // whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_success_show, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivitySuccessShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivitySuccessShowBinding>inflateInternal(inflater, R.layout.user_activity_success_show, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivitySuccessShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, matching inflate(inflater, null, false).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_success_show, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivitySuccessShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivitySuccessShowBinding>inflateInternal(inflater, R.layout.user_activity_success_show, null, false, component);
  }

  public static UserActivitySuccessShowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivitySuccessShowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result; the view passed in must be the root of this layout.
    return (UserActivitySuccessShowBinding)bind(component, view, R.layout.user_activity_success_show);
  }
}
