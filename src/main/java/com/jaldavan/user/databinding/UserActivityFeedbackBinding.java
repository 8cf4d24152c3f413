/*
 * Presents the four id-bearing views of user_activity_feedback as public final fields, fixed at
 * construction from views that the implementation class finds. The class also offers inflate and
 * bind factories that hand the layout id to ViewDataBinding. Overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(), which is null until one is set.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

/**
 * Binding for R.layout.user_activity_feedback.
 */
public abstract class UserActivityFeedbackBinding extends ViewDataBinding {
  /**
   * Filled from the view with id et_desc.
   */
  @NonNull
  public final EditText etDesc;

  /**
   * Filled from the view with id et_phone.
   */
  @NonNull
  public final EditText etPhone;

  /**
   * Filled from the view with id rly_bar_back.
   */
  @NonNull
  public final RelativeLayout rlyBarBack;

  /**
   * Filled from the view with id tv_bar_right.
   */
  @NonNull
  public final TextView tvBarRight;

  /**
   * Parameters run in alphabetical order of field name; the subclass passes slot 3, 4, 1, then 2
   * to match.
   */
  protected UserActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDesc, EditText etPhone, RelativeLayout rlyBarBack, TextView tvBarRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.etPhone = etPhone;
    this.rlyBarBack = rlyBarBack;
    this.tvBarRight = tvBarRight;
  }

  @NonNull
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_feedback, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; if it is false, root only
    // provides layout params.
    return ViewDataBinding.<UserActivityFeedbackBinding>inflateInternal(inflater, R.layout.user_activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_feedback, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params applied.
    return ViewDataBinding.<UserActivityFeedbackBinding>inflateInternal(inflater, R.layout.user_activity_feedback, null, false, component);
  }

  public static UserActivityFeedbackBinding bind(@NonNull View view) {
    // Uses the default component for the cast-and-bind below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivityFeedbackBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the library binds this layout id to this class.
    return (UserActivityFeedbackBinding)bind(component, view, R.layout.user_activity_feedback);
  }
}
