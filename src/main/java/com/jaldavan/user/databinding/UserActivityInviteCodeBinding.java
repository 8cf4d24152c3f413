/*
 * Holds twelve views of R.layout.user_activity_invite_code as final fields. They include image
 * views, a TextView, a custom message list, a tab layout and a ViewPager. The class also offers
 * inflate and bind factories for the layout. Overloads without a component take
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those hand the
 * layout id to ViewDataBinding.inflateInternal or bind and cast the result. Subclasses fill the
 * fields only through the protected constructor.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.main.views.MsgRecyclerView;
import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.jaldavan.user.R;

/**
 * Binding for R.layout.user_activity_invite_code.
 */
public abstract class UserActivityInviteCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivShareQq;

  @NonNull
  public final ImageView ivShareWx;

  @NonNull
  public final ImageView ivShareWxFriend;

  @NonNull
  public final LinearLayout llTopAlert;

  @NonNull
  public final LinearLayout llTopMsg;

  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final MsgRecyclerView recyclerMsgList;

  @NonNull
  public final ViewPager scrollViewpager;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvShareAlert;

  /**
   * The twelve views arrive in parameter order, which is alphabetical by field name (ivCode
   * through tvShareAlert) and not layout order. A subclass must put each located view in the
   * matching position, because the same widget types repeat and a swap would still compile.
   */
  protected UserActivityInviteCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCode, ImageView ivShareQq, ImageView ivShareWx,
      ImageView ivShareWxFriend, LinearLayout llTopAlert, LinearLayout llTopMsg,
      HeaderViewLayout lyHeadView, MsgRecyclerView recyclerMsgList, ViewPager scrollViewpager,
      XTabLayout tabLayout, TextView tvCode, TextView tvShareAlert) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCode = ivCode;
    this.ivShareQq = ivShareQq;
    this.ivShareWx = ivShareWx;
    this.ivShareWxFriend = ivShareWxFriend;
    this.llTopAlert = llTopAlert;
    this.llTopMsg = llTopMsg;
    this.lyHeadView = lyHeadView;
    this.recyclerMsgList = recyclerMsgList;
    this.scrollViewpager = scrollViewpager;
    this.tabLayout = tabLayout;
    this.tvCode = tvCode;
    this.tvShareAlert = tvShareAlert;
  }

  @NonNull
  public static UserActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false and root is given, root only provides layout parameters and the
    // returned view stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_invite_code, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityInviteCodeBinding>inflateInternal(inflater, R.layout.user_activity_invite_code, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent, attachToRoot false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_invite_code, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root; the caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<UserActivityInviteCodeBinding>inflateInternal(inflater, R.layout.user_activity_invite_code, null, false, component);
  }

  public static UserActivityInviteCodeBinding bind(@NonNull View view) {
    // Returns the binding already attached to view if one exists; otherwise it builds one with the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityInviteCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class the library builds for view.
    return (UserActivityInviteCodeBinding)bind(component, view, R.layout.user_activity_invite_code);
  }
}
