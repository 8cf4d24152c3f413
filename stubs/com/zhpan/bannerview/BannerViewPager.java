/*
 * Stand-in for BannerViewPager (not served): a RelativeLayout holding an androidx ViewPager2 and
 * a dot indicator at the bottom (or an IndicatorView placed elsewhere, given by
 * setIndicatorView). create(list) fills the adapter and starts the auto-scroll, which moves one
 * page every interval on a main-thread Handler, over scrollDuration ms when set. Auto-scroll stops
 * while a finger is down and while the view is detached.
 */
package com.zhpan.bannerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class BannerViewPager<T> extends RelativeLayout {
    private final ViewPager2 viewPager;
    private final IndicatorView innerIndicator;
    private IndicatorView customIndicator;
    private BaseBannerAdapter<T, ?> adapter;
    private int interval = 3000;
    private int scrollDuration;
    private int indicatorVisibility = View.VISIBLE;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean looping;

    private final Runnable loopTask = new Runnable() {
        @Override
        public void run() {
            if (adapter != null && adapter.getListSize() > 1) {
                scrollToNext();
                handler.postDelayed(this, interval);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        innerIndicator = new IndicatorView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        lp.addRule(CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
        addView(innerIndicator, lp);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (adapter != null) {
                    indicator().onPageSelected(adapter.getRealPosition(position));
                }
            }
        });
    }

    private IndicatorView indicator() {
        return customIndicator != null ? customIndicator : innerIndicator;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T, ?> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Time between two pages, in ms. */
    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Time one page change takes, in ms. */
    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setOrientation(int orientation) {
        viewPager.setOrientation(orientation);
        return this;
    }

    /** Visibility of the built-in indicator; an indicator given by setIndicatorView keeps its own. */
    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        customIndicator = indicatorView;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicator().setIndicatorStyle(style);
        return this;
    }

    /** Only the plain mode is drawn: the checked dot moves when a page is selected. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        // The slideMode argument is ignored in this stub, while the library's BannerViewPager
        // passes it to the indicator to choose how the checked slider moves between dots, such as
        // the smooth or worm modes.
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicator().setSliderColor(normalColor, checkedColor);
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int width) {
        indicator().setSliderWidth(width);
        return this;
    }

    public BannerViewPager<T> setIndicatorHeight(int height) {
        indicator().setSliderHeight(height);
        return this;
    }

    public void create(List<T> data) {
        if (adapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        stopLoop();
        adapter.setData(data);
        if (viewPager.getAdapter() != adapter) {
            viewPager.setAdapter(adapter);
        }
        int size = adapter.getListSize();
        if (size > 1) {
            int middle = Integer.MAX_VALUE / 2;
            viewPager.setCurrentItem(middle - middle % size, false);
        }
        innerIndicator.setVisibility(customIndicator == null ? indicatorVisibility : View.GONE);
        indicator().setPageSize(size);
        indicator().onPageSelected(0);
        startLoop();
    }

    private void startLoop() {
        if (!looping && adapter != null && adapter.getListSize() > 1) {
            looping = true;
            handler.postDelayed(loopTask, interval);
        }
    }

    private void stopLoop() {
        handler.removeCallbacks(loopTask);
        looping = false;
    }

    private void scrollToNext() {
        final int next = viewPager.getCurrentItem() + 1;
        int pageLength = viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL
                ? viewPager.getWidth() : viewPager.getHeight();
        if (scrollDuration <= 0 || pageLength == 0 || !viewPager.beginFakeDrag()) {
            viewPager.setCurrentItem(next, true);
            return;
        }
        // A fake drag over one page length lets the change take scrollDuration ms.
        ValueAnimator animator = ValueAnimator.ofInt(0, pageLength);
        animator.setDuration(scrollDuration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            private int dragged;

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (viewPager.isFakeDragging()) {
                    viewPager.fakeDragBy(-(value - dragged));
                }
                dragged = value;
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (viewPager.isFakeDragging()) {
                    viewPager.endFakeDrag();
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
