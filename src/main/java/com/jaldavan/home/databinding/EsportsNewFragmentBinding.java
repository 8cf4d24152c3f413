/*
 * Exposes each view of the esports_new_fragment layout as a final field and offers static entry
 * points that either inflate that layout or attach to a view tree already inflated from it. Every
 * inflate and bind overload ends in one of two ViewDataBinding calls, inflateInternal or bind,
 * keyed by R.layout.esports_new_fragment. The overloads without a component argument look up
 * DataBindingUtil's default component first. The fields are set once in the protected constructor
 * and never reassigned.
 */
package com.jaldavan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhpan.bannerview.BannerViewPager;

public abstract class EsportsNewFragmentBinding extends ViewDataBinding {
  /**
   * Receives the layout's root view: EsportsNewFragmentBindingImpl passes its mapped slot 0 here,
   * the one field not looked up by an id.
   */
  @NonNull
  public final LinearLayout clContentView;

  @NonNull
  public final ImageView ivBottomLeft;

  @NonNull
  public final ImageView ivBottomRight;

  @NonNull
  public final ImageView ivTopLeft;

  @NonNull
  public final ImageView ivTopRight;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopMsg;

  @NonNull
  public final LinearLayout lyAppContent;

  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final RecyclerView recyclerViewBottom;

  @NonNull
  public final RecyclerView recyclerViewCenter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final BannerViewPager topMsg;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvCenterTitle;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final NestedScrollView userScrollview;

  /**
   * Protected, so only a subclass can build it and callers go through inflate or bind.
   * _localFieldCount is forwarded unchanged to ViewDataBinding. Each view argument must already
   * have its declared type, because the subclass casts it out of an Object array before calling.
   */
  protected EsportsNewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clContentView, ImageView ivBottomLeft, ImageView ivBottomRight,
      ImageView ivTopLeft, ImageView ivTopRight, LinearLayout llTop, LinearLayout llTopMsg,
      LinearLayout lyAppContent, HeaderViewLayout lyHeadView, RecyclerView recyclerViewBottom,
      RecyclerView recyclerViewCenter, SmartRefreshLayout refreshLayout, BannerViewPager topMsg,
      TextView tvBottomTitle, TextView tvCenterTitle, TextView tvTopTitle,
      NestedScrollView userScrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentView = clContentView;
    this.ivBottomLeft = ivBottomLeft;
    this.ivBottomRight = ivBottomRight;
    this.ivTopLeft = ivTopLeft;
    this.ivTopRight = ivTopRight;
    this.llTop = llTop;
    this.llTopMsg = llTopMsg;
    this.lyAppContent = lyAppContent;
    this.lyHeadView = lyHeadView;
    this.recyclerViewBottom = recyclerViewBottom;
    this.recyclerViewCenter = recyclerViewCenter;
    this.refreshLayout = refreshLayout;
    this.topMsg = topMsg;
    this.tvBottomTitle = tvBottomTitle;
    this.tvCenterTitle = tvCenterTitle;
    this.tvTopTitle = tvTopTitle;
    this.userScrollview = userScrollview;
  }

  /**
   * Resolves the default component, which may be null when none was registered, then delegates to
   * the four-argument overload. When root is non-null and attachToRoot is true, the inflated tree
   * is added to root; otherwise root at most supplies layout params.
   */
  @NonNull
  public static EsportsNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsportsNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EsportsNewFragmentBinding>inflateInternal(inflater, R.layout.esports_new_fragment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static EsportsNewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsportsNewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EsportsNewFragmentBinding>inflateInternal(inflater, R.layout.esports_new_fragment, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from esports_new_fragment instead of inflating a new one;
   * the layout id passed below tells the data binding library which binding to build.
   */
  public static EsportsNewFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EsportsNewFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (EsportsNewFragmentBinding)bind(component, view, R.layout.esports_new_fragment);
  }
}
