/*
 * Holds final references to the views of game_activity_match_web_view and provides static
 * factories that inflate that layout or bind an existing tree of it. Each factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.game_activity_match_web_view. The
 * overloads lacking a component argument substitute DataBindingUtil's default component. The
 * matching subclass supplies the views, and the drawerLayout field receives the layout root.
 */
package com.jaldavan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.common.views.ProgressWebView;
import com.jaldavan.home.R;
import com.jaldavan.main.views.CircleImageView;
import com.jaldavan.main.views.MyDrawerLayout;

public abstract class GameActivityMatchWebViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout content;

  /**
   * Receives the layout's root view, slot 0 in GameActivityMatchWebViewBindingImpl, so getRoot()
   * returns this same view.
   */
  @NonNull
  public final MyDrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llWebFrame;

  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final ImageView roomIvBack;

  @NonNull
  public final CircleImageView roomIvUserOne;

  @NonNull
  public final CircleImageView roomIvUserTwo;

  @NonNull
  public final TextView roomTvScore;

  @NonNull
  public final ProgressWebView webView;

  /**
   * Reachable only from a subclass. Each view argument is stored exactly as given, and the order
   * here fixes the order in which the subclass must pass its casts.
   */
  protected GameActivityMatchWebViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout content, MyDrawerLayout drawerLayout, LinearLayout ll,
      LinearLayout llWebFrame, HeaderViewLayout lyHeadView, ImageView roomIvBack,
      CircleImageView roomIvUserOne, CircleImageView roomIvUserTwo, TextView roomTvScore,
      ProgressWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.ll = ll;
    this.llWebFrame = llWebFrame;
    this.lyHeadView = lyHeadView;
    this.roomIvBack = roomIvBack;
    this.roomIvUserOne = roomIvUserOne;
    this.roomIvUserTwo = roomIvUserTwo;
    this.roomTvScore = roomTvScore;
    this.webView = webView;
  }

  /**
   * Delegates with the default component. attachToRoot only takes effect when root is non-null.
   */
  @NonNull
  public static GameActivityMatchWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameActivityMatchWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameActivityMatchWebViewBinding>inflateInternal(inflater, R.layout.game_activity_match_web_view, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the result is not attached anywhere, so the caller must add its root
   * view.
   */
  @NonNull
  public static GameActivityMatchWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameActivityMatchWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameActivityMatchWebViewBinding>inflateInternal(inflater, R.layout.game_activity_match_web_view, null, false, component);
  }

  /**
   * Binds a tree of this layout that is already inflated, so no views are created.
   */
  public static GameActivityMatchWebViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameActivityMatchWebViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameActivityMatchWebViewBinding)bind(component, view, R.layout.game_activity_match_web_view);
  }
}
