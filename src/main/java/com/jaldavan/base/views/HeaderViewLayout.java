package com.jaldavan.base.views;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jaldavan.base.activity.Itemlistener;
import com.jaldavan.common.R;

/**
 * Title bar of a screen (layout base_header_view_layout): back button or left text, centred
 * title, right text and/or icon, bottom line. Colour arguments are colour resource ids.
 */
public class HeaderViewLayout extends RelativeLayout {
    private ImageView ivBack;
    private TextView tvLeft;
    private TextView tvTitle;
    private ImageView ivRight;
    private TextView tvRight;
    private View line;

    public HeaderViewLayout(Context context) {
        this(context, null);
    }

    public HeaderViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeaderViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.base_header_view_layout, this);
        ivBack = findViewById(R.id.base_header_back);
        tvLeft = findViewById(R.id.base_header_left);
        tvTitle = findViewById(R.id.base_header_title);
        ivRight = findViewById(R.id.base_header_right_img);
        tvRight = findViewById(R.id.base_header_right);
        line = findViewById(R.id.base_header_line);
    }

    /**
     * Back button that finishes the activity, and the title.
     */
    public void initHeadData(final Activity activity, String title) {
        tvLeft.setVisibility(GONE);
        ivBack.setVisibility(VISIBLE);
        ivBack.setOnClickListener(v -> activity.finish());
        tvTitle.setText(title);
    }

    /**
     * Left text (in place of the back button) that finishes the activity, the title, and right
     * text that calls the listener.
     */
    public void initHeadData(final Activity activity, String left, String title, String right, final Itemlistener listener) {
        ivBack.setVisibility(GONE);
        tvLeft.setVisibility(VISIBLE);
        tvLeft.setText(left);
        tvLeft.setOnClickListener(v -> activity.finish());
        tvTitle.setText(title);
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(right);
        tvRight.setOnClickListener(v -> listener.rightClick());
    }

    /**
     * Right action: the text if not empty, the icon if not 0; both call the listener.
     * hideBack hides the back button (a tab page's bar has nothing to go back to).
     */
    public void initRight(String text, int icon, final Itemlistener listener, boolean hideBack) {
        if (TextUtils.isEmpty(text)) {
            tvRight.setVisibility(GONE);
        } else {
            tvRight.setVisibility(VISIBLE);
            tvRight.setText(text);
            tvRight.setOnClickListener(v -> listener.rightClick());
        }
        if (icon == 0) {
            ivRight.setVisibility(GONE);
        } else {
            ivRight.setVisibility(VISIBLE);
            ivRight.setImageResource(icon);
            ivRight.setOnClickListener(v -> listener.rightClick());
        }
        if (hideBack) {
            ivBack.setVisibility(GONE);
        }
    }

    /**
     * Right text in the given colour resource and size (sp) that calls the listener.
     */
    public void setRight(String text, int color, int textSize, final Itemlistener listener) {
        tvRight.setVisibility(VISIBLE);
        tvRight.setText(text);
        tvRight.setTextColor(ContextCompat.getColor(getContext(), color));
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tvRight.setOnClickListener(v -> listener.rightClick());
    }

    /**
     * Title only, no back button or left text.
     */
    public void singleTitle(String title) {
        ivBack.setVisibility(GONE);
        tvLeft.setVisibility(GONE);
        tvTitle.setText(title);
    }

    public void showLine(boolean show) {
        line.setVisibility(show ? VISIBLE : GONE);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setHeadColor(int color) {
        setBackgroundColor(ContextCompat.getColor(getContext(), color));
    }

    public void setTvTileColor(int color) {
        tvTitle.setTextColor(ContextCompat.getColor(getContext(), color));
    }

    public void setLeftImg(int resId) {
        ivBack.setImageResource(resId);
    }
}
