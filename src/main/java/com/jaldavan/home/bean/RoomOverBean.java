/*
 * Carries a room's end state: winPlayerId, per-player RoomUserBean results, a separate
 * mineUserBean, flags and roomId.
 */
package com.jaldavan.home.bean;

import java.util.List;

public class RoomOverBean {


    public String winPlayerId;


    public boolean isArenaOver;

    public List<RoomUserBean> playerResults;
    public RoomUserBean mineUserBean;
    public int isWin;
    public int gameType;
    public String roomId;

}
