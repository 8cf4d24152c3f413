/*
 * Exposes the header, ViewPager and XTabLayout of R.layout.user_activity_liaison_view as final
 * fields and provides inflate and bind factories for that layout. Overloads without a component
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those hand
 * the layout id to ViewDataBinding.inflateInternal or bind and cast the result. Subclasses supply
 * the views through the protected constructor.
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
 * Binding for R.layout.user_activity_liaison_view.
 */
public abstract class UserActivityLiaisonViewBinding extends ViewDataBinding {
  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final ViewPager scrollViewpager;

  @NonNull
  public final XTabLayout tabLayout;

  /**
   * Views arrive in alphabetical field order (header, pager, then tabs); the local field count
   * goes to ViewDataBinding unchanged.
   */
  protected UserActivityLiaisonViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderViewLayout lyHeadView, ViewPager scrollViewpager,
      XTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyHeadView = lyHeadView;
    this.scrollViewpager = scrollViewpager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static UserActivityLiaisonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns the view unattached, and root is used only for layout parameters
    // when it is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_liaison_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityLiaisonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityLiaisonViewBinding>inflateInternal(inflater, R.layout.user_activity_liaison_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityLiaisonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_liaison_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityLiaisonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must add it to the view hierarchy.
    return ViewDataBinding.<UserActivityLiaisonViewBinding>inflateInternal(inflater, R.layout.user_activity_liaison_view, null, false, component);
  }

  public static UserActivityLiaisonViewBinding bind(@NonNull View view) {
    // Returns the binding already set on view if there is one; otherwise it builds one with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityLiaisonViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class the library builds before the cast.
    return (UserActivityLiaisonViewBinding)bind(component, view, R.layout.user_activity_liaison_view);
  }
}
