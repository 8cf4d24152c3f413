/*
 * Base for network callbacks that keeps start and completion as empty hooks and reacts to one kind
 * of failure. When an ApiException carries code 501 or 502, the token stored in MMKV is
 * overwritten with an empty string and a logout event is posted on the default EventBus.
 * Subclasses inherit this error handling.
 */
package com.jaldavan.common.callback;

import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.zhouyou.http.callback.CallBack;
import com.zhouyou.http.exception.ApiException;

import org.greenrobot.eventbus.EventBus;

public abstract class SimpleCallBack<T> extends CallBack<T> {

    @Override
    public void onStart() {

    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void manageOnError(ApiException e) {
        int errCode = e.getCode();
        // Only these two codes act; any other code, such as 500 or 503, returns without touching
        // the token or posting anything.
        if (errCode == 501 || errCode == 502) {
            // 清除token并发送登出事件
            MmkvHelper.getInstance().getMmkv().encode("token", "");
            EventBus.getDefault().post(MessageValueEvenbus.getInstance("logout", "logout"));
        }
    }
}
