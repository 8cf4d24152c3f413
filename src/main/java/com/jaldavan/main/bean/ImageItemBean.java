/*
 * Serializable pair of image paths, one for the source and one for the cover.
 */
package com.jaldavan.main.bean;

import java.io.Serializable;

/**
 * 描述：图像类型
 */
public class ImageItemBean implements Serializable {
    public String sourceUrl;    //原文件路径
    public String coverUrl; //封面路径
}
