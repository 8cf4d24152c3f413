/*
 * Exposes the views of game_activity_room_match as final fields and provides static factories to
 * inflate that layout or bind an existing tree of it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.game_activity_room_match.
 * The overloads without a component argument pass DataBindingUtil's default component, which may
 * be null. The protected constructor assigns the fields once, and they never change afterwards.
 */
package com.jaldavan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.home.R;
import com.jaldavan.main.views.CircleImageView;
import com.jaldavan.main.views.xtablayout.XTabLayout;

public abstract class GameActivityRoomMatchBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btStartGame;

  @NonNull
  public final RelativeLayout clContentView;

  @NonNull
  public final LinearLayout gameTopView;

  @NonNull
  public final ImageView ivBarLeft;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ViewPager scrollViewpager;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final CircleImageView userIvHeader;

  @NonNull
  public final RelativeLayout userTopHead;

  @NonNull
  public final TextView userTvAtm;

  @NonNull
  public final TextView userTvCostAtm;

  @NonNull
  public final TextView userTvName;

  @NonNull
  public final TextView userTvRank;

  @NonNull
  public final TextView userTvScore;

  /**
   * Only a subclass can call this. The parameter order is fixed and each view is stored unchanged,
   * so a subclass must pass its views in exactly this order.
   */
  protected GameActivityRoomMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btStartGame, RelativeLayout clContentView,
      LinearLayout gameTopView, ImageView ivBarLeft, ImageView ivTopBg, ViewPager scrollViewpager,
      XTabLayout tabLayout, TextView tvBarTitle, CircleImageView userIvHeader,
      RelativeLayout userTopHead, TextView userTvAtm, TextView userTvCostAtm, TextView userTvName,
      TextView userTvRank, TextView userTvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btStartGame = btStartGame;
    this.clContentView = clContentView;
    this.gameTopView = gameTopView;
    this.ivBarLeft = ivBarLeft;
    this.ivTopBg = ivTopBg;
    this.scrollViewpager = scrollViewpager;
    this.tabLayout = tabLayout;
    this.tvBarTitle = tvBarTitle;
    this.userIvHeader = userIvHeader;
    this.userTopHead = userTopHead;
    this.userTvAtm = userTvAtm;
    this.userTvCostAtm = userTvCostAtm;
    this.userTvName = userTvName;
    this.userTvRank = userTvRank;
    this.userTvScore = userTvScore;
  }

  /**
   * Resolves the default component and delegates. The view tree is added to root only when root is
   * non-null and attachToRoot is true.
   */
  @NonNull
  public static GameActivityRoomMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the other overloads that take a component explicitly, this one is deprecated. It inflates
   * R.layout.game_activity_room_match and returns the binding built for it.
   */
  @Deprecated
  @NonNull
  public static GameActivityRoomMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameActivityRoomMatchBinding>inflateInternal(inflater, R.layout.game_activity_room_match, root, attachToRoot, component);
  }

  /**
   * With no parent, the root view's layout attributes have no container to be applied against, and
   * the caller must attach the returned root.
   */
  @NonNull
  public static GameActivityRoomMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameActivityRoomMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameActivityRoomMatchBinding>inflateInternal(inflater, R.layout.game_activity_room_match, null, false, component);
  }

  /**
   * Attaches to a tree of this layout that is already inflated; no new views are created.
   */
  public static GameActivityRoomMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameActivityRoomMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameActivityRoomMatchBinding)bind(component, view, R.layout.game_activity_room_match);
  }
}
