/*
 * Drives a row of bottom navigation items built from three parallel arrays of layouts, icons and
 * labels, where the disabled state marks the selected item. switchItems first applies the initial
 * selection through changeItems, then gives every layout a click handler that animates the tapped
 * item, calls changeItems again and finally reports the index to the listener. The item at index 2
 * is handled apart: its icon must be a LottieAnimationView, which plays when that item is tapped
 * and is stopped when any other item is tapped.
 */
package com.jaldavan.main.utils;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldavan.main.listener.MainItemListener;

public class BetterFutureModel {

    /**
     * 底部item切换
     * @param layouts
     * @param imageViews
     * @param textViews
     * @param itemListener
     * @param select
     */
    public static void switchItems(RelativeLayout[] layouts, ImageView[] imageViews, TextView[] textViews, MainItemListener itemListener,int select){
        changeItems(layouts,imageViews,textViews,select);
        for(int i=0;i< layouts.length;i++){
            // Copied into an effectively final local so each anonymous listener keeps its own
            // position; the handler on layouts[1] always reports 1.
            int index = i;
            layouts[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The cast runs on every tap, so imageViews needs at least three entries and
                    // entry 2 must be a LottieAnimationView, or the click throws.
                    LottieAnimationView commonAnimationView = (LottieAnimationView) imageViews[2];
                    if (index == 2) {
                        commonAnimationView.playAnimation();
                    } else {
                        //先将动画关闭
                        commonAnimationView.cancelAnimation();
                        //在将动画进度设置为100%
                        commonAnimationView.setProgress(100f);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.playTogether(
                                ObjectAnimator.ofFloat(imageViews[index], "scaleX", 1.0f, 0.8f, 1.0f),
                                ObjectAnimator.ofFloat(imageViews[index], "scaleY", 1.0f, 0.8f, 1.0f),
                                ObjectAnimator.ofFloat(textViews[index], "scaleX", 1.0f, 0.8f, 1.0f),
                                ObjectAnimator.ofFloat(textViews[index], "scaleY", 1.0f, 0.8f, 1.0f)
                        );
                        // Icon and label shrink to 0.8 and return to 1.0 together; the overshoot
                        // interpolator pushes the scale slightly past 1.0 before it settles.
                        animatorSet.setInterpolator(new OvershootInterpolator());
                        animatorSet.setDuration(200).start();
                    }
                    // Selection state is updated before the listener runs, so the callback already
                    // sees the new item disabled.
                    changeItems(layouts,imageViews,textViews,index);
                    itemListener.onSelectItems(index);
                }
            });
        }
    }

    public static void changeItems(RelativeLayout[] layouts, ImageView[] imageViews, TextView[] textViews, int index){
        for (int j = 0; j < layouts.length; j++) {
            // Example: with index 1 over four items, item 1's layout, icon and label are disabled
            // and items 0, 2 and 3 are enabled; Android does not fire click listeners on disabled
            // views, so tapping the current item again does nothing.
            if (index == j) {
                layouts[j].setEnabled(false);
                imageViews[j].setEnabled(false);
                textViews[j].setEnabled(false);
            } else {
                layouts[j].setEnabled(true);
                imageViews[j].setEnabled(true);
                textViews[j].setEnabled(true);
            }
        }
    }

}
