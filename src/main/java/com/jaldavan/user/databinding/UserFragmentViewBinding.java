/*
 * Gives typed field access to the views of the user_fragment_view layout, so callers reach each
 * one without looking it up by id. The static inflate and bind methods pass the layout id to
 * ViewDataBinding. ViewDataBinding then inflates the layout or wraps an existing view and returns
 * the concrete subclass. That subclass's constructor passes every view to the protected
 * constructor here, which stores them in final fields. The overloads without a component argument
 * fetch DataBindingUtil's default component and forward to the Object-typed variants, so both
 * paths reach the same library call.
 */
package com.jaldavan.user.databinding;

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

import com.jaldavan.common.views.DrawableCenterTextView;
import com.jaldavan.main.views.UserHeaderLayout;
import com.jaldavan.main.views.UserNameLayout;
import com.jaldavan.user.R;

/**
 * Abstract because it only declares the view fields and factory methods;
 * UserFragmentViewBindingImpl supplies the lookup of each view and the rebinding cycle.
 */
public abstract class UserFragmentViewBinding extends ViewDataBinding {
  @NonNull
  public final UserHeaderLayout ivHeadImg;

  @NonNull
  public final LinearLayout ivTopSign;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyLoginDataContent;

  @NonNull
  public final LinearLayout lyLogoutDataContent;

  @NonNull
  public final View messagePoint;

  @NonNull
  public final LinearLayout mineLlFans;

  @NonNull
  public final LinearLayout mineLlFollow;

  @NonNull
  public final LinearLayout mineLlFriend;

  @NonNull
  public final LinearLayout mineLlTrends;

  @NonNull
  public final TextView mineTvFans;

  @NonNull
  public final TextView mineTvFollow;

  @NonNull
  public final TextView mineTvFriend;

  @NonNull
  public final TextView mineTvTrends;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final DrawableCenterTextView tvGold;

  @NonNull
  public final TextView tvLoginBt;

  @NonNull
  public final DrawableCenterTextView tvMoney;

  @NonNull
  public final UserNameLayout tvName;

  @NonNull
  public final DrawableCenterTextView tvTicket;

  @NonNull
  public final TextView tvTopSign;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final View userHongbaoPoint;

  @NonNull
  public final ImageView userIvTopBg;

  @NonNull
  public final View userPackagePoint;

  @NonNull
  public final View userPrizePoint;

  @NonNull
  public final RelativeLayout userRlVip;

  @NonNull
  public final TextView userTvCode;

  @NonNull
  public final TextView userTvFeedback;

  @NonNull
  public final RelativeLayout userTvHongbao;

  @NonNull
  public final RelativeLayout userTvMessage;

  @NonNull
  public final RelativeLayout userTvPackage;

  @NonNull
  public final RelativeLayout userTvPrize;

  @NonNull
  public final TextView userTvSetting;

  @NonNull
  public final TextView userTvVip;

  @NonNull
  public final RelativeLayout userTvYaoqing;

  @NonNull
  public final ImageView userYaoqingNext;

  @NonNull
  public final View userYaoqingPoint;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and
   * UserFragmentViewBindingImpl passes 0. Each view argument is stored unchanged in the field of
   * the same name, so the parameter order must match the order the subclass supplies. For example,
   * the first argument ivHeadImg receives bindings[6] there.
   */
  protected UserFragmentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserHeaderLayout ivHeadImg, LinearLayout ivTopSign, LinearLayout llBottom,
      LinearLayout llUserInfo, LinearLayout lyContent, LinearLayout lyLoginDataContent,
      LinearLayout lyLogoutDataContent, View messagePoint, LinearLayout mineLlFans,
      LinearLayout mineLlFollow, LinearLayout mineLlFriend, LinearLayout mineLlTrends,
      TextView mineTvFans, TextView mineTvFollow, TextView mineTvFriend, TextView mineTvTrends,
      TextView tvDiamond, DrawableCenterTextView tvGold, TextView tvLoginBt,
      DrawableCenterTextView tvMoney, UserNameLayout tvName, DrawableCenterTextView tvTicket,
      TextView tvTopSign, TextView tvUserInfo, View userHongbaoPoint, ImageView userIvTopBg,
      View userPackagePoint, View userPrizePoint, RelativeLayout userRlVip, TextView userTvCode,
      TextView userTvFeedback, RelativeLayout userTvHongbao, RelativeLayout userTvMessage,
      RelativeLayout userTvPackage, RelativeLayout userTvPrize, TextView userTvSetting,
      TextView userTvVip, RelativeLayout userTvYaoqing, ImageView userYaoqingNext,
      View userYaoqingPoint) {
    // The base class keeps the root view and component; Java requires this call before any field
    // assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeadImg = ivHeadImg;
    this.ivTopSign = ivTopSign;
    this.llBottom = llBottom;
    this.llUserInfo = llUserInfo;
    this.lyContent = lyContent;
    this.lyLoginDataContent = lyLoginDataContent;
    this.lyLogoutDataContent = lyLogoutDataContent;
    this.messagePoint = messagePoint;
    this.mineLlFans = mineLlFans;
    this.mineLlFollow = mineLlFollow;
    this.mineLlFriend = mineLlFriend;
    this.mineLlTrends = mineLlTrends;
    this.mineTvFans = mineTvFans;
    this.mineTvFollow = mineTvFollow;
    this.mineTvFriend = mineTvFriend;
    this.mineTvTrends = mineTvTrends;
    this.tvDiamond = tvDiamond;
    this.tvGold = tvGold;
    this.tvLoginBt = tvLoginBt;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvTicket = tvTicket;
    this.tvTopSign = tvTopSign;
    this.tvUserInfo = tvUserInfo;
    this.userHongbaoPoint = userHongbaoPoint;
    this.userIvTopBg = userIvTopBg;
    this.userPackagePoint = userPackagePoint;
    this.userPrizePoint = userPrizePoint;
    this.userRlVip = userRlVip;
    this.userTvCode = userTvCode;
    this.userTvFeedback = userTvFeedback;
    this.userTvHongbao = userTvHongbao;
    this.userTvMessage = userTvMessage;
    this.userTvPackage = userTvPackage;
    this.userTvPrize = userTvPrize;
    this.userTvSetting = userTvSetting;
    this.userTvVip = userTvVip;
    this.userTvYaoqing = userTvYaoqing;
    this.userYaoqingNext = userYaoqingNext;
    this.userYaoqingPoint = userYaoqingPoint;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout params, and the returned
   * binding's root is not added to it.
   */
  @NonNull
  public static UserFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static UserFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.user_fragment_view and returns the binding the library
    // creates for that layout id. The explicit type argument only casts, so the layout must be
    // mapped to this class.
    return ViewDataBinding.<UserFragmentViewBinding>inflateInternal(inflater, R.layout.user_fragment_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static UserFragmentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static UserFragmentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false for attachToRoot leave the new view tree detached; the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<UserFragmentViewBinding>inflateInternal(inflater, R.layout.user_fragment_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static UserFragmentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static UserFragmentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, hence the cast. Passing a
    // view from a different layout would not yield this type.
    return (UserFragmentViewBinding)bind(component, view, R.layout.user_fragment_view);
  }
}
