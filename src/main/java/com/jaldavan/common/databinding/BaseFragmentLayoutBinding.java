/*
 * Data-binding class for base_fragment_layout, exposing five views as final fields. These are the
 * root RelativeLayout, a header layout, a top LinearLayout, a SmartRefreshLayout and the
 * RecyclerView inside it per the slot table. The concrete Impl class resolves them and passes them
 * to the protected constructor. Static inflate and bind overloads without a component fill in
 * DataBindingUtil's default component. They then forward to the deprecated overloads, which hand
 * the fixed layout id to ViewDataBinding. Instances come only from these factories.
 */
package com.jaldavan.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class BaseFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final HeaderViewLayout llHeadLayout;

  @NonNull
  public final LinearLayout llTopLayout;

  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMainLayout;

  /**
   * Each view argument must be the matching resolved view from this layout, since the final fields
   * are assigned once here and never changed.
   */
  protected BaseFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderViewLayout llHeadLayout, LinearLayout llTopLayout, RecyclerView recylerview,
      SmartRefreshLayout refreshLayout, RelativeLayout rlMainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHeadLayout = llHeadLayout;
    this.llTopLayout = llTopLayout;
    this.recylerview = recylerview;
    this.refreshLayout = refreshLayout;
    this.rlMainLayout = rlMainLayout;
  }

  @NonNull
  public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the default component routes both public and deprecated inflate paths through the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the result to root. False uses root only for layout params, and root
    // may be null.
    return ViewDataBinding.<BaseFragmentLayoutBinding>inflateInternal(inflater, R.layout.base_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless two-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached view whose layout params are not resolved
    // against any container.
    return ViewDataBinding.<BaseFragmentLayoutBinding>inflateInternal(inflater, R.layout.base_fragment_layout, null, false, component);
  }

  public static BaseFragmentLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding ViewDataBinding builds for the view. The result is cast
    // to this type.
    return (BaseFragmentLayoutBinding)bind(component, view, R.layout.base_fragment_layout);
  }
}
