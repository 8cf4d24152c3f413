/*
 * Exposes the two TextViews of the show-reward layout as typed fields. It also offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The
 * three-argument and one-argument inflate fill in DataBindingUtil's default component and forward
 * to their deprecated overloads, which pass the layout id to ViewDataBinding.inflateInternal; bind
 * does the same through ViewDataBinding.bind. Subclasses supply the views through the protected
 * constructor, which stores them once in final fields.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

/**
 * Binding for R.layout.user_activity_show_reward.
 */
public abstract class UserActivityShowRewardBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvRewardMsg;

  /**
   * Subclasses pass the views they already found in the inflated tree; the local field count goes
   * straight to ViewDataBinding and tells it how many observable fields to track.
   */
  protected UserActivityShowRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGet, TextView tvRewardMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGet = tvGet;
    this.tvRewardMsg = tvRewardMsg;
  }

  @NonNull
  public static UserActivityShowRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_show_reward, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityShowRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityShowRewardBinding>inflateInternal(inflater, R.layout.user_activity_show_reward, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityShowRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_show_reward, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityShowRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityShowRewardBinding>inflateInternal(inflater, R.layout.user_activity_show_reward, null, false, component);
  }

  public static UserActivityShowRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityShowRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout; the cast assumes the library returns a binding of
    // this type for that layout id.
    return (UserActivityShowRewardBinding)bind(component, view, R.layout.user_activity_show_reward);
  }
}
