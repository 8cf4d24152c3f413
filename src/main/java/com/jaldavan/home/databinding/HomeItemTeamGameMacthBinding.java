/*
 * Inflates or attaches the typed binding for the home_item_team_game_macth layout. Every inflate
 * overload without a component argument supplies DataBindingUtil's default component and forwards
 * to its four- or two-argument form. That form calls ViewDataBinding.inflateInternal with this
 * layout's id. bind does the same through ViewDataBinding.bind and casts the binding it gets back.
 */
package com.jaldavan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.home.R;

/**
 * Binding for home_item_team_game_macth. No home code binds it, so it has no view fields.
 */
public abstract class HomeItemTeamGameMacthBinding extends ViewDataBinding {

  /**
   * The Impl subclass passes 0 local fields, since nothing in the layout is observed.
   */
  protected HomeItemTeamGameMacthBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HomeItemTeamGameMacthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemTeamGameMacthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeItemTeamGameMacthBinding>inflateInternal(inflater, R.layout.home_item_team_game_macth, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemTeamGameMacthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemTeamGameMacthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false gives a root that is not yet in any hierarchy.
    return ViewDataBinding.<HomeItemTeamGameMacthBinding>inflateInternal(inflater, R.layout.home_item_team_game_macth, null, false, component);
  }

  public static HomeItemTeamGameMacthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemTeamGameMacthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's binding is of this layout.
    return (HomeItemTeamGameMacthBinding)bind(component, view, R.layout.home_item_team_game_macth);
  }
}
