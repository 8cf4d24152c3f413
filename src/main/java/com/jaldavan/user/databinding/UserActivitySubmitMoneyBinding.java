/*
 * Holds typed references to the six identified views of the user_activity_submit_money layout and
 * offers static factories that either inflate that layout or attach to a copy that is already
 * inflated. Every factory ends in ViewDataBinding with R.layout.user_activity_submit_money. The
 * concrete subclass fills the final fields once, through the protected constructor, so callers
 * never look views up by id themselves.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.jaldavan.user.R;

public abstract class UserActivitySubmitMoneyBinding extends ViewDataBinding {
  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final ViewPager scrollViewpager;

  @NonNull
  public final View strut;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvTabWx;

  @NonNull
  public final TextView tvTabZfb;

  /**
   * Takes the views in the order the fields are declared, not in slot order. The subclass must
   * match it, for example passing slot 1 of its mapped array as lyHeadView and slot 6 as
   * scrollViewpager; two TextViews passed in swapped order would go unnoticed.
   */
  protected UserActivitySubmitMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderViewLayout lyHeadView, ViewPager scrollViewpager, View strut, XTabLayout tabLayout,
      TextView tvTabWx, TextView tvTabZfb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyHeadView = lyHeadView;
    this.scrollViewpager = scrollViewpager;
    this.strut = strut;
    this.tabLayout = tabLayout;
    this.tvTabWx = tvTabWx;
    this.tvTabZfb = tvTabZfb;
  }

  @NonNull
  public static UserActivitySubmitMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivitySubmitMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, when attachToRoot is false the parent only supplies layout params,
    // and the returned binding's root is the inflated layout itself.
    return ViewDataBinding.<UserActivitySubmitMoneyBinding>inflateInternal(inflater, R.layout.user_activity_submit_money, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivitySubmitMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivitySubmitMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no container layout params until
    // the caller adds it somewhere.
    return ViewDataBinding.<UserActivitySubmitMoneyBinding>inflateInternal(inflater, R.layout.user_activity_submit_money, null, false, component);
  }

  public static UserActivitySubmitMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivitySubmitMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for this layout id and casts it. The view should be the root of an
    // inflated user_activity_submit_money tree, or the cast target will not match.
    return (UserActivitySubmitMoneyBinding)bind(component, view, R.layout.user_activity_submit_money);
  }
}
