/*
 * Carries a finished game's codes, score and type values, the winPlayerId, and one RoomUserBean
 * per entry in playerResults.
 */
package com.jaldavan.home.bean;

import java.util.List;

public class GameOverBean {


    public String gameCode;
    public String planId;
    public int score;
    public int gameType;
    public int match_type;
    public int sportsGold;
    public String winPlayerId;

    public List<RoomUserBean> playerResults;


}
