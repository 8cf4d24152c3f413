/*
 * Data-binding class for the layout base_activity_recycler_layout, exposing four of its views as
 * final fields. The header, list header, outer container and content frame are handed to the
 * protected constructor by the concrete Impl class. The Impl class resolves them from the inflated
 * view tree. Every static inflate and bind overload without a component argument supplies
 * DataBindingUtil's default component. It then forwards to the deprecated overload, which passes
 * the fixed layout id to ViewDataBinding. Callers obtain instances only through these factories,
 * never by constructing directly.
 */
package com.jaldavan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.R;

public abstract class BaseActivityRecyclerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final LinearLayout lyListHeadView;

  /**
   * The view arguments must already be the resolved views of this layout, since the fields are
   * final and never reassigned after construction.
   */
  protected BaseActivityRecyclerLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, LinearLayout lyContent,
      HeaderViewLayout lyHeadView, LinearLayout lyListHeadView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.lyContent = lyContent;
    this.lyHeadView = lyHeadView;
    this.lyListHeadView = lyListHeadView;
  }

  @NonNull
  public static BaseActivityRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Filling in the default component lets the deprecated four-argument form do the actual work,
    // so both paths inflate identically.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<BaseActivityRecyclerLayoutBinding>inflateInternal(inflater, R.layout.base_activity_recycler_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseActivityRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseActivityRecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the view is created detached. Its root layout params are not
    // resolved against any parent.
    return ViewDataBinding.<BaseActivityRecyclerLayoutBinding>inflateInternal(inflater, R.layout.base_activity_recycler_layout, null, false, component);
  }

  public static BaseActivityRecyclerLayoutBinding bind(@NonNull View view) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseActivityRecyclerLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The result is cast
    // to this type.
    return (BaseActivityRecyclerLayoutBinding)bind(component, view, R.layout.base_activity_recycler_layout);
  }
}
