/*
 * Gives typed field access to the five views of the user_item_notify_message layout: one
 * ImageView, three TextViews and a plain View. The static inflate and bind methods pass the layout
 * id to ViewDataBinding, which inflates or wraps the views and returns the subclass whose
 * constructor fills these final fields. The overloads without a component substitute
 * DataBindingUtil's default component and forward to the Object-typed ones.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

public abstract class UserItemNotifyMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNotifyType;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLookDetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewDot;

  /**
   * Arguments are stored in the same-named fields in order; UserItemNotifyMessageBindingImpl
   * supplies them from slots 2, 3, 5, 4 and 1 in that order.
   */
  protected UserItemNotifyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNotifyType, TextView tvContent, TextView tvLookDetail, TextView tvTime,
      View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotifyType = ivNotifyType;
    this.tvContent = tvContent;
    this.tvLookDetail = tvLookDetail;
    this.tvTime = tvTime;
    this.viewDot = viewDot;
  }

  /**
   * With attachToRoot false, the parent only supplies layout params, which suits item views that a
   * container adds later.
   */
  @NonNull
  public static UserItemNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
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
  public static UserItemNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.user_item_notify_message and casts the library's binding for that layout
    // id to this type.
    return ViewDataBinding.<UserItemNotifyMessageBinding>inflateInternal(inflater, R.layout.user_item_notify_message, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against a
   * container.
   */
  @NonNull
  public static UserItemNotifyMessageBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static UserItemNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserItemNotifyMessageBinding>inflateInternal(inflater, R.layout.user_item_notify_message, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout without creating new views.
   */
  public static UserItemNotifyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static UserItemNotifyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only succeeds when the view was inflated from user_item_notify_message.
    return (UserItemNotifyMessageBinding)bind(component, view, R.layout.user_item_notify_message);
  }
}
