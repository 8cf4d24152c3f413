/*
 * Initializes MMKV and ARouter on the calling thread, then starts a background thread for the
 * refresh layout and photo picker setup, logs, and returns false from both hooks.
 */
package com.jaldavan.common;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jaldavan.base.base.BaseApplication;
import com.jaldavan.common.smartrefresh.BCRefreshLayout;
import com.hss01248.photoouter.PhotoUtil;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

import me.iwf.photopicker.frescopicker.FrescoIniter;

public class CommonModuleInit implements IModuleInit {

    @Override
    public boolean onInitAhead(BaseApplication application) {
        MMKV.initialize(application);
        ARouter.init(application);
        // The log line below runs without waiting for this thread, so the refresh and picker setup
        // may still be in progress when it prints.
        new Thread(() -> {
            // 刷新控件以及图片选择器（含fresco）的初始化
            initRefreshViewLayout();
            PhotoUtil.init(application, new FrescoIniter());
        }).start();

        Logger.i("基础层初始化完毕 -- onInitAhead");
        return false;
    }

    private void initRefreshViewLayout() {
        BCRefreshLayout.init();
    }

    @Override
    public boolean onInitLow(BaseApplication application) {
        return false;
    }
}
