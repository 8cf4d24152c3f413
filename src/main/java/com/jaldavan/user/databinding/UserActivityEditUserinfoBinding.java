/*
 * Gives typed, final access to the thirteen id-bearing views of
 * R.layout.user_activity_edit_userinfo: two EditTexts, an ImageView, a HeaderViewLayout, four
 * RelativeLayouts and five TextViews. The static inflate overloads resolve a component, either the
 * caller's or DataBindingUtil's default, and delegate to ViewDataBinding.inflateInternal with this
 * layout id. The bind overloads reuse an existing root. UserActivityEditUserinfoBindingImpl fills
 * the protected constructor from the slots it collects in one pass over the views.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.user.R;

public abstract class UserActivityEditUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSign;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final HeaderViewLayout lyHeadView;

  /**
   * The RelativeLayout fields and the TextView fields with the same suffix, such as rlyBirthday
   * and tvBirthday, come from different slots and are separate views.
   */
  @NonNull
  public final RelativeLayout rlyBirthday;

  @NonNull
  public final RelativeLayout rlyCity;

  @NonNull
  public final RelativeLayout rlySex;

  @NonNull
  public final RelativeLayout rlySign;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUserid;

  /**
   * Thirteen views follow in alphabetical field order. The subclass must supply them in exactly
   * this order, or a view lands in the wrong field or fails its cast. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected UserActivityEditUserinfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, EditText etSign, ImageView ivHeadImg,
      HeaderViewLayout lyHeadView, RelativeLayout rlyBirthday, RelativeLayout rlyCity,
      RelativeLayout rlySex, RelativeLayout rlySign, TextView tvBirthday, TextView tvCity,
      TextView tvNickname, TextView tvSex, TextView tvUserid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etSign = etSign;
    this.ivHeadImg = ivHeadImg;
    this.lyHeadView = lyHeadView;
    this.rlyBirthday = rlyBirthday;
    this.rlyCity = rlyCity;
    this.rlySex = rlySex;
    this.rlySign = rlySign;
    this.tvBirthday = tvBirthday;
    this.tvCity = tvCity;
    this.tvNickname = tvNickname;
    this.tvSex = tvSex;
    this.tvUserid = tvUserid;
  }

  @NonNull
  public static UserActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is what DataBindingUtil.setDefaultComponent last registered, possibly
    // none. attachToRoot false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_edit_userinfo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityEditUserinfoBinding>inflateInternal(inflater, R.layout.user_activity_edit_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it is not attached and gets no container layout
    // parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_edit_userinfo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityEditUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityEditUserinfoBinding>inflateInternal(inflater, R.layout.user_activity_edit_userinfo, null, false, component);
  }

  public static UserActivityEditUserinfoBinding bind(@NonNull View view) {
    // view must be the root of an inflated user_activity_edit_userinfo layout, and the default
    // component is looked up on each call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityEditUserinfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id determines which binding class is created, and the cast relies on that id
    // matching this type.
    return (UserActivityEditUserinfoBinding)bind(component, view, R.layout.user_activity_edit_userinfo);
  }
}
