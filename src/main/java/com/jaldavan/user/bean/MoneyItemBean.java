package com.jaldavan.user.bean;

public class MoneyItemBean {

    public String userId;
    public String createTime;
    public String remark;
    /**
     * state is text, so compare with "0", "1" or "2" rather than numbers.
     */
    public String state;//String	0-提现中 1-提现完成 2-提现失败
    public String accountType;
    public String tamount; //提现金额
    public String surplusAmount; // 剩余金额
}
