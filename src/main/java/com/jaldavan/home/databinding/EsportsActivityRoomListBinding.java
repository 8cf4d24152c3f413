/*
 * Gives typed, non-null access to the twenty-one views of the esports_activity_room_list layout.
 * The static inflate and bind factories hand that layout id to ViewDataBinding, which returns a
 * binding whose protected constructor has received each view. The overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take one. All view fields are final and are set once in the constructor, so a binding
 * instance stays tied to the single view tree it was built from.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.jaldavan.home.R;
import com.jaldavan.main.views.CircleImageView;
import com.jaldavan.main.views.xtablayout.XTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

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
public abstract class EsportsActivityRoomListBinding extends ViewDataBinding {

  /**
   * Root view of the layout; the Impl fills it from bindings[0], the one slot not keyed by a view
   * id in sViewsWithIds.
   */
  @NonNull
  public final RelativeLayout clContentView;

  @NonNull
  public final ImageView ivBarLeft;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final AppBarLayout scrollAppbar;

  @NonNull
  public final CollapsingToolbarLayout scrollCollapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout scrollCoordinatorLayout;

  @NonNull
  public final ViewPager scrollViewpager;

  /**
   * XTabLayout from com.jaldavan.main, not the Material TabLayout.
   */
  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final TextView tvBarRight;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvDiamond;

  @NonNull
  public final TextView tvGold;

  /**
   * Declared as an ImageView despite the tv prefix, so callers must treat it as an image, not
   * text.
   */
  @NonNull
  public final ImageView tvHeadLeft;

  @NonNull
  public final TextView tvLife;

  @NonNull
  public final TextView tvTicket;

  @NonNull
  public final TextView tvUserNameTop;

  /**
   * CircleImageView from com.jaldavan.main.views, so it is cast to that type rather than to a
   * plain ImageView.
   */
  @NonNull
  public final CircleImageView userIvHeader;

  @NonNull
  public final LinearLayout userLlImg;

  @NonNull
  public final RelativeLayout userTopBaseHead;

  @NonNull
  public final RelativeLayout userTopHead;

  @NonNull
  public final TextView userTvName;

  /**
   * The parameters are positional, and many share a type: four RelativeLayouts, several ImageViews
   * and nine TextViews. A caller that swaps two of them still compiles but wires the wrong view to
   * the field. The Impl must therefore pass its bindings slots in exactly this order.
   */
  protected EsportsActivityRoomListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout clContentView, ImageView ivBarLeft, ImageView ivTopBg,
      AppBarLayout scrollAppbar, CollapsingToolbarLayout scrollCollapsingToolbarLayout,
      CoordinatorLayout scrollCoordinatorLayout, ViewPager scrollViewpager, XTabLayout tabLayout,
      TextView tvBarRight, TextView tvBarTitle, TextView tvDiamond, TextView tvGold,
      ImageView tvHeadLeft, TextView tvLife, TextView tvTicket, TextView tvUserNameTop,
      CircleImageView userIvHeader, LinearLayout userLlImg, RelativeLayout userTopBaseHead,
      RelativeLayout userTopHead, TextView userTvName) {
    // Java requires the base ViewDataBinding to be set up before any field is assigned;
    // _localFieldCount is 0 from the Impl.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContentView = clContentView;
    this.ivBarLeft = ivBarLeft;
    this.ivTopBg = ivTopBg;
    this.scrollAppbar = scrollAppbar;
    this.scrollCollapsingToolbarLayout = scrollCollapsingToolbarLayout;
    this.scrollCoordinatorLayout = scrollCoordinatorLayout;
    this.scrollViewpager = scrollViewpager;
    this.tabLayout = tabLayout;
    this.tvBarRight = tvBarRight;
    this.tvBarTitle = tvBarTitle;
    this.tvDiamond = tvDiamond;
    this.tvGold = tvGold;
    this.tvHeadLeft = tvHeadLeft;
    this.tvLife = tvLife;
    this.tvTicket = tvTicket;
    this.tvUserNameTop = tvUserNameTop;
    this.userIvHeader = userIvHeader;
    this.userLlImg = userLlImg;
    this.userTopBaseHead = userTopBaseHead;
    this.userTopHead = userTopHead;
    this.userTvName = userTvName;
  }

  @NonNull
  public static EsportsActivityRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one; attachToRoot decides whether the
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EsportsActivityRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or at the root-less variant, always with
    // R.layout.esports_activity_room_list as the layout id.
    return ViewDataBinding.<EsportsActivityRoomListBinding>inflateInternal(inflater, R.layout.esports_activity_room_list, root, attachToRoot, component);
  }

  @NonNull
  public static EsportsActivityRoomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EsportsActivityRoomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view has no parent, so it must be
    // added to a container by the caller.
    return ViewDataBinding.<EsportsActivityRoomListBinding>inflateInternal(inflater, R.layout.esports_activity_room_list, null, false, component);
  }

  public static EsportsActivityRoomListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EsportsActivityRoomListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever ViewDataBinding resolves for this layout id on the given view.
    return (EsportsActivityRoomListBinding)bind(component, view, R.layout.esports_activity_room_list);
  }
}
