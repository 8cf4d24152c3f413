/*
 * Holds a one-tap login result: a status code and message, request identifiers and the token.
 */
package com.jaldavan.user.bean;

public class AliLoginBean {

    public String carrierFailedResultData;//null,
    public String code;//"60204",
    public String msg;//"用户点击免密登录",
    public String requestCode;//null,
    public String requestId;//null,
    public String token;
}
