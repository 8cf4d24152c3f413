/*
 * Plain holder of two strings, logo and prizeNum, both kept as text.
 */
package com.jaldavan.home.bean;

public class ExplainItemTwoBean {

    public String logo;

    public String prizeNum;
}
