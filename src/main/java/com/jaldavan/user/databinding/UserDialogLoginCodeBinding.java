/*
 * Holds typed references to a plain View and an SmCaptchaWebView from the login code dialog
 * layout. It also provides static factories to inflate that layout or bind an existing root. The
 * overloads without a component fill in DataBindingUtil's default and forward to deprecated ones,
 * which hand the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ishumei.sdk.captcha.SmCaptchaWebView;
import com.jaldavan.user.R;

/**
 * Binding for R.layout.user_dialog_login_code.
 */
public abstract class UserDialogLoginCodeBinding extends ViewDataBinding {
  @NonNull
  public final View topView;

  /**
   * Typed as SmCaptchaWebView, so the web_code view in the layout must be of that class or the
   * subclass's cast fails when the binding is built.
   */
  @NonNull
  public final SmCaptchaWebView webCode;

  /**
   * The protected constructor is the only writer of both final fields; a subclass must resolve
   * both views before calling it.
   */
  protected UserDialogLoginCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView, SmCaptchaWebView webCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.webCode = webCode;
  }

  @NonNull
  public static UserDialogLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_dialog_login_code, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserDialogLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserDialogLoginCodeBinding>inflateInternal(inflater, R.layout.user_dialog_login_code, root, attachToRoot, component);
  }

  @NonNull
  public static UserDialogLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching; the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_dialog_login_code, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserDialogLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserDialogLoginCodeBinding>inflateInternal(inflater, R.layout.user_dialog_login_code, null, false, component);
  }

  public static UserDialogLoginCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserDialogLoginCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of the login code layout for this cast to hold.
    return (UserDialogLoginCodeBinding)bind(component, view, R.layout.user_dialog_login_code);
  }
}
