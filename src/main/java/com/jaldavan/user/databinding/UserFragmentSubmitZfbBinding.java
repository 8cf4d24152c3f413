/*
 * Exposes two EditTexts and two TextViews of the submit zfb layout as typed fields, together with
 * the inflate and bind entry points. The inflate overloads finish in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads finish in
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is filled in when no component is
 * passed, and a null, unattached parent is used when none is given. A subclass locates the views
 * and the protected constructor stores them.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

/**
 * Binding for R.layout.user_fragment_submit_zfb.
 */
public abstract class UserFragmentSubmitZfbBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhoneCode;

  @NonNull
  public final EditText etPhoneName;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvSubmit;

  /**
   * The two EditTexts come first and the two TextViews last; a subclass must keep that order,
   * since each pair shares a type and a swap would still compile.
   */
  protected UserFragmentSubmitZfbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etPhoneCode, EditText etPhoneName, TextView tvAmt, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneCode = etPhoneCode;
    this.etPhoneName = etPhoneName;
    this.tvAmt = tvAmt;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static UserFragmentSubmitZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_fragment_submit_zfb, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserFragmentSubmitZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentSubmitZfbBinding>inflateInternal(inflater, R.layout.user_fragment_submit_zfb, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentSubmitZfbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_fragment_submit_zfb, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserFragmentSubmitZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root.
    return ViewDataBinding.<UserFragmentSubmitZfbBinding>inflateInternal(inflater, R.layout.user_fragment_submit_zfb, null, false, component);
  }

  public static UserFragmentSubmitZfbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserFragmentSubmitZfbBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding to create; the cast narrows it.
    return (UserFragmentSubmitZfbBinding)bind(component, view, R.layout.user_fragment_submit_zfb);
  }
}
