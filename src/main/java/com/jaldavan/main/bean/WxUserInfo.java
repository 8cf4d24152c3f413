/*
 * WeChat user profile: nickname, head photo, open id and sex as a String.
 */
package com.jaldavan.main.bean;

public class WxUserInfo {
    public String nikeName;
    public String headPhoto;
    public String wxOpenId;
    public String sex;

}
