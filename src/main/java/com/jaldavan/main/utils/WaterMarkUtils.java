package com.jaldavan.main.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Watermark step for Aliyun OSS image processing URLs (appended after "?x-oss-process=image").
 */
public class WaterMarkUtils {
    private static final String WATER_TEXT = "Jaldavan";

    /**
     * "/watermark,..." with the text in URL-safe Base64 as OSS requires: white, bottom right.
     */
    public static String addImageWaterMark() {
        String text = Base64.encodeToString(WATER_TEXT.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return "/watermark,text_" + text + ",color_FFFFFF,size_24,shadow_50,g_se,x_10,y_10";
    }
}
