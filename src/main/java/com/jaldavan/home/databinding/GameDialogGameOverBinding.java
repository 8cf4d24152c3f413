/*
 * Typed holder for nineteen id-bearing views of the game_dialog_game_over layout, exposed as
 * public final fields, plus static factories that inflate the layout or bind an existing root. The
 * constructor only stores the views it is given; the concrete subclass is what finds them by id.
 * Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). Those twins call ViewDataBinding with
 * R.layout.game_dialog_game_over and return the result typed as this class.
 */
package com.jaldavan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.home.R;
import com.jaldavan.main.views.CircleImageView;
import com.jaldavan.main.views.UserNameLayout;

public abstract class GameDialogGameOverBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical name order, and the constructor takes its view arguments
   * in that same order, so a subclass must pass its slots to match.
   */
  @NonNull
  public final LinearLayout llBtnContent;

  @NonNull
  public final LinearLayout llGold;

  @NonNull
  public final LinearLayout llLookVideo;

  @NonNull
  public final LinearLayout llScoreContent;

  @NonNull
  public final LinearLayout llUserContent;

  @NonNull
  public final CircleImageView overIvMineHeader;

  @NonNull
  public final ImageView overIvTop;

  @NonNull
  public final RelativeLayout overLlCenter;

  @NonNull
  public final TextView overTvChange;

  @NonNull
  public final TextView overTvHome;

  @NonNull
  public final TextView overTvScore;

  @NonNull
  public final TextView overTvStart;

  @NonNull
  public final TextView overTvTime;

  @NonNull
  public final TextView tvLookVideo;

  @NonNull
  public final TextView tvLookedVideo;

  @NonNull
  public final UserNameLayout tvUserName;

  @NonNull
  public final TextView tvVideoNum;

  @NonNull
  public final TextView tvVideoYifan;

  @NonNull
  public final TextView userTvCostAtm;

  protected GameDialogGameOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBtnContent, LinearLayout llGold, LinearLayout llLookVideo,
      LinearLayout llScoreContent, LinearLayout llUserContent, CircleImageView overIvMineHeader,
      ImageView overIvTop, RelativeLayout overLlCenter, TextView overTvChange, TextView overTvHome,
      TextView overTvScore, TextView overTvStart, TextView overTvTime, TextView tvLookVideo,
      TextView tvLookedVideo, UserNameLayout tvUserName, TextView tvVideoNum,
      TextView tvVideoYifan, TextView userTvCostAtm) {
    // A local field count of zero means no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.llBtnContent = llBtnContent;
    this.llGold = llGold;
    this.llLookVideo = llLookVideo;
    this.llScoreContent = llScoreContent;
    this.llUserContent = llUserContent;
    this.overIvMineHeader = overIvMineHeader;
    this.overIvTop = overIvTop;
    this.overLlCenter = overLlCenter;
    this.overTvChange = overTvChange;
    this.overTvHome = overTvHome;
    this.overTvScore = overTvScore;
    this.overTvStart = overTvStart;
    this.overTvTime = overTvTime;
    this.tvLookVideo = tvLookVideo;
    this.tvLookedVideo = tvLookedVideo;
    this.tvUserName = tvUserName;
    this.tvVideoNum = tvVideoNum;
    this.tvVideoYifan = tvVideoYifan;
    this.userTvCostAtm = userTvCostAtm;
  }

  @NonNull
  public static GameDialogGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDialogGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the given layout and returns the binding built for it, cast to this
    // type.
    return ViewDataBinding.<GameDialogGameOverBinding>inflateInternal(inflater, R.layout.game_dialog_game_over, root, attachToRoot, component);
  }

  @NonNull
  public static GameDialogGameOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GameDialogGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameDialogGameOverBinding>inflateInternal(inflater, R.layout.game_dialog_game_over, null, false, component);
  }

  public static GameDialogGameOverBinding bind(@NonNull View view) {
    // For a view that is already inflated; it should be the root of a game_dialog_game_over
    // hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameDialogGameOverBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library having built the binding for this layout id.
    return (GameDialogGameOverBinding)bind(component, view, R.layout.game_dialog_game_over);
  }
}
