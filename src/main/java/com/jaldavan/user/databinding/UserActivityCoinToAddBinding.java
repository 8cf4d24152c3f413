/*
 * Exposes the six id-bearing views of user_activity_coin_to_add as public final fields. The fields
 * are assigned once by the constructor from views that the implementation class finds by id. The
 * inflate and bind overloads route to ViewDataBinding with this layout id. Those lacking a
 * component argument substitute DataBindingUtil.getDefaultComponent(). Callers get the typed
 * fields without looking views up themselves.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.user.R;

/**
 * Binding for R.layout.user_activity_coin_to_add.
 */
public abstract class UserActivityCoinToAddBinding extends ViewDataBinding {
  /**
   * Filled from the view with id bt_buy.
   */
  @NonNull
  public final TextView btBuy;

  /**
   * Filled from the view with id recyclerview.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Filled from the view with id rly_bar_back.
   */
  @NonNull
  public final RelativeLayout rlyBarBack;

  /**
   * Filled from the view with id rly_bar_right.
   */
  @NonNull
  public final RelativeLayout rlyBarRight;

  /**
   * Filled from the view with id tv_coin_alert_msg.
   */
  @NonNull
  public final TextView tvCoinAlertMsg;

  /**
   * Filled from the view with id tv_coin_num_my.
   */
  @NonNull
  public final TextView tvCoinNumMy;

  /**
   * Views arrive in alphabetical order of field name, from btBuy to tvCoinNumMy, so the subclass
   * must pass its casts in this exact order.
   */
  protected UserActivityCoinToAddBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btBuy, RecyclerView recyclerview, RelativeLayout rlyBarBack,
      RelativeLayout rlyBarRight, TextView tvCoinAlertMsg, TextView tvCoinNumMy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBuy = btBuy;
    this.recyclerview = recyclerview;
    this.rlyBarBack = rlyBarBack;
    this.rlyBarRight = rlyBarRight;
    this.tvCoinAlertMsg = tvCoinAlertMsg;
    this.tvCoinNumMy = tvCoinNumMy;
  }

  @NonNull
  public static UserActivityCoinToAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_coin_to_add, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityCoinToAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends only layout params; with true, the new view is added to
    // it.
    return ViewDataBinding.<UserActivityCoinToAddBinding>inflateInternal(inflater, R.layout.user_activity_coin_to_add, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityCoinToAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_coin_to_add, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityCoinToAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the returned binding's root is detached.
    return ViewDataBinding.<UserActivityCoinToAddBinding>inflateInternal(inflater, R.layout.user_activity_coin_to_add, null, false, component);
  }

  public static UserActivityCoinToAddBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityCoinToAddBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding the library returns for this layout id to this class.
    return (UserActivityCoinToAddBinding)bind(component, view, R.layout.user_activity_coin_to_add);
  }
}
