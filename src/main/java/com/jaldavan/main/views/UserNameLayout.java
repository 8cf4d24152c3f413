/*
 * Builds a name row from an inflated layout: a nickname text plus sex and VIP icons. XML
 * attributes control bold, text color and size, and the icon size. The setUserData overloads
 * update progressively fewer parts. The three-argument form sets the name, sex icon and VIP
 * visibility. The two-argument form leaves VIP visibility untouched. The one-argument form changes
 * only the text.
 */
package com.jaldavan.main.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavan.common.utils.DensityUtils;
import com.jaldavan.main.R;

public class UserNameLayout extends LinearLayout {

    private TextView tvName;
    private ImageView ivVip,ivSex;
    private boolean isBold;
    /**
     * colorId holds a resolved color value, not a resource id. textSize is in sp, defaulting to
     * 20. width is in dp, defaulting to 15, and gives both the width and the height of each icon.
     */
    private int colorId,textSize,width;

    public UserNameLayout(Context context) {
        this(context,null);
    }

    public UserNameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserNameLayout);
        isBold = typedArray.getBoolean(R.styleable.UserNameLayout_civ_text_bold, false);
        colorId = typedArray.getColor(R.styleable.UserNameLayout_civ_text_color, Color.parseColor("#333333"));
        textSize = typedArray.getInteger(R.styleable.UserNameLayout_civ_text_size, 20);
        width = typedArray.getInteger(R.styleable.UserNameLayout_civ_iv_width, 15);

        typedArray.recycle();//注意要释放

        init();
    }

    public UserNameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserNameLayout, defStyleAttr, 0);
        isBold = typedArray.getBoolean(R.styleable.UserNameLayout_civ_text_bold, false);
        colorId = typedArray.getColor(R.styleable.UserNameLayout_civ_text_color, Color.parseColor("#333333"));
        textSize = typedArray.getInteger(R.styleable.UserNameLayout_civ_text_size, 20);
        width = typedArray.getInteger(R.styleable.UserNameLayout_civ_iv_width, 15);
        typedArray.recycle();
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.main_user_name_layout, this);

        tvName = view.findViewById(R.id.user_layout_tv_name);
        ivSex = view.findViewById(R.id.user_iv_sex);
        ivVip = view.findViewById(R.id.user_iv_vip);

        // Integer sp units let the XML size scale with the user's font setting.
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        tvName.setTextColor(colorId);
        tvName.setTypeface(Typeface.defaultFromStyle(isBold ? Typeface.BOLD : Typeface.NORMAL));
        initImageWidth(ivSex);
        initImageWidth(ivVip);
    }

    /**
     * 设置昵称性别
     * @param userName 昵称
     * @param sex 1是男 否则是女
     * @param isVip 1是vip 否则不是
     */
    public void setUserData(String userName,int sex,int isVip){
        tvName.setText(userName);
        // Sex 1 selects the male icon; any other value, such as 0 or 2, selects the female icon.
        ivSex.setImageResource(sex == 1 ? R.mipmap.sex_nan_icon : R.mipmap.sex_nv_icon);
        ivSex.setVisibility(VISIBLE);
        // Only 1 shows the VIP badge; every other value removes it from layout.
        ivVip.setVisibility((isVip == 1) ? VISIBLE : GONE);
    }

    /**
     * 设置昵称性别
     * @param userName 昵称
     * @param sex 1是男 否则是女
     */
    public void setUserData(String userName, int sex) {
        tvName.setText(userName);
        ivSex.setImageResource(sex == 1 ? R.mipmap.sex_nan_icon : R.mipmap.sex_nv_icon);
        ivSex.setVisibility(VISIBLE);
    }
    /**
     * 设置昵称
     * @param userName 昵称
     */
    public void setUserData(String userName) {
        tvName.setText(userName);
    }

    private void initImageWidth(ImageView imageView){
        // LayoutParams resolves to LinearLayout.LayoutParams, so each icon's parent in the
        // inflated layout must be a LinearLayout. The icon is made square at width dp converted to
        // pixels.
        LayoutParams rlp = (LayoutParams) imageView.getLayoutParams();
        rlp.width = DensityUtils.dip2px(getContext(), width);
        rlp.height = DensityUtils.dip2px(getContext(), width);
        imageView.setLayoutParams(rlp);
    }
}
