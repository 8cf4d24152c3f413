/*
 * Shows a full-screen popup with a title and a number, and dims the activity to 0.2 alpha while it
 * is open. Each `newInstance` call returns a fresh object. `showDialog` creates the popup, so
 * `dissmissDialog` depends on it having run first. The dismiss listener restores alpha 1 however
 * the popup closes.
 */
package com.jaldavan.main.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldavan.main.R;
import com.jaldavan.main.utils.UtilUI;

/***
 * 添加播放数量成功的提示
 */

public class AddNumSuccessPop {
    private Context context;
    private PopupWindow pop;


    public static AddNumSuccessPop newInstance(Context context){
        return new AddNumSuccessPop(context);
    }

    AddNumSuccessPop(Context context){
        this.context = context;
    }

    public void showDialog(Activity activity,String title,int num){
        View common = LayoutInflater.from(activity).inflate(R.layout.dialog_add_num_success_view, null);
        // -1 is `MATCH_PARENT` for both width and height, so the popup covers the whole window.
        pop = new PopupWindow(common, -1, -1);
        UtilUI.setBackgroundAlpha(activity,0.2f);
        pop.setAnimationStyle(R.style.main_Dialog_Animation);

        pop.setFocusable(true);// 获取焦点
        // Outside touches do not close it. The content background and the OK button close it
        // through `dissmissDialog`.
        pop.setOutsideTouchable(false);// 是否允许点击外部消失
        pop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        pop.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        pop.setOnDismissListener(() -> UtilUI.setBackgroundAlpha(activity,1f));

        RelativeLayout rly_dialog_content = common.findViewById(R.id.rly_dialog_content);//背景
        TextView tv_ok_btn = common.findViewById(R.id.tv_ok_btn);//按钮

        rly_dialog_content.setOnClickListener(v -> dissmissDialog());
        tv_ok_btn.setOnClickListener(v -> dissmissDialog());

        TextView tv_title = common.findViewById(R.id.tv_title);
        TextView tv_play_num = common.findViewById(R.id.tv_play_num);
        tv_title.setText(title);
        // Concatenating with "" turns the int into text. Passing the int to `setText` directly
        // would be read as a string resource id.
        tv_play_num.setText(""+num);
    }

    /**
     * `pop` is null until `showDialog` has run.
     */
    public void dissmissDialog() {
        pop.dismiss();
    }
}
