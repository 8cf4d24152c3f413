/*
 * Gives typed field access to six views of the view_user_detail_head layout: a RecyclerView, a
 * CircleImageView and four TextViews. The static inflate and bind methods pass the layout id to
 * ViewDataBinding, which inflates or wraps the views and returns a subclass whose constructor
 * fills these final fields. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the Object-typed variants.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.main.views.CircleImageView;
import com.jaldavan.user.R;

/**
 * Only holds the views here; nothing here sets an adapter or layout manager on gameRecylerview, so
 * callers must do that before it shows items.
 */
public abstract class ViewUserDetailHeadBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView gameRecylerview;

  @NonNull
  public final CircleImageView userIvHeader;

  @NonNull
  public final TextView userTvCity;

  @NonNull
  public final TextView userTvData;

  @NonNull
  public final TextView userTvName;

  @NonNull
  public final TextView userTvXingzuo;

  /**
   * Each view argument is stored unchanged in the same-named final field, so the parameter order
   * fixes which view each field receives.
   */
  protected ViewUserDetailHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gameRecylerview, CircleImageView userIvHeader, TextView userTvCity,
      TextView userTvData, TextView userTvName, TextView userTvXingzuo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameRecylerview = gameRecylerview;
    this.userIvHeader = userIvHeader;
    this.userTvCity = userTvCity;
    this.userTvData = userTvData;
    this.userTvName = userTvName;
    this.userTvXingzuo = userTvXingzuo;
  }

  /**
   * With attachToRoot false, the parent only contributes layout params and the root stays
   * detached.
   */
  @NonNull
  public static ViewUserDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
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
  public static ViewUserDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.view_user_detail_head and casts the library's binding for that layout id
    // to this type.
    return ViewDataBinding.<ViewUserDetailHeadBinding>inflateInternal(inflater, R.layout.view_user_detail_head, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against a
   * container.
   */
  @NonNull
  public static ViewUserDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ViewUserDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewUserDetailHeadBinding>inflateInternal(inflater, R.layout.view_user_detail_head, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout without creating new views.
   */
  public static ViewUserDetailHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewUserDetailHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only when the view was inflated from view_user_detail_head.
    return (ViewUserDetailHeadBinding)bind(component, view, R.layout.view_user_detail_head);
  }
}
