package com.jaldavan.user.ui.cash;

import com.jaldavan.common.contract.BaseCustomViewModel;

/**
 * One record of /user/queryAccountRunningWater.
 */
public class CashRecordData extends BaseCustomViewModel {
    public String createTime;
    /**
     * Signed change, e.g. "-10".
     */
    public String amount;
    /**
     * What the record is, e.g. "提现审核中".
     */
    public String remark;
    /**
     * Balance after the record.
     */
    public String surplusAmount;
}
