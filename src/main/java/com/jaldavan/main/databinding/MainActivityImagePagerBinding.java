/*
 * Gives typed access to a HeaderViewLayout and a FrameLayout from layout
 * main_activity_image_pager, with static factories to inflate that layout or bind an existing view
 * of it. The overloads without a component forward DataBindingUtil's default component to the
 * deprecated ones, which pass the layout id to ViewDataBinding. MainActivityImagePagerBindingImpl
 * supplies both views through the protected constructor.
 */
package com.jaldavan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.main.R;

public abstract class MainActivityImagePagerBinding extends ViewDataBinding {
  /**
   * View with id content; it is final and non-null, so it stays the same view for the binding's
   * lifetime.
   */
  @NonNull
  public final FrameLayout content;

  /**
   * View with id ly_head_view, typed as HeaderViewLayout from com.jaldavan.base.views.
   */
  @NonNull
  public final HeaderViewLayout lyHeadView;

  /**
   * Arguments arrive in declaration order, content before lyHeadView; the subclass must pass them
   * in that order because both are positional.
   */
  protected MainActivityImagePagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, HeaderViewLayout lyHeadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.lyHeadView = lyHeadView;
  }

  @NonNull
  public static MainActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_activity_image_pager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityImagePagerBinding>inflateInternal(inflater, R.layout.main_activity_image_pager, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_activity_image_pager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MainActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root is never attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<MainActivityImagePagerBinding>inflateInternal(inflater, R.layout.main_activity_image_pager, null, false, component);
  }

  public static MainActivityImagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MainActivityImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainActivityImagePagerBinding)bind(component, view, R.layout.main_activity_image_pager);
  }
}
