/*
 * Pairs a single RankUserBean, userRank, with a list of them in rankList.
 */
package com.jaldavan.home.bean;

import com.jaldavan.main.bean.RankUserBean;

import java.util.List;

public class GameRankBean {


    public RankUserBean userRank;
    public List<RankUserBean> rankList;

}
