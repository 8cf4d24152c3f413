/*
 * Builds confirm dialogs as full-screen PopupWindows: a two-button dialog on main_dialog, a second
 * two-button dialog on main_two_dialog and a one-button dialog. Each one dims the host activity to
 * 0.2 alpha when shown and restores 1.0 from its dismiss listener, so every way of closing it
 * brings the background back. Button taps are debounced through DoubleClickUtils, dismiss the
 * popup first and only then call the caller's callback. initTextDes and setTextDes fill a TextView
 * so that the text between the first pair of double quotes in each 、-separated segment is enlarged
 * and coloured white.
 */
package com.jaldavan.main.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldavan.base.base.AppManager;
import com.jaldavan.main.R;

/**
 * desc   : Diaog弹出框
 */
public class DialogUtils {
    /**
     * Both listeners must be non-null, as each button calls its listener directly.
     */
    public static void showDialog(Context context, View root, String title, String desc, String leftStr, String rightStr, OnLeftClickListener onLeftClickListener, OnRightClickListener onRightClickListener) {
        View view = null;
        Activity activity = null;
        // The activity AppManager reports as current takes priority over the context argument;
        // context is cast to Activity only when there is no current activity, and then it must
        // really be one.
        if (AppManager.getInstance().currentActivity() != null) {
            activity = AppManager.getInstance().currentActivity();
        }
        if (activity == null) {
            activity = (Activity) context;
        }

        view = LayoutInflater.from(activity).inflate(R.layout.main_dialog, null);
        // MATCH_PARENT in both directions makes the popup fill the whole window, so the layout
        // positions its card inside it.
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //背景半透明
        UtilUI.setBackgroundAlpha(activity,0.2f);
        //动画
        popupWindow.setAnimationStyle(R.style.main_Dialog_Animation);
        popupWindow.setFocusable(false);//不获取焦点
        popupWindow.setOutsideTouchable(false);//outside标志位取反
        //输入框不遮挡
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Without a root view the resolved activity's decor view anchors the popup; either way it
        // is centered with zero offset.
        if (root == null) {
            popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            popupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        }

        // activity is assigned twice and so is not effectively final; this copy lets the anonymous
        // listener capture it.
        Activity finalActivity = activity;
        // The only place the 0.2 alpha set above is undone; it fires for button dismissals and any
        // other dismissal alike.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                UtilUI.setBackgroundAlpha(finalActivity, 1.0f);
            }
        });
        RelativeLayout rly = view.findViewById(R.id.rly_dialog_content);
        //拦截内容区域点击
        rly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        TextView tvTitle = view.findViewById(R.id.tv_title_dialog);
        TextView tvDesc = view.findViewById(R.id.tv_desc_dialog);
        TextView btright = view.findViewById(R.id.bt_right_dialog);
        TextView btLeft = view.findViewById(R.id.bt_left_dialog);
        // An empty string keeps the text defined in the layout; a null one throws, since length()
        // is called on it.
        if (title.length() > 0) {
            tvTitle.setText(title);
        }
        if (desc.length() > 0) {
            tvDesc.setText(desc);
        }
        if (leftStr.length() > 0) {
            btLeft.setText(leftStr);
        }
        if (rightStr.length() > 0) {
            btright.setText(rightStr);
        }

        btright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored. The popup is dismissed before the callback, so
                // the background alpha is already back to 1.0 when the caller's code runs.
                if (DoubleClickUtils.isDoubleClick()) {
                    return;
                }
                //关闭弹窗
                popupWindow.dismiss();
                onRightClickListener.onRightClick();
            }
        });
        btLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the right button: debounce, dismiss, then callback.
                if (DoubleClickUtils.isDoubleClick()) {
                    return;
                }
                //关闭弹窗
                popupWindow.dismiss();
                onLeftClickListener.onLeftClick();
            }
        });
    }


    /**
     * 两个按钮
     */
    public static void showTwoDialog(Context context, View root, String title, String desc, String leftStr, String rightStr, OnLeftClickListener onLeftClickListener, OnRightClickListener onRightClickListener) {
        // Same flow as the first showDialog but with no AppManager lookup: context itself is
        // inflated from and cast to Activity, so it must be one.
        View view = LayoutInflater.from(context).inflate(R.layout.main_two_dialog, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //背景半透明
        UtilUI.setBackgroundAlpha((Activity) context,0.2f);
        //动画
        popupWindow.setAnimationStyle(R.style.main_Dialog_Animation);
        popupWindow.setFocusable(false);//不获取焦点
        popupWindow.setOutsideTouchable(false);//outside标志位取反
        //输入框不遮挡
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (root == null) {
            popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            popupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        }

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // Restores the alpha on the same context that was dimmed.
                UtilUI.setBackgroundAlpha((Activity) context,1.0f);

            }
        });
        RelativeLayout rly = view.findViewById(R.id.rly_dialog_content);
        //拦截内容区域点击
        rly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        TextView tvTitle = view.findViewById(R.id.tv_title_dialog);
        TextView tvDesc = view.findViewById(R.id.tv_desc_dialog);
        TextView btright = view.findViewById(R.id.bt_right_dialog);
        TextView btLeft = view.findViewById(R.id.bt_left_dialog);
        if (title.length() > 0) {
            tvTitle.setText(title);
        }
        if (desc.length() > 0) {
            tvDesc.setText(desc);
        }
        if (leftStr.length() > 0) {
            btLeft.setText(leftStr);
        }
        if (rightStr.length() > 0) {
            btright.setText(rightStr);
        }
        btright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtils.isDoubleClick()) {
                    return;
                }
                //关闭弹窗
                popupWindow.dismiss();
                onRightClickListener.onRightClick();
            }
        });
        btLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtils.isDoubleClick()) {
                    return;
                }
                //关闭弹窗
                popupWindow.dismiss();
                onLeftClickListener.onLeftClick();

            }
        });
    }


    /**
     * Clears the view, then appends desc piece by piece so each 、-separated segment gets its own
     * quote highlighting. Example: a"b"、c"d" is appended as a"b"、 and then c"d", highlighting b
     * and d, where a single pass would highlight only b. String.split drops trailing empty pieces,
     * so a trailing 、 is not re-appended.
     */
    public static void initTextDes(TextView textView,String desc){
                        textView.setText("");
        if (desc.contains("、")) {
            String[] tvdes = desc.split("、");
            for (int i = 0; i < tvdes.length; i++) {
                StringBuffer bf = new StringBuffer();
                bf.append(tvdes[i]);
                // Restores the separator removed by split on every segment except the last.
                if (i != tvdes.length - 1) {
                    bf.append("、");
                }
                setTextDes(textView, bf.toString());
            }
        } else {
            setTextDes(textView, desc);

        }
    }

    /**
     * Appends content and highlights at most one run, the text between its first and second double
     * quote, at 1.1 times size in white; the quote characters stay in the text.
     */
    public static void setTextDes(TextView textView,String content){
        if (content.contains("\"")) {
            String[] tvdes1 = content.split("\"");
            int start = 0;
            int end = 0;
            // One piece means nothing follows the quote: abc" splits to [abc] because trailing
            // empty pieces are dropped, so the span covers 0 to 3.
            if (tvdes1.length == 1) {
                start = 0;
                end = tvdes1[0].length();
            } else {
                // Example: a"bc"d splits to [a, bc, d]; start is 1 + 1 = 2, skipping the quote,
                // and end is 1 + 2 + 1 = 4, so the span covers bc.
                start = tvdes1[0].length() + 1;
                end = tvdes1[0].length() + tvdes1[1].length() + 1;
            }
            SpannableString ss = new SpannableString(content);
            ss.setSpan(new RelativeSizeSpan(1.1f), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//这里是放大字体
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);//这里是设置颜色。
            // append keeps earlier segments, which is why initTextDes clears the view first.
            textView.append(ss);
        }else{
            textView.append(content);
        }

    }


    /**
     * Callback for the left button, run after the popup has been dismissed.
     */
    public interface OnLeftClickListener {
        void onLeftClick();
    }

    /**
     * Callback for the right button, the only button in the one-button dialog, run after
     * dismissal.
     */
    public interface OnRightClickListener {
        void onRightClick();
    }


    /**
     *一个按钮
     */
    public static void showDialog(Context context, View root,
                                  String title, String desc, String rightStr, OnRightClickListener onRightClickListener) {
        // Follows the same dim, show and dismiss steps as showTwoDialog with a single button;
        // context must be an Activity.
        View view = LayoutInflater.from(context).inflate(R.layout.main_know_dialog, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //背景半透明
        UtilUI.setBackgroundAlpha((Activity) context,0.2f);
        //动画
        popupWindow.setAnimationStyle(R.style.main_Dialog_Animation);
        popupWindow.setFocusable(false);//不获取焦点
        popupWindow.setOutsideTouchable(false);//outside标志位取反
        //输入框不遮挡
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        if (root == null) {
            popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        } else {
            popupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        }

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                UtilUI.setBackgroundAlpha((Activity) context,1.0f);

            }
        });
        RelativeLayout rly = view.findViewById(R.id.rly_dialog_content);
        //拦截内容区域点击
        rly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        TextView tvTitle = view.findViewById(R.id.tv_title_dialog);
        TextView tvDesc = view.findViewById(R.id.tv_desc_dialog);
        TextView btright = view.findViewById(R.id.bt_right_dialog);
        // Lets the description scroll when it is taller than its TextView.
        tvDesc.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (title.length() > 0) {
            tvTitle.setText(title);
        }
        if (desc.length() > 0) {
            tvDesc.setText(desc);
        }
        if (rightStr.length() > 0) {
            btright.setText(rightStr);
        }
        btright.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DoubleClickUtils.isDoubleClick()) {
                    return;
                }
                //关闭弹窗
                popupWindow.dismiss();
                onRightClickListener.onRightClick();
            }
        });
    }

}
