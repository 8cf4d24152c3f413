/*
 * Typed holder for sixteen id-bearing views of game_fragment_game, plus static factories that
 * inflate the layout or bind an existing root. The views include a refresh layout, a coordinator
 * and app bar with a collapsing toolbar, a banner pager with its indicator, a list, tabs and a
 * view pager. The constructor only stores the views the concrete subclass finds. Factories without
 * a component argument pass DataBindingUtil.getDefaultComponent() to their deprecated twins, which
 * call ViewDataBinding with R.layout.game_fragment_game.
 */
package com.jaldavan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.views.LoadingEmptyView;
import com.jaldavan.home.R;
import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public abstract class GameFragmentGameBinding extends ViewDataBinding {
  @NonNull
  public final BannerViewPager bvTop;

  /**
   * In GameFragmentGameBindingImpl this field receives the layout root, bindings[0], rather than a
   * child found by a mapped id.
   */
  @NonNull
  public final RelativeLayout clContentView;

  @NonNull
  public final RecyclerView commRecylerview;

  @NonNull
  public final TextView commTitle;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final LottieAnimationView ivAnimationAction;

  @NonNull
  public final LottieAnimationView ivTopSign;

  @NonNull
  public final LoadingEmptyView llEmptyView;

  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppBarLayout scrollAppbar;

  @NonNull
  public final CollapsingToolbarLayout scrollCollapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout scrollCoordinatorLayout;

  @NonNull
  public final LinearLayout scrollImageBannerLayout;

  @NonNull
  public final ViewPager scrollViewpager;

  @NonNull
  public final XTabLayout tabLayout;

  protected GameFragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerViewPager bvTop, RelativeLayout clContentView, RecyclerView commRecylerview,
      TextView commTitle, IndicatorView indicatorView, LottieAnimationView ivAnimationAction,
      LottieAnimationView ivTopSign, LoadingEmptyView llEmptyView, HeaderViewLayout lyHeadView,
      SmartRefreshLayout refreshLayout, AppBarLayout scrollAppbar,
      CollapsingToolbarLayout scrollCollapsingToolbarLayout,
      CoordinatorLayout scrollCoordinatorLayout, LinearLayout scrollImageBannerLayout,
      ViewPager scrollViewpager, XTabLayout tabLayout) {
    // A local field count of zero means the library tracks no observable fields for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bvTop = bvTop;
    this.clContentView = clContentView;
    this.commRecylerview = commRecylerview;
    this.commTitle = commTitle;
    this.indicatorView = indicatorView;
    this.ivAnimationAction = ivAnimationAction;
    this.ivTopSign = ivTopSign;
    this.llEmptyView = llEmptyView;
    this.lyHeadView = lyHeadView;
    this.refreshLayout = refreshLayout;
    this.scrollAppbar = scrollAppbar;
    this.scrollCollapsingToolbarLayout = scrollCollapsingToolbarLayout;
    this.scrollCoordinatorLayout = scrollCoordinatorLayout;
    this.scrollImageBannerLayout = scrollImageBannerLayout;
    this.scrollViewpager = scrollViewpager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static GameFragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.game_fragment_game and returns the binding built for it,
    // cast to this type.
    return ViewDataBinding.<GameFragmentGameBinding>inflateInternal(inflater, R.layout.game_fragment_game, root, attachToRoot, component);
  }

  @NonNull
  public static GameFragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the caller must add getRoot() to its container itself.
    return ViewDataBinding.<GameFragmentGameBinding>inflateInternal(inflater, R.layout.game_fragment_game, null, false, component);
  }

  public static GameFragmentGameBinding bind(@NonNull View view) {
    // For a view that is already inflated; it should be the root of a game_fragment_game
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameFragmentGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library having built the binding for this layout id.
    return (GameFragmentGameBinding)bind(component, view, R.layout.game_fragment_game);
  }
}
