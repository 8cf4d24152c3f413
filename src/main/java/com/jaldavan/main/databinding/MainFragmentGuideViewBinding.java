/*
 * Gives typed access to the guide page's single ImageView after R.layout.main_fragment_guide_view
 * is inflated or an existing view tree is bound. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads end in the base
 * bind(component, view, layout id). The shorter overloads only add DataBindingUtil's default
 * component. A subclass such as MainFragmentGuideViewBindingImpl supplies ivGuideView through the
 * protected constructor.
 */
package com.jaldavan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.main.R;

/**
 * Typed holder for R.layout.main_fragment_guide_view, a single full-page guide image.
 */
public abstract class MainFragmentGuideViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuideView;

  /**
   * A subclass passes the number of observed fields and the ImageView it found in the inflated
   * tree; MainFragmentGuideViewBindingImpl passes 0 fields.
   */
  protected MainFragmentGuideViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGuideView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuideView = ivGuideView;
  }

  @NonNull
  public static MainFragmentGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_fragment_guide_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainFragmentGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentGuideViewBinding>inflateInternal(inflater, R.layout.main_fragment_guide_view, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentGuideViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the overload it calls uses a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_fragment_guide_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MainFragmentGuideViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentGuideViewBinding>inflateInternal(inflater, R.layout.main_fragment_guide_view, null, false, component);
  }

  public static MainFragmentGuideViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MainFragmentGuideViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a main_fragment_guide_view layout.
    return (MainFragmentGuideViewBinding)bind(component, view, R.layout.main_fragment_guide_view);
  }
}
