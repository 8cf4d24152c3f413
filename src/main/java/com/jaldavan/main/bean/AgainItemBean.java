/*
 * Holds one prize entry with a logo, a name, a count and a float amount.
 */
package com.jaldavan.main.bean;

public class AgainItemBean {
    public String logo;
    public String name;
    public int num;
    public float amount;    //金额类型使用

}
