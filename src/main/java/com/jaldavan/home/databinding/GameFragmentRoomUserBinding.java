/*
 * Data-binding class for the game_fragment_room_user layout, exposing its two RecyclerViews and
 * the counter TextView as final fields. Every inflate overload ends in inflateInternal with that
 * layout id. The overloads without a component pass DataBindingUtil.getDefaultComponent(), and
 * bind does the same for a view that is already inflated.
 */
package com.jaldavan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldavan.home.R;

/**
 * Typed view handles for game_fragment_room_user: the spectator strip, its counter and the
 * message list.
 */
public abstract class GameFragmentRoomUserBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerMessageList;

  @NonNull
  public final RecyclerView recyclerUserList;

  @NonNull
  public final TextView tvLookNum;

  /**
   * Parameters are in alphabetical order of field name; the two RecyclerViews can be swapped
   * without a compile error.
   */
  protected GameFragmentRoomUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerMessageList, RecyclerView recyclerUserList, TextView tvLookNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMessageList = recyclerMessageList;
    this.recyclerUserList = recyclerUserList;
    this.tvLookNum = tvLookNum;
  }

  @NonNull
  public static GameFragmentRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params for the inflated view, and attachToRoot true also adds the
    // view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFragmentRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameFragmentRoomUserBinding>inflateInternal(inflater, R.layout.game_fragment_room_user, root, attachToRoot, component);
  }

  @NonNull
  public static GameFragmentRoomUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes in the XML are not turned into layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameFragmentRoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameFragmentRoomUserBinding>inflateInternal(inflater, R.layout.game_fragment_room_user, null, false, component);
  }

  public static GameFragmentRoomUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameFragmentRoomUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of game_fragment_room_user; the cast assumes the binding found for
    // that layout id is of this type.
    return (GameFragmentRoomUserBinding)bind(component, view, R.layout.game_fragment_room_user);
  }
}
