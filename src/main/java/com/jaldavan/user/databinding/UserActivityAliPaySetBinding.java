/*
 * Typed binding for user_activity_ali_pay_set that holds its six views with ids: the name, phone
 * and code inputs, the back bar, the send-code text and the right bar text. The subclass
 * constructor receives these views already looked up and stores them in final fields, so a screen
 * reads them straight from the binding after inflate or bind. Every overload reaches
 * inflateInternal or bind with the layout id fixed, using the default component when none is
 * given.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

/**
 * Binding for R.layout.user_activity_ali_pay_set.
 */
public abstract class UserActivityAliPaySetBinding extends ViewDataBinding {
  /**
   * Each field is the view with the matching id in the layout, set once when the binding is built.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final RelativeLayout rlyBarBack;

  @NonNull
  public final TextView sendCodeTv;

  @NonNull
  public final TextView tvBarRight;

  protected UserActivityAliPaySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etPhone, EditText etPhoneCode, RelativeLayout rlyBarBack,
      TextView sendCodeTv, TextView tvBarRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPhoneCode = etPhoneCode;
    this.rlyBarBack = rlyBarBack;
    this.sendCodeTv = sendCodeTv;
    this.tvBarRight = tvBarRight;
  }

  @NonNull
  public static UserActivityAliPaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the DataBindingComponent set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_ali_pay_set, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityAliPaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityAliPaySetBinding>inflateInternal(inflater, R.layout.user_activity_ali_pay_set, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityAliPaySetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() to its container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_ali_pay_set, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityAliPaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityAliPaySetBinding>inflateInternal(inflater, R.layout.user_activity_ali_pay_set, null, false, component);
  }

  public static UserActivityAliPaySetBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one; the typed
    // fields then point at that view's children.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityAliPaySetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (UserActivityAliPaySetBinding)bind(component, view, R.layout.user_activity_ali_pay_set);
  }
}
