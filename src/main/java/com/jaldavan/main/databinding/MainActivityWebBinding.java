/*
 * Gives typed access to the views of R.layout.main_activity_web. The constructor takes the root
 * LinearLayout, the header and the WebView in that order and stores them in final fields. Every
 * inflate overload without a component argument supplies DataBindingUtil's default component and
 * forwards to the overload that takes one. That overload calls ViewDataBinding.inflateInternal
 * with this layout id. bind goes through ViewDataBinding.bind with the same id and casts the
 * result.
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

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.main.R;

/**
 * Typed holder for R.layout.main_activity_web: the header, the WebView and the root
 * LinearLayout, exposed as llContent.
 */
public abstract class MainActivityWebBinding extends ViewDataBinding {
  /**
   * The Impl subclass passes the root view itself here, taken from slot 0 of its bindings array,
   * not a child view.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final WebView webView;

  /**
   * The Impl subclass passes these views in slot order 0, 1 and 2, so this parameter order must
   * match its casts.
   */
  protected MainActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, HeaderViewLayout lyHeadView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.lyHeadView = lyHeadView;
    this.webView = webView;
  }

  @NonNull
  public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_activity_web, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActivityWebBinding>inflateInternal(inflater, R.layout.main_activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_activity_web, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MainActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the root detached for the caller to place.
    return ViewDataBinding.<MainActivityWebBinding>inflateInternal(inflater, R.layout.main_activity_web, null, false, component);
  }

  public static MainActivityWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MainActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's binding was made for main_activity_web.
    return (MainActivityWebBinding)bind(component, view, R.layout.main_activity_web);
  }
}
