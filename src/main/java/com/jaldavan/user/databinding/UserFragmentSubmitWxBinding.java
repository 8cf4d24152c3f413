/*
 * Holds typed references to four TextViews of the submit wx layout and provides the inflate and
 * bind entry points for it. Calls without a component use DataBindingUtil.getDefaultComponent(),
 * and calls without a parent inflate detached. All of them end in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with this layout id. The protected constructor only stores views that a
 * subclass has located.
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

import com.jaldavan.user.R;

/**
 * Binding for R.layout.user_fragment_submit_wx.
 */
public abstract class UserFragmentSubmitWxBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWxName;

  @NonNull
  public final TextView tvWxTitle;

  /**
   * All four parameters share the TextView type, so a subclass that passes them in the wrong order
   * still compiles but binds each field to the wrong view.
   */
  protected UserFragmentSubmitWxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmt, TextView tvSubmit, TextView tvWxName, TextView tvWxTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmt = tvAmt;
    this.tvSubmit = tvSubmit;
    this.tvWxName = tvWxName;
    this.tvWxTitle = tvWxTitle;
  }

  @NonNull
  public static UserFragmentSubmitWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the component overload with the default component so both share one path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_fragment_submit_wx, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserFragmentSubmitWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragmentSubmitWxBinding>inflateInternal(inflater, R.layout.user_fragment_submit_wx, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragmentSubmitWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_fragment_submit_wx, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserFragmentSubmitWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned unattached.
    return ViewDataBinding.<UserFragmentSubmitWxBinding>inflateInternal(inflater, R.layout.user_fragment_submit_wx, null, false, component);
  }

  public static UserFragmentSubmitWxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserFragmentSubmitWxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding the base bind creates; the cast narrows its result.
    return (UserFragmentSubmitWxBinding)bind(component, view, R.layout.user_fragment_submit_wx);
  }
}
