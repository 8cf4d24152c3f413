/*
 * Ranking data: a remark, the current user's row and the list page.
 */
package com.jaldavan.main.bean;

/**
 * 描述：积分排行榜总数据
 */
public class ScoreRankBean {
    public String remark;
    public RankUserBean userRank;
    public ScoreRankListBean pageBean;

}
