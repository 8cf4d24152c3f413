/*
 * Gives typed access to the user_item_hot_app_type2 layout through static factories. Each factory
 * ends in the data binding library, which returns the concrete subclass for this layout id. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * overloads that take one, so those carry the real work. The layout exposes no child view fields.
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
 * Binding for R.layout.user_item_hot_app_type2.
 */
public abstract class UserItemHotAppType2Binding extends ViewDataBinding {
  /**
   * Subclasses pass the number of observable fields they watch, and the base class sizes its
   * listener storage from it.
   */
  protected UserItemHotAppType2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static UserItemHotAppType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_item_hot_app_type2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserItemHotAppType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks which binding the library builds, so the generic call returns this type.
    return ViewDataBinding.<UserItemHotAppType2Binding>inflateInternal(inflater, R.layout.user_item_hot_app_type2, root, attachToRoot, component);
  }

  @NonNull
  public static UserItemHotAppType2Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree, because root is null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_item_hot_app_type2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserItemHotAppType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemHotAppType2Binding>inflateInternal(inflater, R.layout.user_item_hot_app_type2, null, false, component);
  }

  public static UserItemHotAppType2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserItemHotAppType2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the binding class by the layout id passed here, so the cast narrows to
    // this type.
    return (UserItemHotAppType2Binding)bind(component, view, R.layout.user_item_hot_app_type2);
  }
}
