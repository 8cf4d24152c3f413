/*
 * Gives typed access to the eight id-bearing views of R.layout.user_activity_change_money,
 * including a ViewPager and an XTabLayout, as final public fields. The inflate overloads resolve a
 * component, falling back to the default one DataBindingUtil holds, and delegate to
 * ViewDataBinding.inflateInternal with this layout id. The bind overloads wrap an already inflated
 * root. UserActivityChangeMoneyBindingImpl looks the views up and passes them to the protected
 * constructor in the order of its parameter list.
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

public abstract class UserActivityChangeMoneyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyGoldView;

  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final LinearLayout mineLlGold;

  @NonNull
  public final LinearLayout mineLlZuan;

  @NonNull
  public final TextView mineTvGold;

  @NonNull
  public final TextView mineTvZuan;

  /**
   * This is a bare reference to the pager: no adapter is set and it is not linked to tabLayout
   * anywhere in the binding.
   */
  @NonNull
  public final ViewPager scrollViewpager;

  /**
   * The XTabLayout type comes from the main views package, so the layout's view at R.id.tab_layout
   * must be that class or the subclass's cast fails.
   */
  @NonNull
  public final XTabLayout tabLayout;

  /**
   * The view parameters follow alphabetical field order, so the subclass's slot indexes look
   * shuffled. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected UserActivityChangeMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyGoldView, HeaderViewLayout lyHeadView, LinearLayout mineLlGold,
      LinearLayout mineLlZuan, TextView mineTvGold, TextView mineTvZuan,
      ViewPager scrollViewpager, XTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyGoldView = lyGoldView;
    this.lyHeadView = lyHeadView;
    this.mineLlGold = mineLlGold;
    this.mineLlZuan = mineLlZuan;
    this.mineTvGold = mineTvGold;
    this.mineTvZuan = mineTvZuan;
    this.scrollViewpager = scrollViewpager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static UserActivityChangeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only takes layout
    // parameters from it. The component is whatever DataBindingUtil.setDefaultComponent
    // registered, possibly none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_change_money, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityChangeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityChangeMoneyBinding>inflateInternal(inflater, R.layout.user_activity_change_money, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityChangeMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent here, so it is not attached and gets no layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_change_money, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityChangeMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityChangeMoneyBinding>inflateInternal(inflater, R.layout.user_activity_change_money, null, false, component);
  }

  public static UserActivityChangeMoneyBinding bind(@NonNull View view) {
    // view must be the root of an inflated user_activity_change_money layout. The default
    // component is read at the moment of the call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityChangeMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks which binding class is built, and the cast depends on that id matching
    // this type.
    return (UserActivityChangeMoneyBinding)bind(component, view, R.layout.user_activity_change_money);
  }
}
