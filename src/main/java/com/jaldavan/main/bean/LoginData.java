/*
 * Holds the login response: token, user id, binding flags, third-party account ids, profile fields
 * and the credentials for the messaging login. Every value, flags and counts included, is a
 * String.
 */
package com.jaldavan.main.bean;

import com.jaldavan.common.contract.BaseCustomViewModel;

/**
 * 用户数据的定义demo
 */

public class LoginData extends BaseCustomViewModel {
    public String token;
    public String fans;

    public String isBindUserInfo;
    public String userId;
    public String isBindPhone;
    public String openid;
    public String unionid;
    public String nickname;
    public String headimgurl;
    public String sex;
    /*云信登录*/
    public String imId;
    public String imPwd;
    public String headPhoto;
    public String isKyc;
    public String dynamics;
    public String follows;
    public String friends;
    public String nikeName;

    @Override
    public String toString() {
        // Only nine fields appear in this output; imId, imPwd, headPhoto, isKyc, nikeName and the
        // count fields are never printed.
        return "LoginData{" +
                "userId='" + userId + '\'' +
                ", isBindUserInfo='" + isBindUserInfo + '\'' +
                ", token='" + token + '\'' +
                ", isBindPhone='" + isBindPhone + '\'' +
                ", openid='" + openid + '\'' +
                ", unionid='" + unionid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", headimgurl='" + headimgurl + '\'' +
                ", sex='" + sex + '\'' +
                '}';
    }
}
