package com.jaldavan.main.bean;

/**
 * 描述：现金红包
 */
public class RedItemBean {

    public String id;   //标识
    public String prizeNum; //数量
    public String prizeTitle;   //标题
    public String logo; //图标
    public float amount; //金额
    public String remark; //描述
    public int inviteUserNum; //邀请数量
    public int withdrawNum;   //提现
    public int videoNum;  //获取视频数量

    /**
     * isCheck defaults to false for every newly created item.
     */
    public boolean isCheck;
}
