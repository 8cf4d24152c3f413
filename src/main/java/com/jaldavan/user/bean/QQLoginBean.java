/*
 * Holds a QQ login response: tokens, openid, platform fields, ret status and expiry. All are
 * Strings, numeric values included.
 */
package com.jaldavan.user.bean;

public class QQLoginBean {

    public String access_token;
    public String pay_token;
    public String pf;
    public String ret;//0,
    public String pfkey;
    public String msg;
    public String expires_in;//7776000,
    public String openid;

}
