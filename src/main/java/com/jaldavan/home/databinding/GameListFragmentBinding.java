/*
 * Inflates or attaches the typed binding for the game_list_fragment layout. Every inflate overload
 * without a component argument supplies DataBindingUtil's default component and then calls the
 * overload that takes one. Those overloads call ViewDataBinding.inflateInternal with this layout's
 * id. Both bind overloads end in ViewDataBinding.bind with the same id, and the result is cast to
 * this type.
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
 * Binding for game_list_fragment. No home code binds it, so it has no view fields.
 */
public abstract class GameListFragmentBinding extends ViewDataBinding {

  /**
   * The local field count goes straight to ViewDataBinding; the Impl subclass passes 0 because the
   * layout watches no observable fields.
   */
  protected GameListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static GameListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameListFragmentBinding>inflateInternal(inflater, R.layout.game_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static GameListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag leave the inflated root detached, so the caller must
    // add it to a view hierarchy itself.
    return ViewDataBinding.<GameListFragmentBinding>inflateInternal(inflater, R.layout.game_list_fragment, null, false, component);
  }

  public static GameListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding found for this view belongs to game_list_fragment.
    return (GameListFragmentBinding)bind(component, view, R.layout.game_list_fragment);
  }
}
