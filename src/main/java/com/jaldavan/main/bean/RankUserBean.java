/*
 * One leaderboard row with user, score, position and membership; score, seq and rownum are
 * Strings.
 */
package com.jaldavan.main.bean;

import com.jaldavan.common.contract.BaseCustomViewModel;

public class RankUserBean extends BaseCustomViewModel {
    public String userId;
    public String headPhoto;
    public String score;
    public String nikeName;
    public String seq;
    public String rownum;
    public int isMember;
    public String memberUrl;

    public boolean isMine;//是否是自己，自己的排名会在最后一条


}
