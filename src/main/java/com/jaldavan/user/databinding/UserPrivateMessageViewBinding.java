/*
 * Gives typed field access to the two child views of the user_private_message_view layout: a
 * FrameLayout named container and a HeaderViewLayout. The static inflate and bind methods hand the
 * layout id to ViewDataBinding, which returns the subclass whose constructor stores both views.
 * The component-free overloads fetch the default component and forward to the Object-typed
 * versions.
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

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.user.R;

public abstract class UserPrivateMessageViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final HeaderViewLayout lyHeadView;

  /**
   * Both views are stored unchanged and final; the subclass passes bindings[2] as container and
   * bindings[1] as lyHeadView.
   */
  protected UserPrivateMessageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container, HeaderViewLayout lyHeadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.lyHeadView = lyHeadView;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params and the root is left detached.
   */
  @NonNull
  public static UserPrivateMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static UserPrivateMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.user_private_message_view and casts the resulting binding for that layout
    // id.
    return ViewDataBinding.<UserPrivateMessageViewBinding>inflateInternal(inflater, R.layout.user_private_message_view, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach binding.getRoot() where needed.
   */
  @NonNull
  public static UserPrivateMessageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static UserPrivateMessageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserPrivateMessageViewBinding>inflateInternal(inflater, R.layout.user_private_message_view, null, false, component);
  }

  /**
   * Binds an existing view of this layout instead of inflating a new one.
   */
  public static UserPrivateMessageViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static UserPrivateMessageViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result, which only matches when the view came from
    // user_private_message_view.
    return (UserPrivateMessageViewBinding)bind(component, view, R.layout.user_private_message_view);
  }
}
