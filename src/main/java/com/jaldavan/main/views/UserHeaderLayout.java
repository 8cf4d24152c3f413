/*
 * Builds an avatar view from an inflated layout with two images: the user's head picture and an
 * optional decorative frame drawn over it. XML attributes set the initial head and frame resources
 * and the inset that keeps the head inside the frame. setHeaderBg loads a remote head image and
 * then decides whether to show the frame. The frame appears only when the border flag is 1 and the
 * cached device result has a frame URL. Whenever the frame is hidden, the head margins are reset
 * to zero.
 */
package com.jaldavan.main.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.jaldavan.common.adapter.CommonBindingAdapters;
import com.jaldavan.common.utils.DensityUtils;
import com.jaldavan.main.R;
import com.jaldavan.main.bean.DeviceResultBean;
import com.jaldavan.main.utils.LoginUtils;
import com.jaldavan.main.utils.OssImageUtil;

public class UserHeaderLayout extends RelativeLayout {

    private ImageView ivFrame,ivHeader;
    /**
     * headerBg and frameBg are drawable resource ids, where 0 means unset; margin is in pixels.
     */
    private int headerBg,frameBg,margin;

    public UserHeaderLayout(Context context) {
        this(context,null);
    }

    public UserHeaderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserHeaderLayout);
        margin = typedArray.getDimensionPixelSize(R.styleable.UserHeaderLayout_civ_margin, 0);
        headerBg = typedArray.getResourceId(R.styleable.UserHeaderLayout_civ_header_bg, 0);
        frameBg = typedArray.getResourceId(R.styleable.UserHeaderLayout_civ_frame_bg, 0);

        typedArray.recycle();//注意要释放

        init();
    }

    public UserHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserHeaderLayout, defStyleAttr, 0);
        margin = typedArray.getDimensionPixelSize(R.styleable.UserHeaderLayout_civ_margin, 0);
        headerBg = typedArray.getResourceId(R.styleable.UserHeaderLayout_civ_header_bg, 0);
        frameBg = typedArray.getResourceId(R.styleable.UserHeaderLayout_civ_frame_bg, 0);
        typedArray.recycle();//注意要释放

        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.main_user_header_layout, this);

        ivHeader = view.findViewById(R.id.mine_iv_head);
        ivFrame = view.findViewById(R.id.mine_iv_head_frame);

        // In XML setup the inset applies only when a frame resource was supplied.
        initHeaderMargin(frameBg != 0);

        ivHeader.setImageResource(headerBg);
        ivFrame.setImageResource(frameBg);
    }

    /**
     * 设置头像框的边距
     * @param hasFrame true 有头像框 false 无
     */
    private void initHeaderMargin(boolean hasFrame) {
        // The cast expects the head image to sit in a RelativeLayout. With a frame, a margin of 6
        // px leaves a 6 px ring on every side for the frame art; otherwise the head fills the
        // view.
        RelativeLayout.LayoutParams layoutParams = (LayoutParams) ivHeader.getLayoutParams();
        if (hasFrame && margin> 0) {
            layoutParams.setMargins(margin, margin, margin, margin);
        }else{
            layoutParams.setMargins(0, 0, 0, 0);
        }
        ivHeader.setLayoutParams(layoutParams);
    }

    /**
     * Resets to a local image with no frame and no inset.
     */
    public void setHeaderDefault(int defaultRes){
        ivHeader.setImageResource(defaultRes);
        initHeaderMargin(false);
        ivFrame.setVisibility(GONE);
    }

    public void setHeaderBg(int borderId, String headUrl) {
        // headUrl must be non-null. OSS URLs are rewritten to the view's width; before the first
        // layout getWidth() is 0, so the width falls back to 50 dp converted to pixels.
        if (headUrl.contains("aliyuncs.com")) {
            // OSS 图片按控件宽度缩放
            String headImg = OssImageUtil.initImageUrlW(headUrl,
                    getWidth() > 0 ? getWidth() : DensityUtils.dip2px(getContext(), 50.0F));
            CommonBindingAdapters.loadImage(ivHeader, headImg);
        } else {
            CommonBindingAdapters.loadImage(ivHeader, headUrl);
        }

        setFrameBg(borderId);
    }

    public void setFrameBg(int borderId){
        DeviceResultBean resultData = LoginUtils.getDeviceResultData();
        // The frame shows only when borderId is exactly 1 and the cached device result holds a
        // non-empty frame URL. Any other value, a missing result, or an empty URL hides it.
        if(borderId != 1 || resultData == null || TextUtils.isEmpty(resultData.userHeadBorder)){
            initHeaderMargin(false);
            //恢复默认显示
            ivFrame.setVisibility(GONE);
            return;
        }
        initHeaderMargin(true);
        ivFrame.setVisibility(VISIBLE);
        CommonBindingAdapters.loadImage(ivFrame, resultData.userHeadBorder);
    }
}
