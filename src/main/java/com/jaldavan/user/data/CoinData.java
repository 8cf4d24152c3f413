package com.jaldavan.user.data;

/**
 * One coin package of /user/queryCoinList. isCheck is the page's own selection mark.
 */
public class CoinData {
    public boolean isCheck;
    public String coinId;
    /**
     * Coins the package gives on Android.
     */
    public int androidCoinNum;
    /**
     * Price in yuan.
     */
    public double price;
    /**
     * Note shown above the list; the server sends it on the first package.
     */
    public String message;
    /**
     * First-recharge bonus text and coins; the page clears the text after a purchase.
     */
    public String firstRechargeMessage;
    public int firstRechargeGiveCoinNum;
}
