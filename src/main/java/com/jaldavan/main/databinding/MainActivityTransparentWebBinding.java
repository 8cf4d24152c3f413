/*
 * Gives typed access to a LinearLayout and a WebView from layout main_activity_transparent_web,
 * with static factories to inflate that layout or bind an existing view of it. Overloads without a
 * component forward DataBindingUtil's default component to the deprecated overloads, which pass
 * the layout id to ViewDataBinding. A concrete subclass supplies both views through the protected
 * constructor.
 */
package com.jaldavan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.main.R;

public abstract class MainActivityTransparentWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  /**
   * The platform android.webkit.WebView, exposed as final and non-null so callers configure it
   * directly.
   */
  @NonNull
  public final WebView webView;

  /**
   * llContent comes before webView, so a subclass must pass them in this order.
   */
  protected MainActivityTransparentWebBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.webView = webView;
  }

  @NonNull
  public static MainActivityTransparentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_activity_transparent_web, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainActivityTransparentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root only when attachToRoot is true; otherwise root just provides layout
    // parameters for the returned view.
    return ViewDataBinding.<MainActivityTransparentWebBinding>inflateInternal(inflater, R.layout.main_activity_transparent_web, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityTransparentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_activity_transparent_web, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MainActivityTransparentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is returned detached.
    return ViewDataBinding.<MainActivityTransparentWebBinding>inflateInternal(inflater, R.layout.main_activity_transparent_web, null, false, component);
  }

  public static MainActivityTransparentWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MainActivityTransparentWebBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout's resource id.
    return (MainActivityTransparentWebBinding)bind(component, view, R.layout.main_activity_transparent_web);
  }
}
