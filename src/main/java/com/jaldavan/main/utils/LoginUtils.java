/*
 * Reads and writes session state in MMKV: the login token under "token", cached user, login and
 * device objects, and a has-message flag. A stored token counts as logged in; the check methods
 * differ in what they do when it is missing, from nothing to opening the login route or asking
 * first in a dialog. getUserDataUpdata fetches the profile from the server, joins its chat room,
 * caches it under "userInfo" and posts an updateUserInfo event.
 */
package com.jaldavan.main.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.common.utils.StringUtils;
import com.jaldavan.main.bean.DeviceResultBean;
import com.jaldavan.main.bean.LoginData;
import com.jaldavan.main.bean.UserDataViewModel;
import com.jaldavan.main.manager.ChatRoomManager;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class LoginUtils {

    /**
     * Returns true when the token passes StringUtils.isNullString; otherwise opens the login route
     * only if isTip, and returns false either way.
     */
    public static boolean isIfLogin(Context context, boolean isTip) {
        String token = MmkvHelper.getInstance().getMmkv().decodeString("token");
        if (!StringUtils.isNullString(token)) {
            return true;
        } else {
            if (isTip) {
                ARouter.getInstance().build("/user/Login").navigation();
            }
            return false;
        }
    }

    public static String getToken() {
        // A missing key yields the empty-string default.
        return MmkvHelper.getInstance().getMmkv().decodeString("token", "");
    }

    public static boolean isLogin() {
        String token = LoginUtils.getToken();
        if (TextUtils.isEmpty(token)) {
            return false;
        } else {
            return true;
        }
    }

    public static void clearToken() {
        // Writes an empty string rather than removing the key, so getToken then returns "" and
        // isLogin returns false.
        MmkvHelper.getInstance().getMmkv().encode("token", "");
    }

    public static boolean isOneClickLogin(Context context, boolean isTip) {
        // A rapid repeat call returns false just like a missing token, so callers that act only on
        // true skip that tap.
        if (DoubleClickUtils.isDoubleClick()) {
            return false;
        }
        String token = MmkvHelper.getInstance().getMmkv().decodeString("token");
        if (!StringUtils.isNullString(token)) {
            return true;
        } else {
            if (isTip) {
                ARouter.getInstance().build("/user/Login").navigation();
            }
            return false;
        }
    }

    public static boolean isIfLoginAndDialog(Context context, View root, boolean isTip) {
        String token = MmkvHelper.getInstance().getMmkv().decodeString("token");
        if (!StringUtils.isNullString(token)) {
            return true;
        } else {
            if (isTip) {
                // Returns false at once without waiting for the dialog; the left button does
                // nothing and the right one opens the login route.
                DialogUtils.showDialog(context, root, "登录提示", "登录赛事猫是报名参赛的必备条件，您将体验更多比赛服务与奖励，确定登录吗？", "取消", "确定", () -> {
                }, () -> {
                    ARouter.getInstance().build("/user/Login").navigation();
                });
            }
            return false;
        }
    }


    public static boolean isIfLoginDialog(Context context, View root, boolean isTip) {
        String token = MmkvHelper.getInstance().getMmkv().decodeString("token");
        if (!StringUtils.isNullString(token)) {
            return true;
        } else {
            if (isTip) {
                // Unlike isIfLoginAndDialog, no dialog is shown: the login route opens directly.
                ARouter.getInstance().build("/user/Login").navigation();
            }
            return false;
        }
    }


    public static UserDataViewModel getUserLocalData() {
        // Reads the object stored under the same key by setUserDataViewModel or getUserDataUpdata.
        return MmkvHelper.getInstance().getObject("userInfo", UserDataViewModel.class);
    }

    public static LoginData getLoginData() {
        return MmkvHelper.getInstance().getObject("loginInfo", LoginData.class);
    }

    public static void setUserDataViewModel(UserDataViewModel data) {
        MmkvHelper.getInstance().putObject("userInfo", data);
    }

    public static void setDeviceResultData(DeviceResultBean data) {
        MmkvHelper.getInstance().putObject("deviceResult", data);
    }

    public static DeviceResultBean getDeviceResultData() {
        return MmkvHelper.getInstance().getObject("deviceResult", DeviceResultBean.class);
    }

    public static void getUserDataUpdata(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        // The body is the JSON {"id": ""}; the same map feeds GlobalData.getHeadParam for the
        // header interceptor, and the cache key is the caller's class name.
        params.put("id", "");
        EasyHttp.post("/user/userInfo").addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), params)).cacheKey(context.getClass().getSimpleName()).upJson(params).execute(new SimpleCallBack<UserDataViewModel>() {
            // Errors are ignored, leaving the cached user data as it was.
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onSuccess(UserDataViewModel data) {
                // The chat room is joined first, then the profile is cached, then the event is
                // posted, so subscribers calling getUserLocalData see the new data.
                if (data != null) {
                    initChatRoom(data.chatRoomCode);
                    MmkvHelper.getInstance().putObject("userInfo", data);
                    EventBus.getDefault().post(MessageValueEvenbus.getInstance("updateUserInfo", "updateUserInfo"));
                }
            }
        });

    }

    public static void initChatRoom(String chatId) {
        // An empty or null code skips joining.
        if (TextUtils.isEmpty(chatId)) {
            return;
        }
        ChatRoomManager.getInstance().joinChatRoom(chatId);
    }

    public static boolean getHaveMsg() {

        // Defaults to false when the flag was never set.
        return MmkvHelper.getInstance().getMmkv().getBoolean("haveMsg", false);
    }

    public static void setHaveMsg(boolean havseMsg) {

         MmkvHelper.getInstance().getMmkv().putBoolean("haveMsg", havseMsg);
    }


}
