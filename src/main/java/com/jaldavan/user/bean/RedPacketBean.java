/*
 * Summarizes an account: available and frozen amounts as floats, a time value, invite and video
 * counters, int flags for identity check and linked payment accounts, the invite code and a prize
 * list.
 */
package com.jaldavan.user.bean;

import com.jaldavan.main.bean.RedItemBean;

import java.util.List;

public class RedPacketBean {

    public float availAmount;
    public float frozenAmount;
    public long time;
    public int inviteUserNum;
    public int isKyc;
    public int inviteUserNumPrize;
    public int lookVideoNum;
    public int isWxOpenId;
    public int isAliAccount;
    public String nviteCode;
    public List<RedItemBean> prizeList;
}
