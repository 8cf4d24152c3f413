package com.jaldavan.base.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The loading state of setLoadSir: takes the content view's place in its parent (same index and
 * layout params), holds the content, and shows a centred progress bar over it while loading.
 */
public class LoadingLayout extends FrameLayout {
    private final View content;
    private final ProgressBar progress;

    private LoadingLayout(Context context, View content) {
        super(context);
        this.content = content;
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
    }

    public static LoadingLayout wrap(View content) {
        LoadingLayout layout = new LoadingLayout(content.getContext(), content);
        ViewGroup parent = (ViewGroup) content.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(layout, index, params);
        }
        layout.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        layout.addView(layout.progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }

    public void showLoading() {
        content.setVisibility(INVISIBLE);
        progress.setVisibility(VISIBLE);
    }

    public void showContent() {
        progress.setVisibility(GONE);
        content.setVisibility(VISIBLE);
    }
}
