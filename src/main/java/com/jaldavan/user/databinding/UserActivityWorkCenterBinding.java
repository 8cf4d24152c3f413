/*
 * Gives typed access to the nine views of the user_activity_work_center layout and offers inflate
 * and bind factories for it. The factories pass R.layout.user_activity_work_center to
 * ViewDataBinding, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies every field once, through
 * the protected constructor, from the array that mapBindings fills.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.user.R;

public abstract class UserActivityWorkCenterBinding extends ViewDataBinding {
  /**
   * Taken from slot 2 of the subclass's mapped array.
   */
  @NonNull
  public final LinearLayout llTopTitle;

  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final ProgressBar progressWork;

  /**
   * Both lists come from separate slots, 7 for this one and 8 for recylerviewWork, so each can
   * hold its own adapter.
   */
  @NonNull
  public final RecyclerView recylerviewTop;

  @NonNull
  public final RecyclerView recylerviewWork;

  /**
   * The root of the inflated tree, taken from slot 0, and the same view that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlTopList;

  @NonNull
  public final TextView tvPrizeListTitle;

  /**
   * Taken from slot 3, keyed by R.id.tv_top_score.
   */
  @NonNull
  public final TextView tvTopScore;

  /**
   * Arguments follow the field order, not the slot order. The subclass passes slot 2 first for
   * llTopTitle and slot 3 last for tvTopScore, so the two lists must be kept in step when a view
   * is added.
   */
  protected UserActivityWorkCenterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llTopTitle, HeaderViewLayout lyHeadView,
      ProgressBar progressWork, RecyclerView recylerviewTop, RecyclerView recylerviewWork,
      RelativeLayout rlContent, RelativeLayout rlTopList, TextView tvPrizeListTitle,
      TextView tvTopScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTopTitle = llTopTitle;
    this.lyHeadView = lyHeadView;
    this.progressWork = progressWork;
    this.recylerviewTop = recylerviewTop;
    this.recylerviewWork = recylerviewWork;
    this.rlContent = rlContent;
    this.rlTopList = rlTopList;
    this.tvPrizeListTitle = tvPrizeListTitle;
    this.tvTopScore = tvTopScore;
  }

  @NonNull
  public static UserActivityWorkCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityWorkCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout params unless attachToRoot is true, as with LayoutInflater.
    return ViewDataBinding.<UserActivityWorkCenterBinding>inflateInternal(inflater, R.layout.user_activity_work_center, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityWorkCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserActivityWorkCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller decides where the root view goes.
    return ViewDataBinding.<UserActivityWorkCenterBinding>inflateInternal(inflater, R.layout.user_activity_work_center, null, false, component);
  }

  public static UserActivityWorkCenterBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserActivityWorkCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from user_activity_work_center for the cast to this type to hold.
    return (UserActivityWorkCenterBinding)bind(component, view, R.layout.user_activity_work_center);
  }
}
