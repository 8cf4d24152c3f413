/*
 * Typed access to R.layout.main_pay_result, a layout that gives no views ids, so the binding
 * exposes only its root. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id, and both bind overloads end in the base bind with it. The shorter forms only add
 * DataBindingUtil's default component.
 */
package com.jaldavan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.main.R;

/**
 * Typed holder for R.layout.main_pay_result. The layout has no id views, so only the root is
 * bound.
 */
public abstract class MainPayResultBinding extends ViewDataBinding {
  /**
   * Only the observed-field count is passed, because there are no child views to hand over.
   */
  protected MainPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MainPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_pay_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainPayResultBinding>inflateInternal(inflater, R.layout.main_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static MainPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_pay_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MainPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainPayResultBinding>inflateInternal(inflater, R.layout.main_pay_result, null, false, component);
  }

  public static MainPayResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MainPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a main_pay_result layout.
    return (MainPayResultBinding)bind(component, view, R.layout.main_pay_result);
  }
}
