/*
 * Reads channel values from the application's manifest meta-data and picks a device identifier,
 * preferring the telephony device id and falling back to ANDROID_ID. The meta-data and device-id
 * lookups turn a missing value or a caught failure into an empty string, while getAndroidId
 * returns whatever Settings gives.
 */
package com.jaldavan.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

/**
 * 设备标识与渠道
 */
public class DeviceIdUtil {
    /**
     * 清单 application 下的渠道 meta-data
     */
    private static final String CHANNEL_KEY = "UMENG_CHANNEL";
    private static final String CHANNEL_NAME_KEY = "CHANNEL_NAME";

    /**
     * 渠道号，未配置时为空串
     */
    public static String getChannel(Context context) {
        return getMetaData(context, CHANNEL_KEY);
    }

    /**
     * 渠道名，未配置时为空串
     */
    public static String getChannelName(Context context) {
        return getMetaData(context, CHANNEL_NAME_KEY);
    }

    private static String getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // Any value type is accepted and turned into text by String.valueOf, so a numeric
            // meta-data value comes back as its decimal digits.
            if (info.metaData != null && info.metaData.get(key) != null) {
                return String.valueOf(info.metaData.get(key));
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Only NameNotFoundException is caught, and it falls through to the empty-string
            // result.
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 设备唯一标识：有 IMEI 用 IMEI，否则用 ANDROID_ID
     */
    public static String getDeviceId(Context context) {
        String imei = getIMEI(context);
        // TextUtils.isEmpty treats both "" and null as missing, so the fallback also covers a null
        // id.
        if (!TextUtils.isEmpty(imei)) {
            return imei;
        }
        return getAndroidId(context);
    }

    /**
     * IMEI，无权限或系统不允许时为空串
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
