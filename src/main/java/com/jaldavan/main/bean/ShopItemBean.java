/*
 * One shop item. Every price and count is a String, for example prizeDiamondPrice "6946.00", so a
 * value must be parsed before it is compared or used in arithmetic. Only prizeExchangeType is an
 * int.
 */
package com.jaldavan.main.bean;

public class ShopItemBean {

    /**
     * prizeTitle : 男更多轮
     * prizeDiamondPrice : 6946.00
     * id : 1
     * logo : http://lorempixel.com/640/480/fashion
     */

    public String prizeTitle;
    public String prizeDiamondPrice;
    public String id;
    public String logo;

    public String prizeCategory;
    public String status;
    public String prizeRemark;
    public String prizeCode;
    public String prizeAttrType;
    public String prizeGoldPrice;
    public String prizeRmbPrice;//人民币价格
    public String prizePartPrice;
    public String prizePushType;
    //商品是否可以兑换
    public int prizeExchangeType; //是否展示    0.后台不允许兑换  1.兑换  2.不足兑换
    public String createTime;
    public String partNum;

}
