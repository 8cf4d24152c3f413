/*
 * Gives typed access to a FrameLayout and a plain View from R.layout.user_activity_invite, and
 * builds bindings for that layout through inflate and bind factories. Overloads that lack a
 * component add DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those pass the layout id to ViewDataBinding.inflateInternal or bind and cast the result to this
 * type.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

/**
 * Binding for R.layout.user_activity_invite.
 */
public abstract class UserActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View topView;

  /**
   * Subclasses supply the located views in alphabetical field order; the local field count goes to
   * ViewDataBinding as is.
   */
  protected UserActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, View topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.topView = topView;
  }

  @NonNull
  public static UserActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns the new root unattached, with layout parameters taken from root
    // when root is not null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_invite, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityInviteBinding>inflateInternal(inflater, R.layout.user_activity_invite, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent, attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_invite, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the result is detached and has no parent layout parameters.
    return ViewDataBinding.<UserActivityInviteBinding>inflateInternal(inflater, R.layout.user_activity_invite, null, false, component);
  }

  public static UserActivityInviteBinding bind(@NonNull View view) {
    // Returns the binding already set on view if one exists; otherwise it builds one with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityInviteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class built for view, which is then cast to this type.
    return (UserActivityInviteBinding)bind(component, view, R.layout.user_activity_invite);
  }
}
