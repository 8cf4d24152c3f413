/*
 * Typed binding for the user_view_team_card layout, exposing its image and four text views as
 * public fields. The factories inflate a tree or bind an existing one through ViewDataBinding with
 * this layout id. The subclass's constructor supplies the views, and the overloads without a
 * component add DataBindingUtil's default one.
 */
package com.jaldavan.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.user.R;

/**
 * Binding for R.layout.user_view_team_card.
 */
public abstract class UserViewTeamCardBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once, in the constructor, from the views the subclass resolves,
   * and is never changed afterwards.
   */
  @NonNull
  public final ImageView ivTicket;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTicketBuy;

  @NonNull
  public final TextView tvTicketName;

  @NonNull
  public final TextView tvTicketNum;

  /**
   * The view parameters arrive in name order, not layout order, and are stored as given. The
   * subclass must pass each view in the matching position.
   */
  protected UserViewTeamCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTicket, TextView tvDesc, TextView tvTicketBuy, TextView tvTicketName,
      TextView tvTicketNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTicket = ivTicket;
    this.tvDesc = tvDesc;
    this.tvTicketBuy = tvTicketBuy;
    this.tvTicketName = tvTicketName;
    this.tvTicketNum = tvTicketNum;
  }

  @NonNull
  public static UserViewTeamCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the card to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_view_team_card, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static UserViewTeamCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id makes the library construct the binding that fills the five view fields.
    return ViewDataBinding.<UserViewTeamCardBinding>inflateInternal(inflater, R.layout.user_view_team_card, root, attachToRoot, component);
  }

  @NonNull
  public static UserViewTeamCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the card with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, com.jaldavan.user.R.layout.user_view_team_card, null, false, component)
   */
  @NonNull
  @Deprecated
  public static UserViewTeamCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The card is inflated detached and must be added to a container by the caller.
    return ViewDataBinding.<UserViewTeamCardBinding>inflateInternal(inflater, R.layout.user_view_team_card, null, false, component);
  }

  public static UserViewTeamCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static UserViewTeamCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library chooses the class from the layout id, so the cast to this type holds.
    return (UserViewTeamCardBinding)bind(component, view, R.layout.user_view_team_card);
  }
}
