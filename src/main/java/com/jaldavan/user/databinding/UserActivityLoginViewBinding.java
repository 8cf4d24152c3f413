/*
 * Holds typed references to the views of the user_activity_login_view layout, so callers reach
 * them without looking views up by id. The static inflate overloads create that layout through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view already inflated from it. Both
 * paths end in a concrete subclass whose constructor fills every final field once. Overloads
 * without a component argument fetch DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overload that takes one, so both kinds reach the same code.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.main.views.CircleImageView;
import com.jaldavan.user.R;

public abstract class UserActivityLoginViewBinding extends ViewDataBinding {
  /**
   * The view fields are public and final: each is assigned once in the constructor below and
   * cannot be reassigned, so a reference read from here stays the same for the life of the
   * binding.
   */
  @NonNull
  public final ImageView clearInputPswIvCode;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etPswCode;

  /**
   * Typed as CircleImageView rather than ImageView, so the view with this id in the layout must be
   * of that class, or the subclass's cast fails when the binding is built.
   */
  @NonNull
  public final CircleImageView logIv;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyHeadView;

  @NonNull
  public final LinearLayout quickLoginLy;

  @NonNull
  public final TextView quickLoginTv;

  @NonNull
  public final LinearLayout rlPhoneCode;

  @NonNull
  public final RelativeLayout rlPswCode;

  @NonNull
  public final TextView sendCodeTv;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLoginAgreement;

  @NonNull
  public final TextView tvLoginPrivacy;

  @NonNull
  public final ImageView wxLoginIv;

  /**
   * Only subclasses call this. Arguments are matched by position. If two LinearLayout or TextView
   * arguments are swapped, the code still compiles but the fields point at the wrong views.
   */
  protected UserActivityLoginViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView clearInputPswIvCode, EditText etPhoneCode, EditText etPswCode,
      CircleImageView logIv, Button loginBt, LinearLayout lyContent, LinearLayout lyHeadView,
      LinearLayout quickLoginLy, TextView quickLoginTv, LinearLayout rlPhoneCode,
      RelativeLayout rlPswCode, TextView sendCodeTv, Spinner spinner, TextView tvCode,
      TextView tvLoginAgreement, TextView tvLoginPrivacy, ImageView wxLoginIv) {
    // The base constructor takes the binding component, the root view and the count of observable
    // local fields before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clearInputPswIvCode = clearInputPswIvCode;
    this.etPhoneCode = etPhoneCode;
    this.etPswCode = etPswCode;
    this.logIv = logIv;
    this.loginBt = loginBt;
    this.lyContent = lyContent;
    this.lyHeadView = lyHeadView;
    this.quickLoginLy = quickLoginLy;
    this.quickLoginTv = quickLoginTv;
    this.rlPhoneCode = rlPhoneCode;
    this.rlPswCode = rlPswCode;
    this.sendCodeTv = sendCodeTv;
    this.spinner = spinner;
    this.tvCode = tvCode;
    this.tvLoginAgreement = tvLoginAgreement;
    this.tvLoginPrivacy = tvLoginPrivacy;
    this.wxLoginIv = wxLoginIv;
  }

  @NonNull
  public static UserActivityLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters. With
    // true, the inflated tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload of this class produces
    // user_activity_login_view and nothing else.
    return ViewDataBinding.<UserActivityLoginViewBinding>inflateInternal(inflater, R.layout.user_activity_login_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityLoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated tree gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityLoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityLoginViewBinding>inflateInternal(inflater, R.layout.user_activity_login_view, null, false, component);
  }

  public static UserActivityLoginViewBinding bind(@NonNull View view) {
    // The view passed in is expected to be the root of a tree inflated from
    // user_activity_login_view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityLoginViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityLoginViewBinding)bind(component, view, R.layout.user_activity_login_view);
  }
}
