/*
 * Exposes typed, final references to eight views of the user_activity_shop_center layout: a
 * HeaderViewLayout, an XTabLayout, a ViewPager, three LinearLayouts and two TextViews. The
 * constructor sets them once. The static inflate and bind overloads fill in a default component
 * and, when omitted, a null parent with attachToRoot false. They then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID and cast the
 * result to this type.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.jaldavan.user.R;

/**
 * Binding for R.layout.user_activity_shop_center.
 */
public abstract class UserActivityShopCenterBinding extends ViewDataBinding {
  /**
   * UserActivityShopCenterBindingImpl fills this from slot 2, the view with ID ll_shop_moneny.
   */
  @NonNull
  public final LinearLayout llShopMoneny;

  /**
   * Taken from slot 1, the view with ID ly_head_view.
   */
  @NonNull
  public final HeaderViewLayout lyHeadView;

  /**
   * mineLlGold and mineLlZuan come from slots 3 and 5.
   */
  @NonNull
  public final LinearLayout mineLlGold;

  @NonNull
  public final LinearLayout mineLlZuan;

  /**
   * mineTvCard and mineTvGold come from slots 6 and 4.
   */
  @NonNull
  public final TextView mineTvCard;

  @NonNull
  public final TextView mineTvGold;

  /**
   * scrollViewpager is slot 8 and tabLayout is slot 7.
   */
  @NonNull
  public final ViewPager scrollViewpager;

  @NonNull
  public final XTabLayout tabLayout;

  /**
   * Protected, so instances come through inflate or bind. Parameters are ordered by field name,
   * not by slot.
   */
  protected UserActivityShopCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llShopMoneny, HeaderViewLayout lyHeadView,
      LinearLayout mineLlGold, LinearLayout mineLlZuan, TextView mineTvCard, TextView mineTvGold,
      ViewPager scrollViewpager, XTabLayout tabLayout) {
    // Receives 0 from the subclass, which registers no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.llShopMoneny = llShopMoneny;
    this.lyHeadView = lyHeadView;
    this.mineLlGold = mineLlGold;
    this.mineLlZuan = mineLlZuan;
    this.mineTvCard = mineTvCard;
    this.mineTvGold = mineTvGold;
    this.scrollViewpager = scrollViewpager;
    this.tabLayout = tabLayout;
  }

  /**
   * Same as the four-argument overload with DataBindingUtil's default component.
   */
  @NonNull
  public static UserActivityShopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_shop_center, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityShopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the tree to root. With false, root only lends
    // its layout parameters.
    return ViewDataBinding.<UserActivityShopCenterBinding>inflateInternal(inflater, R.layout.user_activity_shop_center, root, attachToRoot, component);
  }

  /**
   * Forwards to the two-argument overload, which inflates with no parent.
   */
  @NonNull
  public static UserActivityShopCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_shop_center, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityShopCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<UserActivityShopCenterBinding>inflateInternal(inflater, R.layout.user_activity_shop_center, null, false, component);
  }

  /**
   * Binds a view already inflated from user_activity_shop_center, using the default component.
   */
  public static UserActivityShopCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityShopCenterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects the binding class for view. A binding of another type would fail this
    // cast.
    return (UserActivityShopCenterBinding)bind(component, view, R.layout.user_activity_shop_center);
  }
}
