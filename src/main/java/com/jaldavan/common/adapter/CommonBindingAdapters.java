/*
 * Each helper starts a Glide request tied to the view's lifecycle and loads the result into that
 * view, which replaces any earlier request on it. The helpers differ only in the transition and
 * transformation they apply.
 */
package com.jaldavan.common.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jaldavan.common.utils.DensityUtils;

/**
 * 图片加载（Glide）
 */
public class CommonBindingAdapters {

    /**
     * 加载网络/本地图片，淡入显示
     */
    public static void loadImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * 加载图片，直接显示（列表、背景图）
     */
    public static void loadImages(ImageView imageView, String url) {
        Glide.with(imageView).load(url).into(imageView);
    }

    /**
     * 圆形图片（头像）
     */
    public static void loadCircleImage(ImageView imageView, String url) {
        Glide.with(imageView).load(url)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /**
     * 圆角图片，radius 单位 dp
     */
    public static void loadImageCircle(ImageView imageView, String url, int radius) {
        // CenterCrop runs first so the image fills the view, then RoundedCorners rounds that
        // cropped result. The dp radius is turned into pixels with DensityUtils.dip2px before use.
        Glide.with(imageView).load(url)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtils.dip2px(imageView.getContext(), radius)))
                .into(imageView);
    }
}
