/*
 * Exposes six views of R.layout.user_activity_kyc_view as final fields: two EditTexts, two
 * TextViews, a header and a LinearLayout. It also builds bindings for that layout through inflate
 * and bind factories. The component-free overloads add DataBindingUtil.getDefaultComponent() and
 * forward to deprecated overloads. Those pass the layout id to ViewDataBinding.inflateInternal or
 * bind, then cast the result to this type.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.user.R;

/**
 * Binding for R.layout.user_activity_kyc_view.
 */
public abstract class UserActivityKycViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  /**
   * UserActivityKycViewBindingImpl fills this from slot 0, the layout root, so it is the same view
   * the binding was built on.
   */
  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final TextView tvWenxin;

  /**
   * Parameters are in alphabetical order of field name; the subclass must pass each located view
   * in that position.
   */
  protected UserActivityKycViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay, EditText etCode, EditText etName, LinearLayout lyContent,
      HeaderViewLayout lyHeadView, TextView tvWenxin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.etCode = etCode;
    this.etName = etName;
    this.lyContent = lyContent;
    this.lyHeadView = lyHeadView;
    this.tvWenxin = tvWenxin;
  }

  @NonNull
  public static UserActivityKycViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view is returned unattached and takes layout
    // parameters from root when root is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_kyc_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityKycViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityKycViewBinding>inflateInternal(inflater, R.layout.user_activity_kyc_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityKycViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent, attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_kyc_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityKycViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent, so the caller attaches the root view itself.
    return ViewDataBinding.<UserActivityKycViewBinding>inflateInternal(inflater, R.layout.user_activity_kyc_view, null, false, component);
  }

  public static UserActivityKycViewBinding bind(@NonNull View view) {
    // Returns any binding already set on view; otherwise it builds one with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityKycViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build.
    return (UserActivityKycViewBinding)bind(component, view, R.layout.user_activity_kyc_view);
  }
}
