/*
 * One prize, as a logo path and a prizeNum kept as a String.
 */
package com.jaldavan.user.bean;

public class ExplainItemTwoBean {
    public String logo;
    public String prizeNum;
}
