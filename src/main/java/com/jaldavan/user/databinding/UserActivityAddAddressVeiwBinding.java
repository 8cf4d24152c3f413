/*
 * Gives typed, final access to the six id-bearing views of
 * R.layout.user_activity_add_address_veiw, so callers can skip findViewById. Each static inflate
 * overload either takes a caller component or uses DataBindingUtil.getDefaultComponent(), and all
 * of them end in ViewDataBinding.inflateInternal with this layout id. The bind overloads attach to
 * a root that is already inflated. The subclass UserActivityAddAddressVeiwBindingImpl finds the
 * views and passes them to the protected constructor, which stores each one once.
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

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.user.R;

public abstract class UserActivityAddAddressVeiwBinding extends ViewDataBinding {
  @NonNull
  public final EditText etAddress2;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvSubmit;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * binding can track. The view parameters run in alphabetical field order, not layout order, so
   * the subclass must pass its array slots in this order.
   */
  protected UserActivityAddAddressVeiwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etAddress2, EditText etName, EditText etPhone, HeaderViewLayout lyHeadView,
      TextView tvAddress1, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddress2 = etAddress2;
    this.etName = etName;
    this.etPhone = etPhone;
    this.lyHeadView = lyHeadView;
    this.tvAddress1 = tvAddress1;
    this.tvSubmit = tvSubmit;
  }

  @NonNull
  public static UserActivityAddAddressVeiwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered through
    // DataBindingUtil.setDefaultComponent, which may be none. With attachToRoot false, root only
    // supplies layout parameters and the inflated tree is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_add_address_veiw, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityAddAddressVeiwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityAddAddressVeiwBinding>inflateInternal(inflater, R.layout.user_activity_add_address_veiw, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityAddAddressVeiwBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is neither attached to a container nor given layout
    // parameters by one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_add_address_veiw, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityAddAddressVeiwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityAddAddressVeiwBinding>inflateInternal(inflater, R.layout.user_activity_add_address_veiw, null, false, component);
  }

  public static UserActivityAddAddressVeiwBinding bind(@NonNull View view) {
    // view must be the root of an inflated user_activity_add_address_veiw layout. The default
    // component is read at call time, not cached.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityAddAddressVeiwBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class is built, and the cast relies on that id matching
    // this type.
    return (UserActivityAddAddressVeiwBinding)bind(component, view, R.layout.user_activity_add_address_veiw);
  }
}
