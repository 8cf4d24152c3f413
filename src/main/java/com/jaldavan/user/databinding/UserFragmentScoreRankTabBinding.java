/*
 * Gives typed access to six views of the score rank tab layout and the entry points for obtaining
 * a binding of it. Every inflate overload ends in ViewDataBinding.inflateInternal with this layout
 * id, and every bind overload ends in ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), and those without a parent pass null and false. The
 * protected constructor only stores views that a subclass has already found in the tree.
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

import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.jaldavan.user.R;

/**
 * Binding for R.layout.user_fragment_score_rank_tab.
 */
public abstract class UserFragmentScoreRankTabBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager scrollViewpager;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View strut;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvBarRight;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  /**
   * _localFieldCount goes straight to the superclass as the number of observed fields; the
   * subclass in this package passes 0.
   */
  protected UserFragmentScoreRankTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager scrollViewpager, View strut, XTabLayout tabLayout,
      TextView tvBarRight, TextView tvTab1, TextView tvTab2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollViewpager = scrollViewpager;
    this.strut = strut;
    this.tabLayout = tabLayout;
    this.tvBarRight = tvBarRight;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
  }

  @NonNull
  public static UserFragmentScoreRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_fragment_score_rank_tab, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserFragmentScoreRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentScoreRankTabBinding>inflateInternal(inflater, R.layout.user_fragment_score_rank_tab, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentScoreRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_fragment_score_rank_tab, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserFragmentScoreRankTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root comes back detached and the caller must add it to a container.
    return ViewDataBinding.<UserFragmentScoreRankTabBinding>inflateInternal(inflater, R.layout.user_fragment_score_rank_tab, null, false, component);
  }

  public static UserFragmentScoreRankTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserFragmentScoreRankTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base bind which binding to create; the cast narrows its
    // ViewDataBinding result to this type.
    return (UserFragmentScoreRankTabBinding)bind(component, view, R.layout.user_fragment_score_rank_tab);
  }
}
