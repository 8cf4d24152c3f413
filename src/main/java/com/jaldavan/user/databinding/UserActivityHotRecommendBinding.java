/*
 * Exposes three views of R.layout.user_activity_hot_recommend as final fields: a LinearLayout, a
 * SmartRefreshLayout and a RelativeLayout. It also provides inflate and bind factories for that
 * layout. Component-free overloads substitute DataBindingUtil.getDefaultComponent() and delegate
 * to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with the layout
 * id and cast the result to this type.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for R.layout.user_activity_hot_recommend.
 */
public abstract class UserActivityHotRecommendBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyAppContent;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlyBarBack;

  /**
   * Receives views the subclass has already located, in alphabetical field order. The assignments
   * only store references and do no null checks.
   */
  protected UserActivityHotRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lyAppContent, SmartRefreshLayout refreshLayout,
      RelativeLayout rlyBarBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyAppContent = lyAppContent;
    this.refreshLayout = refreshLayout;
    this.rlyBarBack = rlyBarBack;
  }

  @NonNull
  public static UserActivityHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated root is attached to root only when attachToRoot is true; otherwise root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_hot_recommend, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityHotRecommendBinding>inflateInternal(inflater, R.layout.user_activity_hot_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityHotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_hot_recommend, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must add it to the view hierarchy itself.
    return ViewDataBinding.<UserActivityHotRecommendBinding>inflateInternal(inflater, R.layout.user_activity_hot_recommend, null, false, component);
  }

  public static UserActivityHotRecommendBinding bind(@NonNull View view) {
    // Use this on a view already inflated from this layout. It returns any binding already set on
    // the view, or else builds one with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityHotRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build before the cast.
    return (UserActivityHotRecommendBinding)bind(component, view, R.layout.user_activity_hot_recommend);
  }
}
