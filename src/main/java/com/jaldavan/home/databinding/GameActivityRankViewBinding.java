/*
 * Gives typed, final access to the views of game_activity_rank_view and offers static factories to
 * inflate that layout or wrap an existing tree of it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal, and each bind overload ends in ViewDataBinding.bind, all keyed
 * by R.layout.game_activity_rank_view. Overloads without a component fetch DataBindingUtil's
 * default one first.
 */
package com.jaldavan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.home.R;
import com.jaldavan.main.views.CircleImageView;

public abstract class GameActivityRankViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CircleImageView ivRankHead;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomLine;

  /**
   * Receives the layout root, slot 0 in GameActivityRankViewBindingImpl.
   */
  @NonNull
  public final RelativeLayout lyContent;

  @NonNull
  public final HeaderViewLayout lyHeadView;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lyHeaderView;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankNum;

  @NonNull
  public final TextView tvRankScore;

  /**
   * Protected, so construction goes through a subclass. Each argument is stored as given in a
   * final field.
   */
  protected GameActivityRankViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout content, CircleImageView ivRankHead, LinearLayout llBottom,
      LinearLayout llBottomLine, RelativeLayout lyContent, HeaderViewLayout lyHeadView,
      View lyHeaderView, TextView tvRankName, TextView tvRankNum, TextView tvRankScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.ivRankHead = ivRankHead;
    this.llBottom = llBottom;
    this.llBottomLine = llBottomLine;
    this.lyContent = lyContent;
    this.lyHeadView = lyHeadView;
    this.lyHeaderView = lyHeaderView;
    this.tvRankName = tvRankName;
    this.tvRankNum = tvRankNum;
    this.tvRankScore = tvRankScore;
  }

  /**
   * Uses the default component. When root is null, attachToRoot has no effect and nothing is
   * attached.
   */
  @NonNull
  public static GameActivityRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameActivityRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameActivityRankViewBinding>inflateInternal(inflater, R.layout.game_activity_rank_view, root, attachToRoot, component);
  }

  /**
   * Inflates detached and with no parent, leaving the caller to add the root view.
   */
  @NonNull
  public static GameActivityRankViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameActivityRankViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameActivityRankViewBinding>inflateInternal(inflater, R.layout.game_activity_rank_view, null, false, component);
  }

  /**
   * Wraps views that already exist; nothing is inflated.
   */
  public static GameActivityRankViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is needed because ViewDataBinding.bind returns the base type.
   */
  @Deprecated
  public static GameActivityRankViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameActivityRankViewBinding)bind(component, view, R.layout.game_activity_rank_view);
  }
}
