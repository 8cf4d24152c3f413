/*
 * Exposes the tab layout and ViewPager of the score rank view layout as typed fields, with the
 * entry points for getting a binding. The inflate overloads reduce to
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads reduce to
 * ViewDataBinding.bind. DataBindingUtil.getDefaultComponent() is filled in wherever no component
 * is given. The fields are set once in the protected constructor from views a subclass finds in
 * the tree.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.jaldavan.user.R;

/**
 * Binding for R.layout.user_fragment_score_rank_view.
 */
public abstract class UserFragmentScoreRankViewBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager scrollViewpager;

  @NonNull
  public final XTabLayout tabLayout;

  /**
   * Both fields are final, so both views must be resolved before this runs; they cannot be set
   * afterwards.
   */
  protected UserFragmentScoreRankViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager scrollViewpager, XTabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollViewpager = scrollViewpager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static UserFragmentScoreRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes the component-free call through the component overload so both share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_fragment_score_rank_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserFragmentScoreRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentScoreRankViewBinding>inflateInternal(inflater, R.layout.user_fragment_score_rank_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentScoreRankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_fragment_score_rank_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserFragmentScoreRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return the root unattached for the caller to place.
    return ViewDataBinding.<UserFragmentScoreRankViewBinding>inflateInternal(inflater, R.layout.user_fragment_score_rank_view, null, false, component);
  }

  public static UserFragmentScoreRankViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserFragmentScoreRankViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the base bind pick this layout's binding; the cast narrows the
    // result.
    return (UserFragmentScoreRankViewBinding)bind(component, view, R.layout.user_fragment_score_rank_view);
  }
}
