/*
 * Gives typed, final access to the thirteen views of R.layout.user_activity_explain_view. These
 * include three RecyclerViews, each with a RelativeLayout and a TextView, plus a LoadingEmptyView
 * and a header. Unlike the other bindings here, the root RelativeLayout is itself exposed, as
 * rlMainLayout. The static inflate overloads resolve a component and delegate to
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap an inflated
 * root. UserActivityExplainViewBindingImpl fills the protected constructor from one pass over the
 * views.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.views.LoadingEmptyView;
import com.jaldavan.user.R;

public abstract class UserActivityExplainViewBinding extends ViewDataBinding {
  @NonNull
  public final LoadingEmptyView llEmptyView;

  @NonNull
  public final HeaderViewLayout lyHeadView;

  /**
   * The three RecyclerView fields are bare references: no adapter or layout manager is set
   * anywhere in the binding.
   */
  @NonNull
  public final RecyclerView recylerviewDay;

  @NonNull
  public final RecyclerView recylerviewMonth;

  @NonNull
  public final RecyclerView recylerviewWeek;

  @NonNull
  public final RelativeLayout rlDayView;

  /**
   * This is the layout's root view, taken from slot 0 rather than looked up by id, so it cannot be
   * null for an inflated layout.
   */
  @NonNull
  public final RelativeLayout rlMainLayout;

  @NonNull
  public final RelativeLayout rlMonthView;

  @NonNull
  public final RelativeLayout rlWeekView;

  @NonNull
  public final TextView tvDayTitle;

  @NonNull
  public final TextView tvMonthTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWeekTitle;

  /**
   * Thirteen views follow in alphabetical field order, and the subclass must pass its slots in
   * that order. _localFieldCount is forwarded to ViewDataBinding as the number of observable
   * fields to track.
   */
  protected UserActivityExplainViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingEmptyView llEmptyView, HeaderViewLayout lyHeadView,
      RecyclerView recylerviewDay, RecyclerView recylerviewMonth, RecyclerView recylerviewWeek,
      RelativeLayout rlDayView, RelativeLayout rlMainLayout, RelativeLayout rlMonthView,
      RelativeLayout rlWeekView, TextView tvDayTitle, TextView tvMonthTitle, TextView tvTitle,
      TextView tvWeekTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEmptyView = llEmptyView;
    this.lyHeadView = lyHeadView;
    this.recylerviewDay = recylerviewDay;
    this.recylerviewMonth = recylerviewMonth;
    this.recylerviewWeek = recylerviewWeek;
    this.rlDayView = rlDayView;
    this.rlMainLayout = rlMainLayout;
    this.rlMonthView = rlMonthView;
    this.rlWeekView = rlWeekView;
    this.tvDayTitle = tvDayTitle;
    this.tvMonthTitle = tvMonthTitle;
    this.tvTitle = tvTitle;
    this.tvWeekTitle = tvWeekTitle;
  }

  @NonNull
  public static UserActivityExplainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent registered, possibly
    // none. attachToRoot decides whether the inflated tree joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_explain_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityExplainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is forwarded unchanged, and R.layout.user_activity_explain_view fixes which
    // layout is inflated and which binding class results.
    return ViewDataBinding.<UserActivityExplainViewBinding>inflateInternal(inflater, R.layout.user_activity_explain_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityExplainViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given layout parameters by a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_explain_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityExplainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivityExplainViewBinding>inflateInternal(inflater, R.layout.user_activity_explain_view, null, false, component);
  }

  public static UserActivityExplainViewBinding bind(@NonNull View view) {
    // view must be the root of an inflated user_activity_explain_view layout. The default
    // component is read when the call is made.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityExplainViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class, and the cast depends on it matching this type.
    return (UserActivityExplainViewBinding)bind(component, view, R.layout.user_activity_explain_view);
  }
}
