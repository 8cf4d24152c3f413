/*
 * Declares typed handles for the twelve views of the user_fragment_invite_code layout and static
 * factories that inflate it or bind to a copy that is already inflated. The factories name
 * R.layout.user_fragment_invite_code, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass fills each final field once, through the
 * protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.jaldavan.user.R;

public abstract class UserFragmentInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCode;

  /**
   * Typed as a RelativeLayout container, not an ImageView.
   */
  @NonNull
  public final RelativeLayout ivCodeCenter;

  @NonNull
  public final ImageView ivCodeTop;

  /**
   * The three share images, ivShareQq, ivShareWx and ivShareWxFriend, are separate fields, so each
   * can get its own click handling.
   */
  @NonNull
  public final ImageView ivShareQq;

  @NonNull
  public final ImageView ivShareWx;

  @NonNull
  public final ImageView ivShareWxFriend;

  @NonNull
  public final LinearLayout lyCodeLeft;

  /**
   * Same HeaderViewLayout type as the header fields of the submit-money and work-center bindings.
   */
  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final ViewPager scrollViewpager;

  /**
   * Paired with scrollViewpager in this layout, as in the submit-money binding.
   */
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvShareAlert;

  /**
   * Arguments follow the declaration order of the fields. A subclass must pass views in exactly
   * this order: two ImageViews in swapped positions would compile and silently mix up the share
   * targets.
   */
  protected UserFragmentInviteCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCode, RelativeLayout ivCodeCenter, ImageView ivCodeTop,
      ImageView ivShareQq, ImageView ivShareWx, ImageView ivShareWxFriend,
      LinearLayout lyCodeLeft, HeaderViewLayout lyHeadView, ViewPager scrollViewpager,
      XTabLayout tabLayout, TextView tvCode, TextView tvShareAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.ivCodeCenter = ivCodeCenter;
    this.ivCodeTop = ivCodeTop;
    this.ivShareQq = ivShareQq;
    this.ivShareWx = ivShareWx;
    this.ivShareWxFriend = ivShareWxFriend;
    this.lyCodeLeft = lyCodeLeft;
    this.lyHeadView = lyHeadView;
    this.scrollViewpager = scrollViewpager;
    this.tabLayout = tabLayout;
    this.tvCode = tvCode;
    this.tvShareAlert = tvShareAlert;
  }

  @NonNull
  public static UserFragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout params. When true, the inflated
    // layout is added to it.
    return ViewDataBinding.<UserFragmentInviteCodeBinding>inflateInternal(inflater, R.layout.user_fragment_invite_code, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserFragmentInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root stays detached until the caller adds it.
    return ViewDataBinding.<UserFragmentInviteCodeBinding>inflateInternal(inflater, R.layout.user_fragment_invite_code, null, false, component);
  }

  public static UserFragmentInviteCodeBinding bind(@NonNull View view) {
    // Uses the default component for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragmentInviteCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should come from user_fragment_invite_code for the cast to this type to hold.
    return (UserFragmentInviteCodeBinding)bind(component, view, R.layout.user_fragment_invite_code);
  }
}
