/*
 * Holds GameBannerBean entries in topGames and GameItemBean entries in recommandGames, on a
 * BaseCustomViewModel base.
 */
package com.jaldavan.home.bean;

import com.jaldavan.common.contract.BaseCustomViewModel;

import java.util.List;

/**
 * 首页游戏：顶部轮播，推荐游戏
 */
public class GameHomeBean extends BaseCustomViewModel {
    public List<GameBannerBean> topGames;
    public List<GameItemBean> recommandGames;


}
