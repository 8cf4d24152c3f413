/*
 * Gives typed access to the views of the user_activity_new_login layout, including the back
 * button, the top and bottom images, the phone and code inputs, and the third-party login icons.
 * Callers get an instance from an inflate overload, which creates the layout, or from a bind
 * overload, which wraps a view already inflated from it. In both cases a concrete subclass
 * collects the views and passes them to the constructor here. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

public abstract class UserActivityNewLoginBinding extends ViewDataBinding {
  /**
   * All fields are final and set once in the constructor, so they keep pointing at the views of
   * the tree this binding was built from.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView clearInputPswIvCode;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etPswCode;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llBottomXieyi;

  /**
   * Unlike the other login layout, loginBt here is a TextView, so Button-specific calls are not
   * available on it.
   */
  @NonNull
  public final TextView loginBt;

  @NonNull
  public final LinearLayout loginTopView;

  /**
   * The root of this layout is a RelativeLayout. The subclass fills this field from slot 0 of its
   * bindings array.
   */
  @NonNull
  public final RelativeLayout lyContent;

  @NonNull
  public final ImageView qqLoginIv;

  @NonNull
  public final TextView quickLoginTv;

  @NonNull
  public final LinearLayout rlPhoneCode;

  @NonNull
  public final RelativeLayout rlPswCode;

  @NonNull
  public final TextView sendCodeTv;

  @NonNull
  public final LinearLayout thirdLoginIcon;

  @NonNull
  public final LinearLayout thirdLoginLayout;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvLoginPrivacy;

  @NonNull
  public final TextView tvXieyiIcon;

  @NonNull
  public final ImageView wxLoginIv;

  /**
   * Called only by subclasses, with views matched to fields by position. Many parameters share a
   * type (ImageView, LinearLayout, TextView), so a swapped argument would compile and silently
   * bind the wrong view.
   */
  protected UserActivityNewLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView clearInputPswIvCode, EditText etPhoneCode, EditText etPswCode,
      ImageView ivBottom, ImageView ivTop, LinearLayout llBottomXieyi, TextView loginBt,
      LinearLayout loginTopView, RelativeLayout lyContent, ImageView qqLoginIv,
      TextView quickLoginTv, LinearLayout rlPhoneCode, RelativeLayout rlPswCode,
      TextView sendCodeTv, LinearLayout thirdLoginIcon, LinearLayout thirdLoginLayout,
      TextView tvLoginAgreement, TextView tvLoginPrivacy, TextView tvXieyiIcon,
      ImageView wxLoginIv) {
    // The base class must be set up with the component, root and observable field count before the
    // view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.clearInputPswIvCode = clearInputPswIvCode;
    this.etPhoneCode = etPhoneCode;
    this.etPswCode = etPswCode;
    this.ivBottom = ivBottom;
    this.ivTop = ivTop;
    this.llBottomXieyi = llBottomXieyi;
    this.loginBt = loginBt;
    this.loginTopView = loginTopView;
    this.lyContent = lyContent;
    this.qqLoginIv = qqLoginIv;
    this.quickLoginTv = quickLoginTv;
    this.rlPhoneCode = rlPhoneCode;
    this.rlPswCode = rlPswCode;
    this.sendCodeTv = sendCodeTv;
    this.thirdLoginIcon = thirdLoginIcon;
    this.thirdLoginLayout = thirdLoginLayout;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvLoginPrivacy = tvLoginPrivacy;
    this.tvXieyiIcon = tvXieyiIcon;
    this.wxLoginIv = wxLoginIv;
  }

  @NonNull
  public static UserActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false lends only layout parameters. With true, the
    // inflated tree is added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so inflateInternal always creates user_activity_new_login and
    // casts the binding to this type.
    return ViewDataBinding.<UserActivityNewLoginBinding>inflateInternal(inflater, R.layout.user_activity_new_login, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root view goes.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityNewLoginBinding>inflateInternal(inflater, R.layout.user_activity_new_login, null, false, component);
  }

  public static UserActivityNewLoginBinding bind(@NonNull View view) {
    // The view given is expected to be the root of a tree inflated from user_activity_new_login.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityNewLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityNewLoginBinding)bind(component, view, R.layout.user_activity_new_login);
  }
}
