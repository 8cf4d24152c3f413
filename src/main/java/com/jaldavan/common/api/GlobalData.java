/*
 * Builds the shared HTTP request headers. getHeadParam turns a request's parameters into a
 * signature, and initHeadParam packs that signature with a timestamp, the stored token and device
 * and app details into an interceptor. The signature is an MD5 of a string made from the current
 * time in milliseconds, APP_KEY and the non-empty parameters sorted by key. The same timestamp
 * goes into both the signed text and the "timeStamp" header, so both must come from one
 * getHeadParam call. The other static fields hold fixed identifiers, storage keys and request
 * codes used across the app, plus device strings with their spaces removed.
 */
package com.jaldavan.common.api;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.azhon.appupdate.utils.ApkUtil;
import com.jaldavan.base.storage.MmkvHelper;
import com.jaldavan.common.utils.DeviceIdUtil;
import com.jaldavan.common.utils.EncryptUtils;
import com.tencent.mmkv.MMKV;
import com.zhouyou.http.interceptor.HttpBaseParamsLoggingInterceptor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GlobalData {

    public static final String APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String TT_SDK_ID = "YOUR_TT_SDK_ID";
    public static final String TT_SPLASH_ID = "YOUR_TT_SPLASH_ID";
    public static final String YLH_SDK_ID = "YOUR_YLH_SDK_ID";
    public static final String YLH_VIDEO_ID = "YOUR_YLH_VIDEO_ID";
    public static final String YLH_VIDEO_CASH_ID = "YOUR_YLH_VIDEO_CASH_ID";
    public static final String YLH_VIDEO_WORK_ID = "YOUR_YLH_VIDEO_WORK_ID";
    public static final String YLH_VIDEO_POWER_ID = "YOUR_YLH_VIDEO_POWER_ID";
    public static final String YLH_VIDEO_SCORE_ID = "YOUR_YLH_VIDEO_SCORE_ID";
    public static final String TT_VIDEO_ID = "YOUR_TT_VIDEO_ID";
    public static final String TT_VIDEO_CASH_ID = "YOUR_TT_VIDEO_CASH_ID";
    public static final String TT_VIDEO_WORK_ID = "YOUR_TT_VIDEO_WORK_ID";
    public static final String TT_VIDEO_POWER_ID = "YOUR_TT_VIDEO_POWER_ID";
    public static final String TT_VIDEO_SCORE_ID = "YOUR_TT_VIDEO_SCORE_ID";

    public static final String APP_QQ_ID = "YOUR_QQ_APP_ID";// QQ的APPID
    public static final String RONG_APP_KEY = "YOUR_RONG_APP_KEY";
    public static final String SECRET = "YOUR_SECRET";
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static final String IS_READ_AGREEMENT = "read_agreement";
    public static final String TOKEN = "token";
    public static final String UserId = "userId";
    public static int UPDATE_USER_INFO = 101;

    public static int UPDATE_ALIPAY = 100;

    /**
     * system请求头参数
     */
    public static final String SYSTEM = ("android" + Build.VERSION.RELEASE).replaceAll(" ", "");
    public static final String ANDROID = "android";
    public static final String MODEL = Build.MODEL.replaceAll(" ", "");
    public static final String BRAND = Build.BRAND.replaceAll(" ", "");

    public static int showThirdAppEntrance = 0;// 是否显示第三方入口

    //请求头参数
    public static HttpBaseParamsLoggingInterceptor getHeadParam(Context mContext, Map params) {
        // This one value is both signed and sent as the "timeStamp" header, so the server can
        // rebuild the same signature text.
        String timeStamp = "" + System.currentTimeMillis();
        // Signature text is "timeStamp=<ms>&secretkey=<APP_KEY>", then the sorted params; e.g.
        // {pageSize=20, currentPage=2} appends "&currentPage=2&pageSize=20".
        String signStart = "timeStamp=" + timeStamp + "&secretkey=" + APP_KEY;
        String sign;
        if (params != null) {
            // The entries are copied into a list, so sorting leaves the caller's map unchanged;
            // because the map is raw, a non-String key fails with ClassCastException when
            // compareTo is reached.
            List<Map.Entry<String, Object>> lists = new ArrayList<>((params.entrySet()));
            Collections.sort(lists, new Comparator<Map.Entry<String, Object>>() {//升序排序
                public int compare(Map.Entry<String, Object> o1,
                                   Map.Entry<String, Object> o2) {
                    // This is a plain String comparison by character code, so uppercase keys sort
                    // before lowercase ones and "currentPage" comes before "pageSize".
                    return o1.getKey().compareTo(o2.getKey());
                }
            });
            for (int i = 0; i < lists.size(); i++) {
                Map.Entry<String, Object> ss = lists.get(i);
                // A null value, or one whose text is blank after trimming, is left out of the
                // signature entirely; a kept value is appended as its untrimmed toString.
                if (ss.getValue() != null && !TextUtils.isEmpty(ss.getValue().toString().trim())) {
                    signStart += "&" + ss.getKey() + "=" + ss.getValue();
                }
            }
        }
        sign = EncryptUtils.md5(signStart);
        return initHeadParam(mContext, timeStamp, sign);
    }

    public static HttpBaseParamsLoggingInterceptor initHeadParam(Context mContext, String timeStamp, String sign) {
        MMKV mmkv = MmkvHelper.getInstance().getMmkv();
        // If no token is stored under TOKEN, a single space is sent instead, so the "token" header
        // still has a value.
        String token = mmkv.decodeString(TOKEN, " ");
        // A new interceptor is built on every call, so the token, time and device values reflect
        // the moment of the request; "platform" is fixed at "1" and versionCode is turned into a
        // string.
        return new HttpBaseParamsLoggingInterceptor.Builder()
                .addHeaderParam("timeStamp", timeStamp)
                .addHeaderParam("sign", sign)
                .addHeaderParam("Os-Version", SYSTEM)
                .addHeaderParam("IMEI", DeviceIdUtil.getIMEI(mContext))
                .addHeaderParam("token", token)
                .addHeaderParam("deviceId", DeviceIdUtil.getAndroidId(mContext))
                .addHeaderParam("channelCode", DeviceIdUtil.getChannel(mContext))
                .addHeaderParam("channelName", DeviceIdUtil.getChannelName(mContext))
                .addHeaderParam("platform", "1")
                .addHeaderParam("deviceBrand", BRAND)
                .addHeaderParam("deviceModel", MODEL)
                .addHeaderParam("versionName", ApkUtil.getVersionName(mContext))
                .addHeaderParam("versionCode", ApkUtil.getVersionCode(mContext) + "")
                .build();
    }

}
