package com.jaldavan.user.ui.coin;

import com.jaldavan.common.contract.BaseCustomViewModel;

/**
 * One record of /user/queryCoinWater.
 */
public class CoinRecordData extends BaseCustomViewModel {
    public String createTime;
    /**
     * Signed change, e.g. "+60".
     */
    public String coinNum;
    /**
     * What the record is, e.g. "充值".
     */
    public String remark;
}
