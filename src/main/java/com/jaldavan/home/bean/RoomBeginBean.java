/*
 * Holds a single RoomUserBean in mineUser plus two RoomUserBean lists.
 */
package com.jaldavan.home.bean;

import java.util.List;

public class RoomBeginBean {


    public RoomUserBean mineUser;
    public List<RoomUserBean> playerList;
    public List<RoomUserBean> watchPlayerList;

}
