/*
 * Pairs a gameCode string with an errData string, both plain fields.
 */
package com.jaldavan.home.bean;

public class WebErrorBean {


    public String gameCode;
    public String errData;
}
