/*
 * Gives typed, final access to seven views of the user_activity_my_award layout: a LinearLayout, a
 * RecyclerView, two RelativeLayouts and three TextViews. The constructor fills them, and they are
 * never reassigned. The static inflate and bind overloads add a default component and, where
 * omitted, a null parent with attachToRoot false. They then call ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout's ID and cast the result to this type.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.user.R;

/**
 * Binding for R.layout.user_activity_my_award.
 */
public abstract class UserActivityMyAwardBinding extends ViewDataBinding {
  /**
   * UserActivityMyAwardBindingImpl fills this from slot 0, so it is the layout's root view itself,
   * not a child of it.
   */
  @NonNull
  public final LinearLayout lyContent;

  /**
   * Taken from slot 5, the view with ID recyclerview.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * rlyBarBack and rlyBarRight come from slots 1 and 2.
   */
  @NonNull
  public final RelativeLayout rlyBarBack;

  @NonNull
  public final RelativeLayout rlyBarRight;

  /**
   * tvCurMoney, tvDescShouxufei and tvTotalBonus come from slots 4, 6 and 3 respectively.
   */
  @NonNull
  public final TextView tvCurMoney;

  @NonNull
  public final TextView tvDescShouxufei;

  @NonNull
  public final TextView tvTotalBonus;

  /**
   * Protected, so instances come through inflate or bind. Parameters are sorted by field name,
   * which is why the subclass passes slots as 0, 5, 1, 2, 4, 6, 3.
   */
  protected UserActivityMyAwardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyContent, RecyclerView recyclerview, RelativeLayout rlyBarBack,
      RelativeLayout rlyBarRight, TextView tvCurMoney, TextView tvDescShouxufei,
      TextView tvTotalBonus) {
    // Receives 0 from UserActivityMyAwardBindingImpl, which observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.lyContent = lyContent;
    this.recyclerview = recyclerview;
    this.rlyBarBack = rlyBarBack;
    this.rlyBarRight = rlyBarRight;
    this.tvCurMoney = tvCurMoney;
    this.tvDescShouxufei = tvDescShouxufei;
    this.tvTotalBonus = tvTotalBonus;
  }

  /**
   * Uses DataBindingUtil's default component and otherwise behaves like the four-argument inflate.
   */
  @NonNull
  public static UserActivityMyAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_my_award, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityMyAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, LayoutInflater adds the new tree to root. If false, root only lends
    // its layout parameters.
    return ViewDataBinding.<UserActivityMyAwardBinding>inflateInternal(inflater, R.layout.user_activity_my_award, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent by chaining to the two-argument overload.
   */
  @NonNull
  public static UserActivityMyAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_my_award, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityMyAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view stays detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<UserActivityMyAwardBinding>inflateInternal(inflater, R.layout.user_activity_my_award, null, false, component);
  }

  /**
   * Binds a view that was already inflated from user_activity_my_award, using the default
   * component.
   */
  public static UserActivityMyAwardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityMyAwardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID selects the binding class for view. A binding of another type would fail this
    // cast with ClassCastException.
    return (UserActivityMyAwardBinding)bind(component, view, R.layout.user_activity_my_award);
  }
}
