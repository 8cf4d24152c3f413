package com.jaldavan.main.bean;

/**
 * Element of UserDataViewModel.oftenGames; all three fields are Strings.
 */
public class LikeGameBean {

    public String gameId; //游戏ID
    public String gameName; //游戏名称
    public String logo;//游戏logo
}
