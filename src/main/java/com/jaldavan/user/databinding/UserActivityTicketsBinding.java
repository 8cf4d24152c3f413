/*
 * Exposes the single RecyclerView of the tickets layout as a typed field. It also offers static
 * factories to inflate that layout or bind an existing root view to it. The public overloads
 * without a component fill in DataBindingUtil's default one and delegate to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.user.R;

/**
 * Binding for R.layout.user_activity_tickets.
 */
public abstract class UserActivityTicketsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * A subclass passes the RecyclerView it resolved from the tree; the local field count goes to
   * ViewDataBinding unchanged.
   */
  protected UserActivityTicketsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
  }

  @NonNull
  public static UserActivityTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_tickets, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivityTicketsBinding>inflateInternal(inflater, R.layout.user_activity_tickets, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false; the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_tickets, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityTicketsBinding>inflateInternal(inflater, R.layout.user_activity_tickets, null, false, component);
  }

  public static UserActivityTicketsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityTicketsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast to this type relies on the view having been inflated from the tickets layout.
    return (UserActivityTicketsBinding)bind(component, view, R.layout.user_activity_tickets);
  }
}
