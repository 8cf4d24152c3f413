/*
 * Helpers for third-party app download tasks: finding a cache directory, running per-app
 * countdowns that end by opening the reward screen, scheduling a delayed list refresh, and
 * reporting a download or claiming its reward to the backend. getRegDownload and its timer share
 * RUNNING_CUP_KEYS and the "<id>_cup" flag in MMKV. That flag reads false while a countdown ticks
 * and true once it finishes. The delayed refresh and a successful reward claim post the same
 * "download_app" EventBus message, so subscribers react the same way to either.
 */
package com.jaldavan.user.utils;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaldavan.base.base.BaseApplication;
import com.jaldavan.base.model.MessageValueEvenbus;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.common.api.GlobalData;
import com.jaldavan.common.callback.SimpleCallBack;
import com.jaldavan.user.data.ThirdAppItem;
import com.jaldavan.user.ui.ShowRewardActivity;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.request.PostRequest;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class ThirdAppUtils {

    /**
     * Holds one "<thirdAppId>_cup" key for each countdown in progress. The set is synchronized, so
     * add and remove stay atomic even when called from different threads.
     */
    private static final Set<String> RUNNING_CUP_KEYS = Collections.synchronizedSet(new HashSet<>());

    /**
     * 获取缓存目录
     *
     * @param context
     * @return 路径
     */
    public static File getParentFile(Context context) {
        File externalFile = context.getExternalCacheDir();
        // getExternalCacheDir returns null when shared storage is unavailable, so the internal
        // cache directory is the fallback.
        if (externalFile == null) {
            return context.getCacheDir();
        } else {
            return externalFile;
        }
    }

    /**
     * 倒计时结束后打开奖励页面，倒计时期间不重复开始
     *
     * @param thirdAppItem
     */
    public static void getRegDownload(ThirdAppItem thirdAppItem) {
        // A countdown for an id is running in this process while its key is held in
        // RUNNING_CUP_KEYS, so a flag left false by a killed process blocks nothing.
        if (!RUNNING_CUP_KEYS.add(thirdAppItem.getThirdAppId() + "_cup")) {
            return;
        }
        // getCountDown is taken as seconds: a value of 30 gives a 30000 ms countdown that ticks
        // once per second.
        long countDown = 1000L * thirdAppItem.getCountDown();
        final CountDownTimer timer = new CountDownTimer(countDown, 1000) {
            @Override
            public void onTick(long l) {
                // Cleared on every tick; further calls for this id return early until onFinish
                // releases the key.
                MmkvHelper.getInstance().getMmkv().encode(thirdAppItem.getThirdAppId() + "_cup", false);
            }

            @Override
            public void onFinish() {
                // Marks the countdown complete in MMKV and then releases the key. The key is
                // released before the reward page opens, so a later call for the same id starts a
                // fresh countdown.
                MmkvHelper.getInstance().getMmkv().encode(thirdAppItem.getThirdAppId() + "_cup", true);
                RUNNING_CUP_KEYS.remove(thirdAppItem.getThirdAppId() + "_cup");
                ActivityUtils.startActivity(new Intent(BaseApplication.getInstance(), ShowRewardActivity.class).putExtra("appItem", thirdAppItem));
            }
        }.start();
    }

    /**
     * 10秒后通知刷新页面列表
     */
    public static void toRashDataApp() {
        // Each call starts its own 10-second timer with no deduplication, so two calls post the
        // refresh event twice.
        final CountDownTimer timer = new CountDownTimer(10 * 1000L, 1000) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                EventBus.getDefault().post(MessageValueEvenbus.getInstance("download_app", "download_app"));
            }
        }.start();
    }

    /**
     * 下载应用，调接口到后台
     *
     * @param finalAppItem
     */
    public static void downLoadApp(ThirdAppItem finalAppItem) {

        // The request is built and executed on a new thread. Both callbacks are empty, so the
        // result and any error are ignored.
        new Thread(() -> {
            PostRequest post =
                    EasyHttp.post("/third/downLoadApp")
                            .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), null))
                            .params("thirdAppId", finalAppItem.getThirdAppId());
            post.execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                }

                @Override
                public void onSuccess(String s) {

                }
            });

        }
        ).start();
    }

    /**
     * 下载成功获得广告应用，调接口到后台
     *
     * @param finalAppItem
     */
    public static void getThirdAppDownLoadReward(ThirdAppItem finalAppItem) {

        new Thread(() -> {
            PostRequest post =
                    EasyHttp.post("/third/getThirdAppDownLoadReward")
                            .addInterceptor(GlobalData.getHeadParam(EasyHttp.getContext(), null))
                            .params("thirdAppId", finalAppItem.getThirdAppId());
            // Only a successful claim posts the refresh event; failures are dropped silently.
            post.execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {

                }

                @Override
                public void onSuccess(String s) {
                    EventBus.getDefault().post(MessageValueEvenbus.getInstance("download_app", "download_app"));
                }
            });

        }
        ).start();
    }
}
