/*
 * Shows short messages as centered toasts, mostly through the DToast library with one shared tip
 * layout, and handles API errors that end the login session. When no context is passed, each toast
 * method falls back to the activity AppManager reports as current. showXex shows the error message
 * and, for code 1001, also clears the stored token, broadcasts a logout event and opens the login
 * route. copyToReady puts text on the clipboard and confirms with a toast.
 */
package com.jaldavan.main.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dovar.dtoast.DToast;
import com.dovar.dtoast.inner.IToast;
import com.jaldavan.base.base.AppManager;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.main.R;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

/*** Toast弹出框统一处理类*/
public class DToastX {

    /**
     * toast
     * @param context context
     * @param text text
     */
    public static void showX(Context context, String text) {
        // Null or empty text shows nothing; the timed overload below has no such check.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // If there is neither a context nor a current activity, context stays null and is passed
        // on to DToast as is.
        if (context == null) {
            if (AppManager.getInstance().currentActivity() != null) {
                context = AppManager.getInstance().currentActivity();
            }
        }
        DToast.make(context)
                .setView(View.inflate(context, R.layout.base_view_tips_toast, null))
                .setText(R.id.tips_msg, text)
                .setGravity(Gravity.CENTER, 0, 0)
                .show();
    }

    /**
     * toast
     * @param context context
     * @param text text
     * @param duration 显示秒数
     */
    public static void showX(Context context, String text, int duration) {
        if (context == null) {
            if (AppManager.getInstance().currentActivity() != null) {
                context = AppManager.getInstance().currentActivity();
            }
        }
        IToast iToast = DToast.make(context)
                .setView(View.inflate(context, R.layout.base_view_tips_toast, null))
                .setText(R.id.tips_msg, text);
        // duration is in seconds, so 3 becomes 3000 ms; zero or a negative value keeps the
        // library's default length.
        if (duration > 0) {
            iToast.setDuration(duration * 1000);
        }
        iToast.setGravity(Gravity.CENTER, 0, 0)
                .show();

    }

    /**
     * toast
     * @param context context
     * @param text text
     */
    public static void showToast(Context context, String text) {
        Context cz = context;
        if (cz == null) {
            if (AppManager.getInstance().currentActivity() != null) {
                cz = AppManager.getInstance().currentActivity();
            }
        }
        // Uses the platform Toast instead of DToast, with the short length and no custom layout.
        Toast toast = Toast.makeText(cz, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * toast
     * @param context context
     * @param apiException 异常信息
     */
    public static void showXex(Context context, ApiException apiException) {
        // Code 1001 ends the session: the token is overwritten with an empty string, which
        // LoginUtils.isLogin then reads as logged out, and the logout event is posted before
        // navigating to the login screen.
        if (apiException.getCode() == 1001) {
            showX(context, apiException.getMessage());
            MmkvHelper.getInstance().getMmkv().encode("token", "");
            EventBus.getDefault().post(MessageValueEvenbus.getInstance("logout", "logout"));
            ARouter.getInstance().build("/user/Login").navigation();
        } else {
            showX(context, apiException.getMessage());

        }
    }
    public static void copyToReady(Context comect,String text){
         ClipboardManager cm=  (ClipboardManager)comect.getSystemService(Context.CLIPBOARD_SERVICE);
        //创建一个剪贴数据集，包含一个普通文本数据条目（需要复制的数据）
        ClipData clipData=ClipData.newPlainText("Label", text);
        //把数据集设置（复制）到剪贴板
        cm.setPrimaryClip(clipData);
        // The confirmation goes through showX, so it uses the same tip layout as other messages.
        DToastX.showX(comect, "复制成功");
    }


}
