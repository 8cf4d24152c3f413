package com.jaldavan.main.bean;

/**
 * Launch-screen ad.
 */
public class AdData {
    /** Seconds the ad stays up. */
    public int duration;
    /** "0" shows the ad tag, anything else hides it. */
    public String isShowAdvertWord;
    public String mainImgUrl;
    public String advertId;
    /** "1": linkUrl is a match id; otherwise linkUrl is a web page. */
    public String linkType;
    public String linkUrl;
}
