/*
 * Holds the RankUserBean rows of one ranking list and extends GsonObject.
 */
package com.jaldavan.main.bean;

import com.jaldavan.common.bean.GsonObject;

import java.util.List;

/**
 * 描述：积分排行榜列表
 */
public class ScoreRankListBean extends GsonObject {

    public List<RankUserBean> beanList;
}
