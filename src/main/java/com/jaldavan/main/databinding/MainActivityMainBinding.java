/*
 * Gives typed access to twenty-four views of layout main_activity_main, plus static factories to
 * inflate that layout or bind an existing view of it. MainActivityMainBindingImpl resolves each
 * view from the inflated tree and passes all of them, in field order, through the protected
 * constructor. Because the fields are final, they stay fixed for the binding's life. Overloads
 * without a component forward DataBindingUtil's default component to the deprecated overloads,
 * which pass the layout id to ViewDataBinding.
 */
package com.jaldavan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldavan.main.R;
import com.jaldavan.main.views.CustomNoTouchViewPager;
import com.jaldavan.main.views.UserHeaderLayout;

public abstract class MainActivityMainBinding extends ViewDataBinding {
  /**
   * CoordinatorLayout with id cl_main_view; it sits below the root, which is lyMainContent.
   */
  @NonNull
  public final CoordinatorLayout clMainView;

  /**
   * Typed as CustomNoTouchViewPager from com.jaldavan.main.views, so callers can use its own
   * methods without a cast.
   */
  @NonNull
  public final CustomNoTouchViewPager cvContentView;

  @NonNull
  public final UserHeaderLayout ivMineHeader;

  /**
   * The root of the layout: the subclass fills it from slot 0 of the array built by mapBindings.
   */
  @NonNull
  public final LinearLayout lyMainContent;

  @NonNull
  public final ImageView mainIvAddScore;

  @NonNull
  public final ImageView mainIvDynamic;

  /**
   * Unlike the other main_iv fields, this one is a LottieAnimationView, so Lottie animation
   * methods are available on it without a cast.
   */
  @NonNull
  public final LottieAnimationView mainIvEsports;

  @NonNull
  public final ImageView mainIvGame;

  @NonNull
  public final ImageView mainIvHaveScore;

  @NonNull
  public final ImageView mainIvRank;

  @NonNull
  public final ImageView mainIvRed;

  @NonNull
  public final LinearLayout mainLlScore;

  @NonNull
  public final RelativeLayout mainRlDynamic;

  @NonNull
  public final RelativeLayout mainRlEsports;

  @NonNull
  public final RelativeLayout mainRlGame;

  @NonNull
  public final RelativeLayout mainRlRank;

  @NonNull
  public final RelativeLayout mainRlRed;

  @NonNull
  public final TextView mainTvDynamic;

  @NonNull
  public final TextView mainTvEsports;

  @NonNull
  public final TextView mainTvGame;

  @NonNull
  public final TextView mainTvRank;

  @NonNull
  public final TextView mainTvRed;

  @NonNull
  public final TextView mainTvScore;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewMinePoint;

  /**
   * Parameters follow alphabetical field order, not layout order; the subclass maps each one from
   * its slot, so adding a view means changing both parameter lists in step.
   */
  protected MainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout clMainView, CustomNoTouchViewPager cvContentView,
      UserHeaderLayout ivMineHeader, LinearLayout lyMainContent, ImageView mainIvAddScore,
      ImageView mainIvDynamic, LottieAnimationView mainIvEsports, ImageView mainIvGame,
      ImageView mainIvHaveScore, ImageView mainIvRank, ImageView mainIvRed,
      LinearLayout mainLlScore, RelativeLayout mainRlDynamic, RelativeLayout mainRlEsports,
      RelativeLayout mainRlGame, RelativeLayout mainRlRank, RelativeLayout mainRlRed,
      TextView mainTvDynamic, TextView mainTvEsports, TextView mainTvGame, TextView mainTvRank,
      TextView mainTvRed, TextView mainTvScore, View viewMinePoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMainView = clMainView;
    this.cvContentView = cvContentView;
    this.ivMineHeader = ivMineHeader;
    this.lyMainContent = lyMainContent;
    this.mainIvAddScore = mainIvAddScore;
    this.mainIvDynamic = mainIvDynamic;
    this.mainIvEsports = mainIvEsports;
    this.mainIvGame = mainIvGame;
    this.mainIvHaveScore = mainIvHaveScore;
    this.mainIvRank = mainIvRank;
    this.mainIvRed = mainIvRed;
    this.mainLlScore = mainLlScore;
    this.mainRlDynamic = mainRlDynamic;
    this.mainRlEsports = mainRlEsports;
    this.mainRlGame = mainRlGame;
    this.mainRlRank = mainRlRank;
    this.mainRlRed = mainRlRed;
    this.mainTvDynamic = mainTvDynamic;
    this.mainTvEsports = mainTvEsports;
    this.mainTvGame = mainTvGame;
    this.mainTvRank = mainTvRank;
    this.mainTvRed = mainTvRed;
    this.mainTvScore = mainTvScore;
    this.viewMinePoint = viewMinePoint;
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the usual entry point for callers without a custom
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_activity_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_activity_main into root when attachToRoot is true and returns
    // the binding of the inflated view.
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_activity_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MainActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the inflated view is returned unattached.
    return ViewDataBinding.<MainActivityMainBinding>inflateInternal(inflater, R.layout.main_activity_main, null, false, component);
  }

  public static MainActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MainActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout's resource id.
    return (MainActivityMainBinding)bind(component, view, R.layout.main_activity_main);
  }
}
