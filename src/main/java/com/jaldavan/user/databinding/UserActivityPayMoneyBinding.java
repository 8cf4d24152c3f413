/*
 * Holds typed references to the views of the user_activity_pay_money layout: a header, two
 * selectable payment rows with their images, title and amount texts, and a pay control. The
 * inflate overloads create that layout through ViewDataBinding.inflateInternal. The bind overloads
 * wrap an existing root. Either way, a concrete subclass builds the instance and fills every final
 * field once through the constructor here. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads that take one.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.user.R;

public abstract class UserActivityPayMoneyBinding extends ViewDataBinding {
  /**
   * btnPay is a TextView, not a Button, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView ivWxPay;

  @NonNull
  public final ImageView ivZfbPay;

  /**
   * Typed as HeaderViewLayout, so the view at this id in the layout must be of that class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final RelativeLayout rlWxPay;

  @NonNull
  public final RelativeLayout rlZfbPay;

  @NonNull
  public final TextView tvPayAtm;

  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final TextView tvZfTitle;

  /**
   * Called only by subclasses, with views matched to fields by position. Several parameters share
   * a type (ImageView, RelativeLayout, TextView), so swapping two would compile but bind the wrong
   * views.
   */
  protected UserActivityPayMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay, ImageView ivWxPay, ImageView ivZfbPay, HeaderViewLayout lyHeadView,
      RelativeLayout rlWxPay, RelativeLayout rlZfbPay, TextView tvPayAtm, TextView tvPayTitle,
      TextView tvZfTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.ivWxPay = ivWxPay;
    this.ivZfbPay = ivZfbPay;
    this.lyHeadView = lyHeadView;
    this.rlWxPay = rlWxPay;
    this.rlZfbPay = rlZfbPay;
    this.tvPayAtm = tvPayAtm;
    this.tvPayTitle = tvPayTitle;
    this.tvZfTitle = tvZfTitle;
  }

  @NonNull
  public static UserActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout parameters. With true, the
    // inflated tree is attached to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so inflateInternal always creates user_activity_pay_money and casts
    // the binding to this type.
    return ViewDataBinding.<UserActivityPayMoneyBinding>inflateInternal(inflater, R.layout.user_activity_pay_money, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving placement of the root view to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserActivityPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityPayMoneyBinding>inflateInternal(inflater, R.layout.user_activity_pay_money, null, false, component);
  }

  public static UserActivityPayMoneyBinding bind(@NonNull View view) {
    // The view passed in is expected to be the root of a tree inflated from
    // user_activity_pay_money.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityPayMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserActivityPayMoneyBinding)bind(component, view, R.layout.user_activity_pay_money);
  }
}
