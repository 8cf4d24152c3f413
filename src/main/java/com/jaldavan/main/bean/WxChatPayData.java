/*
 * Parameters for a WeChat Pay client request: app id, partner id, prepay id, nonce, timestamp,
 * package value and signature, all held as Strings.
 */
package com.jaldavan.main.bean;

import com.jaldavan.common.contract.BaseCustomViewModel;

public class WxChatPayData extends BaseCustomViewModel{

    /**
     * appid : YOUR_APP_ID
     * noncestr : YOUR_NONCE_STR
     * packageValue : Sign=YOUR_PACKAGE
     * partnerid : YOUR_PARTNER_ID
     * prepayid : YOUR_PREPAY_ID
     * sign : YOUR_SIGN
     * timestamp : 1536140033
     */

    public String appid;
    public String noncestr;
    public String packageValue;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;

    @Override
    public String toString() {
        // Six fields are printed here; packageValue is left out of the output.
        return "WxChatPayData{" +
                "timestamp='" + timestamp + '\'' +
                ", appid='" + appid + '\'' +
                ", sign='" + sign + '\'' +
                ", partnerid='" + partnerid + '\'' +
                ", prepayid='" + prepayid + '\'' +
                ", noncestr='" + noncestr + '\'' +
                '}';
    }
}
