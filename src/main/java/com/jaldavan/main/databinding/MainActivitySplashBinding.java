/*
 * Gives typed access to nine views of layout main_activity_splash, among them a
 * LottieAnimationView and a TextView, with static factories that inflate the layout or bind an
 * existing view of it. MainActivitySplashBindingImpl supplies the views positionally through the
 * protected constructor, and rlyBgLog is the layout's root. Overloads without a component forward
 * DataBindingUtil's default component to the deprecated overloads, which pass the layout id to
 * ViewDataBinding.
 */
package com.jaldavan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldavan.main.R;

public abstract class MainActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAdPic;

  @NonNull
  public final ImageView ivAdTips;

  @NonNull
  public final ImageView ivBottomIcon;

  @NonNull
  public final ImageView ivLogBg;

  /**
   * This is the only animation view here; its type lets callers use Lottie methods without a cast.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final RelativeLayout rlBottom;

  /**
   * The root view: the subclass takes it from slot 0 and clears its tag.
   */
  @NonNull
  public final RelativeLayout rlyBgLog;

  /**
   * Plain View with id top_view, so only View methods are available on it.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvSkipTips;

  /**
   * Parameters are in alphabetical field order, which differs from the slot order in the subclass,
   * so both lists must change together when a view is added.
   */
  protected MainActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAdPic, ImageView ivAdTips, ImageView ivBottomIcon, ImageView ivLogBg,
      LottieAnimationView lottieAnimation, RelativeLayout rlBottom, RelativeLayout rlyBgLog,
      View topView, TextView tvSkipTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdPic = ivAdPic;
    this.ivAdTips = ivAdTips;
    this.ivBottomIcon = ivBottomIcon;
    this.ivLogBg = ivLogBg;
    this.lottieAnimation = lottieAnimation;
    this.rlBottom = rlBottom;
    this.rlyBgLog = rlyBgLog;
    this.topView = topView;
    this.tvSkipTips = tvSkipTips;
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_activity_splash, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<MainActivitySplashBinding>inflateInternal(inflater, R.layout.main_activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_activity_splash, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MainActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainActivitySplashBinding>inflateInternal(inflater, R.layout.main_activity_splash, null, false, component);
  }

  public static MainActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MainActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout's resource id.
    return (MainActivitySplashBinding)bind(component, view, R.layout.main_activity_splash);
  }
}
