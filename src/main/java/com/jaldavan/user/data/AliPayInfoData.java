package com.jaldavan.user.data;

/**
 * The user's cash-out account of /user/queryUserAliPayAccount.
 */
public class AliPayInfoData {
    /**
     * Bound Alipay account; empty when none is bound.
     */
    public String alipayAccount;
    /**
     * Fee as a fraction of the amount, e.g. 0.05.
     */
    public double serviceFee;
    /**
     * Bonus that can be cashed out now.
     */
    public double accountBalance;
    /**
     * Bonus earned in all, as shown.
     */
    public String totalBonus;
}
