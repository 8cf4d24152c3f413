package com.jaldavan.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.base.views.HeaderViewLayout;
import com.jaldavan.home.R;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * <p>Provides direct access to all views that use data binding,
 * for a given
 * <a href="https://d.android.com/topic/libraries/view-binding#attach_a_binding_class_to_a_view_hierarchy">layout</a>
 * that supports Data Binding.</p>
 *
 * Use the static {@code inflate} methods to inflate {@code View} objects of this type.
 * The methods will configure the layout so all their views are in their associated fields of
 * this class instance.
 *
 * <p>To bind a view with this class use the
 * {@code bind(View)} or {@code bind(View, component)} methods.
 * You can find the root view for this layout by calling the {@code getRoot()} method.
 *
 */
public abstract class EsportsFragmentGameBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout clContentView;

  /**
   * SegmentTabLayout from the flyco library, not a Material tab.
   */
  @NonNull
  public final SegmentTabLayout esportsTab;

  /**
   * Declared as a plain View, so no widget-specific methods are available on it.
   */
  @NonNull
  public final View esportsTabBg;

  @NonNull
  public final HeaderViewLayout lyHeadView;

  @NonNull
  public final ViewPager scrollViewpager;

  /**
   * Views arrive already looked up and are kept in final fields; argument order must match, since
   * the Impl passes them by position.
   */
  protected EsportsFragmentGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clContentView, SegmentTabLayout esportsTab, View esportsTabBg,
      HeaderViewLayout lyHeadView, ViewPager scrollViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentView = clContentView;
    this.esportsTab = esportsTab;
    this.esportsTabBg = esportsTabBg;
    this.lyHeadView = lyHeadView;
    this.scrollViewpager = scrollViewpager;
  }

  @NonNull
  public static EsportsFragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EsportsFragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates esports_fragment_game and returns it as this type, so the layout id and this class
    // stay paired.
    return ViewDataBinding.<EsportsFragmentGameBinding>inflateInternal(inflater, R.layout.esports_fragment_game, root, attachToRoot, component);
  }

  @NonNull
  public static EsportsFragmentGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EsportsFragmentGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false attach, nothing is attached and no container layout params
    // apply.
    return ViewDataBinding.<EsportsFragmentGameBinding>inflateInternal(inflater, R.layout.esports_fragment_game, null, false, component);
  }

  public static EsportsFragmentGameBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EsportsFragmentGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (EsportsFragmentGameBinding)bind(component, view, R.layout.esports_fragment_game);
  }
}
