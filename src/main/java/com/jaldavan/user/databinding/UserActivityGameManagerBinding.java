/*
 * Offers inflate and bind factories that produce a binding for
 * R.layout.user_activity_game_manager, with its header and list views as final fields. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take one. Those overloads call ViewDataBinding.inflateInternal or bind with the
 * layout id and cast the result. Subclasses supply the views only through the protected
 * constructor.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.user.R;

/**
 * Binding for R.layout.user_activity_game_manager.
 */
public abstract class UserActivityGameManagerBinding extends ViewDataBinding {
  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final RecyclerView recylerview;

  /**
   * Subclasses pass views already found in the layout, in alphabetical field order; the local
   * field count goes to ViewDataBinding unchanged.
   */
  protected UserActivityGameManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderViewLayout lyHeadView, RecyclerView recylerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyHeadView = lyHeadView;
    this.recylerview = recylerview;
  }

  @NonNull
  public static UserActivityGameManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_game_manager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityGameManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityGameManagerBinding>inflateInternal(inflater, R.layout.user_activity_game_manager, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityGameManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null parent, attachToRoot false and the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_game_manager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityGameManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root gets no parent layout parameters and
    // stays detached until the caller adds it somewhere.
    return ViewDataBinding.<UserActivityGameManagerBinding>inflateInternal(inflater, R.layout.user_activity_game_manager, null, false, component);
  }

  public static UserActivityGameManagerBinding bind(@NonNull View view) {
    // Returns the binding already set on view if there is one; otherwise it builds one with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityGameManagerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library builds for view, and the result is
    // cast to this type.
    return (UserActivityGameManagerBinding)bind(component, view, R.layout.user_activity_game_manager);
  }
}
