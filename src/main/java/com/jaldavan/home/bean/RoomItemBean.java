/*
 * Describes one room entry as public fields. Most counts arrive as strings, while rewardNum,
 * isSignUp and ticketNum are ints. awardUser nests a PrizeUserBean.
 */
package com.jaldavan.home.bean;

public class RoomItemBean {


    public String id;
    public String signUpNum;
    public String chatRoomCode;
    public String gameId;
    public String roomMaxNum;
    public String roomMinNum;
    public int rewardNum;
    public String gamePrize;
    public String prizeLogo;
    public PrizeUserBean awardUser;
    public String state;
    public int isSignUp;
    public String gameUrl;
    public int ticketNum;
    public String ticketType;

}
