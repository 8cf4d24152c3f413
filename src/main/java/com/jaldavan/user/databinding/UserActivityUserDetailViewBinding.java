/*
 * Exposes the twenty-five views of the user_activity_user_detail_view layout as public final
 * fields and provides the same inflate and bind entry points as the other binding classes here.
 * The concrete subclass sets the fields once in the protected constructor, pulling each one out of
 * a mapped view array. Each static method resolves the layout through
 * R.layout.user_activity_user_detail_view, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.main.views.UserHeaderLayout;
import com.jaldavan.main.views.UserNameLayout;
import com.jaldavan.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class UserActivityUserDetailViewBinding extends ViewDataBinding {
  /**
   * Filled from slot 16 of the subclass's mapped array, the entry keyed by R.id.content.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final TextView gameLevelTitle;

  @NonNull
  public final TextView gameLikeTitle;

  @NonNull
  public final RecyclerView gameRecylerview;

  @NonNull
  public final ImageView ivHeadRight;

  @NonNull
  public final ImageView ivHeadRightTop;

  /**
   * Taken from slot 4, keyed by R.id.iv_top_bg.
   */
  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout lyAppContent;

  /**
   * Taken from slot 1, the first id placed in the subclass table.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Unlike the other fields, this is the root of the inflated tree, taken from slot 0, so it is
   * the same view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlDetailContent;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final ImageView tvHeadLeft;

  @NonNull
  public final ImageView tvHeadLeftTop;

  @NonNull
  public final TextView tvUserNameTop;

  @NonNull
  public final TextView tvUserTrendsTitle;

  /**
   * Typed as UserHeaderLayout from the main module and taken from slot 13. TextView methods are
   * not available on it through this field.
   */
  @NonNull
  public final UserHeaderLayout userIvHeader;

  /**
   * Taken from slot 2, keyed by R.id.user_scrollview.
   */
  @NonNull
  public final NestedScrollView userScrollview;

  @NonNull
  public final RelativeLayout userTopBaseHead;

  @NonNull
  public final TextView userTvCity;

  @NonNull
  public final TextView userTvData;

  @NonNull
  public final TextView userTvId;

  /**
   * Typed as UserNameLayout, not TextView, and taken from slot 5.
   */
  @NonNull
  public final UserNameLayout userTvName;

  @NonNull
  public final TextView userTvSign;

  @NonNull
  public final TextView userTvXingzuo;

  /**
   * Parameters follow the alphabetical order of the fields, which differs from slot order. The
   * subclass passes slot 16 first for content and slot 7 last for userTvXingzuo. Reordering either
   * list silently swaps views of the same type, and with differing types it fails a cast.
   */
  protected UserActivityUserDetailViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, TextView gameLevelTitle, TextView gameLikeTitle,
      RecyclerView gameRecylerview, ImageView ivHeadRight, ImageView ivHeadRightTop,
      ImageView ivTopBg, LinearLayout llBottom, LinearLayout lyAppContent,
      SmartRefreshLayout refreshLayout, RelativeLayout rlDetailContent, TextView tvBottom,
      ImageView tvHeadLeft, ImageView tvHeadLeftTop, TextView tvUserNameTop,
      TextView tvUserTrendsTitle, UserHeaderLayout userIvHeader, NestedScrollView userScrollview,
      RelativeLayout userTopBaseHead, TextView userTvCity, TextView userTvData, TextView userTvId,
      UserNameLayout userTvName, TextView userTvSign, TextView userTvXingzuo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.gameLevelTitle = gameLevelTitle;
    this.gameLikeTitle = gameLikeTitle;
    this.gameRecylerview = gameRecylerview;
    this.ivHeadRight = ivHeadRight;
    this.ivHeadRightTop = ivHeadRightTop;
    this.ivTopBg = ivTopBg;
    this.llBottom = llBottom;
    this.lyAppContent = lyAppContent;
    this.refreshLayout = refreshLayout;
    this.rlDetailContent = rlDetailContent;
    this.tvBottom = tvBottom;
    this.tvHeadLeft = tvHeadLeft;
    this.tvHeadLeftTop = tvHeadLeftTop;
    this.tvUserNameTop = tvUserNameTop;
    this.tvUserTrendsTitle = tvUserTrendsTitle;
    this.userIvHeader = userIvHeader;
    this.userScrollview = userScrollview;
    this.userTopBaseHead = userTopBaseHead;
    this.userTvCity = userTvCity;
    this.userTvData = userTvData;
    this.userTvId = userTvId;
    this.userTvName = userTvName;
    this.userTvSign = userTvSign;
    this.userTvXingzuo = userTvXingzuo;
  }

  @NonNull
  public static UserActivityUserDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityUserDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout params. With true the layout is
    // added to it.
    return ViewDataBinding.<UserActivityUserDetailViewBinding>inflateInternal(inflater, R.layout.user_activity_user_detail_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityUserDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityUserDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root has no container layout params until it
    // is added to a parent.
    return ViewDataBinding.<UserActivityUserDetailViewBinding>inflateInternal(inflater, R.layout.user_activity_user_detail_view, null, false, component);
  }

  public static UserActivityUserDetailViewBinding bind(@NonNull View view) {
    // Uses the default component for views already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityUserDetailViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast matches only when the view was inflated from user_activity_user_detail_view.
    return (UserActivityUserDetailViewBinding)bind(component, view, R.layout.user_activity_user_detail_view);
  }
}
