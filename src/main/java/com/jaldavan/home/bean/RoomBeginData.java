/*
 * Pairs a roomId string with its nested RoomBeginBean in room.
 */
package com.jaldavan.home.bean;

public class RoomBeginData {


    public String roomId;
    public RoomBeginBean room;

}
