/*
 * Describes an award item with an id, a remark and a gold count, plus the fields the invite
 * screens read, including RedItemBean prizes and pack counts.
 */
package com.jaldavan.main.bean;

import java.util.List;

public class InviteItemBean {

    /**
     * awardId : 1
     * remark : 侬好测试奖品
     * goldNum : 50
     */
    public String awardId;
    public String remark;
    public int goldNum;

    //邀新那边使用
    public int totalPackNum;
    public List<RedItemBean> prizes;
    public String createTime;
    public String headPhoto;
    public int packNum;
    public String nikeName;
    public int type;
    public String goldUrl;  //金币图标
    public int state; //是否领取
    public int taskPackId;
}
