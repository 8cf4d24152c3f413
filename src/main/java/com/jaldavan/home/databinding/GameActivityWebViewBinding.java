/*
 * Typed holder for the two id-bearing views of game_activity_web_view, with static factories that
 * either inflate that layout or attach to an already inflated root. Each inflate or bind overload
 * without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins call into ViewDataBinding with the layout id,
 * so callers receive the concrete binding typed as this abstract class.
 */
package com.jaldavan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.common.views.LoadingEmptyView;
import com.jaldavan.common.views.ProgressWebView;
import com.jaldavan.home.R;

public abstract class GameActivityWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LoadingEmptyView llEmptyView;

  @NonNull
  public final ProgressWebView webView;

  /**
   * Only subclasses construct this, passing the views they found by id and a local field count.
   */
  protected GameActivityWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingEmptyView llEmptyView, ProgressWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.webView = webView;
  }

  @NonNull
  public static GameActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameActivityWebViewBinding>inflateInternal(inflater, R.layout.game_activity_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static GameActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<GameActivityWebViewBinding>inflateInternal(inflater, R.layout.game_activity_web_view, null, false, component);
  }

  public static GameActivityWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameActivityWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a game_activity_web_view hierarchy, so the library
    // builds the binding for that layout id.
    return (GameActivityWebViewBinding)bind(component, view, R.layout.game_activity_web_view);
  }
}
