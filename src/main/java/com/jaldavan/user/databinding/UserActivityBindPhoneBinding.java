/*
 * Gives typed entry points for the user_activity_bind_phone layout. The four inflate overloads end
 * in ViewDataBinding.inflateInternal, and the two bind overloads end in ViewDataBinding.bind.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(), which is
 * null unless one was set. The class declares no view fields, so callers reach the inflated views
 * only through the base class, for example getRoot().
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

/**
 * Binding for R.layout.user_activity_bind_phone.
 */
public abstract class UserActivityBindPhoneBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observable fields the subclass watches; the
   * implementation shown passes 0.
   */
  protected UserActivityBindPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the app-wide default component so that callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_bind_phone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new view is left detached;
    // with true, the view is added to root.
    return ViewDataBinding.<UserActivityBindPhoneBinding>inflateInternal(inflater, R.layout.user_activity_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_bind_phone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and without parent layout params.
    return ViewDataBinding.<UserActivityBindPhoneBinding>inflateInternal(inflater, R.layout.user_activity_bind_phone, null, false, component);
  }

  public static UserActivityBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityBindPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library maps this layout id to a binding of this class.
    return (UserActivityBindPhoneBinding)bind(component, view, R.layout.user_activity_bind_phone);
  }
}
