/*
 * Exposes nine views of user_activity_game_account as public final fields: four EditTexts, two
 * LinearLayouts, two TextViews and a WebView, each assigned once in the constructor. The inflate
 * and bind overloads pass this layout id to ViewDataBinding. Those without a component argument
 * substitute DataBindingUtil.getDefaultComponent(). Callers thus get typed handles to each view
 * without searching the tree.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

/**
 * Binding for R.layout.user_activity_game_account.
 */
public abstract class UserActivityGameAccountBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from its etKingQq argument, like every field below.
   */
  @NonNull
  public final EditText etKingQq;

  @NonNull
  public final EditText etKingWx;

  @NonNull
  public final EditText etPeaceQq;

  @NonNull
  public final EditText etPeaceWx;

  /**
   * LinearLayout container that the constructor takes as layoutQq.
   */
  @NonNull
  public final LinearLayout layoutQq;

  @NonNull
  public final LinearLayout layoutWx;

  @NonNull
  public final TextView tvKingWx;

  @NonNull
  public final TextView tvPeaceQq;

  /**
   * WebView supplied to the constructor as webView.
   */
  @NonNull
  public final WebView webView;

  /**
   * The nine views come in alphabetical order of field name, from etKingQq to webView, and a
   * subclass must pass its casts in that order.
   */
  protected UserActivityGameAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etKingQq, EditText etKingWx, EditText etPeaceQq,
      EditText etPeaceWx, LinearLayout layoutQq, LinearLayout layoutWx, TextView tvKingWx,
      TextView tvPeaceQq, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKingQq = etKingQq;
    this.etKingWx = etKingWx;
    this.etPeaceQq = etPeaceQq;
    this.etPeaceWx = etPeaceWx;
    this.layoutQq = layoutQq;
    this.layoutWx = layoutWx;
    this.tvKingWx = tvKingWx;
    this.tvPeaceQq = tvPeaceQq;
    this.webView = webView;
  }

  @NonNull
  public static UserActivityGameAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_game_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityGameAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<UserActivityGameAccountBinding>inflateInternal(inflater, R.layout.user_activity_game_account, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityGameAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_game_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityGameAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, without parent layout params.
    return ViewDataBinding.<UserActivityGameAccountBinding>inflateInternal(inflater, R.layout.user_activity_game_account, null, false, component);
  }

  public static UserActivityGameAccountBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityGameAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the library maps this layout id to this binding class.
    return (UserActivityGameAccountBinding)bind(component, view, R.layout.user_activity_game_account);
  }
}
