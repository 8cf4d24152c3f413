package com.jaldavan.user.data;

/**
 * One cash-out amount of /user/v110/queryCashOutMoney. isCheck is the page's own selection mark.
 */
public class PrizeData {
    public boolean isCheck;
    /**
     * Whole yuan followed by one unit character, e.g. "10元".
     */
    public String money;
    /**
     * 1: no service fee for this amount.
     */
    public int nonFee;
}
