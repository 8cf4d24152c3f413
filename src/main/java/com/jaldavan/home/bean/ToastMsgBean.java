/*
 * Pairs a text string with an int time value.
 */
package com.jaldavan.home.bean;

public class ToastMsgBean {

    public String text;
    public int time; // 显示时间
}
