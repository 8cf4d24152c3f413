/*
 * Holds final, typed references to fourteen views of the user_activity_setting layout: a
 * HeaderViewLayout, a Spinner, an ImageView, a root LinearLayout, three RelativeLayouts and seven
 * TextViews. They are set once by the constructor. The static inflate and bind overloads add a
 * default component and, where omitted, a null parent with attachToRoot false. They then call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID and cast what
 * comes back to this type.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.user.R;

/**
 * Binding for R.layout.user_activity_setting.
 */
public abstract class UserActivitySettingBinding extends ViewDataBinding {
  /**
   * UserActivitySettingBindingImpl fills this from slot 4, the view with ID iv_game.
   */
  @NonNull
  public final ImageView ivGame;

  /**
   * Comes from slot 0, so it is the root of the layout, not a child view.
   */
  @NonNull
  public final LinearLayout lyContent;

  /**
   * Taken from slot 1, the view with ID ly_head_view.
   */
  @NonNull
  public final HeaderViewLayout lyHeadView;

  /**
   * rlGame, rlyCache and rlyUpdate come from slots 3, 7 and 9.
   */
  @NonNull
  public final RelativeLayout rlGame;

  @NonNull
  public final RelativeLayout rlyCache;

  @NonNull
  public final RelativeLayout rlyUpdate;

  /**
   * The only Spinner in the binding, from slot 2.
   */
  @NonNull
  public final Spinner spinner;

  /**
   * The seven TextViews come from slots 8, 6, 5, 13, 10, 11 and 12, in field order from tvCache to
   * tvYisiXieyi.
   */
  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvGameKyc;

  @NonNull
  public final TextView tvGameManager;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvUpdateVersion;

  @NonNull
  public final TextView tvUserXieyi;

  @NonNull
  public final TextView tvYisiXieyi;

  /**
   * Protected, so instances come through inflate or bind. View parameters are in field-name order,
   * which is why the subclass reads its slots out of sequence.
   */
  protected UserActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGame, LinearLayout lyContent, HeaderViewLayout lyHeadView, RelativeLayout rlGame,
      RelativeLayout rlyCache, RelativeLayout rlyUpdate, Spinner spinner, TextView tvCache,
      TextView tvGameKyc, TextView tvGameManager, TextView tvLogout, TextView tvUpdateVersion,
      TextView tvUserXieyi, TextView tvYisiXieyi) {
    // The subclass passes 0 here, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGame = ivGame;
    this.lyContent = lyContent;
    this.lyHeadView = lyHeadView;
    this.rlGame = rlGame;
    this.rlyCache = rlyCache;
    this.rlyUpdate = rlyUpdate;
    this.spinner = spinner;
    this.tvCache = tvCache;
    this.tvGameKyc = tvGameKyc;
    this.tvGameManager = tvGameManager;
    this.tvLogout = tvLogout;
    this.tvUpdateVersion = tvUpdateVersion;
    this.tvUserXieyi = tvUserXieyi;
    this.tvYisiXieyi = tvYisiXieyi;
  }

  /**
   * Adds DataBindingUtil's default component and forwards to the four-argument overload.
   */
  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Following LayoutInflater, attachToRoot true attaches the new tree to root. With false, root
    // only provides layout parameters.
    return ViewDataBinding.<UserActivitySettingBinding>inflateInternal(inflater, R.layout.user_activity_setting, root, attachToRoot, component);
  }

  /**
   * Chains to the two-argument overload, which inflates with no parent.
   */
  @NonNull
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_activity_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree without parent layout parameters.
    return ViewDataBinding.<UserActivitySettingBinding>inflateInternal(inflater, R.layout.user_activity_setting, null, false, component);
  }

  /**
   * For a view already inflated from user_activity_setting; uses the default component.
   */
  public static UserActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserActivitySettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout ID tells the library which binding to build for view. A binding of any other type
    // fails this cast.
    return (UserActivitySettingBinding)bind(component, view, R.layout.user_activity_setting);
  }
}
