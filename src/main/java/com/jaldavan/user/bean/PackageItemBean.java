package com.jaldavan.user.bean;

public class PackageItemBean {

    public String id; //唯一id
    public String userId; // 用户id
    public String accountName; // 微信用户真实姓名
    /**
     * accountNum and accountCode are separate fields despite sharing the same label.
     */
    public String accountNum; // 账号
    public String accountCode; // 账号
    public String logo;  // 微信/支付宝用户头像
}
