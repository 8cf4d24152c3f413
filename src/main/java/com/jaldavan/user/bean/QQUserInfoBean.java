/*
 * Holds QQ profile fields: nickname, gender, several avatar URL sizes and a vip flag, all kept as
 * Strings.
 */
package com.jaldavan.user.bean;

public class QQUserInfoBean {

    public String is_yellow_year_vip;//0,
    public String figureurl_qq_1;
    public String figureurl_qq_2;
    public String nickname;
    public String figureurl_2;
    public String gender;
    public String figureurl_1;
    public String figureurl;

}
