/*
 * Exposes the three views of the user_activity_package_view layout: a header, a tab strip and a
 * pager. A caller gets an instance from an inflate overload, which creates the layout, or a bind
 * overload, which wraps an existing root. Both end in a subclass constructor that sets the final
 * fields. Overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated ones.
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

public abstract class UserActivityPackageViewBinding extends ViewDataBinding {
  /**
   * lyHeadView, scrollViewpager and tabLayout are final and set once in the constructor. Pairing
   * tabLayout with scrollViewpager is left to the caller.
   */
  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final ViewPager scrollViewpager;

  @NonNull
  public final XTabLayout tabLayout;

  /**
   * Called only by subclasses. The pager is the second argument and the tab layout the third,
   * which differs from the order of their slots in the subclass's bindings array.
   */
  protected UserActivityPackageViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HeaderViewLayout lyHeadView, ViewPager scrollViewpager,
      XTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyHeadView = lyHeadView;
    this.scrollViewpager = scrollViewpager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static UserActivityPackageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false a non-null root only supplies layout parameters. With true the
    // inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityPackageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this class only ever inflates user_activity_package_view.
    return ViewDataBinding.<UserActivityPackageViewBinding>inflateInternal(inflater, R.layout.user_activity_package_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityPackageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityPackageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityPackageViewBinding>inflateInternal(inflater, R.layout.user_activity_package_view, null, false, component);
  }

  public static UserActivityPackageViewBinding bind(@NonNull View view) {
    // The view passed in is expected to be the root of a tree inflated from
    // user_activity_package_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityPackageViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityPackageViewBinding)bind(component, view, R.layout.user_activity_package_view);
  }
}
