/*
 * Holds an id and a logo string; no other fields or behavior.
 */
package com.jaldavan.home.bean;

public class UserInfoBean {


    public String id;
    public String logo;
}
