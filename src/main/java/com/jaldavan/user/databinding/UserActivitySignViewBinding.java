/*
 * Holds typed references to thirteen views of the user_activity_sign_view layout: three
 * RecyclerViews, five RelativeLayouts, a plain View and four TextViews. It also provides static
 * factories to inflate the layout or bind an already inflated view. The non-deprecated inflate and
 * bind overloads add DataBindingUtil's default component and forward to the deprecated ones, which
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The
 * protected constructor is the only place the final view fields are set, so a subclass must
 * resolve every view before calling it.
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

import com.jaldavan.user.R;

/**
 * Binding for R.layout.user_activity_sign_view.
 */
public abstract class UserActivitySignViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recylerview;

  @NonNull
  public final RecyclerView recylerviewOne;

  @NonNull
  public final RecyclerView recylerviewTwo;

  @NonNull
  public final RelativeLayout rlSignAgain;

  @NonNull
  public final RelativeLayout rlSignContent;

  @NonNull
  public final RelativeLayout rlSignVideo;

  @NonNull
  public final RelativeLayout rlSignVip;

  @NonNull
  public final RelativeLayout rlSuccess;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvBottomSign;

  @NonNull
  public final TextView tvSuccessBtn;

  @NonNull
  public final TextView tvSuccessTitle;

  @NonNull
  public final TextView tvVideoNum;

  /**
   * Parameters follow the alphabetical order of the field names rather than the order of views in
   * the layout, so callers must match them by name; same-typed neighbours such as the three
   * RecyclerViews would be swapped without any error.
   */
  protected UserActivitySignViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recylerview, RecyclerView recylerviewOne, RecyclerView recylerviewTwo,
      RelativeLayout rlSignAgain, RelativeLayout rlSignContent, RelativeLayout rlSignVideo,
      RelativeLayout rlSignVip, RelativeLayout rlSuccess, View topView, TextView tvBottomSign,
      TextView tvSuccessBtn, TextView tvSuccessTitle, TextView tvVideoNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recylerview = recylerview;
    this.recylerviewOne = recylerviewOne;
    this.recylerviewTwo = recylerviewTwo;
    this.rlSignAgain = rlSignAgain;
    this.rlSignContent = rlSignContent;
    this.rlSignVideo = rlSignVideo;
    this.rlSignVip = rlSignVip;
    this.rlSuccess = rlSuccess;
    this.topView = topView;
    this.tvBottomSign = tvBottomSign;
    this.tvSuccessBtn = tvSuccessBtn;
    this.tvSuccessTitle = tvSuccessTitle;
    this.tvVideoNum = tvVideoNum;
  }

  @NonNull
  public static UserActivitySignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when given it supplies layout parameters for the inflated root, and
    // attachToRoot decides whether the tree is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_sign_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivitySignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserActivitySignViewBinding>inflateInternal(inflater, R.layout.user_activity_sign_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivitySignViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_sign_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivitySignViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserActivitySignViewBinding>inflateInternal(inflater, R.layout.user_activity_sign_view, null, false, component);
  }

  public static UserActivitySignViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivitySignViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout; the library's binding for it is returned cast to this
    // type.
    return (UserActivitySignViewBinding)bind(component, view, R.layout.user_activity_sign_view);
  }
}
