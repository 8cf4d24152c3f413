/*
 * Gives typed access to the ViewPager in layout main_activity_guide_view and supplies static
 * factories that either inflate that layout or wrap a view already inflated from it. Each overload
 * without a component argument forwards DataBindingUtil's default component to its deprecated
 * counterpart, which passes the layout resource id to ViewDataBinding.
 * MainActivityGuideViewBindingImpl then fills the field through the protected constructor.
 */
package com.jaldavan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.main.R;

public abstract class MainActivityGuideViewBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id scroll_Viewpager; it is declared non-null,
   * so the layout must contain that view.
   */
  @NonNull
  public final ViewPager scrollViewpager;

  protected MainActivityGuideViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager scrollViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollViewpager = scrollViewpager;
  }

  @NonNull
  public static MainActivityGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_activity_guide_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainActivityGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding for the inflated view; with attachToRoot false, root only supplies layout
    // parameters.
    return ViewDataBinding.<MainActivityGuideViewBinding>inflateInternal(inflater, R.layout.main_activity_guide_view, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_activity_guide_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MainActivityGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivityGuideViewBinding>inflateInternal(inflater, R.layout.main_activity_guide_view, null, false, component);
  }

  public static MainActivityGuideViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MainActivityGuideViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout's resource id.
    return (MainActivityGuideViewBinding)bind(component, view, R.layout.main_activity_guide_view);
  }
}
