package com.jaldavan.home.bean;

/**
 * Player in a room; score and scoreArena are tracked separately.
 */
public class RoomUserBean {
    public String playerId; // 玩家id
    public String name;  // 玩家名字
    public String head;  // 玩家头像
    public int score;  // 游戏得分
    public int scoreArena;
    public int state; // 状态
}
