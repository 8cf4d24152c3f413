/*
 * Builds a vertically centered state panel from four children created in code (spinner, image,
 * message and rounded outline button) and switches their visibility for each state. showLoading
 * shows the spinner. The showEmptyPage overloads share showPage for the image and message and
 * differ in whether the button or the whole panel takes clicks. showNetErrorPage is an empty page
 * with fixed text and image, and every state resets the click behaviour left by the previous one.
 */
package com.jaldavan.common.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jaldavan.common.R;
import com.jaldavan.common.utils.DensityUtils;

/**
 * 状态页：加载中、空数据（提示、按钮、图片）、网络异常。
 * 可在布局中使用，也可作为列表适配器的空布局；每个 show 方法都会把自身设为可见。
 */
public class LoadingEmptyView extends LinearLayout {
    private ProgressBar progressBar;
    private ImageView ivImage;
    private TextView tvMessage;
    private TextView btnCorner;

    public LoadingEmptyView(Context context) {
        super(context);
        init(context);
    }

    public LoadingEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LoadingEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Defaults to filling the parent; when the view is inflated from XML or added with
        // explicit params, those params replace these.
        if (getLayoutParams() == null) {
            setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // dp10 drives every margin, padding and radius below: button padding 20/5 dp, corner
        // radius 20 dp, button top margin 20 dp.
        int dp10 = DensityUtils.dip2px(context, 10);

        progressBar = new ProgressBar(context);
        addView(progressBar, new LayoutParams(DensityUtils.dip2px(context, 36), DensityUtils.dip2px(context, 36)));

        ivImage = new ImageView(context);
        ivImage.setAdjustViewBounds(true);
        addView(ivImage, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        tvMessage = new TextView(context);
        tvMessage.setTextColor(Color.parseColor("#999999"));
        tvMessage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvMessage.setGravity(Gravity.CENTER);
        LayoutParams msgLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        msgLp.topMargin = dp10;
        addView(tvMessage, msgLp);

        btnCorner = new TextView(context);
        btnCorner.setTextColor(Color.parseColor("#666666"));
        btnCorner.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        btnCorner.setGravity(Gravity.CENTER);
        btnCorner.setPadding(dp10 * 2, dp10 / 2, dp10 * 2, dp10 / 2);
        GradientDrawable btnBg = new GradientDrawable();
        btnBg.setCornerRadius(dp10 * 2);
        btnBg.setStroke(DensityUtils.dip2px(context, 1), Color.parseColor("#999999"));
        btnCorner.setBackground(btnBg);
        LayoutParams btnLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        btnLp.topMargin = dp10 * 2;
        addView(btnCorner, btnLp);

        // All children start hidden, so the panel shows nothing until a show method runs.
        progressBar.setVisibility(GONE);
        ivImage.setVisibility(GONE);
        tvMessage.setVisibility(GONE);
        btnCorner.setVisibility(GONE);
    }

    /**
     * 加载中
     */
    public void showLoading(String text) {
        setVisibility(VISIBLE);
        // setOnClickListener(null) still marks the view clickable, so setClickable(false) must
        // follow, or the panel would keep swallowing taps.
        setOnClickListener(null);
        setClickable(false);
        progressBar.setVisibility(VISIBLE);
        ivImage.setVisibility(GONE);
        setMessage(text);
        btnCorner.setVisibility(GONE);
    }

    /**
     * 空数据页：提示、按钮文字（为空时不显示按钮）、图片、按钮点击
     */
    public void showEmptyPage(String msg, String btnText, int img, CornerBtnClick click) {
        showPage(msg, img);
        setOnClickListener(null);
        setClickable(false);
        if (TextUtils.isEmpty(btnText)) {
            btnCorner.setVisibility(GONE);
        } else {
            btnCorner.setVisibility(VISIBLE);
            btnCorner.setText(btnText);
            // With a null click the button is still shown but does nothing; in this overload the
            // panel itself is never clickable.
            btnCorner.setOnClickListener(click == null ? null : (OnClickListener) v -> click.onClick());
        }
    }

    /**
     * 空数据页：没有按钮，点击整页时回调
     */
    public void showEmptyPage(CharSequence msg, int img, CornerBtnClick click) {
        // Takes a CharSequence so styled text can be shown.
        showPage(msg, img);
        btnCorner.setVisibility(GONE);
        if (click == null) {
            setOnClickListener(null);
            setClickable(false);
        } else {
            // Setting a listener also makes the panel clickable, so a tap anywhere on it calls
            // click.
            setOnClickListener(v -> click.onClick());
        }
    }

    /**
     * 空数据页：只有提示和图片
     */
    public void showEmptyPage(String msg, int img) {
        showEmptyPage(msg, null, img, null);
    }

    /**
     * 网络异常页，按钮文字和点击由调用方给出
     */
    public void showNetErrorPage(String btnText, CornerBtnClick click) {
        // An empty btnText gives a page with no retry button.
        showEmptyPage("网络不给力，请检查网络后重试", btnText, R.drawable.new_error_netcrashicon, click);
    }

    private void showPage(CharSequence msg, int img) {
        setVisibility(VISIBLE);
        progressBar.setVisibility(GONE);
        // 0 means no image, since it is never a valid resource id.
        if (img != 0) {
            ivImage.setVisibility(VISIBLE);
            ivImage.setImageResource(img);
        } else {
            ivImage.setVisibility(GONE);
        }
        setMessage(msg);
    }

    private void setMessage(CharSequence msg) {
        tvMessage.setText(msg);
        // Empty or null text hides the message view, so no blank gap with its top margin is left.
        tvMessage.setVisibility(TextUtils.isEmpty(msg) ? GONE : VISIBLE);
    }

    /**
     * 状态页按钮点击
     */
    public interface CornerBtnClick {
        void onClick();
    }
}
