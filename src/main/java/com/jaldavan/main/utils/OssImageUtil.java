/*
 * Builds image URLs for the OSS image-processing service by appending a process query with resize
 * or watermark steps to a base URL.
 */
package com.jaldavan.main.utils;

public class OssImageUtil {
    /**
     * Every builder appends this prefix first; because it starts with ?, the base URL must not
     * already carry a query string.
     */
    private static String oss_url="?x-oss-process=image";
    /**
     * 处理图片按照宽度压缩
     * @param url
     * @param w
     * @return
     */
    public static String initImageUrlW(String url,int w){
        StringBuilder stringBuilder= new StringBuilder();
        stringBuilder.append(url).append(oss_url);
        // Example: a.jpg with w 300 becomes a.jpg?x-oss-process=image/resize,w_300.
        stringBuilder.append("/resize,w_").append(w);
        return stringBuilder.toString();
    }

    /**
     * 处理图片按照宽度压缩,并且增加水印
     * @param url
     * @param w
     * @return
     */
    public static String initImageWaterW(String url,int w){
        StringBuilder stringBuilder= new StringBuilder();
        stringBuilder.append(url).append(oss_url);
        stringBuilder.append("/resize,w_").append(w);
        // The step returned by WaterMarkUtils is appended after the resize step.
        stringBuilder.append(WaterMarkUtils.addImageWaterMark());
        return stringBuilder.toString();
    }

    /**
     * 处理图片按照长边压缩
     * @param url
     * @param l
     * @return
     */
    public static String initImageUrlL(String url,int l){
        StringBuilder stringBuilder= new StringBuilder();
        stringBuilder.append(url).append(oss_url);
        // l_ limits the longer side: a.jpg with 800 gives a.jpg?x-oss-process=image/resize,l_800.
        stringBuilder.append("/resize,l_").append(l);
        return stringBuilder.toString();
    }

    /**
     * 处理图片按照高度压缩
     * @param url
     * @param h
     * @return
     */
    public static String initImageUrlH(String url,int h){
        StringBuilder stringBuilder= new StringBuilder();
        stringBuilder.append(url).append(oss_url);
        stringBuilder.append("/resize,h_").append(h);
        return stringBuilder.toString();
    }

    /**
     * 处理图片增加水印,不压缩
     * @param url
     * @param w 未使用
     * @return
     */
    public static String initImageWater(String url,int w){
        StringBuilder stringBuilder= new StringBuilder();
        stringBuilder.append(url).append(oss_url);
        // Only the watermark step is added; w plays no part in the result.
        stringBuilder.append(WaterMarkUtils.addImageWaterMark());
        return stringBuilder.toString();
    }
}
