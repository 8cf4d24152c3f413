/*
 * Gives typed access to the picture page's views after R.layout.main_fragment_pic_gallery is
 * inflated or bound: the picture, its loading spinner and the download button. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and each bind overload
 * ends in the base bind with the same id. The shorter forms only add DataBindingUtil's default
 * component. A subclass such as MainFragmentPicGalleryBindingImpl fills the three fields through
 * the protected constructor, in the order button, picture, spinner.
 */
package com.jaldavan.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.main.R;

/**
 * Typed holder for R.layout.main_fragment_pic_gallery: the picture, its loading spinner and
 * the download button.
 */
public abstract class MainFragmentPicGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDownImg;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ProgressBar loading;

  /**
   * Parameter order differs from the layout's id slots: MainFragmentPicGalleryBindingImpl passes
   * bindings[3], [1] and [2] here, so reordering either side swaps the views.
   */
  protected MainFragmentPicGalleryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnDownImg, ImageView image, ProgressBar loading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDownImg = btnDownImg;
    this.image = image;
    this.loading = loading;
  }

  @NonNull
  public static MainFragmentPicGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_fragment_pic_gallery, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static MainFragmentPicGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainFragmentPicGalleryBinding>inflateInternal(inflater, R.layout.main_fragment_pic_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static MainFragmentPicGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.main_fragment_pic_gallery, null, false, component)
   */
  @NonNull
  @Deprecated
  public static MainFragmentPicGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainFragmentPicGalleryBinding>inflateInternal(inflater, R.layout.main_fragment_pic_gallery, null, false, component);
  }

  public static MainFragmentPicGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static MainFragmentPicGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a main_fragment_pic_gallery layout.
    return (MainFragmentPicGalleryBinding)bind(component, view, R.layout.main_fragment_pic_gallery);
  }
}
